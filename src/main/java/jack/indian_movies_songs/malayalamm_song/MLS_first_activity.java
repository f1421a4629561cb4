/*
 * Lists the songs of one category chosen by the "catagoryType" extra, which must be a numeric
 * String. onCreate reads the code and name columns from hindivideo for that primary_id into two
 * parallel lists and shows them in a two-column grid through MLS_AlbumsAdapter. The keyboard's
 * search action filters those lists by song name and swaps in a new adapter over the matches. The
 * full lists stay in place for later searches.
 */
package jack.indian_movies_songs.malayalamm_song;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import jack.indian_movies_songs.R;

import java.util.ArrayList;
import java.util.List;

public class MLS_first_activity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private MLS_AlbumsAdapter adapter;
    List<String> youtubrVidCode,songName;
    String catagoryType;
    Toolbar toolbar;
    public EditText search;
    MLS_DatabaseAccess databaseAccess;
    TextView app_title;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fav_wrapper);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        recyclerView = findViewById(R.id.recycler_view);
        app_title = findViewById(R.id.actionbar_title);
        search = findViewById(R.id.search);
        app_title.setText("Catagory");
        // getStringExtra returns null when the extra is absent, and the parseInt calls below then
        // throw NumberFormatException.
        catagoryType = getIntent().getStringExtra("catagoryType");
        // catagoryType must parse to 1..catArr.length (25). Index = value - 1, so "3" shows
        // catArr[2]. The title stays "Catagory" only when that entry is null.
        if (catArr.length > 0) {
            if (catArr[Integer.parseInt(catagoryType) - 1] != null) {
                app_title.setText(catArr[Integer.parseInt(catagoryType) - 1]);
            }
        }
        // The database is opened once here, before the two getData calls that read from it.
        databaseAccess = MLS_DatabaseAccess.getInstance(MLS_first_activity.this);
        databaseAccess.open();
        // Both queries filter on the same primary_id, so the two lists are read as pairs by index
        // here, in the adapter and in performSearch.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM hindivideo where primary_id=" + catagoryType);
        songName = databaseAccess.getData("SELECT song_name FROM hindivideo where primary_id=" + catagoryType);
        adapter = new MLS_AlbumsAdapter(MLS_first_activity.this, youtubrVidCode, songName, Integer.parseInt(catagoryType));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        // Only the keyboard's search action runs a search. Returning false for other actions
        // leaves them to the default handling.
        search.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                performSearch();
                return true;
            }
            return false;
        });

    }

    public void performSearch() {
        // The keyboard is hidden from whichever view holds focus. When no view is focused, this
        // step is skipped.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Matching is a case-insensitive substring test, so the key "love" matches "Love Song". An
        // empty key matches every name, which restores the full list.
        String key = search.getText().toString().toLowerCase();
        List<String> youtubrVidCodeSearch = new ArrayList<>();
        List<String> songNameSearch = new ArrayList<>();
        // Each match also copies the code at the same index, so the filtered lists stay paired.
        for (int i = 0; i < songName.size(); i++) {
            String tempStr = songName.get(i);
            if (tempStr.toLowerCase().contains(key)) {
                songNameSearch.add(songName.get(i));
                youtubrVidCodeSearch.add(youtubrVidCode.get(i));
            }
        }
        // A new adapter and layout manager replace the old ones. songName and youtubrVidCode stay
        // unfiltered, so each search starts from the whole category.
        adapter = new MLS_AlbumsAdapter(MLS_first_activity.this, youtubrVidCodeSearch, songNameSearch, Integer.parseInt(catagoryType));
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes this screen.
            case android.R.id.home:
                this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Titles indexed by category number - 1. MLS_main holds the same list, so both change
     * together.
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
                    "Anitha shaiq",};

    public void backpress(View view) {
        super.onBackPressed();
        finish();
    }
}
