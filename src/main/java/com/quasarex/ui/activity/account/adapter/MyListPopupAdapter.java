/*
 * Fills a list popup with the user's lists, one row per AccountListItemBean, showing the list's
 * image and name. A row also shows a saved mark when that list's included venue ids contain the id
 * given at construction. getView inflates a row binding only when no recycled view is passed in,
 * keeps it in the view's tag and reuses it later. The mBinding field only holds the binding of the
 * row being bound at that moment.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.databinding.ViewListMineBinding;
import com.quasarex.model.AccountListItemBean;

import core.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class MyListPopupAdapter extends BaseAdapter {
    private Context mContext;
    private List<AccountListItemBean> mList = new ArrayList<>();

    private List<String> testList = new ArrayList<>();
    private ViewListMineBinding mBinding;
    private LayoutInflater inflater;
    private LayoutInflater layoutInflater;
    /**
     * Venue id the rows are checked against; a null argument is stored as -1.
     */
    private final Integer mResId;


    public MyListPopupAdapter(Context mContext, List<AccountListItemBean> mList, Integer mResId) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        this.mList = mList;
        inflater = LayoutInflater.from(mContext);
        // Replacing null here keeps mResId.intValue() in getView from unboxing null.
        if (mResId == null) {
            this.mResId = -1;
        } else {
            this.mResId = mResId;
        }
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
            // attachToRoot is false because the ListView adds the returned view itself.
            mBinding = DataBindingUtil.inflate(inflater, R.layout.view_list_mine, parent, false);
            convertView = mBinding.getRoot();
            convertView.setTag(mBinding);
        } else {
            mBinding = (ViewListMineBinding) convertView.getTag();
        }

        // The placeholder shows while Glide loads the image, and dontAnimate turns off the fade
        // into the loaded image.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_squre).dontAnimate();
        Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getListImage())).apply(options).into(mBinding.listMineAvatarIv);
        mBinding.listMineAvatarTv.setText(mList.get(position).getListName());

        // Show the "saved" mark only if this list already contains the venue
        mBinding.listMineSavedLl.setVisibility(View.GONE);
        // The GONE reset just above matters because a recycled row may still show the mark from an
        // earlier item. getIncludedVenueIds must not be null, and an empty list leaves the mark
        // hidden.
        List<Integer> includedVenueIds = mList.get(position).getIncludedVenueIds();
        for (Integer includedVenueId : includedVenueIds) {
            // Comparing intValue() avoids Integer reference equality. Example: with mResId 42 and
            // ids [7, 42], the mark turns visible on the second id and the loop stops.
            if (includedVenueId.intValue() == mResId.intValue()) {
                mBinding.listMineSavedLl.setVisibility(View.VISIBLE);
                break;
            }
        }

        return convertView;
    }


}
