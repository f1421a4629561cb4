/*
 * Binds a category's video codes and names, paired by index, to grid cards that each show a
 * thumbnail derived from the code and a title. Tapping a card opens RS_second_activity for that
 * video. getItemCount uses the code list, so the name list needs at least as many entries. Card
 * sizes come from the screen width, which is read once in the constructor.
 */
package jack.indian_movies_songs.rajsthaniii_song;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import jack.indian_movies_songs.R;
import jack.indian_movies_songs.config;

import java.util.List;

public class RS_AlbumsAdapter extends RecyclerView.Adapter<RS_AlbumsAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> albumList;
    private List<String> albumNameList;
    private int cat_id;
    int screenWidth;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView  title;
        public ImageView thumbnail;


        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.thumbnail);

        }
    }


    public RS_AlbumsAdapter(Context mContext, List<String> albumList, List<String> albumNameList, int cat_id) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.albumNameList = albumNameList;
        this.cat_id = cat_id;
        screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);

        return new MyViewHolder(itemView);
    }

    int counter = 1;

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.thumbnail.getLayoutParams();
        // Position 1 gets half the height of the other cards. On a 1080 pixel wide screen,
        // position 1 is 540 wide and (540 * 1.5) / 2 = 405 high, while every other position is 540
        // wide and 360 * 1.5 = 540 high. The integer divisions run before the multiplication.
        if (position == 1) {
            layoutParams.height = (int) ((screenWidth / 2) * 1.5 / 2);
            layoutParams.width = screenWidth / 2;
        } else {
            layoutParams.height = (int) ((screenWidth / 3) * 1.5);
            layoutParams.width = screenWidth / 2;
        }
        holder.itemView.setLayoutParams(layoutParams);
        holder.title.setText(albumNameList.get(position));
        holder.title.setSelected(true);
        Picasso.get().load(config.getThumbnailFromURL(albumList.get(position))).into(holder.thumbnail);

        // The lambda captures the bound position, so the extras describe the item shown when the
        // card was bound. pos carries that adapter index, not a database id.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, RS_second_activity.class);
            intent.putExtra("youtubecode", albumList.get(position));
            intent.putExtra("pos", position);
            intent.putExtra("cat_id", cat_id);
            intent.putExtra("title", albumNameList.get(position));

            mContext.startActivity(intent);
        });

        config.setAnimation(holder.itemView);
    }
    @Override
    public int getItemCount() {
        return albumList.size();
    }

}
