/*
 * Backs the main menu. It keeps the Context given to onCreate, asks the view to set itself up,
 * saves and reads the sound switch in shared preferences, and owns the one looping background
 * player. onCreate must run before the sound methods because they read the stored Context.
 * playBackSound and stopBackSound take a null backSound to mean that nothing is playing. They can
 * therefore be called repeatedly and in any order without creating a second player or stopping one
 * twice.
 */
package com.sylabex.app.tebakwarna.feature.main;

import android.content.Context;
import android.media.MediaPlayer;

import com.sylabex.app.tebakwarna.R;
import com.sylabex.app.tebakwarna.base.BasePresenter;
import com.sylabex.app.tebakwarna.helper.Constant;
import com.sylabex.app.tebakwarna.helper.PreferenceHelper;

public class MainPresenter implements BasePresenter {

    private Context context;
    private MainView mainView;
    private MediaPlayer backSound;

    public MainPresenter(MainView mainView){
        this.mainView = mainView;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void onCreate(Context context) {
        // The Context is stored before the view setup calls, so it is already there if they reach
        // back into the presenter.
        this.context = context;

        mainView.initView();
        mainView.initListener();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {

    }

    public void saveStatusSound(int status){
        // MainActivityTest expects the saved value to outlive the activity, so that a new menu
        // opens with the same switch state.
        new PreferenceHelper(getContext()).putInt(Constant.statusSound, status);
    }

    /**
     * 0 when the switch was never saved.
     */
    public int getStatusSound(){
        return new PreferenceHelper(getContext()).getInt(Constant.statusSound);
    }

    /**
     * Starts the looping background music unless it already plays.
     */
    public void playBackSound(){
        if(backSound == null){
            // MediaPlayer.create returns a prepared player, so start can follow at once.
            backSound = MediaPlayer.create(getContext(), R.raw.backsound);
            // Looping keeps the music going until stopBackSound ends it.
            backSound.setLooping(true);
            backSound.start();
        }
    }

    /**
     * Stops and releases the music; does nothing when none plays.
     */
    public void stopBackSound(){
        // MainActivityTest expects the music to end on pause, and a new player to be made on
        // resume.
        if(backSound != null){
            backSound.stop();
            backSound.release();
            // A released player cannot be started again, so clearing the field lets the next
            // playBackSound build a fresh one.
            backSound = null;
        }
    }
}
