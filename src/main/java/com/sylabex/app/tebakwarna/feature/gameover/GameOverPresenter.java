/*
 * Saves and shows the best score for the result screen. onCreate must run first so the Context is
 * stored. simpanSkor then creates the PreferenceHelper, keeps the higher of the stored and new
 * score, and calls showSkorTerbaik, which reads the stored value back into the view.
 */
package com.sylabex.app.tebakwarna.feature.gameover;

import android.content.Context;

import com.sylabex.app.tebakwarna.base.BasePresenter;
import com.sylabex.app.tebakwarna.helper.Constant;
import com.sylabex.app.tebakwarna.helper.PreferenceHelper;

public class GameOverPresenter implements BasePresenter {

    private GameOverView gameOverView;
    private Context context;
    private PreferenceHelper preferenceHelper;

    public GameOverPresenter(GameOverView gameOverView){
        this.gameOverView = gameOverView;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public void onCreate(Context context) {
        this.context = context;
        gameOverView.initView();
        gameOverView.initListener();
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

    public void simpanSkor(int skor){
        preferenceHelper = new PreferenceHelper(getContext());
        int myScore = preferenceHelper.getInt(Constant.score);
        // Example: with 7 stored, skor 5 leaves 7 and skor 9 writes 9. An equal score writes
        // nothing.
        if(myScore<skor){
            preferenceHelper.putInt(Constant.score, skor);
        }
        showSkorTerbaik();
    }

    /**
     * Uses the helper created in simpanSkor, so simpanSkor must have run first.
     */
    public void showSkorTerbaik(){
        int myScore = preferenceHelper.getInt(Constant.score);
        gameOverView.onShowData(myScore);
    }
}
