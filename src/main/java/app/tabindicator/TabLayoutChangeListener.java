package app.tabindicator;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.badge.BadgeUtils;
import com.google.android.material.tabs.TabLayout;

public class TabLayoutChangeListener implements View.OnLayoutChangeListener {

    public final TabLayout.TabView tab;
    public final View tabView;

    public TabLayoutChangeListener(TabLayout.TabView tab, View tabView) {
        this.tab = tab;
        this.tabView = tabView;
    }

    /**
     * Sets the bounds of the tab's badge against the watched view after every layout pass, but
     * only while that view is VISIBLE and the tab has a badge.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (tabView.getVisibility() == View.VISIBLE) {
            BadgeDrawable badge = tab.getTab().getBadge();
            if (badge != null) {
                BadgeUtils.setBadgeDrawableBounds(badge, tabView, null);
            }
        }
    }
}
