/*
 * Shows the detail screen for one restaurant, identified by the "resId" intent extra, and builds
 * it in two network stages. onCreate puts a placeholder fragment in the top container and posts a
 * detail request. Its response fills the basic and info sections and then starts a "detail_extra"
 * request, whose response fills the mid, review and recommendation sections. The parsed beans are
 * kept in fields and exposed through getters, and a RefreshMenuEvent re-fetches the detail and
 * re-attaches the info section. A bottom bar routes taps through onClick to review, photo,
 * check-in, share, save-to-list and report actions; check-in posts to the server and picks one of
 * several reward popups from the reply.
 */
package com.quasarex.ui.activity.find;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.core.bean.vo.GiftVo;
import com.quasarex.core.bean.vo.RestaurantDetailVo;
import com.quasarex.databinding.ActivityRestaurantDetailsActivityCosplayBinding;
import com.quasarex.newkotlin.util.Density;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.account.popup.ListShowPopupWindow;
import com.quasarex.ui.activity.find.event.RefreshMenuEvent;
import com.quasarex.ui.activity.find.findFragment.ResDefaultAnimFragment;
import com.quasarex.ui.activity.find.findFragment.ResFiveBottomRecommendFragment;
import com.quasarex.ui.activity.find.findFragment.ResFourReviewFragment;
import com.quasarex.ui.activity.find.findFragment.ResOneTopBasicFragment;
import com.quasarex.ui.activity.find.findFragment.ResThreeMidFragment;
import com.quasarex.ui.activity.find.findFragment.ResTwoInfoFragment;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import core.util.AccountUtil;
import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.BottomPopupUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.DisplayUtil;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.PermissionUtils;
import core.util.SkipPageUtil;
import core.util.StatusBarUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;
import core.util.location.LocationUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements all five section interaction callbacks, of which only onOneInteraction does anything.
 * Also acts as the single click listener for the bottom bar and the closed-venue banner.
 */
