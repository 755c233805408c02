/*
 * Plays GameActivity under Robolectric. Each round shows a colour name in some text colour.
 * ibBenar is the answer when the colour fits the name, and ibSalah when it does not. A right
 * answer plays the benar clip, adds one to tvSkor and changes both the name and the colour. A
 * wrong answer, or six seconds with no answer, opens GameOverActivity with the score and finishes
 * the game. Destroying the activity must stop its pending timeout.
 */
package com.sylabex.app.tebakwarna.feature.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sylabex.app.tebakwarna.R;
import com.sylabex.app.tebakwarna.data.BankSoal;
import com.sylabex.app.tebakwarna.feature.gameover.GameOverActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

    private final List<MediaPlayer> sounds = new ArrayList<>();
    private ActivityController<GameActivity> controller;
    private GameActivity game;

    @Before
    public void setUp() {
        // ShadowMediaPlayer needs a MediaInfo for each source. This one gives every clip 100 ms
        // and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Players are recorded in creation order, so lastSound reads the newest one.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> sounds.add(player));
        // setup runs create, start and resume, so the first round and its timer are already
        // running.
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        game = controller.get();
    }

    private TextView text(int id) {
        return game.findViewById(id);
    }

    /** Whether the name's text colour is the colour the name says. */
    private boolean shownRight() {
        // The shown name must be one of namaWarna. Its index picks the matching hex: Biru gives
        // index 2 and #0000FF.
        int index = Arrays.asList(BankSoal.namaWarna).indexOf(text(R.id.tvNamaWarna).getText().toString());
        // Both sides are packed ARGB ints with full alpha, so #0000FF compares as 0xFF0000FF.
        return Color.parseColor(BankSoal.hexaWarna[index]) == text(R.id.tvNamaWarna).getCurrentTextColor();
    }

    private void answer(boolean benar) {
        // true presses ibBenar (the colour fits the name), and false presses ibSalah.
        game.findViewById(benar ? R.id.ibBenar : R.id.ibSalah).performClick();
    }

    private int lastSound() {
        // The source resource id tells which clip the newest player was made for.
        return shadowOf(sounds.get(sounds.size() - 1)).getSourceResId();
    }

    @Test
    public void rightAnswersScoreAndStartAnotherRound() {
        // used[1] marks a round whose colour fit its name, and used[0] one whose colour did not.
        boolean[] used = new boolean[2];
        // At least 40 rounds are played, and more until both kinds have been seen, so a run of one
        // kind cannot leave the other untested. skor is the score expected after each answer.
        for (int skor = 1; skor <= 40 || !used[0] || !used[1]; skor++) {
            String name = text(R.id.tvNamaWarna).getText().toString();
            int colour = text(R.id.tvNamaWarna).getCurrentTextColor();
            boolean benar = shownRight();
            used[benar ? 1 : 0] = true;
            answer(benar);
            // A right answer of either kind plays benar and shows the new score as a bare number.
            assertEquals(R.raw.benar, lastSound());
            assertEquals("" + skor, text(R.id.tvSkor).getText().toString());
            // Each new round must differ from the last in both name and colour.
            assertNotEquals(name, text(R.id.tvNamaWarna).getText().toString());
            assertNotEquals(colour, text(R.id.tvNamaWarna).getCurrentTextColor());
        }
        // No right answer may open GameOverActivity.
        assertNull(shadowOf(game).getNextStartedActivity());
    }

    @Test
    public void wrongAnswersEndTheGame() {
        // Covers both wrong answers: ibSalah on a round whose colour fits, and ibBenar on one
        // whose colour does not.
        for (boolean right : new boolean[]{true, false}) {
            // A fresh game per case keeps the first case's score and state out of the second.
            game = Robolectric.buildActivity(GameActivity.class).setup().get();
            // Answers rightly until a round of the wanted kind appears, so the score may grow
            // meanwhile.
            while (shownRight() != right) {
                answer(shownRight());
            }
            // The score before the wrong answer is the one the result screen must show.
            String skor = text(R.id.tvSkor).getText().toString();
            answer(!right);
            assertEquals(R.raw.salah, lastSound());
            Intent next = shadowOf(game).getNextStartedActivity();
            // Building GameOverActivity from the sent Intent checks both that the score travels in
            // the extra and that it is formatted with R.string.skor.
            GameOverActivity over = Robolectric.buildActivity(GameOverActivity.class, next).setup().get();
            assertEquals(game.getString(R.string.skor, Integer.parseInt(skor)),
                    ((TextView) over.findViewById(R.id.tvSkor)).getText().toString());
            assertTrue(game.isFinishing());
        }
    }

    @Test
    public void sixSecondsWithoutAnswerEndTheGame() {
        ProgressBar timer = game.findViewById(R.id.progressTimer);
        // The bar counts whole seconds, so its maximum is 6.
        assertEquals(6, timer.getMax());
        // At 5.5 s there is no result yet, and one more second passes the 6 s mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5500));
        assertNull(shadowOf(game).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The bar has run down to 0 by the time the game ends.
        assertEquals(0, timer.getProgress());
        assertEquals(GameOverActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void leavingMidRoundOpensNoResultLater() {
        // After the destroy, seven seconds of main-looper time must start nothing, so the round
        // timer has to stop with the activity.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
