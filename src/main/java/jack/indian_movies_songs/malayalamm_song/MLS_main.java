/*
 * Shows the Malayalam song categories. It sets the title, opens the shared MLS_MyDBHelper
 * instance, and shows the names in catArr with their images from drawableArr in a three-column
 * grid through MLS_catagoryadaptor_main. Tapping a tile hands off to MLS_first_activity with that
 * tile's 1-based number. The two arrays are the only data this screen shows.
 */
package jack.indian_movies_songs.malayalamm_song;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import jack.indian_movies_songs.R;

public class MLS_main extends AppCompatActivity {
    private RecyclerView recyclerView;
    private MLS_catagoryadaptor_main cat_adaptor;
    TextView actionbar_title;
    private MLS_MyDBHelper databaseAccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);

        // The title view comes from the main layout and is fixed to this text; no intent extra
        // changes it.
        actionbar_title = findViewById(R.id.actionbar_title);
        actionbar_title.setText("Malayalam Songs");
        recyclerView = findViewById(R.id.recycler_view);

        // Only open() is called on the helper here; no query runs in this activity.
        databaseAccess = MLS_MyDBHelper.getInstance(MLS_main.this);
        databaseAccess.open();

        // The adapter's count is catArr.length (25), so position n shows catArr[n] and
        // drawableArr[n] and sends n + 1 as the category.
        cat_adaptor = new MLS_catagoryadaptor_main(MLS_main.this, catArr, drawableArr);
        // Three tiles per row, scrolling vertically, where MLS_first_activity uses two.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(cat_adaptor);

    }

    /**
     * Kept in the same order as catArr in MLS_first_activity, which picks its title as
     * catagoryType - 1.
     */
    String[] catArr =
            {
                    "Shareya Ghosal",
                    "Mamata Mohandas",
                    "Kamal Hasan",
                    "Manoj K Jayan",
                    "Vineeth Sreenivasan",
                    "Unni Menon",
                    "Afsal",
                    "K. J. Yesudas",
                    "G. Venugopal",
                    "Sudheep",
                    "Love",
                    "Jayachnadaran",
                    "S. janaki",
                    "P. susheela",
                    "P. madhuri",
                    "K S chithara",
                    "M G Shrekumar",
                    "Bhavana Radhakrishnan",
                    "Sujatha",
                    "New hit",
                    "Sreya Jayadeep",
                    "Gopi sundar",
                    "Vishu partap",
                    "Mix",
                    "Anitha shaiq",
            };

    /**
     * One image per category, same length (25) and order as catArr. Adding a category means adding
     * to both arrays.
     */
    int[] drawableArr = {R.drawable.pc36, R.drawable.pc37, R.drawable.pc38, R.drawable.pc39, R.drawable.pc40, R.drawable.pc41,
            R.drawable.pc42, R.drawable.pc43, R.drawable.pc44, R.drawable.pc45, R.drawable.pc46, R.drawable.pc47,
            R.drawable.pc48, R.drawable.pc49, R.drawable.pc50, R.drawable.pc51, R.drawable.pc52, R.drawable.pc1,
            R.drawable.pc2, R.drawable.pc3, R.drawable.pc4, R.drawable.pc5, R.drawable.pc6, R.drawable.pc7,
            R.drawable.pc8};

    /**
     * Unlike MLS_first_activity.backpress, this relies only on the default back handling, with no
     * extra finish().
     */
    public void backpress(View view) {
        super.onBackPressed();
    }
}
