/*
 * Fills a grid of category tiles, each with a name from albumList and a drawable from drawableArr
 * at the same index, and opens SOU_first_activity when a tile is tapped. onCreateViewHolder
 * inflates category_icon1 and MyViewHolder keeps its title and thumbnail views. onBindViewHolder
 * fills those views and sets the tap handler, which sends the one-based tile number as a string
 * extra.
 */
package jack.indian_movies_songs.southhh_movie;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import jack.indian_movies_songs.MainActivity;
import jack.indian_movies_songs.R;

public class SOU_catagoryadaptor extends RecyclerView.Adapter<SOU_catagoryadaptor.MyViewHolder> {
    /**
     * Used both to load the drawable resources and to start the next screen.
     */
    MainActivity activity;
    private String[] albumList;
    int counter = 1;
    int[] drawableArr;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.thumbnail);
        }
    }

    public SOU_catagoryadaptor(MainActivity mainActivity, String[] albumList, int[] drawableArr) {
        this.activity = mainActivity;
        this.albumList = albumList;
        this.drawableArr = drawableArr;
    }


    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_icon1, parent, false));
    }

    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.title.setText(albumList[position]);
        Drawable drawable = activity.getResources().getDrawable(drawableArr[position]);
        holder.thumbnail.setImageDrawable(drawable);

        /**
         * when user clicked on any folder
         *
         */
        holder.itemView.setOnClickListener(view -> {

            Intent intent = new Intent(activity, SOU_first_activity.class);
            // The row index is made one-based: tile 0 sends "1" and tile 6 sends "7".
            int categoryNumber = position + 1;
            String categoryType = String.valueOf(categoryNumber);
            Log.d("stringbuilder", categoryType);
            Log.d("cattype", "" + categoryNumber);
            intent.putExtra("catagoryType", categoryType);
            activity.startActivity(intent);
        });
    }

    /**
     * get total number of folder
     *
     */
    public int getItemCount() {
        // Seven rows are reported whatever the array lengths, so albumList and drawableArr each
        // need at least seven entries.
        return 7;
    }

}