public class RestaurantDetailsActivity extends PublicActivity implements
        ResOneTopBasicFragment.OnOneResTopInteraction,
        ResTwoInfoFragment.OnTwoResTopInteraction,
        ResThreeMidFragment.OnThreeResTopInteraction,
        ResFourReviewFragment.OnFourResTopInteraction,
        ResFiveBottomRecommendFragment.OnFiveResTopInteraction, View.OnClickListener {

    /**
     * Set in onCreate before any other method runs; every later method assumes it is non-null.
     */
    private ActivityRestaurantDetailsActivityCosplayBinding mBinding;

    /**
     * Section fragments. All but the mid one are created on first use and then reused by their
     * trans method.
     */
    private Fragment mOneTopFragment;
    private Fragment mTwoInfoFragment;
    private Fragment mThreeMidFragment;
    private Fragment mFourReviewFragment;
    private Fragment mFiveBottomRecommendFragment;

    /**
     * Shared by every fragment swap and overwritten each time; it only lives within the method
     * that began it.
     */
    private FragmentTransaction mTransaction;

    /**
     * Null until the first detail response arrives; refreshMenu replaces it with a freshly parsed
     * bean.
     */
    private ResDetailsBean mResBean;
    /**
     * Null until detail_extra responds; read by transFourReview and getResExtrasBean.
     */
    private ResExtrasBean mResExtrasBean;
    private String mResId;
    private String keyPos;
    private String pos;
    private int isAd;
    private String isPromoTarget;
    /**
     * Last accepted value of scrollY / 4 in setTopColor, used as the reference for its 10-unit
     * dead band.
     */
    private int mHomeScrollY;

    /**
     * Set when the detail_extra response arrives; until then onOneInteraction ignores a "bottom"
     * request.
     */
    private boolean mExtraLoadFinished = false;
    /**
     * Cleared the first time the bottom edge of the visible scroll area reaches the mid progress
     * bar.
     */
    private boolean isNeverLoadBottom = true;

    // canReview:是否可以评论
    private int canReview;

    /**
     * Analytics parameters with the single RESTAURANT_ID entry, passed to tracking calls and
     * returned by getActionMap.
     */
    private Map<String, String> mActionResId = new HashMap<>();

    /**
     * Returns null when the intent carries no extras; loadBasicData checks for that before reading
     * the source keys.
     */
    private Bundle getExtraBundle() {
        return getIntent().getExtras();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout is inflated after the density change.
        Density.setCustomDensity(this, PublicApplication.getInstance());
        mBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_restaurant_details_activity_cosplay);
        // Full-screen background shown while loading; the detail callback hides it 500 ms after
        // the data arrives.
        mBinding.ivResDetailBg.setVisibility(View.VISIBLE);
        // Needed for refreshMenu to receive events; paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // A missing extra leaves mResId null, and it is sent as-is in every request and analytics
        // map.
        mResId = getIntent().getStringExtra("resId");
        keyPos = getIntent().getStringExtra("keyPos");
        pos = getIntent().getStringExtra("pos");
        isAd = getIntent().getIntExtra("isAd", 0);

        isPromoTarget = getIntent().getStringExtra("isPromoTarget");

        mActionResId.put("RESTAURANT_ID", mResId);
        mBinding.titleBack.setOnClickListener(v -> finish());

        // Order matters: the placeholder goes into resTopBase before loadData, so transOneTopBasic
        // later replaces it in the same container.
        setNestScroll();

        loadDefaultAnim();

        loadData();

        setBottomOnclick();

        AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW");
        AP.gIns().p("ANDROID_MD_CLICK_VENUE_DETAIL", mActionResId);

    }

    private void setNestScroll() {
        // Posted so the scroll view has been laid out and getHeight returns its real size. The
        // height is read once, so later size changes are not reflected in the threshold.
        mBinding.resDetailNestedScrollView.post(() -> {
            int scrollViewHeight = mBinding.resDetailNestedScrollView.getHeight();

            mBinding.resDetailNestedScrollView.setOnScrollChangeListener(
                    (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

                        setTopColor(scrollY);

                        // Example: a 1600 px tall view and a progress bar at y 2400 trip this at
                        // scrollY 800, and only once because the flag is cleared.
                        if (isNeverLoadBottom && scrollY + scrollViewHeight >= mBinding.redMidProgressBar.getY()) {

                            isNeverLoadBottom = false;
                        }
                    });
        });


    }

    /**
     * 状态栏恢复半透明
     */
    @Override
    protected void setStatusBar() {
        // Overrides the base activity's status bar setup so the header image can extend behind a
        // translucent status bar.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    /**
     * 刷新菜单
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshMenu(RefreshMenuEvent event) {
        // Runs on the main thread. It posts the same detail endpoint with only restaurantId,
        // without isAd, position or vIndex. It then replaces mResBean and refreshes only the info
        // section; the other sections keep what they already showed.
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("restaurantId", mResId);
        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/detail", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String json) throws JSONException {
                JSONObject responseJson = new JSONObject(json);
                mResBean = GsonUtil.getGson().fromJson(responseJson.optString("resultObject"), ResDetailsBean.class);
                transTwoInfo();
                //刷新了新的菜单,在转换FM 的时候初始化图片列表
                ResTwoInfoFragment fragment = ((ResTwoInfoFragment) mTwoInfoFragment);
                fragment.refreshMenuPhoto();
            }
        }, false);

    }


    /**
     * A null saved flag returns early. A value of 1 switches the save button to the saved text,
     * colour and yellow icon. Any other value leaves the layout's default look.
     */
    private void loadBottomSaved() {
        if (mResBean.getRealtimeStatus().getIsVenueSaved() == null) {
            return;
        }
        if (mResBean.getRealtimeStatus().getIsVenueSaved() == 1) {
            mBinding.resDetailSaveTv.setText(getString(R.string.MeetPage050));
            mBinding.resDetailSaveTv.setTextColor(getResources().getColor(R.color.bg_main));
            mBinding.resDetailSaveIv.setImageResource(R.mipmap.icon_list_add_to_list_yellow);
        }
    }

    /**
     * Quarters scrollY and ignores changes of 10 or less from the last accepted value. Example:
     * scrollY 200 gives 50, so alpha is 0.5. scrollY 440 gives 110, above 100, so alpha is 1.
     * scrollY 40 gives 10, which snaps to 0 and makes the bar fully transparent.
     */
    private void setTopColor(int scrollY) {
        int scroll = scrollY / 4;
        if (mHomeScrollY > scroll + 10
                || mHomeScrollY < scroll - 10) {
            mHomeScrollY = scroll;
            if (mHomeScrollY > 100) {
                // Past 100 the alpha is written only when it is not already 1, so further
                // scrolling does no work.
                if (mBinding.resDetailTopYellow.getAlpha() != 1) {
                    mBinding.resDetailTopYellow.setAlpha(1);
                    mBinding.resDetailTopNameTv.setAlpha(1);
                }
            } else {
                // Values of 10 or less become 0, so the bar is fully hidden near the top instead
                // of staying faintly visible.
                if (mHomeScrollY <= 10) {
                    mHomeScrollY = 0;
                }
                float alpha = mHomeScrollY / 100f;
                mBinding.resDetailTopYellow.setAlpha(alpha);
                mBinding.resDetailTopNameTv.setAlpha(alpha);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no RefreshMenuEvent reaches a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void setBottomOnclick() {
        // All bottom-bar buttons share onClick, which branches on the view id.
        mBinding.resDetailsPost.setOnClickListener(this);
        mBinding.resDetailsPhoto.setOnClickListener(this);
        mBinding.resDetailsCheckIn.setOnClickListener(this);
        mBinding.resDetailsShare.setOnClickListener(this);
        mBinding.resDetailsSave.setOnClickListener(this);
        mBinding.resDetailsMore.setOnClickListener(this);

        // tvContent and tvOk sit in the flAttention banner, which is shown only when the venue
        // status is -1.
        mBinding.tvContent.setOnClickListener(this);
        mBinding.tvOk.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // Reports the page resume with the restaurant id before the base class handles onResume.
        AP.gIns().pageTrace(mContext,
                "RESUME",
                this.getClass().getSimpleName(), "", mActionResId);
        super.onResume();
    }

    private void loadData() {

        // Only the basic detail is requested here; the extra data request starts from inside its
        // response.
        loadBasicData();
    }

    private void loadDefaultAnim() {
        try {
            // Runs during onCreate and uses plain commit, unlike the trans methods, which run from
            // network callbacks and use commitAllowingStateLoss. Any exception is printed and
            // swallowed.
            mTransaction = getSupportFragmentManager().beginTransaction();
            ResDefaultAnimFragment fragment = ResDefaultAnimFragment.newInstance();
            // replace runs while the argument is evaluated, so the fragment is placed before
            // VdsAgent is called with the transaction and the result.
            VdsAgent.onFragmentTransactionReplace(mTransaction, R.id.resTopBase, fragment,
                    mTransaction.replace(R.id.resTopBase, fragment));
            mTransaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载所有基础数据.
     */
    private void loadBasicData() {

        // position and vIndex can be added from both the bundle keys and the keyPos/pos fields, in
        // that order, under the same parameter names.
        BonRPsAdapter p = new BonRPsAdapter();
        p.addBodyParameter("restaurantId", mResId);

        Bundle bundle = getExtraBundle();
        if (bundle != null) {
            // isAd is sent whenever the intent has any extras, which includes the usual resId
            // case.
            p.addBodyParameter("isAd", isAd + "");
            String position = bundle.getString("餐厅明细加载来源的key");
            if (!TextUtils.isEmpty(position))
                p.addBodyParameter("position",
                        bundle.getString("餐厅明细加载来源的key"));
            String vIndex = bundle.getString("餐厅明细加载来源所在的位置的key");
            if (!TextUtils.isEmpty(vIndex))
                p.addBodyParameter("vIndex",
                        bundle.getString("餐厅明细加载来源所在的位置的key"));

        }
        //明细加载来源的key
        if (!TextUtils.isEmpty(keyPos)) {
            p.addBodyParameter("position", keyPos);
        }
        //餐厅明细加载来源所在的位置的key
        if (!TextUtils.isEmpty(pos)) {
            // When pos is set, isAd is added here a second time together with vIndex.
            p.addBodyParameter("isAd", isAd + "");
            p.addBodyParameter("vIndex", pos);
        }
        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/detail", p, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public void parseJsonData(String json) throws JSONException {
                JSONObject resultObjectJson = new JSONObject(json);
                mResBean = GsonUtil.getGson().fromJson(
                        resultObjectJson.optString("resultObject"),
                        ResDetailsBean.class);

                // If venueBase is missing, canReview keeps its default of 0 and the review button
                // below is disabled.
                if (mResBean != null && mResBean.getVenueBase() != null) {
                    canReview = mResBean.getVenueBase().getCanReview();
                    // A venue status of -1 shows the banner with the guideline text. Any other
                    // status hides it.
                    if (mResBean.getVenueBase().getVenueStatus() == -1) {
                        mBinding.flAttention.setVisibility(View.VISIBLE);
                        mBinding.tvContent.setText(Html.fromHtml(getResources().getString(R.string.SearchDetailsActivity035)));
                    } else {
                        mBinding.flAttention.setVisibility(View.GONE);
                    }
                }
                // Only a value of 1 enables the review button. Any other value greys out its icon
                // and text and makes the button unclickable.
                if (canReview == 1) {
                    mBinding.resDetailsPost.setClickable(true);
                    mBinding.ivReview.setImageResource(R.mipmap.icon_res_detail_post);
                    mBinding.tvReview.setTextColor(ContextCompat.getColor(RestaurantDetailsActivity.this, R.color.bg_black));
                } else {
                    mBinding.resDetailsPost.setClickable(false);
                    mBinding.ivReview.setImageResource(R.mipmap.icon_res_detail_unclick);
                    mBinding.tvReview.setTextColor(ContextCompat.getColor(RestaurantDetailsActivity.this, R.color.bddd));
                }

                if (mResBean != null && mResBean.getVenueBase() != null
                        && !TextUtils.isEmpty(mResBean.getVenueBase().getName())) {
                    mBinding.resDetailTopNameTv.setText(mResBean.getVenueBase().getName());
                }

                // 加载一般
                transOneTopBasic();
                // Basic and info sections are attached and the saved state applied before the
                // extra request starts, so the top of the page is filled first.
                transTwoInfo();
                loadBottomSaved();

                Log.i(TAG, "resFourReview: " + mBinding.resFourReview.getY());
                // 加载第二个数据
                loadExtraData(mResBean);

                // Posting on the recommend container delays the hiding of the overlay and progress
                // bar by 500 ms after the sections are committed.
                mBinding.resFiveBottomRecommend.postDelayed(() -> {
                    mBinding.ivResDetailBg.setVisibility(View.GONE);
                    mBinding.redMidProgressBar.setVisibility(View.GONE);
                }, 500);

            }
        }, true);
    }

    /**
     * 加载额外数据
     */
    private void loadExtraData(ResDetailsBean mResBean) {
        // The parameter shadows the field, so this callback checks the bean passed in, not one
        // that refreshMenu may have stored since.
        BonRPsAdapter p = new BonRPsAdapter();
        p.addBodyParameter("restaurantId", mResId);
        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/detail_extra", p,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        JSONObject resultObjectJson = new JSONObject(json);

                        // Set before the beans are parsed, so onOneInteraction allows the scroll
                        // even if a later step throws.
                        mExtraLoadFinished = true;
                        mResExtrasBean = GsonUtil.getGson().fromJson(resultObjectJson.optString("resultObject"), ResExtrasBean.class);
                        // The review section is attached only when canReview is 1. transFourReview
                        // adds its own checks on the extras and the review info.
                        if (mResBean != null && mResBean.getVenueBase() != null
                                && mResBean.getVenueBase().getCanReview() == 1) {
                            transFourReview();
                        }
                        // Mid and recommendation sections are attached on every extra response,
                        // whatever the review state.
                        transThreeMid();
                        transFiveBottomRecommend();

                        ViewTreeObserver vto = mBinding.resDetailNestedScrollView.getViewTreeObserver();

                        // When opened as a promotion target with a non-empty promotion list, the
                        // page scrolls on the next layout pass. The scroll puts resThreeMid 60 dp
                        // below the top. Example: mid at y 1800 px with 60 dp equal to 180 px
                        // scrolls to 1620. The listener removes itself, so this runs once.
                        if ("1".equals(isPromoTarget)) {
                            if (mResBean != null && mResBean.getPromotionInfo() != null
                                    && mResBean.getPromotionInfo().getPromotionVoList() != null
                                    && mResBean.getPromotionInfo().getPromotionVoList().size() > 0) {
                                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        mBinding.resDetailNestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        mBinding.resDetailNestedScrollView.scrollTo(0,
                                                (int) mBinding.resThreeMid.getY() - DisplayUtil.dip2px(RestaurantDetailsActivity.this, 60));
                                    }
                                });
                            }
                        }

                        // Hides the progress bar again 500 ms after the lower sections are
                        // committed.
                        mBinding.resFiveBottomRecommend.postDelayed(() ->
                                mBinding.redMidProgressBar.setVisibility(View.GONE), 500);
                    }
                }, false);

    }

    /**
     * Fragment 大块信息.
     */

    // top base,右上角分享收藏
    private void transOneTopBasic() {
        try {
            // Created once and reused; replacing with the same instance re-attaches it to
            // resTopBase.
            if (mOneTopFragment == null) {
                mOneTopFragment = ResOneTopBasicFragment.newInstance();
            }
            mTransaction = getSupportFragmentManager().beginTransaction();
            VdsAgent.onFragmentTransactionReplace(mTransaction, R.id.resTopBase, mOneTopFragment,
                    mTransaction.replace(R.id.resTopBase, mOneTopFragment));
            mTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // top block, 图片,营业时间,评分等
    private void transTwoInfo() {
        try {
            // Reused across calls, which lets refreshMenu cast this field and call
            // refreshMenuPhoto after re-attaching it.
            if (mTwoInfoFragment == null) {
                mTwoInfoFragment = ResTwoInfoFragment.newInstance();
            }
            mTransaction = getSupportFragmentManager().beginTransaction();
            VdsAgent.onFragmentTransactionReplace(mTransaction, R.id.resTwoInfo, mTwoInfoFragment,
                    mTransaction.replace(R.id.resTwoInfo, mTwoInfoFragment));
            mTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // MID
    private void transThreeMid() {
        try {

            // Unlike the other sections, a new instance is created on every call.
            mThreeMidFragment = ResThreeMidFragment.newInstance();
            mTransaction = getSupportFragmentManager().beginTransaction();
            VdsAgent.onFragmentTransactionReplace(mTransaction, R.id.resThreeMid, mThreeMidFragment,
                    mTransaction.replace(R.id.resThreeMid, mThreeMidFragment));
            mTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // MID: 餐厅评论
    private void transFourReview() {
        // Skipped when the extras or their review info are missing or canReview is 0. It reads
        // mResBean.getVenueBase() without a null check, relying on the caller's check.
        if (mResExtrasBean != null
                && mResExtrasBean.getReviewInfo() != null
                && mResBean.getVenueBase().getCanReview() != 0) {
            try {
                if (mFourReviewFragment == null) {
                    mFourReviewFragment = ResFourReviewFragment.newInstance();
                }
                mTransaction = getSupportFragmentManager().beginTransaction();
                VdsAgent.onFragmentTransactionReplace(mTransaction, R.id.resFourReview, mFourReviewFragment,
                        mTransaction.replace(R.id.resFourReview, mFourReviewFragment));
                mTransaction.commitAllowingStateLoss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // BOTTOM: 水平滑动,尝试,推荐
    private void transFiveBottomRecommend() {
        try {
            if (mFiveBottomRecommendFragment == null) {
                mFiveBottomRecommendFragment = ResFiveBottomRecommendFragment
                        .newInstance();
            }
            mTransaction = getSupportFragmentManager().beginTransaction();
            VdsAgent.onFragmentTransactionReplace(mTransaction, R.id.resFiveBottomRecommend,
                    mFiveBottomRecommendFragment,
                    mTransaction.replace(R.id.resFiveBottomRecommend,
                            mFiveBottomRecommendFragment));
            mTransaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the last parsed detail; null before the first detail response.
     */
    public ResDetailsBean getResBean() {
        return mResBean;
    }

    /**
     * Returns the shared analytics map itself, so any change made by a caller alters later
     * tracking calls.
     */
    public Map<String, String> getActionMap() {
        return mActionResId;
    }

    /**
     * Returns null until detail_extra has responded.
     */
    public ResExtrasBean getResExtrasBean() {
        return mResExtrasBean;
    }

    /**
     * 餐厅基本信息的回调
     */

    @Override
    public void onOneInteraction(String type) {
        // Scrolls to the bottom only for "bottom" and only after extras loaded; any other type, or
        // an early call, is ignored.
        if ("bottom".equals(type) && mExtraLoadFinished) {
            mBinding.resDetailNestedScrollView.fullScroll(View.FOCUS_DOWN);
        }
    }

    /**
     * No-op; the info section's callbacks are accepted but ignored.
     */
    @Override
    public void onTwoInteraction(String type) {

    }

    @Override
    public void onThreeInteraction(String type) {

    }

    @Override
    public void onFourInteraction(String type) {

    }

    @Override
    public void onFiveInteraction(String type) {

    }

    /**
     * 店铺详情,更多评论礼品动画.
     */
    private void loadAddPoindPraiseAnim(int point, GiftVo vo) {

        // Shows the point view and the praise view together. Tapping opens the coupon page with
        // the gift type as tabIndex, so gift type 2 sends {"tabIndex":2}. A null gift type only
        // logs and opens nothing.
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
        TextView mPointNum = view.findViewById(R.id.profile_point_num_tv);
        mPointNum.setText("+" + point);
        View praiseView = LayoutInflater.from(mContext).inflate(R.layout.view_center_praise, null);

        DialogUtils.showBigShadowNotify((Activity) mContext, view, praiseView, () -> {
            if (vo.getGitfType() == null) {
                DialogUtils.printLog("", "领取礼物的类型为空");
                return;
            }
            ToWebPageUtil.redirectRequireLogin("my-cards-coupon", "{\"tabIndex\":" + vo.getGitfType() + "}", false, mContext);

        });
    }

    private void loadAddPoindAnim(int point, JSONObject resultJson) {
        // Chooses the popup from resultExtra. lastCheckinInvite "1" gives the share prompt;
        // otherwise a non-empty pointExtraText gives the extra-points view; otherwise the plain
        // points view. An empty resultExtra shows nothing, and parse errors are printed and
        // swallowed.
        try {

            if (!StringUtil.isJsonEmpty(resultJson.optString("resultExtra"))) {
                JSONObject json = new JSONObject(resultJson.optString("resultExtra"));
                String lastCheckinInvite = json.optString("lastCheckinInvite");
                String pointExtra = json.optString("pointExtra");
                String pointExtraText = json.optString("pointExtraText");

                if (!StringUtil.isEmpty(lastCheckinInvite) && "1".equals(lastCheckinInvite)) {
                    //弹出最后一次签到分享
                    loadLastCheckinView();
                } else if (!StringUtil.isEmpty(pointExtraText)) {
                    loadMorePoint(point, pointExtra, pointExtraText);
                } else {
                    normalCheckin(point);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadMorePoint(int point, String pointExtra, String pointExtraText) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_extra_point, null);
        TextView mPointNum = view.findViewById(R.id.profile_point_num_tv);
        TextView doublePointCBT = view.findViewById(R.id.doublePointCBT);
        doublePointCBT.setText(pointExtraText);

        TextView doublePointTv = view.findViewById(R.id.doublePointTv);
        // Only the first character of the formatted text is enlarged to the sp26 dimension; false
        // means that size is in pixels. The points are shown without the "+" prefix and the popup
        // closes after 3000 ms.
        SpannableString spannableString = new SpannableString(String.format(getString(R.string.RestaurantDetailsActivity143), pointExtra));
        AbsoluteSizeSpan ab = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp26), false);
        spannableString.setSpan(ab, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        doublePointTv.setText(spannableString);

        mPointNum.setText(String.valueOf(point));
        DialogUtils.showBigShadowNotify((Activity) mContext, view, 3000L);
    }

    private void normalCheckin(int point) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
        TextView mPointNum = view.findViewById(R.id.profile_point_num_tv);
        // Points are shown with a leading "+", so 5 appears as "+5".
        mPointNum.setText("+" + point);
        DialogUtils.showBigShadowNotify((Activity) mContext, view);
    }

    /**
     * Shows the last-check-in share prompt. The info text opens the surprise-event page, which
     * requires login.
     */
    private void loadLastCheckinView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_share_for_more_chance, null);
        TextView moreChanceInfoTv = view.findViewById(R.id.moreChanceInfoTv);
        TextView moreChanceShareTv = view.findViewById(R.id.moreChanceShareTv);

        moreChanceInfoTv.setOnClickListener(v -> ToWebPageUtil.redirectRequireLogin("surprise-event", true, mContext));
        Dialog dialog = DialogUtils.showBigShadowNotify((Activity) mContext,
                view, 0L, R.style.notifyTheme);

        moreChanceShareTv.setOnClickListener(v -> {
            // Nothing happens if the venue base is missing; otherwise the prompt is dismissed
            // before the share sheet opens.
            if (mResBean.getVenueBase() == null) {
                return;
            }
            dialog.dismiss();
            String title = getString(R.string.RestaurantDetailsActivity141);
            String intro = getString(R.string.RestaurantDetailsActivity142);
            // Title, intro, link and image are fixed rather than taken from this restaurant.
            String url = URLManager.getApplicationUrl() + "surprise-event-pre";
            SelectShareChannelPopupWindow popupWindow = new SelectShareChannelPopupWindow(this, title, intro, url, ImageUtil.parseUrl("http://himg.dineguide.example/gift.png"));
            popupWindow.showAtLocation(mBinding.titleBack, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            VdsAgent.showAtLocation((PopupWindow) popupWindow, mBinding.titleBack, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            //加载分享
            HttpUtil.postData(mContext, "@ALAN_NEW@/users/invite/shareLink", null, new HttpUtil.HttpCallbackAdapter() {
            }, false);
        });
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // The switch runs inside a try, so any exception in a branch is printed and that tap is
        // dropped.
        VdsAgent.onClick(this, view);
        try {
            switch (view.getId()) {
                // The banner's button closes the screen.
                case R.id.tv_ok:
                    finish();
                    break;
                // 评论按钮
                case R.id.res_details_post: {
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_POST_CLICK");
                    // Review requires loaded venue data and a logged-in user; isNeedshowLogin
                    // returning true stops here.
                    if (mResBean == null || mResBean.getVenueBase() == null) {
                        return;
                    }
                    if (AccountUtil.isNeedshowLogin(null, null, "resId", mResId)) {
                        return;
                    }
                    try {
                        // Maps the vote action to the "mLiked" extra: 0 gives null, 1 gives "1", 2
                        // gives "0", and any other value gives null.
                        String nowRemark = mResBean.getRealtimeStatus().getVoteAction()
                                .intValue() == 0 ? null : (mResBean
                                .getRealtimeStatus().getVoteAction()
                                .intValue() == 1 ? "1"
                                : (mResBean.getRealtimeStatus()
                                .getVoteAction().intValue() == 2 ? "0"
                                : null));
                        // Started with request code 1111; this class does not override
                        // onActivityResult.
                        startActivityForResult(new Intent(mContext, AddReviewActivity.class)
                                        .putExtra("mResId", mResId)
                                        .putExtra("mResName",
                                                mResBean.getVenueBase().getName())
                                        .putExtra("resIcon",
                                                mResBean.getVenueBase().getThumbnail())
                                        .putExtra("mLiked", nowRemark),
                                1111);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case R.id.res_details_photo:
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_POST_ADD_PHOTO_CLICK");
                    // Photo upload needs only the login check, not loaded venue data.
                    if (AccountUtil.isNeedshowLogin(null, null, "resId", mResId)) {
                        return;
                    }
                    startActivity(new Intent(mContext, FoodGalleryUploadActivity.class).putExtra("mResId", mResId));
                    break;
                case R.id.res_details_check_in: {

                    Map<String, String> mapa = new HashMap<>();
                    mapa.put("restaurantId", mResId);
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_CLICK", mapa);
                    // Three paths: no coarse location permission asks for it. Permission with GPS
                    // off offers GPS settings. Permission with GPS on asks the user to confirm the
                    // check-in.
                    boolean location = PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                    boolean enable = LocationUtil.checkIfOpenGPS(this);
                    if (location) {
                        if (enable) {
                            // The positive button (MSGI0002) only logs the "no" event; the
                            // negative button (MSGI0001) runs checkIn. A null venue base throws
                            // here and the outer catch drops the tap.
                            DialogUtils.twoBtnDialog(RestaurantDetailsActivity.this, String.format(getString(R.string.RestaurantDetailsActivity148), mResBean.getVenueBase().getName()), "",
                                    getString(R.string.MSGI0002),
                                    getString(R.string.MSGI0001), new DialogUtils.TwoBtnDialogCallback() {

                                        @Override
                                        public void positiveClick(TextView btn, int type, String content) {
                                            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_NO_CLICK");
                                        }

                                        @Override
                                        public void negativeClick(TextView btn) {
                                            checkIn();
                                        }
                                    });
                        } else {
                            // With GPS off, the negative button opens the GPS settings; the
                            // positive one does nothing.
                            DialogUtils.twoBtnDialog(this, null, getString(R.string.SearchDetailsActivity022), getString(R.string.MSGI0002),
                                    getString(R.string.MSGI0001), new DialogUtils.TwoBtnDialogCallback() {

                                        @Override
                                        public void positiveClick(TextView btn, int type, String content) {
                                        }

                                        @Override
                                        public void negativeClick(TextView btn) {
                                            LocationUtil.openGpsSetting(mContext);
                                        }
                                    });
                        }
                    } else {
                        // Without permission, the request goes through the base activity's
                        // checkPermission with the rationale string.
                        checkPermission(this, null, R.string.RequestPermission001, Manifest.permission.ACCESS_COARSE_LOCATION);
                    }
                    break;
                }

                case R.id.res_details_share: {
                    AP.gIns().p("ANDROID_MD_CLICK_VENUE_SHARS", mActionResId);
                    Map<String, String> mapa = new HashMap<>();
                    mapa.put("restaurantId", mResId);
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_SHARE_CLICK", mapa);
                    // Share needs the venue base; the address info is read without a null check.
                    if (mResBean.getVenueBase() == null) {
                        return;
                    }
                    ResDetailsBean.VenueBaseBean base = mResBean.getVenueBase();
                    String title = base.getName();
                    String address = "";
                    // Language "0" joins address and secondary address, and other languages use
                    // the address alone. The literal text "null" is then removed, so "12 Main St"
                    // plus a null secondary address becomes "12 Main St".
                    if (!TextUtils.isEmpty(mResBean.getAddressInfo().getAddress())) {
                        if ("0".equals(PublicApplication.getInstance().getLang())) {
                            address = mResBean.getAddressInfo().getAddress() + mResBean.getAddressInfo().getSecAddress();
                            address = address.replaceAll("null", "");
                        } else {
                            address = mResBean.getAddressInfo().getAddress();
                            address = address.replaceAll("null", "");
                        }
                    }
                    String url = URLManager.getApplicationUrl() + "venue-detail-pre?restaurantId=" + mResId;
                    // An empty thumbnail falls back to a fixed image path. Either way the image
                    // URL is sized to 100 by 100.
                    String img = StringUtil.isEmpty(base.getThumbnail()) ? "detail.jpg?imageView2/1/w/" + "100" + "/h/" + "100"
                            + "/q/50/format/jpg" : base.getThumbnail();
                    String parseUrl = ImageUtil.parsePicSizeAndURL(img, "100", "100");

                    SelectShareChannelPopupWindow popupWindow = new SelectShareChannelPopupWindow(this, title, address, url, parseUrl);
                    popupWindow.showAtLocation(mBinding.resDetailsShare, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    VdsAgent.showAtLocation((PopupWindow) popupWindow, mBinding.resDetailsShare, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    break;
                }
                case R.id.res_details_save:
                    Map<String, String> mapa = new HashMap<>();
                    mapa.put("restaurantId", mResId);
                    AP.gIns().p("ANDROID_MD_CLICK_VENUE_SAVETOLIST", mapa);

                    // An empty user id opens the login screen instead of the list popup.
                    if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                        startActivity(new Intent(mContext, LoginOne.class));
                        return;
                    }
                    ResDetailsBean.VenueBaseBean bean = mResBean.getVenueBase();
                    if (bean == null) {
                        return;
                    }
                    String name = "";
                    // The parsed name is passed to the popup only for language "0"; other
                    // languages pass an empty name.
                    if (!StringUtil.isJsonEmpty(bean.getName())) {
                        name = StringUtil.parseResName(bean.getName());
                    }

                    RestaurantDetailVo vo = new RestaurantDetailVo();
                    vo.setRestaurantId(bean.getRestaurantId());
                    if ("0".equals(PublicApplication.getInstance().getLang())) {
                        ListShowPopupWindow popupWindow = new ListShowPopupWindow(mContext, "", name, vo);
                        popupWindow.showAtLocation(mBinding.resDetailsSave, Gravity.BOTTOM, 0, 0);
                        VdsAgent.showAtLocation((PopupWindow) popupWindow, mBinding.resDetailsSave, Gravity.BOTTOM, 0, 0);
                    } else {
                        ListShowPopupWindow popupWindow = new ListShowPopupWindow(mContext, "", "", vo);
                        popupWindow.showAtLocation(mBinding.resDetailsSave, Gravity.BOTTOM, 0, 0);
                        VdsAgent.showAtLocation((PopupWindow) popupWindow, mBinding.resDetailsSave, Gravity.BOTTOM, 0, 0);
                    }
                    break;
                case R.id.res_details_more:
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_MORE_DOT_CLICK");
                    // The more menu offers two actions, report an error or file a complaint. Both
                    // need loaded venue data and both close the static BottomPopupUtil.menuWindow
                    // after starting their activity.
                    BottomPopupUtil.startSelect((Activity) mContext, view, new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            if (getResBean() == null || getResBean().getVenueBase() == null) {
                                return;
                            }
                            Intent intent = new Intent(RestaurantDetailsActivity.this, ReportErrorActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("ResId", mResId);
                            bundle.putString("ResName", getResBean().getVenueBase().getName());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            BottomPopupUtil.menuWindow.dismiss();
                        }
                    }, R.string.RestaurantDetailsActivity027, new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View view) {
                            VdsAgent.onClick(this, view);
                            if (getResBean() == null || getResBean().getVenueBase() == null) {
                                return;
                            }
                            Intent intent = new Intent(RestaurantDetailsActivity.this, ReportComplaintsActivity.class);

                            Bundle bundle = new Bundle();
                            bundle.putString("ResId", mResId);
                            bundle.putString("Resthumbnail", getResBean().getVenueBase().getThumbnail());
                            bundle.putString("ResName", getResBean().getVenueBase().getName());
                            bundle.putString("ResCuisine", getResBean().getVenueBase().getCuisine());
                            bundle.putString("ResArea", getResBean().getVenueBase().getArea());
                            intent.putExtras(bundle);
                            startActivity(intent);
                            BottomPopupUtil.menuWindow.dismiss();
                        }
                    }, R.string.RestaurantDetailsActivity149);
                    break;
                case R.id.tv_content:
                    // Opens the guideline page through SkipPageUtil with page type 32 and the page
                    // name as JSON.
                    SkipPageUtil.Companion.to(this, 32, 0, "{\"pageName\":\"http://www.dineguide.example/page/guideline\"}");
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when it stops early for login or location, and false once the request is sent;
     * the dialog caller ignores the result.
     */
    private boolean checkIn() {

        AP.gIns().p("ANDROID_MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_YES_CLICK");
        // The icon and text turn yellow before the login and location checks, so they stay yellow
        // even when no request is sent.
        mBinding.resDetailCheckInIconIv.setImageResource(R.mipmap.icon_res_check_in_yellow);
        mBinding.resDetailCheckInTextIv.setTextColor(getResources().getColor(R.color.bg_main));

        if (StringUtil.isEmpty(Constant.getUserId())) {
            startActivity(new Intent(mContext, LoginOne.class));
            return true;
        }
        // A null latitude, or one equal to that exact string, counts as no location and shows a
        // location hint instead of posting.
        if (Constant.getUserEntity().getLatitude() == null
                || "4.9E-324".equals(Constant.getUserEntity().getLatitude())) {
            DialogUtils.showIconInCenter(mContext, mBinding.resDetailsCheckIn,
                    R.drawable.icon_location, R.string.SearchDetailsActivity024);
            return true;
        }
        BonRPsAdapter p = new BonRPsAdapter();
        p.addBodyParameter("restaurantId", mResId);
        p.addBodyParameter("type", "1");
        p.addBodyParameter("userId", Constant.getUserId());
        // Latitude is sent as x and longitude as y.
        p.addBodyParameter("x", Constant.getUserEntity().getLatitude());
        p.addBodyParameter("y", Constant.getUserEntity().getLongitude());
        // Unlike the other requests, this path has no @ALAN_NEW@ prefix.
        HttpUtil.postData(mContext, "/restaurantlist/add.json", p, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public boolean resultCodeReturn(String messag) {
                // Non-success result codes show the server's message in a centred toast with the
                // checked-in icon.
                DialogUtils.showIconInCenter(mContext, mBinding.resDetailsCheckIn,
                        R.drawable.icon_feed_post_checked_in, messag);
                return true;
            }

            @Override
            public void parseJsonData(String json) throws JSONException {
                AP.gIns().p("ANDROID_MD_BACKEND_DATA_VENUE_DETAIL_CHECKIN_SUCCESS");
                JSONObject responseJson = new JSONObject(json);
                // optInt yields 0 when resultData is missing, so the popups then show zero points.
                int point = responseJson.optInt("resultData");
                String resultObject = responseJson.optString("resultObject");
                String badgeString = responseJson.optString("emblems");
                List<EmblemBaseVo> badgeList = GsonUtil.getGson().fromJson(badgeString, (new TypeToken<List<EmblemBaseVo>>() {
                }).getType());

                //资格 类型 判断
                if (!StringUtil.isJsonEmpty(resultObject) && resultObject.length() > 2) {
                    GiftVo vo = GsonUtil.getGson().fromJson(resultObject, GiftVo.class);
                    loadAddPoindPraiseAnim(point, vo);
                } else if (badgeList != null && !badgeList.isEmpty() && badgeList.get(0) != null) {
                    // 弹出徽章
                    BadgeUtil.showBadge(mContext, badgeList.get(0));
                } else {
                    if (responseJson.optInt("isBoss") != 0) {
                        //动画飞出和老板座位标签展示
                        ImageUtil.getImageLoader().loadImage(ImageUtil.parseUrl(Constant.getUserEntity().getHeadImage()), new SimpleImageLoadingListener() {
                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                //加载失败显示默认头像
                                View popBossView = LayoutInflater.from(mContext).inflate(R.layout.view_boss_popupwindow, null);
                                ImageView mBadgeTitleIv = popBossView.findViewById(R.id.badge_title_iv);
                                mBadgeTitleIv.setImageResource(R.drawable.icon_profile_head_big);


                                DialogUtils.showBigShadowNotify((Activity) mContext, popBossView, 2000L);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                View popBossView = LayoutInflater.from(mContext).inflate(R.layout.view_boss_popupwindow, null);
                                if (loadedImage != null) {
                                    ImageView mBadgeTitleIv = popBossView.findViewById(R.id.badge_title_iv);
                                    mBadgeTitleIv.setImageBitmap(loadedImage);
                                } else {
                                    //加载失败显示默认头像
                                    ImageView mBadgeTitleIv = popBossView.findViewById(R.id.badge_title_iv);
                                    mBadgeTitleIv.setImageResource(R.drawable.icon_profile_head_big);
                                }

                                DialogUtils.showBigShadowNotify((Activity) mContext, popBossView, 2000L);
                            }
                        });
                    } else {
                        loadAddPoindAnim(point, responseJson);
                    }

                }
                // Runs the adapter's default handling after the popup has been chosen.
                super.parseJsonData(json);
            }
        }, false);
        return false;
    }
}
