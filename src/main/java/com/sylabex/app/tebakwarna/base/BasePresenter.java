/*
 * Lifecycle hooks an activity forwards to its presenter, plus the Context given in onCreate.
 */
package com.sylabex.app.tebakwarna.base;

import android.content.Context;

public interface BasePresenter {

    Context getContext();

    void onCreate(Context context);

    void onResume();

    void onPause();

    void onDestroy();

}
