/*
 * View contract for the home screen; adds nothing to BaseView.
 */
package com.sylabex.app.tebakwarna.feature.main;

import com.sylabex.app.tebakwarna.base.BaseView;

public interface MainView extends BaseView {

}
