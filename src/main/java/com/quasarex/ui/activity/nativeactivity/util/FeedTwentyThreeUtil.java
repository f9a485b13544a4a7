/*
 * Binds a list-type feed card: the author's avatar and name, a small icon and a larger cover image
 * loaded with Glide, and three title lines. A click anywhere on the card opens ListDetailsActivity
 * for the item's list. Everything is done in the constructor.
 */
package com.quasarex.ui.activity.nativeactivity.util;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ViewFeedTypeTwentyThreeBinding;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.list.ListDetailsActivity;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;

import core.util.ImageUtil;

import java.util.List;

public class FeedTwentyThreeUtil {

    public FeedTwentyThreeUtil(Context context, ViewFeedTypeTwentyThreeBinding activityFragmentBinding, FeedBean item, int position, List<FeedBean> feedBean) {
        // These options apply only to the cover image: a placeholder while loading, centre-crop,
        // and no animation. The icon load below uses Glide's defaults.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_squre).centerCrop().dontAnimate();
        // Unlike the suggested-user slots, this avatar sets only head image, id and power status;
        // the diner id is passed in its string form.
        activityFragmentBinding.nativeActivityAvatarAv.setUserBean(new UserBeanBuilder()
                .setHeadImg(item.getDiner().getHeadImage())
                .setUserId(String.valueOf(item.getDiner().getDinerId()))
                .setPowerStatus(item.getDiner().getPowerStatus()));
        // The icon URL goes through ImageUtil.parsePicSizeAndURL with "100","100"; the cover below
        // uses "300","300".
        Glide.with(context)
                .load(ImageUtil.parsePicSizeAndURL(item.getFirstIcon(), "100", "100"))
                .into(activityFragmentBinding.nativeActivityFirstIconIv);
        Glide.with(context)
                .load(ImageUtil.parsePicSizeAndURL(item.getListImage(), "300", "300"))
                .apply(options)
                .into(activityFragmentBinding.nativeActivityRightAvatarIv);
        activityFragmentBinding.nativeActivityHeadFirstTwoTv.setText(item.getDiner().getUserName());
        activityFragmentBinding.nativeActivityFirstTitleTv.setText(item.getFirstTitle());
        activityFragmentBinding.nativeActivitySecondTitleTv.setText(item.getSecondTitle());
        activityFragmentBinding.nativeActivityThirdTitleTv.setText(item.getThirdTitle());

        activityFragmentBinding.nativeActivityAllLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Reports the click to the GrowingIO SDK before navigating.
                VdsAgent.onClick(this, v);
                // The intent is built on the application instance, not the given context, so
                // FLAG_ACTIVITY_NEW_TASK is needed to start it. The list id and list type travel
                // as extras.
                PublicApplication.getInstance().startActivity(new Intent(PublicApplication.getInstance(), ListDetailsActivity.class)
                        .putExtra("listId", item.getListId())
                        .putExtra("listType", item.getListType())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
    }
}
