/*
 * View contract for the game screen; adds nothing to BaseView.
 */
package com.sylabex.app.tebakwarna.feature.game;

import com.sylabex.app.tebakwarna.base.BaseView;

public interface GameView extends BaseView {
}
