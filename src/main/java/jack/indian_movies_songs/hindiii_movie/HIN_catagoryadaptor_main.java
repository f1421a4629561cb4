/*
 * Binds category names and drawable icons from two parallel arrays into a RecyclerView hosted by a
 * FragmentActivity. A tap opens HIN_first_activity with the tapped category's 1-based number as
 * the String extra "catagoryType".
 */
package jack.indian_movies_songs.hindiii_movie;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import jack.indian_movies_songs.R;

/**
 * Works like HIN_catagoryadaptor, but for any FragmentActivity, with the category_icon2 layout and
 * a count that follows albumList.
 */
public class HIN_catagoryadaptor_main extends RecyclerView.Adapter<HIN_catagoryadaptor_main.MyViewHolder> {
    /**
     * The activity supplies the resources for the icons and starts the next screen.
     */
    FragmentActivity activity;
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


    public HIN_catagoryadaptor_main(FragmentActivity mContext, String[] albumList, int[] drawableArr) {
        this.activity = mContext;
        this.albumList = albumList;
        this.drawableArr = drawableArr;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the returned view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_icon2, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        holder.title.setText(albumList[position]);
        // drawableArr needs a drawable resource id at every index of albumList, or this lookup
        // fails for positions past its end.
        Drawable drawable=activity.getResources().getDrawable(drawableArr[position]);
        holder.thumbnail.setImageDrawable(drawable);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, HIN_first_activity.class);
            // Builds the 1-based category type as a String. For example, position 2 gives "3", the
            // same value HIN_catagoryadaptor sends for that position.
            String  categoryType="";
            // The parentheses make the addition run before the concatenation; without them,
            // position 2 would append "2" and then "1".
            categoryType+=(position+1);
            // Both log lines print the same value, once from the built String and once computed
            // again.
            Log.d("stringbuilder",categoryType);
            Log.d("cattype",position+1+"");
            intent.putExtra("catagoryType", categoryType);
            activity.startActivity(intent);
        });

    }


    @Override
    public int getItemCount() {
        return albumList.length;
    }
}
