package jack.indian_movies_songs.englishh_song;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

import jack.indian_movies_songs.R;

import java.util.List;

/**
 * Plays one video and lists the rest of its category in a horizontal strip below. It extends
 * YouTubeBaseActivity because YouTubePlayerView must be hosted by that activity type.
 */
public class ES_second_activity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    List<String> songName;
    ES_LastViewAdapter adapter;
    ImageView backBtn;
    ES_DatabaseAccess databaseAccess;
    private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private int cat_id;
    private int position;
    private YouTubePlayerView youTubeView;
    private String YoutubeCode;
    String title;
    List<String> youtubrVidCode;
    RecyclerView recyclerView;
    ImageView favoriteBtn;
    TextView actionbar_title,videoname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);
        favoriteBtn = findViewById(R.id.favoriteBtn);
        actionbar_title = findViewById(R.id.actionbar_title);
        backBtn=findViewById(R.id.backbtn);
        recyclerView = findViewById(R.id.recycler_vieww);

        Intent intent = getIntent();
        cat_id = intent.getIntExtra("cat_id", 0);
        YoutubeCode = intent.getStringExtra("youtubecode");
        title = intent.getStringExtra("title");
        videoname=findViewById(R.id.videoname);
        videoname.setText(title);
        videoname.setSelected(true);

        youTubeView = findViewById(R.id.youtube_view);
        // Initialization is asynchronous; the result arrives in onInitializationSuccess or
        // onInitializationFailure.
        youTubeView.initialize(DEVELOPER_KEY, this);

        databaseAccess = ES_DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // The strip pairs codes and names by index, so both queries use the same filter on cat_id.
        youtubrVidCode = databaseAccess.getData("SELECT youtube_code FROM english_songg where primary_id=" + cat_id);
        songName = databaseAccess.getData("SELECT song_name FROM english_songg where primary_id=" + cat_id);

        // "pos" indexes the list the tap came from, which a search may have filtered, so the row
        // is found from the played code in the whole category. Index 0 maps to secondary_id 1.
        position = youtubrVidCode.indexOf(YoutubeCode);
        favoriteBtn.setSelected(databaseAccess.getLikes(position + 1, cat_id) == 1);
        // The button's selected state mirrors is_like, 1 or 0, and each tap flips both.
        favoriteBtn.setOnClickListener(v -> {
            if (favoriteBtn.isSelected()) {
                Toast.makeText(ES_second_activity.this, "Item is removed from Favorite!", Toast.LENGTH_SHORT).show();
                favoriteBtn.setSelected(false);
                databaseAccess.insertLike(position + 1, 0, cat_id);
            } else {
                Toast.makeText(ES_second_activity.this, "Item is added to Favorite!", Toast.LENGTH_SHORT).show();
                favoriteBtn.setSelected(true);
                databaseAccess.insertLike(position + 1, 1, cat_id);
            }
        });

        adapter = new ES_LastViewAdapter(ES_second_activity.this, youtubrVidCode, songName, cat_id);
        // One horizontal span gives a single scrolling row.
        RecyclerView.LayoutManager layoutManager1 = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager1);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        backBtn.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // A restored player has resumed its own state, and loading again would restart the video.
        if (!wasRestored) {
            player.loadVideo(YoutubeCode);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            String error = String.format(getString(R.string.error_player), errorReason.toString());
            Toast.makeText(this, error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // CLEAR_TOP with SINGLE_TOP reuses the existing ES_first_activity instead of stacking a
        // new one. The category is passed as a String.
        Intent main = new Intent(ES_second_activity.this, ES_first_activity.class);
        main.putExtra("catagoryType", String.valueOf(cat_id));
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        main.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(main);
        finish();
    }
}
