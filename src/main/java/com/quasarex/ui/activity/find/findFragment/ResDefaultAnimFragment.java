package com.quasarex.ui.activity.find.findFragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.R;
import com.quasarex.databinding.FragmentResDefaultAnimBinding;
import com.quasarex.ui.fragment.PublicFragment;

/**
 * Placeholder shown in the venue's top section while its details load (fragment_res_default_anim).
 * RestaurantDetailsActivity replaces it with ResOneTopBasicFragment once the details arrive.
 */
public class ResDefaultAnimFragment extends PublicFragment {
    private FragmentResDefaultAnimBinding mBinding;

    public static ResDefaultAnimFragment newInstance() {
        return new ResDefaultAnimFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_res_default_anim, container, false);
        return mBinding.getRoot();
    }
}
