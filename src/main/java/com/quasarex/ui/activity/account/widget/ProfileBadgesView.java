/*
 * Shows up to four badges in fixed slots, plus a header whose third text opens a full badge
 * screen. setData stores the badge list, the viewer flag and the other diner id, then setAllBadge
 * fills each slot from the matching list index through setBadge. setBadge draws the title,
 * progress text, tinted progress bar, image and count. Slots without an entry are made INVISIBLE.
 * onClick maps each slot view back to the same list index to open that badge's detail, and passes
 * one of two key strings to AP.gIns().p, chosen by whether the viewer is on their own profile.
 */
package com.quasarex.ui.activity.account.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.WidgetProfileBadgeBinding;
import com.quasarex.ui.activity.account.BadgeMainActivity;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;
import com.quasarex.ui.web.AP;

import core.util.BadgeUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.List;

@SuppressLint("NewApi")
public class ProfileBadgesView extends LinearLayout implements View.OnClickListener {


    /**
     * Kept for Glide loading and for starting activities from clicks.
     */
    private Context mContext;
    private WidgetProfileBadgeBinding mBinding;
    private boolean mIsOfficialAccount = false;//是否官方账号
    /**
     * Stays -1 when the four-argument setData is used, and is sent as the otherDinerId extra by
     * the see-all click.
     */
    private int mOtherDinerId = -1;//他人的dinerid
    private boolean mIsMineProfile = false;//是否在自己的profile界面点击
    /**
     * Held so onClick can find the bean behind a slot by its index; slot one is index 0.
     */
    private List<ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean> mDinerEmblemVos;

    public ProfileBadgesView() {
        super(null);
    }

