package com.quasarex.ui.widget.viewpager.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import com.quasarex.ui.fragment.PublicFragment;

/**
 * A page of a view pager under a shared header: it knows its position in the pager (the
 * "BaseFragment.BUNDLE_FRAGMENT_INDEX" argument) and says whether its scrolling view is being
 * dragged, so the header can decide who scrolls.
 */
public abstract class BaseViewPagerFragment extends PublicFragment {

	protected Context mContext;
	protected int mFragmentIndex;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		mContext = context;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			mFragmentIndex = args.getInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", 0);
		}
	}

	public abstract boolean isViewBeingDragged(MotionEvent event);
}
