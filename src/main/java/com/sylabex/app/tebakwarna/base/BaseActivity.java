/*
 * Shared base for the app's screens: initAds loads the banner whose view has id adView in the
 * current layout, and playSound plays one of two short clips on a new MediaPlayer that frees
 * itself when the clip ends.
 */
package com.sylabex.app.tebakwarna.base;

import android.app.Activity;
import android.media.MediaPlayer;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.sylabex.app.tebakwarna.R;

public class BaseActivity extends Activity {

    /**
     * Loads the banner of the current layout, so it runs after setContentView.
     */
    protected void initAds(){
        // The layout must contain a view with id adView, or adView is null here.
        AdView adView = findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    /**
     * 1 plays the right-answer sound, 2 the wrong-answer sound.
     */
    protected void playSound(int sound){
        // Any value other than 1 plays the wrong-answer clip, not only 2. A new player per call
        // lets clips overlap.
        MediaPlayer mediaPlayer = MediaPlayer.create(this, sound == 1 ? R.raw.benar : R.raw.salah);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // No field keeps the player, so releasing it here when the clip ends is what frees
                // it.
                mp.release();
            }
        });
        mediaPlayer.start();
    }
}
