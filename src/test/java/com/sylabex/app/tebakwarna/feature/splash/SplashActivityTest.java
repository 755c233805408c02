/*
 * Tests the launcher screen. The screen is found through the package's launch Intent rather than
 * named by class. The test then lets real time pass while idling the main looper, because the menu
 * should open about four seconds after the ad's load answer. It also checks that back kills the
 * process, and that leaving mid-count delays the menu until the screen returns.
 */
package com.sylabex.app.tebakwarna.feature.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.sylabex.app.tebakwarna.R;
import com.sylabex.app.tebakwarna.feature.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ActivityController<? extends Activity> launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves whichever activity the manifest marks as launcher, so the test follows that
        // choice.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(start, launcher).setup();
    }

    /**
     * Sleeps 100 ms of real time and idles the main looper on each pass, until an activity starts
     * or millis runs out. Returns null on a timeout.
     */
    private Intent nextWithin(Activity splash, long millis) throws InterruptedException {
        long begin = System.currentTimeMillis();
        Intent next = null;
        while (next == null && System.currentTimeMillis() - begin < millis) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void launcherOpensTheMenuAboutFourSecondsAfterTheAdAnswer() throws Exception {
        Activity splash = launch().get();
        long begin = System.currentTimeMillis();
        Intent next = nextWithin(splash, 10000);
        // At least 3.5 s of real time must pass, leaving a margin below four seconds.
        assertTrue(System.currentTimeMillis() - begin >= 3500);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The started Intent must build a working menu that has its btnMulai button.
        assertNotNull(Robolectric.buildActivity(MainActivity.class, next).setup().get().findViewById(R.id.btnMulai));
    }

    @Test
    public void backEndsTheProcess() throws Exception {
        // Back on the splash must kill the app's own process.
        launch().get().onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void leavingDuringTheCountStartsItAgainOnReturn() throws Exception {
        ActivityController<? extends Activity> splash = launch();
        // Nothing may open in the first 200 ms.
        assertNull(nextWithin(splash.get(), 200));
        splash.pause().stop();
        // While the screen is stopped, 1.5 s passes with no menu opening.
        assertNull(nextWithin(splash.get(), 1500));
        splash.start().resume();
        // After the return, the menu still opens, within ten seconds.
        assertEquals(MainActivity.class.getName(), nextWithin(splash.get(), 10000).getComponent().getClassName());
    }
}
