/*
 * Setup steps a screen runs for its presenter: finding views, showing a message and wiring
 * listeners.
 */
package com.sylabex.app.tebakwarna.base;

public interface BaseView {

    void initView();

    void info(String message);

    void initListener();

}
