/*
 * Shows the score of the game that just ended, and the best score. The score arrives as an int
 * extra that start sets. onCreate gives the presenter its lifecycle start, shows the score, and
 * hands it to simpanSkor; the presenter reports the best score back through onShowData.
 * GameOverActivityTest expects the best shown to be the higher of this score and the one saved
 * before.
 */
package com.sylabex.app.tebakwarna.feature.gameover;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.sylabex.app.tebakwarna.R;
import com.sylabex.app.tebakwarna.base.BaseActivity;

public class GameOverActivity extends BaseActivity implements GameOverView{

    /**
     * The same key is used by start to write the extra and by onCreate to read it.
     */
    private static final String EXTRA_SKOR = "skor";

    private TextView tvSkor, tvSkorTerbaik;
    private GameOverPresenter gameOverPresenter;

    /**
     * Callers use this rather than building the Intent themselves, so the extra's key stays
     * private to this class.
     */
    public static void start(Context context, int skor){
        Intent intent = new Intent(context, GameOverActivity.class);
        intent.putExtra(EXTRA_SKOR, skor);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_over);

        gameOverPresenter = new GameOverPresenter(this);
        gameOverPresenter.onCreate(this);

        // A missing extra gives 0, so the screen then shows a score of 0.
        int skor = getIntent().getIntExtra(EXTRA_SKOR, 0);
        // tvSkor is assigned only in initView, so the presenter's onCreate above must already have
        // run it.
        tvSkor.setText(getString(R.string.skor, skor));
        gameOverPresenter.simpanSkor(skor);
    }

    @Override
    public void onShowData(int skorTerbaik) {
        tvSkorTerbaik.setText(getString(R.string.skor_terbaik, skorTerbaik));
    }

    @Override
    public void initView() {
        tvSkor = findViewById(R.id.tvSkor);
        tvSkorTerbaik = findViewById(R.id.tvSkorTerbaik);
    }

    @Override
    public void info(String message) {

    }

    @Override
    public void initListener() {

    }
}
