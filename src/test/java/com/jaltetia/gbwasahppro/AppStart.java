package com.jaltetia.gbwasahppro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric (run by .ci/start, not by the test suite): opens SpashActivity,
 * which asks the config server at config.url, then prints the screen it reached and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /** Idles the main looper until the app starts its next screen, for up to about 10 s. */
    public static Intent nextScreen() throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 500 && next == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next;
    }

    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(SpashActivity.class).setup();
        Intent next = nextScreen();
        if (next == null) {
            throw new AssertionError("no screen after the splash screen: is the config server at " + System.getProperty("config.url") + "?");
        }
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, next).setup().get();
        System.out.println("Reached " + screen.getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    public static void printTexts(View view) {
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
