/*
 * A LinearLayout that shows two header texts and a horizontal RecyclerView of monthly activity
 * values, in one of two forms. setData scales integer counts so the largest becomes 100, derives
 * item widths and a minimum height from the screen size, and binds ProfileActivityRecyclerAdapter.
 * setMonthActivitys binds the string list to ProfileMonthlyAdapter unchanged. Item clicks and
 * clicks on the third header view both call jumpMap, which opens FeedNativeActivity for the user's
 * own profile or for mOtherProfileId. A setter must run first, since it stores the flags jumpMap
 * reads.
 */
package com.quasarex.ui.activity.account.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.WidgetMonthlyActivityBinding;
import com.quasarex.ui.activity.account.FeedNativeActivity;
import com.quasarex.ui.activity.account.adapter.ProfileActivityRecyclerAdapter;
import com.quasarex.ui.activity.account.adapter.ProfileMonthlyAdapter;
import com.quasarex.ui.web.AP;

import core.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class MonthlyActivityView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private WidgetMonthlyActivityBinding mBinding;
    private boolean mIsOfficialAccount = false;
    //判断是不是自己的档案行为
    private boolean mIsMineProfile = false;
    /**
     * Sent as the dinerId extra only when this is not the user's own profile.
     */
    private String mOtherProfileId;
    //等级
    private int mLevel;

    public MonthlyActivityView() {
        super(null);
    }

    public MonthlyActivityView(Context context) {
        super(context);
        if (!isInEditMode())
            init(context, null, 0);
    }

    public MonthlyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            init(context, attrs, 0);
    }

    public MonthlyActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode())
            init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        mContext = context;
        //布局实例化
        mBinding = WidgetMonthlyActivityBinding.inflate((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        addView(mBinding.getRoot());
    }

    /**
     * 活跃度列表
     *
     * @param context
     */
    private void setAllProgress(Context context, List<Integer> countList) {
        // The cast requires context to be an Activity; the display metrics come from its window.
        WindowManager wm = ((Activity) context).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int number = countList.size();
        int padding = DensityUtil.dip2px(mContext, 20);
        //屏幕宽度减去 左右边距
        int screenWidth = metrics.widthPixels - padding;
        double w = (double) screenWidth;
        // Splits the width into 2n + (n-1) equal halves, each item taking two; e.g. 1060 px and 12
        // items give 1060*2/35 ≈ 60.57 px, and eventWidthPx ≈ 30.29.
        double widthPx = w * 2 / (number * 2 + (number - 1));
        double eventWidthPx = widthPx / 2;
        double minPx = (double) (metrics.heightPixels);
        // Scales 100 px by screen height relative to 720; e.g. a 1280 px high screen gives
        // 100*1280/720 ≈ 177.8.
        double minHeightPx = 100.00 * (minPx / 720.00);
        int widthPxone = (int) (widthPx * 10);
        // First decimal digit of widthPx; for 60.57 this is 605 % 10 = 5.
        int widthints = widthPxone % 10;
        //长度折半后，由于长度定义为整数，因此扔掉的小数位 作为判断是否进位的依据
        int eventWidthPxone = (int) (eventWidthPx * 10);
        int eventWidthIntPxone = eventWidthPxone % 10;
        // Adds one pixel only when the two first decimal digits sum to more than 10; in the
        // example 5 + 2 = 7, so widthPx stays 60.57.
        if ((widthints + eventWidthIntPxone) > 10) {
            widthPx = widthPx + 1;
        }
        // Rescales countList in place, so the adapter receives the scaled values.
        rectifyMonthlyRank(countList);
        ProfileActivityRecyclerAdapter profileActivityRecyclerAdapter = new ProfileActivityRecyclerAdapter(mContext,
                countList, number, widthPx, eventWidthPx, minHeightPx, mLevel, view -> {
            jumpMap();
        });
        RecyclerView activityRv = mBinding.monthlyActivityRv;
        activityRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        activityRv.setAdapter(profileActivityRecyclerAdapter);
    }

    /**
     * rank值修正器
     * 数据组中的 最大值 修正成100, 其他值按比例算出来
     *
     * @param monthlyData
     */
    private void rectifyMonthlyRank(List<Integer> monthlyData) {
        List<Integer> tempData = new ArrayList<>();
        // An empty list leaves max at -1, and the scaling loop then runs over no elements, so the
        // list stays empty.
        int max = -1;
        for (int rank : monthlyData) {
            if (max < rank) {
                max = rank;
            }
        }
        // A list whose largest value is 0 is returned unchanged, so the rate never divides by
        // zero.
        if (max == 0) {
            return;
        }
        double rate = 100.00 / (double) max;
        for (int i = 0; i < monthlyData.size(); i++) {
            double rank = monthlyData.get(i).doubleValue();
            // Truncates toward zero; e.g. [2, 5, 8] has max 8 and rate 12.5, giving [25, 62, 100].
            tempData.add((int) (rank * rate));
        }
        // Replacing the contents rather than the list object means the caller's list holds the
        // scaled values.
        monthlyData.clear();
        monthlyData.addAll(tempData);
    }

    /**
     * 设置数据
     */
    public void setData(String headOne, String headTwo, List<Integer> countList,
                        boolean isMineProfile, String otherProfileId, int level) {
        mLevel = level;
        mIsMineProfile = isMineProfile;
        mOtherProfileId = otherProfileId;
        mBinding.profileWidgetHeadOneTv.setText(headOne);
        mBinding.profileWidgetHeadTwoTv.setText(headTwo);
        mBinding.profileWidgetHeadThreeTv.setOnClickListener(this);
        // mLevel must already be set here, since setAllProgress passes it to the adapter.
        setAllProgress(mContext, countList);
    }

    public void setMonthActivitys(String headOne, String headTwo, List<String> countList,
                                  boolean isMineProfile, String otherProfileId, int level) {
        mLevel = level;
        mIsMineProfile = isMineProfile;
        mOtherProfileId = otherProfileId;
        mBinding.profileWidgetHeadOneTv.setText(headOne);
        mBinding.profileWidgetHeadTwoTv.setText(headTwo);
        mBinding.profileWidgetHeadThreeTv.setOnClickListener(this);
        //活跃度组件
        RecyclerView memberLevelRv = mBinding.monthlyActivityRv;
        memberLevelRv.setLayoutManager(new LinearLayoutManager(mContext));
        memberLevelRv.setHasFixedSize(true);
        memberLevelRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // Removes any fling listener set on the RecyclerView earlier, so flings use the default
        // scrolling.
        memberLevelRv.setOnFlingListener(null);
        memberLevelRv.setOverScrollMode(OVER_SCROLL_NEVER);//滑动后不显示背景
        ProfileMonthlyAdapter profileMonthlyAdapter = new ProfileMonthlyAdapter(countList, view -> {
            jumpMap();
        });
        memberLevelRv.setAdapter(profileMonthlyAdapter);
    }

    /**
     * 跳转活跃地图
     */
    private void jumpMap() {
        // The event key passed to AP.gIns().p depends on whether this is the user's own profile.
        if (mIsMineProfile) {//本人档案
            AP.gIns().p("ANDROID_MD_ME_ACTIVITY_OR_SEE_MORE_CLICK");
        } else {//其他人档案
            AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_ACTIVITY_OR_SEE_MORE_CLICK");
        }

        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity; only
        // the other-profile intent carries dinerId.
        if (mIsMineProfile) {
            mContext.startActivity(new Intent(mContext, FeedNativeActivity.class)
                    .putExtra("isShowFootprint", true)
                    .putExtra("mIsMineProfile", mIsMineProfile)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            mContext.startActivity(new Intent(mContext, FeedNativeActivity.class)
                    .putExtra("dinerId", mOtherProfileId)
                    .putExtra("isShowFootprint", true)
                    .putExtra("mIsMineProfile", mIsMineProfile)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }

    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the third header view gets this listener, and both data setters attach it.
        switch (v.getId()) {
            case R.id.profileWidgetHeadThreeTv://跳转活跃地图
                jumpMap();
                break;

        }
    }
}
