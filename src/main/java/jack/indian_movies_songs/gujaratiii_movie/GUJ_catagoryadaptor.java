/*
 * Shows category tiles on MainActivity from parallel arrays of titles and drawable ids. A tap
 * starts GUJ_first_activity with the tile's 1-based number as the String extra "catagoryType". The
 * tile count is fixed at 7, so both arrays need at least seven entries.
 */
package jack.indian_movies_songs.gujaratiii_movie;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import jack.indian_movies_songs.MainActivity;
import jack.indian_movies_songs.R;

public class GUJ_catagoryadaptor extends RecyclerView.Adapter<GUJ_catagoryadaptor.MyViewHolder> {

    /**
     * Typed as MainActivity, so this adapter can only be built from that screen.
     */
    MainActivity activity;
    private String[] albumList;

    int[] drawableArr;
    int counter=1;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;

        public MyViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            thumbnail = view.findViewById(R.id.thumbnail);

        }
    }


    public GUJ_catagoryadaptor(MainActivity mContext, String[] albumList, int[] drawableArr) {
        this.activity = mContext;
        this.albumList = albumList;
        this.drawableArr = drawableArr;

    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Uses the category_icon1 tile layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_icon1, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(albumList[position]);
        // Looks the id up through the activity's resources on every bind.
        Drawable drawable=activity.getResources().getDrawable(drawableArr[position]);
        holder.thumbnail.setImageDrawable(drawable);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, GUJ_first_activity.class);
            // Java adds position + 1 before appending the empty string, so position 2 gives "3",
            // not "21".
            intent.putExtra("catagoryType", position + 1 + "");
            activity.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {
        // The count does not depend on the array lengths: extra entries are never shown, and
        // arrays shorter than 7 throw on bind.
        return 7;
    }
}
