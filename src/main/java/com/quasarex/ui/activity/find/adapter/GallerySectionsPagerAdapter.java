package com.quasarex.ui.activity.find.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.quasarex.ui.activity.find.findFragment.ResDetailGalleryFragment;
import com.quasarex.ui.activity.find.findModel.GalleryCategoryBean;

import java.util.List;

/**
 * A {@link FragmentPagerAdapter} that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class GallerySectionsPagerAdapter extends FragmentPagerAdapter {

    private final List<GalleryCategoryBean> mCategoryList;
    private final String mResId;

    /**
     * Holds the list by reference. Each category becomes one page, and all pages share the same
     * resId.
     */
    public GallerySectionsPagerAdapter(FragmentManager fm, List<GalleryCategoryBean> list, String resId) {
        super(fm);
        mCategoryList = list;
        mResId = resId;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return ResDetailGalleryFragment.newInstance(mResId, mCategoryList.get(position).getKey());
    }

    @Override
    public int getCount() {
        // One page per gallery category.
        return mCategoryList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The tab shows the category's value, while the fragment receives its key.
        return mCategoryList.get(position).getValue();
    }
}
