/*
 * Robolectric tests of the boost flow: a faked memory state is set on the ActivityManager shadow,
 * MainActivity is set up to read it, and BoostActivity is then driven by idling the main looper
 * until it starts OptimizeActivity. The tests also check the boost timestamps saved in default
 * preferences and the KB, MB and GB formatting of memory sizes.
 */
package com.jaltetia.gbwasahppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BoostTest {

    @Test
    public void boostCountsDownTheMemoryInUseThenOpensOptimize() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // 1000 MB total and 700 MB free leave 300 MB in use, the ceiling the RAM counter must stay
        // below.
        mi.totalMem = 1000L << 20;
        mi.availMem = 700L << 20;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
        // MainActivity goes first because it works out MainActivity.ramSize from the faked memory
        // info, as the second test shows with zero.
        Robolectric.buildActivity(MainActivity.class).setup();
        StartActivity s = Robolectric.buildActivity(StartActivity.class).setup().get();
        s.findViewById(R.id.btn_boost).performClick();
        // Taken before BoostActivity is built, so the time it saves must fall between this and the
        // check below.
        long before = System.currentTimeMillis();
        BoostActivity b = Robolectric.buildActivity(BoostActivity.class,
                shadowOf(s).getNextStartedActivity()).setup().get();
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(app);
        long t = p.getLong("CheckStateOfAlreadyPhoneBoost", 0);
        assertTrue(t >= before && t <= System.currentTimeMillis());
        // Both preference keys must hold the same time.
        assertEquals(t, p.getLong("saveTimeOfBoostPreviously", 0));
        TextView ram = b.findViewById(R.id.RamSize);
        TreeSet<Integer> shown = new TreeSet<>();
        Intent next = null;
        // Up to 2000 steps of 10 ms, about 20 s, recording every value the counter shows until
        // Boost starts the next screen.
        for (int i = 0; i < 2000 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (ram.getText().length() > 0) shown.add(Integer.parseInt(ram.getText().toString()));
            next = shadowOf(b).getNextStartedActivity();
        }
        // More than one value, all under 300, ending at 1: the counter counted down to 1 rather
        // than jumping straight to the end.
        assertTrue(shown.toString(), shown.size() > 1 && shown.last() < 300 && shown.first() == 1);
        // Once done, the counter is hidden, Optimize is opened and Boost is finishing, so it is
        // not left on the back stack.
        assertEquals(View.INVISIBLE, ram.getVisibility());
        assertEquals(OptimizeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(b.isFinishing());
    }

    @Test
    public void boostWithNoMemoryInUseStillOpensOptimize() throws Exception {
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        // Equal totals mean nothing is in use, so ramSize is 0 and the count-down has nothing to
        // show.
        mi.totalMem = mi.availMem = 1000L << 20;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, MainActivity.ramSize);
        BoostActivity b = Robolectric.buildActivity(BoostActivity.class).setup().get();
        Intent next = null;
        // Even then Optimize must open within about 3 s.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            next = shadowOf(b).getNextStartedActivity();
        }
        assertEquals(OptimizeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void formatMemorySizeStepsFromKbToMbToGb() {
        // Sizes are in KB: below 1024 they stay KB, and 1024 gives 1 MB.
        assertEquals("1023 KB", BoostActivity.formatMemorySize(1023));
        assertEquals("1 MB", BoostActivity.formatMemorySize(1024));
        // 1048575 KB is just under 1024 MB and shows as 1023 MB, so the value is truncated, not
        // rounded; 1048576, which is 1024 × 1024, is the first GB.
        assertEquals("1023 MB", BoostActivity.formatMemorySize(1048575));
        assertEquals("1 GB", BoostActivity.formatMemorySize(1048576));
    }
}
