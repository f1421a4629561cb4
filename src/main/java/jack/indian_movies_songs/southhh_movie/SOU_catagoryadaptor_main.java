/*
 * Fills a grid of category tiles from category_icon2, each with a name from albumList and a
 * drawable from drawableArr at the same index. A tap opens SOU_first_activity with the one-based
 * tile number as the string extra "catagoryType". MyViewHolder keeps the title and thumbnail views
 * that onBindViewHolder fills, and the row count follows the drawable array.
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

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import jack.indian_movies_songs.R;

public class SOU_catagoryadaptor_main extends RecyclerView.Adapter<SOU_catagoryadaptor_main.MyViewHolder> {
    /**
     * Any FragmentActivity can host this adapter; it supplies the resources and starts the next
     * screen.
     */
    FragmentActivity activity;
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

    public SOU_catagoryadaptor_main(FragmentActivity fragmentActivity, String[] albumList, int[] drawableArr) {
        this.activity = fragmentActivity;
        this.albumList = albumList;
        this.drawableArr = drawableArr;
    }


    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_icon2, parent, false));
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
            // Row 2, for example, is sent as "3"; the position is the one captured when the row
            // was bound.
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
        // albumList must be at least as long as drawableArr; with 5 drawables, rows 0 to 4 are
        // bound.
        return drawableArr.length;
    }

}
