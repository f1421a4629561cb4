/*
 * Binds a category's video codes and names, paired by index, to last_album_card cards. Each card
 * shows a Picasso-loaded thumbnail derived from its code and a title. A tap opens
 * RS_second_activity for that video with the same extras the album grid sends. The item count
 * comes from the code list, so the name list needs at least that many entries.
 */
package jack.indian_movies_songs.rajsthaniii_song;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import jack.indian_movies_songs.R;
import jack.indian_movies_songs.config;

import java.util.List;

public class RS_LastViewAdapter extends RecyclerView.Adapter<RS_LastViewAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> albumList;
    private List<String> albumNameList;
    private int cat_id;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView  title;
        public ImageView thumbnail;


        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.thumbnail);

        }
    }


    public RS_LastViewAdapter(Context mContext, List<String> albumList, List<String> albumNameList, int cat_id) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.albumNameList = albumNameList;
        this.cat_id = cat_id;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.last_album_card, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Cards keep the size set in their layout; only the text, thumbnail and click target are bound
     * here.
     */
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.title.setText(albumNameList.get(position));
        holder.title.setSelected(true);
        Picasso.get().load(config.getThumbnailFromURL(albumList.get(position))).into(holder.thumbnail);


        // The lambda captures the bound position, so pos is this list's index of the tapped card
        // and cat_id keeps the next screen in the same category.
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
