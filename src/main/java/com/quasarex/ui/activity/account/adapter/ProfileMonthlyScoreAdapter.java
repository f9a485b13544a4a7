/*
 * Gives a list view one row of score bar per BonappChoiceMenuVo in the list, though no field of
 * the item is read. Each row's bar gets the width given at construction and a fixed height of 300.
 * Both are set on every getView, so recycled rows are sized the same. Row bindings are kept in
 * each view's tag and reused.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;
import com.quasarex.databinding.ViewProfileScoreBinding;

import java.util.ArrayList;
import java.util.List;

public class ProfileMonthlyScoreAdapter extends BaseAdapter {
    private Context mContext;
    private List<BonappChoiceMenuVo> mList = new ArrayList<>();
    private ViewProfileScoreBinding mBinding;
    private LayoutInflater inflater;
    /**
     * Bar width in pixels applied to every row.
     */
    private int mOnePbWidth;


    public ProfileMonthlyScoreAdapter(Context context, List<BonappChoiceMenuVo> list,int OnePbWidth) {
        mOnePbWidth=OnePbWidth;
        this.mContext = context;
        this.mList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            mBinding = DataBindingUtil.inflate(inflater, R.layout.view_profile_score, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ViewProfileScoreBinding) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so every bar ends with the same size.
        setPbWidthHeigh(mBinding);
        return convertView;
    }

    private void setPbWidthHeigh(ViewProfileScoreBinding viewProfileScoreBinding) {
        ViewGroup.LayoutParams layoutParams = viewProfileScoreBinding.profileScorePb.getLayoutParams();
        layoutParams.width = mOnePbWidth;
        // Layout params take pixels, so this height is not scaled by screen density.
        layoutParams.height = 300;
        viewProfileScoreBinding.profileScorePb.setLayoutParams(layoutParams);
    }
}
