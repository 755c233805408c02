/*
 * Home screen that routes button taps to the game, the tutorial, the store page and a share sheet,
 * and toggles background music. The sound setting is 0 for off and 1 for on. initView loads it
 * from MainPresenter and sets the icon, and onResume then plays or stops the music to match. Music
 * stops whenever the screen pauses or is destroyed.
 */
package com.sylabex.app.tebakwarna.feature.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.sylabex.app.tebakwarna.R;
import com.sylabex.app.tebakwarna.base.BaseActivity;
import com.sylabex.app.tebakwarna.feature.game.GameActivity;
import com.sylabex.app.tebakwarna.feature.tutorial.TutorialActivity;

public class MainActivity extends BaseActivity implements MainView{

    private MainPresenter mainPresenter;
    /**
     * Replaced in initView by the saved setting, so this 0 holds only until then.
     */
    private int sound_status = 0 ;
    private ImageButton btnsound_status;

    public static void start(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        initAds();

        mainPresenter = new MainPresenter(this);
        // This runs initView, so the saved sound setting is loaded before the first onResume reads
        // it.
        mainPresenter.onCreate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if(sound_status == 1){
            mainPresenter.playBackSound();
        }else{
            mainPresenter.stopBackSound();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mainPresenter.stopBackSound();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mainPresenter.stopBackSound();
    }

    public void onClick(View v) {
        if(v.getId() == R.id.btnMulai){
            GameActivity.start(this);
        }else if(v.getId() == R.id.btnCaraBermain){
            TutorialActivity.start(this);
        }else if(v.getId() == R.id.btnfavorite){
            // ACTION_VIEW lets whichever app handles the store address open it.
            Intent intentRate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.sylabex.app.tebakwarna&hl=id"));
            startActivity(intentRate);
        }else if(v.getId() == R.id.btnshare){
            Intent intentShare = new Intent(Intent.ACTION_SEND);
            intentShare.setType("text/plain");
            // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen share target open as its own entry in
            // recents.
            intentShare.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            intentShare.putExtra(Intent.EXTRA_SUBJECT, "Game Tebak Warna");
            intentShare.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.sylabex.app.tebakwarna&hl=id");
            startActivity(Intent.createChooser(intentShare, "Bagikan?"));

        }else if(v.getId() == R.id.btnsound_status){
            // Each branch flips the flag and the icon, saves the new value, then calls onResume so
            // the music starts or stops at once instead of on the next resume.
            if(sound_status == 0){
                sound_status = 1;
                btnsound_status.setImageResource(R.drawable.ic_sound_on);
                mainPresenter.saveStatusSound(sound_status);
                onResume();
            }else{
                sound_status = 0;
                btnsound_status.setImageResource(R.drawable.ic_sound_off);
                mainPresenter.saveStatusSound(sound_status);
                onResume();
            }
        }
    }

    @Override
    public void initView() {
        btnsound_status = findViewById(R.id.btnsound_status);

        sound_status = mainPresenter.getStatusSound();

        if(sound_status ==1){
            btnsound_status.setImageResource(R.drawable.ic_sound_on);
        }else{
            btnsound_status.setImageResource(R.drawable.ic_sound_off);
        }
    }

    @Override
    public void info(String message) {

    }

    @Override
    public void initListener() {

    }


}
