/*
 * Shows the most popular photos in a list under a header, and opens ShowGalleryActivity sorted by
 * votes from the header's third text. initView sets up the list once, and setData fills the header
 * and installs a new ProfileMostPopularAdapter. setSeeMoreBean is an EventBus subscriber run on
 * the main thread that deletes pictures by gallery id from that adapter's data. The adapter field
 * is shared between setData and setSeeMoreBean, so setData must come first.
 */
package com.quasarex.ui.activity.account.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.databinding.WidgetProfileMostPopularListBinding;
import com.quasarex.model.GalleryPictureBean;
import com.quasarex.ui.activity.account.ShowGalleryActivity;
import com.quasarex.ui.activity.account.adapter.ProfileMostPopularAdapter;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;

import core.util.StringUtil;

import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

public class ProfileMostPopularView extends LinearLayout {


    private Context mContext;
    private WidgetProfileMostPopularListBinding mBinding;

    public ProfileMostPopularView(Context context) {
        super(context);
        initView(context);
    }

    public ProfileMostPopularView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
    public ProfileMostPopularView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = WidgetProfileMostPopularListBinding.inflate(inflater);
        // initRV runs once here, before setData sets any adapter.
        mBinding.profileListTrending.initRV();
        addView(mBinding.getRoot());
    }

    // removes the pictures with the given gallery ids from the list
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setSeeMoreBean(List<Integer> pictureIdList) {
        // Checks each picture against every given id. After a removal, i is decreased so the
        // element that shifted into slot i is checked next, and break stops matching against the
        // removed one. With gallery ids [5, 7, 9] and ids [7], index 1 is removed and i drops to
        // 0, then rises to 1, where 9 is checked.
        List<GalleryPictureBean> listData = profileQingdanAdapter.getListData();
        for (int i = 0; i < listData.size(); i++) {
            for (Integer pictureId : pictureIdList) {
                if (pictureId.intValue() == listData.get(i).getGalleryId()) {
                    listData.remove(i);
                    i--;
                    break;
                }
            }
        }
        // A single notify after all removals redraws the whole list.
        profileQingdanAdapter.notifyDataSetChanged();
    }

    /**
     * Set by setData and read by setSeeMoreBean.
     */
    ProfileMostPopularAdapter profileQingdanAdapter;

    public void setData(ProfileDinerBean.MostPopularPhoto bean, boolean isMineProfile, final String otherProfileId) {
        // TextUtils.isEmpty is true for null or a zero-length string, so the count text is hidden
        // in both cases.
        if (TextUtils.isEmpty(bean.getPhotoAmountString()))
            mBinding.profileWidgetHeadTwoTv.setVisibility(View.GONE);
        else
            mBinding.profileWidgetHeadTwoTv.setVisibility(View.VISIBLE);
        mBinding.profileWidgetHeadOneTv.setText(bean.getTitle());
        mBinding.profileWidgetHeadTwoTv.setText(bean.getPhotoAmountString());

        profileQingdanAdapter = new ProfileMostPopularAdapter(mContext, bean.getMostPopularPhotoList());
        mBinding.profileListTrending.setAdapter(profileQingdanAdapter);
        // A non-empty otherProfileId adds the otherProfilePicId extra to open another user's
        // gallery; otherwise only the votes sort is sent.
        mBinding.profileWidgetHeadThreeTv.setOnClickListener(new OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!StringUtil.isEmpty(otherProfileId)) {
                    mContext.startActivity(new Intent(mContext, ShowGalleryActivity.class).putExtra("otherProfilePicId",otherProfileId)
                            .putExtra("sort", "votes"));
                } else {
                    mContext.startActivity(new Intent(mContext, ShowGalleryActivity.class)
                            .putExtra("sort", "votes"));
                }
            }
        });
    }
}
