/*
 * View contract for the result screen, adding a callback that receives the best score.
 */
package com.sylabex.app.tebakwarna.feature.gameover;

import com.sylabex.app.tebakwarna.base.BaseView;

public interface GameOverView extends BaseView {

    void onShowData(int skorTerbaik);

}
