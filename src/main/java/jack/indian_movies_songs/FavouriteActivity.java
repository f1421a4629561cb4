package jack.indian_movies_songs;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import jack.indian_movies_songs.southhh_movie.SOU_favourite_activity;

/**
 * Favourites hub opened from the drawer: one entry per section that has a favourites screen.
 */
public class FavouriteActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
    }

    public void south_movie_fav(View v) {
        startActivity(new Intent(this, SOU_favourite_activity.class));
    }
}
