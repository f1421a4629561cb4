/*
 * Fills last_album_card cells with the name and Picasso thumbnail of each song in one category,
 * and launches ES_second_activity for the tapped entry. It holds the caller's lists themselves, so
 * their lengths must stay equal while the adapter is in use.
 */
package jack.indian_movies_songs.englishh_song;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import jack.indian_movies_songs.R;
import jack.indian_movies_songs.config;

import java.util.List;

/**
 * Works like ES_AlbumsAdapter, but uses last_album_card and leaves the cell size to that layout.
 * albumList and albumNameList are parallel, indexed by the same position.
 */
public class ES_LastViewAdapter extends RecyclerView.Adapter<ES_LastViewAdapter.MyViewHolder> {
    private Context mContext;
    private List<String> albumList;
    private List<String> albumNameList;
    /**
     * Passed through untouched as the int extra cat_id whenever a cell is tapped.
     */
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


    public ES_LastViewAdapter(Context mContext, List<String> albumList, List<String> albumNameList, int cat_type) {
        this.mContext = mContext;
        this.albumList = albumList;
        this.albumNameList = albumNameList;
        this.cat_id = cat_type;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.last_album_card, parent, false);

        return new MyViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(albumNameList.get(position));
        // Selection is what a marquee-ellipsized TextView needs before it scrolls a long name.
        holder.title.setSelected(true);
        // Picasso fetches off the main thread and cancels an older request on the same ImageView,
        // so a rebound holder shows only its current image.
        Picasso.get().load(config.getThumbnailFromURL(
                albumList.get(position)))
                .into(holder.thumbnail);


        // Opens ES_second_activity with the code, list position, category and title. "pos" is the
        // index into these lists and not a database id.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ES_second_activity.class);
            intent.putExtra("youtubecode", albumList.get(position));
            intent.putExtra("pos",position);
            intent.putExtra("cat_id", cat_id);
            intent.putExtra("title", albumNameList.get(position));
            mContext.startActivity(intent);
        });


        // Runs on every bind, including rebinds of recycled views while scrolling.
        config.setAnimation(holder.itemView);
    }


    @Override
    public int getItemCount() {
        // albumNameList must hold at least this many entries, or get(position) throws.
        return albumList.size();
    }
}
