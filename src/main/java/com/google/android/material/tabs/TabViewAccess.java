package com.google.android.material.tabs;

/**
 * Opens TabView's package-private content size to app.tabindicator.
 */
public class TabViewAccess {

    public static int getContentWidth(TabLayout.TabView tabView) {
        return tabView.getContentWidth();
    }

    public static int getContentHeight(TabLayout.TabView tabView) {
        return tabView.getContentHeight();
    }
}
