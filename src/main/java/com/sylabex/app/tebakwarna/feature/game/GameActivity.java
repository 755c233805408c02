/*
 * Runs a round-based color guessing game. Each round shows a color name drawn in some text color,
 * and the player must say whether the name and color match before a six-second countdown ends.
 * onCreate hands control to GamePresenter, which calls back initView; initData then asks the
 * presenter for a new name and color and restarts the timer. A correct answer raises the score and
 * starts the next round. A wrong answer or an expired timer opens GameOverActivity with the score
 * and closes this screen.
 */
package com.sylabex.app.tebakwarna.feature.game;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sylabex.app.tebakwarna.R;
import com.sylabex.app.tebakwarna.base.BaseActivity;
import com.sylabex.app.tebakwarna.feature.gameover.GameOverActivity;

public class GameActivity extends BaseActivity implements GameView{

    private ProgressBar progressTimer;
    private TextView tvNamaWarna, tvSkor;
    private GamePresenter gamePresenter;
    private String _nameWarna = "", _hexaWarna = "";
    /**
     * Count of correct answers; it is shown each round and passed to the result screen.
     */
    private int skor = 0;


    /**
     * Only a starting value: setTimerValues overwrites it with 6000 before every countdown, so a
     * round lasts six seconds, not one minute.
     */
    private long timeCountInMilliSeconds = 1 * 60000;

    // countdown timer
    private CountDownTimer countDownTimer;

    // boolean flag to check if the game is completed or not
    private boolean isFinish = false;

    public static void start(Context context){
        Intent intent = new Intent(context, GameActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        initAds();

        // The presenter must exist before its onCreate runs, because that call runs initView,
        // which calls initData, and initData uses gamePresenter.
        gamePresenter = new GamePresenter(this);
        gamePresenter.onCreate(this);
    }

    private void setProgressBarValues() {
        // The cast applies to the millisecond value before the division, so 6000 becomes 6 and the
        // bar counts whole seconds down from 6.
        progressTimer.setMax((int) timeCountInMilliSeconds / 1000);
        progressTimer.setProgress((int) timeCountInMilliSeconds / 1000);
    }

    private void startCountDownTimer() {

        // cancel the running timer before creating a new one
        if(countDownTimer != null){
            countDownTimer.cancel();
        }

        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000) {

            // Callback function, fired on regular interval
            public void onTick(long millisUntilFinished)
            {
                // Example: 4300 ms left gives 4 on a bar whose max is 6.
                progressTimer.setProgress((int) (millisUntilFinished / 1000));
            }
            // Callback function, fired, when the time is up
            public void onFinish()
            {
                if(!isFinish) {
                    progressTimer.setProgress(0);
                    gotoResult();
                }
            }
        }.start();

    }


    private void setTimerValues() {

        // 6000 ms, which gives six seconds per color.
        timeCountInMilliSeconds = 6 * 1000;
    }



    /**
     * ibBenar means the player claims the name and color match, and ibSalah means they claim a
     * mismatch; the presenter's check decides which claim is right. A right claim scores and
     * starts a new round.
     */
    public void onClick(View v) {
        if(v.getId() == R.id.ibBenar){
            if(gamePresenter.benarOrSalah(_nameWarna, _hexaWarna)){
                playSound(1);
                skor++;
                initData();
            }else{
                playSound(2);
                gotoResult();
            }
        }else if(v.getId() == R.id.ibSalah){
            if(gamePresenter.benarOrSalah(_nameWarna, _hexaWarna)){
                playSound(2);
                gotoResult();
            }else{
                playSound(1);
                skor++;
                initData();
            }
        }
    }

    private void gotoResult(){
        // Set before leaving, so a countdown that ends before onDestroy cancels it cannot open the
        // result screen a second time.
        isFinish = true;
        GameOverActivity.start(this, skor);
        finish();
    }


    @Override
    public void initView() {
        progressTimer = findViewById(R.id.progressTimer);
        tvNamaWarna = findViewById(R.id.tvNamaWarna);
        tvSkor = findViewById(R.id.tvSkor);

        initData();
    }

    public void initData(){
        // The previous values are passed so the presenter can avoid repeating them. The name must
        // be drawn first because it stores the correct hex that getHexaWarna may reuse.
        _nameWarna = gamePresenter.getNamaWarna(_nameWarna);
        _hexaWarna = gamePresenter.getHexaWarna(_hexaWarna);

        tvNamaWarna.setText(_nameWarna);
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so every
        // hex entry must be a valid color string.
        tvNamaWarna.setTextColor(Color.parseColor(_hexaWarna));
        tvSkor.setText(""+skor);

        // Every round, including the first, restarts from the full six seconds.
        setTimerValues();
        setProgressBarValues();
        startCountDownTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen left mid-round must not open the result screen later.
        if(countDownTimer != null){
            countDownTimer.cancel();
        }
    }

    @Override
    public void info(String message) {

    }

    @Override
    public void initListener() {

    }


}
