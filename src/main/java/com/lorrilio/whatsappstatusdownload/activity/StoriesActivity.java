/*
 * Screen with two tabs that list images and videos from the status store, plus a banner ad and an
 * interstitial ad. The toolbar title depends on StatusFileStore.currentTab. A ViewPager and a
 * TabLayout are linked in both directions, so swiping and tapping stay in sync. getInterstitialAd
 * is a static accessor for the interstitial field.
 */
package com.lorrilio.whatsappstatusdownload.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import app.status.fragments.ImageListFragment;
import app.status.fragments.VideoListFragment;
import app.ui.listeners.FullScreenAdListener;
import app.status.storage.StatusFileStore;

import com.lorrilio.whatsappstatusdownload.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class StoriesActivity extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    public static InterstitialAd getInterstitialAd(StoriesActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.st_activity_saved_stories);
        // The interstitial is created and starts loading when the screen is created, and
        // FullScreenAdListener receives its ad events.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_adunitid));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new FullScreenAdListener(this));
        Toolbar toolbar = findViewById(R.id.toolbar);
        // "recent" selects the recent-stories title, any other tab the saved one;
        // currentTab must be non-null.
        toolbar.setTitle(getString(StatusFileStore.currentTab.equals("recent") ? R.string.title_activity_recent_stories : R.string.title_activity_saved_stories));
        setSupportActionBar(toolbar);
        // These calls depend on setSupportActionBar having installed the toolbar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        TabsAdapter tabsAdapter = new TabsAdapter(getSupportFragmentManager());
        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(tabsAdapter);
        TabLayout tabLayout = findViewById(R.id.tabs);
        // The page listener moves the tab indicator when the pager is swiped.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // The tab listener moves the pager when a tab is tapped; together with the previous line
        // this keeps both views in step.
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        ((AdView) findViewById(R.id.adView)).loadAd(new AdRequest.Builder().build());
    }

    /**
     * Declared as an inner, non-static class so its constructor can call the activity's getString
     * for the tab titles.
     */
    public class TabsAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList();
        public final List<String> titles = new ArrayList();

        public TabsAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
            this.fragments.clear();
            // Fragments and titles are added in matching order, so index 0 is images and index 1
            // is videos in both lists.
            this.fragments.add(new ImageListFragment());
            this.titles.add(getString(R.string.tab_image));
            this.fragments.add(new VideoListFragment());
            this.titles.add(getString(R.string.tab_video));
        }

        @Override
        public int getCount() {
            // Fixed at 2, matching the two fragments added in the constructor.
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instances built in the constructor; FragmentPagerAdapter asks for a
            // position only when it has no fragment for it already.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same index as getItem, so each tab label lines up with its fragment.
            return titles.get(position);
        }
    }
}
