/*
 * Feeds GameOverActivity a series of scores. Each call starts it from a bare activity, builds it
 * from the sent Intent, and reads both texts. The best score saved by one call carries into the
 * next within the test, so the order of calls matters.
 */
package com.sylabex.app.tebakwarna.feature.gameover;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.sylabex.app.tebakwarna.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverActivityTest {

    /**
     * A bare Activity is enough here, since start needs only a Context to send from.
     */
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    private void assertShown(int skor, int terbaik) {
        GameOverActivity.start(game, skor);
        GameOverActivity over = Robolectric.buildActivity(GameOverActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        assertEquals(game.getString(R.string.skor, skor), ((TextView) over.findViewById(R.id.tvSkor)).getText().toString());
        assertEquals(game.getString(R.string.skor_terbaik, terbaik), ((TextView) over.findViewById(R.id.tvSkorTerbaik)).getText().toString());
    }

    @Test
    public void bestScoreIsSavedOnlyWhenBeaten() {
        // Trace: 0 on empty preferences shows best 0; 5 raises it to 5; 3 leaves it at 5; 8 raises
        // it to 8.
        assertShown(0, 0);
        assertShown(5, 5);
        assertShown(3, 5);
        assertShown(8, 8);
    }
}
