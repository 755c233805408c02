/*
 * Drives the main menu under Robolectric. Each button is clicked and the Intent it starts is
 * inspected. The sound switch is checked for its icon, for the music player's state across pause
 * and resume, and for whether its setting carries over to a new menu.
 */
package com.sylabex.app.tebakwarna.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sylabex.app.tebakwarna.R;
import com.sylabex.app.tebakwarna.feature.game.GameActivity;
import com.sylabex.app.tebakwarna.feature.tutorial.TutorialActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store link that both the rate and share buttons must carry.
     */
    private static final String LINK = "https://play.google.com/store/apps/details?id=com.sylabex.app.tebakwarna&hl=id";

    private final List<MediaPlayer> players = new ArrayList<>();
    private ActivityController<MainActivity> controller;
    private MainActivity menu;

    @Before
    public void setUp() {
        // Every clip gets 1000 ms and no preparation delay, so ShadowMediaPlayer can play it.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Players are kept in creation order: index 0 is the first music, index 1 the player made
        // on resume, and index 2 the second menu's music.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        menu = controller.get();
    }

    private Intent click(int id) {
        menu.findViewById(id).performClick();
        // getNextStartedActivity removes the Intent it returns, so each click's Intent is read
        // once.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void mulaiOpensTheGame() {
        assertEquals(GameActivity.class.getName(), click(R.id.btnMulai).getComponent().getClassName());
        // This only checks that the adView id resolves to an AdView in the layout.
        assertTrue(menu.findViewById(R.id.adView) instanceof AdView);
    }

    @Test
    public void caraBermainShowsTheRules() {
        Intent intent = click(R.id.btnCaraBermain);
        assertEquals(TutorialActivity.class.getName(), intent.getComponent().getClassName());
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, intent).setup().get();
        // The tutorial layout's root must be a TextView that holds the aturan string.
        assertEquals(menu.getString(R.string.aturan), ((TextView) shadowOf(tutorial).getContentView()).getText().toString());
    }

    @Test
    public void rateOpensTheStorePage() {
        Intent intent = click(R.id.btnfavorite);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(LINK, intent.getDataString());
    }

    @Test
    public void shareOffersTheStoreLink() {
        Intent intent = click(R.id.btnshare);
        assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        // The chooser carries the actual share Intent in EXTRA_INTENT.
        Intent share = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(LINK, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    private int icon(MainActivity activity) {
        ImageButton button = activity.findViewById(R.id.btnsound_status);
        // getCreatedFromResId tells which drawable resource the button shows now.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void soundSwitchPlaysOnlyInFrontAndIsRestored() {
        // On fresh preferences the switch reads 0, the menu starts with sound off, and no player
        // exists yet, since the first player made is the music.
        assertEquals(R.drawable.ic_sound_off, icon(menu));

        // Clicking turns the sound on: the icon switches and a looping backsound player starts.
        click(R.id.btnsound_status);
        assertEquals(R.drawable.ic_sound_on, icon(menu));
        MediaPlayer music = players.get(0);
        assertEquals(R.raw.backsound, shadowOf(music).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(music).getState());
        assertTrue(music.isLooping());

        // Pausing ends and releases the music. Resuming then creates a new player instead of
        // reusing the released one.
        controller.pause();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        controller.resume();
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());

        // A second menu reads the saved switch, so it starts with the on icon and its own music as
        // players.get(2). Clicking turns the sound off and ends that player.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(R.drawable.ic_sound_on, icon(again));
        again.findViewById(R.id.btnsound_status).performClick();
        assertEquals(R.drawable.ic_sound_off, icon(again));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(2)).getState());
    }
}
