/*
 * Robolectric tests for the tab indicator helpers. Each test builds a real TabLayout with tabs()
 * and then checks three things: the rectangle TabIndicatorInterpolator computes for a tab, how the
 * linear and sine interpolators move a drawable between two tabs, and when TabLayoutChangeListener
 * places a badge.
 */
package com.jaltetia.gbwasahppro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.app.AppCompatActivity;
import app.tabindicator.*;
import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.tabs.TabLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabIndicatorTest {

    /**
     * Two tabs split a 400 by 48 layout, so each tab is 200 wide. The second tab holds a 100 by 20
     * custom view.
     */
    private TabLayout tabs() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabLayout t = new TabLayout(a);
        View wide = new View(a);
        wide.setLayoutParams(new LinearLayout.LayoutParams(100, 20));
        t.addTab(t.newTab().setText("i"));
        t.addTab(t.newTab().setCustomView(wide));
        a.setContentView(t, new LinearLayout.LayoutParams(400, 48));
        // Idling the main looper runs the pending layout pass; without it every width is still 0.
        shadowOf(Looper.getMainLooper()).idle();
        return t;
    }

    private static View tab(TabLayout t, int i) {
        return t.getTabAt(i).view;
    }

    @Test
    public void tabRectIsTabOrCentredContent() {
        TabLayout t = tabs();
        View a = tab(t, 0), b = tab(t, 1);
        assertEquals(200, a.getWidth());
        t.setTabIndicatorFullWidth(true);
        assertEquals(new RectF(200, 0, 400, 48), TabIndicatorInterpolator.getTabRect(t, b));
        t.setTabIndicatorFullWidth(false);
        // The content rect is the 100 by 20 view centred in the 200..400 by 48 tab, which gives
        // 250..350 across and (48 - 20) / 2 = 14 to 34 down.
        assertEquals(new RectF(250, 14, 350, 34), TabIndicatorInterpolator.getTabRect(t, b));
        RectF r = TabIndicatorInterpolator.getTabRect(t, a);
        // The one-letter label is widened to a 24 dp minimum, kept centred on the tab's midpoint
        // of 100.
        int min = Math.round(24 * a.getResources().getDisplayMetrics().density);
        assertEquals(min, r.width(), 0);
        assertEquals(100, r.centerX(), 0);
    }

    @Test
    public void indicatorMovesBetweenTabs() {
        TabLayout t = tabs();
        View a = tab(t, 0), b = tab(t, 1);
        ColorDrawable d = new ColorDrawable();
        d.setBounds(0, 40, 0, 48);
        TabIndicatorInterpolator lin = new TabIndicatorInterpolator();
        // Fractions 0, 0.5 and 1 move both edges from 0..200 to 200..400, while the drawable's
        // 40..48 height is kept.
        int[][] want = {{0, 200}, {100, 300}, {200, 400}};
        for (int i = 0; i < 3; i++) {
            lin.updateIndicator(t, a, b, i / 2f, d);
            assertEquals(new Rect(want[i][0], 40, want[i][1], 48), d.getBounds());
        }
        SineIndicatorInterpolator sine = new SineIndicatorInterpolator();
        for (View[] p : new View[][] {{a, b}, {b, a}}) {
            sine.updateIndicator(t, p[0], p[1], 0.5f, d);
            // In both directions, the sine curve at halfway reaches past the linear 100..300 on
            // each side.
            assertTrue(d.getBounds().toString(), d.getBounds().left < 100 && d.getBounds().right > 300);
        }
    }

    @Test
    public void layoutChangeSetsBadgeBoundsOnlyForVisibleBadgedTab() {
        TabLayout t = tabs();
        BadgeDrawable badge = t.getTabAt(0).getOrCreateBadge();
        TabLayout.TabView v = t.getTabAt(0).view;
        View text = v.getChildAt(1);
        TabLayoutChangeListener l = new TabLayoutChangeListener(v, text);
        badge.setBounds(0, 0, 0, 0);
        l.onLayoutChange(text, 0, 0, 0, 0, 0, 0, 0, 0);
        // A visible anchor gets nonempty badge bounds; once the anchor is hidden, the bounds stay
        // empty.
        assertFalse(badge.getBounds().isEmpty());
        badge.setBounds(0, 0, 0, 0);
        text.setVisibility(View.INVISIBLE);
        l.onLayoutChange(text, 0, 0, 0, 0, 0, 0, 0, 0);
        assertTrue(badge.getBounds().isEmpty());
        // Tab 1 has no badge, so this call passes just by not throwing.
        new TabLayoutChangeListener(t.getTabAt(1).view, tab(t, 1)).onLayoutChange(text, 0, 0, 0, 0, 0, 0, 0, 0);
    }
}
