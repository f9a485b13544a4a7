/*
 * Hosts two tabs of badge lists in a ViewPager and labels the tabs with counts the lists report.
 * Each tab is a BadgeListFragment whose column count is its tab position plus one. The activity
 * registers on the EventBus in onCreate and unregisters in onDestroy. Between those calls, each
 * fragment's BadgeTitleEvent arrives on the main thread in notifyTopNumber, which rewrites the
 * matching tab's text. The diner id and own-profile flag from the launching intent are stored
 * before the pager asks for fragments, so every fragment receives them.
 */
package com.quasarex.ui.activity.account;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

import core.util.StatusBarUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class BadgeMainActivity extends PublicActivity {

    private SectionsPagerAdapter mSectionsPagerAdapter;

    private ViewPager mViewPager;
    private ImageView app_iv_back;
    private TabLayout mTabLayout;
    private int mOtherDinerId;
    private boolean mIsMineBadge;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_badge_main);
        StatusBarLightMode(this);
        StatusBarUtil.setTransparent(this);
        // Registered before the pager is attached, so events posted once the fragments load
        // already have a subscriber.
        EventBus.getDefault().register(this);
        // Create the adapter that will return a fragment for each of the two
        // primary sections of the activity.
        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        // Read before setAdapter below, because getItem reads these fields when it creates the
        // fragments; -1 means the intent carried no id.
        mOtherDinerId = getIntent().getIntExtra("otherDinerId", -1);
        mIsMineBadge = getIntent().getBooleanExtra("mIsMineProfile", false);
        // Set up the ViewPager with the sections adapter.
        mViewPager = (ViewPager) findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        mTabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tabs take their labels from getPageTitle until notifyTopNumber replaces them with
        // counts.
        mTabLayout.setupWithViewPager(mViewPager);

        app_iv_back = (ImageView) findViewById(R.id.app_iv_back);
        app_iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifyTopNumber(BadgeTitleEvent event) {
        // Column count 1 updates tab 0 and count 2 updates tab 1; other values change nothing. For
        // example, an event with column count 2 and number 5 sets tab 1 to ProfileActivity007
        // formatted with 5.
        if((event.getmColumnCount()-1) == 0){
            mTabLayout.getTabAt(0).setText(String.format(getString(R.string.ProfileActivity006),event.getNumber()));
        }else if((event.getmColumnCount()-1) == 1){
            mTabLayout.getTabAt(1).setText(String.format(getString(R.string.ProfileActivity007),event.getNumber()));
        }
    }

    /**
     * A [FragmentPagerAdapter] that returns a fragment corresponding to
     * one of the sections/tabs/pages.
     */
    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 gives column count 1 and position 1 gives 2, which match the tab indices
            // notifyTopNumber updates.
            return BadgeListFragment.newInstance(position + 1,mOtherDinerId,mIsMineBadge);
        }

        @Override
        public int getCount() {
            // Show 2 total pages.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.ProfileActivity008);
                case 1:
                    return getString(R.string.ProfileActivity009);
            }
            // Reached only for positions outside the two pages.
            return null;
        }
    }

    /**
     * Sent by BadgeListFragment after each non-empty load; mColumnCount identifies the sending tab
     * and number is its badge count.
     */
    public static class BadgeTitleEvent{
        int mColumnCount;
        int number;
        public int getmColumnCount() {
            return mColumnCount ;
        }
        public void setmColumnCount(int mColumnCount) {
            this.mColumnCount = mColumnCount;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }
}
