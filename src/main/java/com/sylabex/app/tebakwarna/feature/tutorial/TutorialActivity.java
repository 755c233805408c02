/*
 * A static screen that shows the rules layout, with no presenter and no listeners. The menu's
 * btnCaraBermain opens it through start.
 */
package com.sylabex.app.tebakwarna.feature.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylabex.app.tebakwarna.R;
import com.sylabex.app.tebakwarna.base.BaseActivity;

/**
 * Shows the rules of the game.
 */
public class TutorialActivity extends BaseActivity {

    public static void start(Context context){
        Intent intent = new Intent(context, TutorialActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MainActivityTest expects this layout's root to be a TextView that holds the aturan
        // string.
        setContentView(R.layout.activity_tutorial);
    }
}
