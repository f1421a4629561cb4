/*
 * Shows each liked video as a card with its title and a thumbnail, and opens
 * SOU_favorite_play_activity for the tapped card. Picasso loads the thumbnail from the URL that
 * config.getThumbnailFromURL builds from the video code. Four parallel lists are read at the same
 * adapter position. The extras sent are the ones the player reads: youtubecode, title, cat_id and
 * pos.
 */
package jack.indian_movies_songs.southhh_movie;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import jack.indian_movies_songs.R;
import jack.indian_movies_songs.config;

import java.util.ArrayList;
import java.util.List;

public class SOU_favourite_adaptor extends RecyclerView.Adapter<SOU_favourite_adaptor.MyViewHolder> {
    private List<String> albumList;
    private List<String> albumNameList;
    /**
     * Sent as the "cat_id" extra; SOU_favourite_activity fills it from the primary_id column.
     */
    private List<Integer> catagory_id;
    int counter = 1;
    private Context mContext;
    /**
     * Each value minus 1 becomes the "pos" extra.
     */
    private ArrayList<Integer> likedIds;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        ImageView thumbnail;
        LinearLayout relativeMain;

        MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.thumbnail);
            relativeMain =view.findViewById(R.id.relativeMain);

        }
    }

    public SOU_favourite_adaptor(Context context, List<String> albumList, List<String> albumNameList, ArrayList<Integer> likedIds, List<Integer> catagory_id) {
        this.mContext = context;
        this.albumList = albumList;
        this.albumNameList = albumNameList;
        this.likedIds = likedIds;
        this.catagory_id = catagory_id;
    }

    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.album_card, parent, false));
    }

    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.title.setText(albumNameList.get(position));
        holder.title.setSelected(true);
        // The thumbnail URL is derived from the video code in albumList, not from a separate
        // column.
        Picasso.get().load(config.getThumbnailFromURL(albumList.get(position))).into(holder.thumbnail);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SOU_favorite_play_activity.class);
                intent.putExtra("youtubecode", albumList.get(position));
                // The player adds 1 back before its database calls, so a likedIds value of 5 is
                // sent as pos 4 and used again as 5.
                intent.putExtra("pos", likedIds.get(position) - 1);
                intent.putExtra("title", albumNameList.get(position));
                intent.putExtra("cat_id", catagory_id.get(position));
                mContext.startActivity(intent);
            }
        });
        // Runs on every bind, including when a recycled holder is bound again.
        config.setAnimation(holder.relativeMain);
    }

    /**
     * get total item of array
     *
     */
    public int getItemCount() {
        // The item count follows likedIds. albumList, albumNameList and catagory_id must each be at
        // least as long, or binding throws IndexOutOfBoundsException.
        return likedIds.size();
    }
}
