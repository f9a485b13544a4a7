/*
 * Supplies the pages of a search ViewPager from SearchVenuesMainFragment, SearchListsMainFragment
 * and SearchPplMainFragment, with titles taken from string resources. Each of these three
 * fragments is created on the first request and cached in its field, so later getItem calls for
 * the same position return the same instance. getCount fixes the page count at 3, so getItem's
 * fallback branch runs only if a position outside 0–2 is requested.
 */
package com.quasarex.ui.activity.find.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.findFragment.SearchListsMainFragment;
import com.quasarex.ui.activity.find.findFragment.SearchPplMainFragment;
import com.quasarex.ui.activity.find.findFragment.SearchVenuesHotSearchFragment;
import com.quasarex.ui.activity.find.findFragment.SearchVenuesMainFragment;

public class SearchSectionsPagerAdapter extends FragmentPagerAdapter {
    private final FragmentManager mFragmentManager;

    public SearchSectionsPagerAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
    }

    //<editor-fold desc="Implement">
    private Fragment mFragmentAtPos0;
    private Fragment mFragmentAtPos1;
    private Fragment mFragmentAtPos2;

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        if (position == 0) {
            // Creates the fragment only when the cached field is still null; if the pager asks
            // again, it gets the same instance.
            if (mFragmentAtPos0 == null) {
                mFragmentAtPos0 = SearchVenuesMainFragment.newInstance();
            }
            return mFragmentAtPos0;
        } else if (position == 1) {
            if (mFragmentAtPos1 == null) {
                mFragmentAtPos1 = SearchListsMainFragment.newInstance();
            }
            return mFragmentAtPos1;
        } else if (position == 2) {
            if (mFragmentAtPos2 == null) {
                mFragmentAtPos2 = SearchPplMainFragment.newInstance();
            }
            return mFragmentAtPos2;
        } else {
            // Any other position gets a new SearchVenuesHotSearchFragment on every call, with no
            // caching.
            return SearchVenuesHotSearchFragment.newInstance();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions outside 0–2 fall through to a null title.
        switch (position) {
            case 0:
                return PublicApplication.getInstance().getString(R.string.SearchAllActivity001);
            case 1:
                return PublicApplication.getInstance().getString(R.string.SearchAllActivity002);
            case 2:
                return PublicApplication.getInstance().getString(R.string.SearchAllActivity003);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Show 3 total pages.
        return 3;
    }
//</editor-fold>
}
