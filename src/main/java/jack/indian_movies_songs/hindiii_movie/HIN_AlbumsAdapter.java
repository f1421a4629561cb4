/*
 * Shows a category's videos as cards, each with a title and a thumbnail that Picasso loads from
 * the video code. Each card is sized from the screen width, which the constructor measures once. A
 * tap starts HIN_second_activity with the video code, list position, category id and title.
 * albumList holds the codes and albumNameList the names, both read at the same position.
 */
package jack.indian_movies_songs.hindiii_movie;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import jack.indian_movies_songs.R;
import jack.indian_movies_songs.config;

import java.util.List;

public class HIN_AlbumsAdapter extends RecyclerView.Adapter<HIN_AlbumsAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> albumList;
    private List<String> albumNameList;
    int counter=1,screenWidth;
    private int cat_id;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);

            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }


    public HIN_AlbumsAdapter(Context mContext, List<String> albumList,List<String> albumNameList,int cat_type) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.albumNameList = albumNameList;
        this.cat_id = cat_type;
        // The width is read once in pixels, so a later rotation keeps the old value until a new
        // adapter is built.
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.thumbnail.getLayoutParams();
        // Only position 1 gets the shorter card. On a 1080-pixel screen it is 540 wide and (540 *
        // 1.5) / 2 = 405 tall, while every other position is 540 wide and (1080 / 3) * 1.5 = 540
        // tall. The integer division of screenWidth runs before the 1.5 factor.
        if(position==1){
            layoutParams.height = (int) (((screenWidth/2)*1.5)/2);
            layoutParams.width=screenWidth/2;
        }
        else{
            layoutParams.height =(int) ((screenWidth/3)*1.5);
            layoutParams.width=screenWidth/2;
        }
        // The thumbnail's LayoutParams object, once resized, is also set on the whole item view.
        // The cast above needs the thumbnail to sit in a RelativeLayout.
        holder.itemView.setLayoutParams(layoutParams);
        holder.title.setText(albumNameList.get(position));
        holder.title.setSelected(true);
        Picasso.get().load(config.getThumbnailFromURL(
                albumList.get(position)))
                .into(holder.thumbnail);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, HIN_second_activity.class);
            intent.putExtra("youtubecode", albumList.get(position));
            intent.putExtra("pos",position);
            intent.putExtra("cat_id", cat_id);
            intent.putExtra("title", albumNameList.get(position));
            mContext.startActivity(intent);
        });


        // Runs on every bind, including when a recycled view is rebound.
        config.setAnimation(holder.itemView);
    }


    @Override
    public int getItemCount() {
        return albumList.size();
    }
}
