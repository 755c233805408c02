/*
 * Shows a splash screen while an interstitial ad loads, then hands off to MainActivity. Once the
 * ad loads or fails, a worker thread counts about four seconds and then posts displayInterstitial
 * to the main thread. That method shows the ad if it has loaded or else opens MainActivity, and
 * closing the ad also opens MainActivity. onPause stops the count and onStart restarts it.
 */
package com.sylabex.app.tebakwarna.feature.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.sylabex.app.tebakwarna.R;
import com.sylabex.app.tebakwarna.base.BaseActivity;
import com.sylabex.app.tebakwarna.feature.main.MainActivity;

public class SplashActivity extends BaseActivity implements Runnable  {

    /**
     * Written on the main thread and read by the worker thread, hence volatile; onPause and
     * onStart reset both fields.
     */
    private volatile int counter = 0;
    private volatile boolean isRun = true;
    private Thread worker;
    private InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");


        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial  = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitial.loadAd(adRequest);

        // Loading and failing both start the same count, so the splash stays up for about four
        // seconds after the ad request is answered.
        interstitial.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                (worker = new Thread(SplashActivity.this)).start();

            }

            @Override
            public void onAdClosed() {
                MainActivity.start(SplashActivity.this);
                finish();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                (worker = new Thread(SplashActivity.this)).start();
            }
        });
    }

    @Override
    public void run() {

        while (isRun){

            // counter is checked before it is incremented, so the post happens on the fifth pass,
            // after four one-second sleeps.
            if(counter == 4){
                isRun = false;
                // Showing the ad or starting an activity has to happen on the main thread, so the
                // call is posted to the main Looper instead of running on the worker.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        displayInterstitial();
                    }
                });
            }
            counter++;

            try {
                Thread.sleep(1000L);
            }catch (Exception io){

            }
        }

    }

    public void displayInterstitial(){
        if(interstitial.isLoaded()){
            if(interstitial != null){
                interstitial.show();
                return;
            }
        }
        // Reached when no ad is ready, so the app still moves on to the home screen.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing isRun lets the worker's loop exit after its current sleep; a post already
        // queued still runs.
        counter = 0;
        isRun = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        counter = 0;
        isRun = true;
        // Back from a pause that ended the count after the ad answer: count again.
        if(worker != null && !worker.isAlive()){
            (worker = new Thread(this)).start();
        }
    }

    @Override
    public void onBackPressed() {
        // Ends the app's whole process rather than just this screen.
        android.os.Process.killProcess(android.os.Process.myPid());
        super.onBackPressed();
    }
}
