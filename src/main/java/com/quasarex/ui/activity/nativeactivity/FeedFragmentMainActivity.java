/*
 * Shows a two-tab feed screen in which one ViewPager, filled by the inner adapter, supplies both
 * the pages and the tab titles of the TabLayout. When a user id is present, the page chosen last
 * time is restored in onCreate and saved on the back key through FeedChoiceIndexManager. The back
 * key never closes the screen directly; it always goes to a double-press exit helper.
 */
package com.quasarex.ui.activity.nativeactivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.nativeactivity.fragment.FeedFollowingFragment;
import com.quasarex.ui.activity.nativeactivity.fragment.FeedPopularFragment;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.StringUtil;
import core.util.WindowsUtil;

public class FeedFragmentMainActivity extends PublicActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;
    /**
     * Holds the remembered tab index between visits; onCreate reads it and onKeyDown writes it,
     * both only for users with an id.
     */
    FeedChoiceIndexManager feedChoiceIndexManager= new FeedChoiceIndexManager();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_fragment_main);
        StatusBarLightMode(this);
        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.title_trans_view));

        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);

        mTabLayout= (TabLayout) findViewById(R.id.tabs);
        // Tabs and their titles are built from the adapter set on the pager just above.
        mTabLayout.setupWithViewPager(mViewPager);

        // Page 0 is the ViewPager default, so users without an id always start on the popular
        // feed.
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            mViewPager.setCurrentItem(feedChoiceIndexManager.getFeedChoicedIndex());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                feedChoiceIndexManager.setFeedChoicedIndex(mViewPager.getCurrentItem());
            }
            DialogUtils.exitBy2Click(this);
            // Returning true consumes the back press so the default finish does not run; leaving
            // is left to exitBy2Click.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Position 1 is the following feed and receives its own position; position 0 and any
            // other value give the popular feed.
            switch (position) {
                case 0:
                    return FeedPopularFragment.newInstance();
                case 1:
                    return FeedFollowingFragment.newInstance(position);
                default:
                    return FeedPopularFragment.newInstance();
            }

        }
        @Override
        public int getCount() {
            // Fixed at two pages, matching the positions that getItem and getPageTitle handle.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.FeedMainActivity001);
                case 1:
                    return getString(R.string.FeedMainActivity002);
            }
            // Positions other than 0 and 1 get no title.
            return null;
        }
    }
}
