/*
 * Builds a screen with two tabs, pictures and videos, shown as pages in a ViewPager. onCreate
 * attaches the header and a banner, wires the back area to finish the activity and the floating
 * button to a snackbar, then fills the pager through setupViewPager. After that it links the
 * TabLayout to the pager. TabPagerAdapter keeps fragments and titles in two parallel lists, so a
 * page's position indexes both. Pages must be added before the adapter is set, because nothing
 * here tells the pager about later additions.
 */
package com.jaltetia.gbwasahppro;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import base.BaseActivity;

import fragments.PictureFragment;
import fragments.VideoFragment;

import java.util.ArrayList;
import java.util.List;

import helper.ActivityHelper;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class StatusActivity extends BaseActivity {
    public RelativeLayout backLayout;
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status);
        ActivityHelper.setupHeader(this);
        ActivityHelper.setupBanner(this);

        backLayout = findViewById(R.id.back);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        FloatingActionButton fab = findViewById(R.id.fab);

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar snackbar = Snackbar
                        .make(view, "Replace with your own action", Snackbar.LENGTH_LONG);
                // No listener is given, so the action button stays hidden
                snackbar.setAction("Action", null);
                snackbar.show();
            }
        });
        this.viewPager = findViewById(R.id.viewPager);
        this.tabLayout = findViewById(R.id.tabs);
        // ViewPager raises any limit below 1 to its default of 1, so one page on each side of the
        // current one is still kept alive.
        this.viewPager.setOffscreenPageLimit(0);
        setupViewPager(this.viewPager);
        // This comes after setupViewPager so the tabs are built from an adapter that already has
        // both pages and reads their labels from getPageTitle.
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager());
        // The order of these calls sets the tab order: position 0 is Picture and position 1 is
        // Videos.
        tabPagerAdapter.addFragment(new PictureFragment(), "Picture");
        tabPagerAdapter.addFragment(new VideoFragment(), "Videos");
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.setCurrentItem(0);
    }

    /**
     * The context passed to the constructor is not stored, and the fragment manager given to the
     * superclass creates and keeps the fragment views.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(Context context, FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        /**
         * Adding to both lists in one call keeps them the same length, which getItem, getCount and
         * getPageTitle rely on when they index them by the same position.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }
}