    public ProfileBadgesView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ProfileBadgesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ProfileBadgesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Inflates the binding with the system LayoutInflater and adds its root as a child; attrs and
     * defStyle are not read. Every other method relies on the mBinding set here.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) this.mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = WidgetProfileBadgeBinding.inflate(inflater);
        addView(mBinding.getRoot());

    }

    public void setData(String headOne, String headTwo, List<ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean> data, boolean isMineProfile) {
        // Passes -1 as the other diner id, the same value mOtherDinerId starts with.
        setData(headOne, headTwo, data, -1, isMineProfile);
    }

    public void setData(String headOne, String headTwo, List<ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean> data, int otherDinerId, boolean isMineProfile) {
        mIsMineProfile = isMineProfile;
        mOtherDinerId = otherDinerId;
        mDinerEmblemVos = data;
        // When StringUtil.isJsonEmpty rejects a heading, the text already in the view stays.
        if (!StringUtil.isJsonEmpty(headOne))
            mBinding.profileWidgetHeadOneTv.setText(headOne);
        if (!StringUtil.isJsonEmpty(headTwo))
            mBinding.profileWidgetHeadTwoTv.setText(headTwo);
        // The see-all listener is attached whether or not any badge data came in.
        mBinding.profileWidgetHeadThreeTv.setOnClickListener(this);
        setAllBadge(data);
    }

    private void setAllBadge(List<ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean> data) {
        // Slot i is filled only when the list has more than i entries. For a list of two, slots
        // one and two are drawn, and slots three and four turn INVISIBLE, which hides them but
        // keeps their space. A null list hides all four.
        if (data != null && data.size() > 0) {
            setBadge(mBinding.profileBadgesOneLl, mBinding.profileBadgesOnePb, mBinding.profileBadgesOneIv, mBinding.profileBadgesOneNumLl, mBinding.profileBadgesOneNumTv, mBinding.profileBadgesOneTextOneTv, mBinding.profileBadgesOneTextTwoTv, data.get(0));
        } else {
            mBinding.profileBadgesOneLl.setVisibility(View.INVISIBLE);
        }
        if (data != null && data.size() > 1) {
            setBadge(mBinding.profileBadgesTwoLl, mBinding.profileBadgesTwoPb, mBinding.profileBadgesTwoIv, mBinding.profileBadgesTwoNumLl, mBinding.profileBadgesTwoNumTv, mBinding.profileBadgesTwoTextOneTv, mBinding.profileBadgesTwoTextTwoTv, data.get(1));
        } else {
            mBinding.profileBadgesTwoLl.setVisibility(View.INVISIBLE);
        }
        if (data != null && data.size() > 2) {
            setBadge(mBinding.profileBadgesThreeLl, mBinding.profileBadgesThreePb, mBinding.profileBadgesThreeIv, mBinding.profileBadgesThreeNumLl, mBinding.profileBadgesThreeNumTv, mBinding.profileBadgesThreeTextOneTv, mBinding.profileBadgesThreeTextTwoTv, data.get(2));
        } else {
            mBinding.profileBadgesThreeLl.setVisibility(View.INVISIBLE);
        }
        if (data != null && data.size() > 3) {
            setBadge(mBinding.profileBadgesFourLl, mBinding.profileBadgesFourPb, mBinding.profileBadgesFourIv, mBinding.profileBadgesFourNumLl, mBinding.profileBadgesFourNumTv, mBinding.profileBadgesFourTextOneTv, mBinding.profileBadgesFourTextTwoTv, data.get(3));
        } else {
            mBinding.profileBadgesFourLl.setVisibility(View.INVISIBLE);
        }
    }

    private void setBadge(LinearLayout llOut, ProgressBar pb, ImageView iv, LinearLayout llNum, TextView tvNum,
                          TextView tvOne, TextView tvTwo, final ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean bean) {
        // The slot's click listener is attached only here, so a slot gets it only once it has a
        // bean.
        llOut.setOnClickListener(this);
        if (!StringUtil.isEmpty(bean.getTitle())) {
            tvOne.setText(bean.getTitle());
        }
        if (!StringUtil.isEmpty(bean.getProgressString())) {
            tvTwo.setText(bean.getProgressString());
        }
        // -1 means no progress value and leaves the bar at what it showed before.
        if (bean.getProgress() != -1) {
            pb.setProgress(bean.getProgress());
        }
        if (!StringUtil.isEmpty(bean.getColor())) {
            // Color.parseColor takes forms such as #RRGGBB and throws IllegalArgumentException on
            // text it cannot parse. SRC_IN tints the progress drawable with the result.
            int color = Color.parseColor(bean.getColor());
            pb.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        // Glide loads the address built from getAndroidImage with the arguments 200 and 200 into
        // the slot's image view.
        Glide.with(mContext).load(ImageUtil.parsePNGPicSizeAndURL(bean.getAndroidImage(), "200", "200")).into(iv);
        llOut.setVisibility(View.VISIBLE);
        // The count shows only for amounts above one. An amount of 3 shows "3", while 1 or 0
        // removes the count view with GONE.
        if (bean.getAmount() > 1) {
            llNum.setVisibility(View.VISIBLE);
            tvNum.setText(String.valueOf(bean.getAmount()));
        } else {
            llNum.setVisibility(View.GONE);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Slot ids map to list indexes 0 to 3, in the same order setAllBadge fills them.
        switch (v.getId()) {
            case R.id.profileBadgesOneLl:
                // One key string goes to AP.gIns().p on the viewer's own profile and another on
                // someone else's; all four slots use the same pair.
                if (mIsMineProfile) {
                    AP.gIns().p("ANDROID_MD_ME_BADGETS_BADGE_OUTSIDE_CLICK");
                } else {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_BADGETS_OUTSIDE_BADGE_CLICK");
                }
                BadgeUtil.showWithBadgeDetail(mContext,mDinerEmblemVos.get(0));
                break;
            case R.id.profileBadgesTwoLl:
                if (mIsMineProfile) {
                    AP.gIns().p("ANDROID_MD_ME_BADGETS_BADGE_OUTSIDE_CLICK");
                } else {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_BADGETS_OUTSIDE_BADGE_CLICK");
                }
                BadgeUtil.showWithBadgeDetail(mContext,mDinerEmblemVos.get(1));
                break;

            case R.id.profileBadgesThreeLl:
                if (mIsMineProfile) {
                    AP.gIns().p("ANDROID_MD_ME_BADGETS_BADGE_OUTSIDE_CLICK");
                } else {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_BADGETS_OUTSIDE_BADGE_CLICK");
                }
                BadgeUtil.showWithBadgeDetail(mContext,mDinerEmblemVos.get(2));
                break;
            case R.id.profileBadgesFourLl:
                if (mIsMineProfile) {
                    AP.gIns().p("ANDROID_MD_ME_BADGETS_BADGE_OUTSIDE_CLICK");
                } else {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_BADGETS_OUTSIDE_BADGE_CLICK");
                }
                BadgeUtil.showWithBadgeDetail(mContext,mDinerEmblemVos.get(3));
                break;
            case R.id.profileWidgetHeadThreeTv://点击所有徽章
                if (mIsMineProfile) {
                    AP.gIns().p("ANDROID_MD_ME_BADGETS_SEE_MORE_CLICK");
                } else {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_BADGETS_SEE_MORE_CLICK");
                }
                // Passes the stored diner id and viewer flag as extras. FLAG_ACTIVITY_NEW_TASK
                // lets the start work when mContext is not an Activity.
                mContext.startActivity(new Intent(mContext, BadgeMainActivity.class).putExtra("otherDinerId", mOtherDinerId).putExtra("mIsMineProfile", mIsMineProfile)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
        }
    }
}
