/*
 * Shows one of four panels (tap in, tapped in, follow, followed), chosen by a type number, and
 * sends the matching request when a panel is tapped. setTapInType records the type in mType and
 * makes only that panel visible. onClick routes the tap-in panel to daka and both follow panels to
 * followDiner. daka posts the current user id, shows a badge, a gift popup or a points popup, and
 * then switches to the tapped-in panel. followDiner flips between follow and followed before its
 * request is sent and flips back on failure, so setmOtherProfileId should be called before a
 * follow tap.
 */
package com.quasarex.ui.activity.account.widget;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.core.bean.vo.GiftVo;
import com.quasarex.databinding.WidgetTapInBinding;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;

import core.util.AnimatorUtil;
import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ScreenUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class ProfileTapInView extends LinearLayout implements OnClickListener {

    private boolean mIsOfficialAccount = false;

    /**
     * Profile id sent as followDinerId. It is empty until setmOtherProfileId is called.
     */
    private String mOtherProfileId = "";
    private Context mContext;
    private WidgetTapInBinding mBinding;
    /**
     * Current panel type, as last passed to setTapInType or flipped by followDiner. It is -1 until
     * the first call, and getTapInType returns it as is.
     */
    private int mType = -1;

    /**
     * Set while a tap-in request is pending so repeated taps send one request. It is cleared when
     * the response is parsed or the request fails.
     */
    private boolean mIsDakaing;
    /**
     * Set while a follow request is pending. It is cleared on parse, on failure or when the login
     * screen is opened instead.
     */
    private boolean mIsFollowing = false;


    public ProfileTapInView() {
        super(null);
    }

    public ProfileTapInView(Context context) {
        super(context);
        // Edit mode skips init, so mBinding is not set there.
        if (!isInEditMode()) {
            init(context, null, 0);
        }
    }


    public ProfileTapInView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            init(context, attrs, 0);
        }
    }

    public ProfileTapInView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            init(context, attrs, defStyle);
        }
    }

    /**
     * Inflates the binding and adds its root as this layout's child. All four panels get this
     * class as click listener, but onClick acts on only three ids, so a tap on the tapped-in panel
     * does nothing.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBinding = WidgetTapInBinding.inflate(inflater);
        mBinding.profileTapInLl.setOnClickListener(this);
        mBinding.profileTapInedLl.setOnClickListener(this);
        mBinding.profileFollowLl.setOnClickListener(this);
        mBinding.profileFollowedLl.setOnClickListener(this);
        addView(mBinding.getRoot());
    }

    /**
     * Values of 90 dip or less are ignored and the current minimums stay. The tap-in minimum goes
     * on layoutTapInLl, while the other three go on the panels themselves. For example, 120 is
     * converted once per view by ScreenUtil.dip2px and set on all four.
     */
    public void setMinWidth(int dip) {
        if (dip <= 90) {
            return;
        }
        mBinding.layoutTapInLl.setMinimumWidth(ScreenUtil.dip2px(mContext, dip));
        mBinding.profileTapInedLl.setMinimumWidth(ScreenUtil.dip2px(mContext, dip));
        mBinding.profileFollowLl.setMinimumWidth(ScreenUtil.dip2px(mContext, dip));
        mBinding.profileFollowedLl.setMinimumWidth(ScreenUtil.dip2px(mContext, dip));
    }

    /**
     * Unlike setMinWidth there is no lower bound here, so any value is converted and set on the
     * same four views.
     */
    public void setMinHeight(int dip) {
        mBinding.layoutTapInLl.setMinimumHeight(ScreenUtil.dip2px(mContext, dip));
        mBinding.profileTapInedLl.setMinimumHeight(ScreenUtil.dip2px(mContext, dip));
        mBinding.profileFollowLl.setMinimumHeight(ScreenUtil.dip2px(mContext, dip));
        mBinding.profileFollowedLl.setMinimumHeight(ScreenUtil.dip2px(mContext, dip));
    }


    /**
     * The tada animator gets one repeat, so the animation plays twice in all.
     */
    public void shakeTapIn() {
        ObjectAnimator animatorSet = AnimatorUtil.tada(mBinding.profileTapInLl);
        animatorSet.setRepeatCount(1);
        animatorSet.start();
    }

    public int getTapInType() {
        return mType;
    }

    /**
     * Passes an empty count text, which only type 2 would display.
     */
    public void setTapInType(int type) {
        setTapInType(type, "");
    }

    // 1: can tap in, 2: tapped in, 3: not following, 4: following
    public void setTapInType(int type, String daka) {
        // Stored before the switch, so a type outside 1 to 4 is kept in mType while every panel
        // keeps its current visibility.
        this.mType = type;
        switch (type) {
            case 1:
                mBinding.profileTapInLl.setVisibility(VISIBLE);
                mBinding.profileTapInedLl.setVisibility(GONE);
                mBinding.profileFollowLl.setVisibility(GONE);
                mBinding.profileFollowedLl.setVisibility(GONE);
                // The shake is posted to run later on the UI thread, after this call returns,
                // rather than at once.
                mBinding.profileFollowedLl.post(() -> {
                    shakeTapIn();
                });
                break;
            case 2:
                mBinding.profileTapInLl.setVisibility(GONE);
                mBinding.profileTapInedLl.setVisibility(VISIBLE);
                mBinding.profileTapInNumTv.setText(daka);
                mBinding.profileFollowLl.setVisibility(GONE);
                mBinding.profileFollowedLl.setVisibility(GONE);
                break;
            case 3:
                mBinding.profileTapInLl.setVisibility(GONE);
                mBinding.profileTapInedLl.setVisibility(GONE);
                mBinding.profileFollowLl.setVisibility(VISIBLE);
                mBinding.profileFollowedLl.setVisibility(GONE);
                break;
            case 4:
                mBinding.profileTapInLl.setVisibility(GONE);
                mBinding.profileTapInedLl.setVisibility(GONE);
                mBinding.profileFollowLl.setVisibility(GONE);
                mBinding.profileFollowedLl.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Returns at once while a request is pending or when no user id is stored. Unlike followDiner,
     * it opens no login screen.
     */
    private void daka() {
        if (mIsDakaing || Constant.getUserEntity() == null || TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {
            return;
        }
        mIsDakaing = true;
        ActionPoster.getInstance().postEvent("CLICK_TAP_IN","MY_PROFILE");
        BonRPsAdapter ajaxParams = new BonRPsAdapter();
        ajaxParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/daka/tap", ajaxParams,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        AP.gIns().p("ANDROID_MD_BACKEND_DATA_TAPIN_SUCCESS");
                        // The body field holds JSON as a string, so it is parsed a second time to
                        // reach dakaDays, emblem, resultObject and point.
                        JSONObject jsonObject = new JSONObject(new JSONObject(json).optString("body"));
                        int dakaDays = jsonObject.optInt("dakaDays");
                        String giftJson=jsonObject.optString("resultObject");
                        // Only one popup is shown: an emblem wins over a gift, and a gift wins
                        // over plain points. The length check skips a resultObject of two chars or
                        // fewer, such as "{}".
                        if (!StringUtil.isJsonEmpty(jsonObject.optString("emblem"))) {
                            EmblemBaseVo vo = GsonUtil.getGson().fromJson(jsonObject.optString("emblem"), EmblemBaseVo.class);
                            BadgeUtil.showBadge(mContext, vo);
                        }else if (!StringUtil.isJsonEmpty(giftJson)&&giftJson.length()>2){
                            final GiftVo gift = GsonUtil.getGson().fromJson(giftJson, GiftVo.class);
                            loadAddPoindPraiseAnim(jsonObject.optInt("point"),gift);
                        }else{
                            loadAddPoindAnim(jsonObject.optInt("point"));
                        }
                        // The tapped-in panel then shows dakaDays formatted into the
                        // AccountActivity023 string.
                        setTapInType(2, String.format(mContext.getString(R.string.AccountActivity023), dakaDays));
                        mIsDakaing = false;
                    }

                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        mIsDakaing = false;
                        return super.onFailure(t, strMsg);
                    }
                }, true);
    }

    /**
     * Shows the point count in a shadow popup, for example 10 as "+10". mContext is cast to
     * Activity, so this view must be created with an Activity context.
     */
    private void loadAddPoindAnim(int point) {
        View addFriendCenterView = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
        TextView addPointNumTv = (TextView) addFriendCenterView.findViewById(R.id.profile_point_num_tv);
        addPointNumTv.setText("+" + point);
        DialogUtils.showBigShadowNotify((Activity) mContext, addFriendCenterView);
    }

    /**
     * Same point popup with the praise view added. Its button opens my-cards-coupon with tabIndex
     * set to the gift type, so type 2 gives {"tabIndex":2}. A null type is logged and nothing
     * opens.
     */
    private void loadAddPoindPraiseAnim(int point,final GiftVo gift) {
        View addFriendCenterView = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
        TextView addPointNumTv = (TextView) addFriendCenterView.findViewById(R.id.profile_point_num_tv);
        addPointNumTv.setText("+" + point);
        View extraView = LayoutInflater.from(mContext).inflate(R.layout.view_center_praise, null);
        DialogUtils.showBigShadowNotify((Activity) mContext, addFriendCenterView, extraView,
                new DialogUtils.PopupCallback() {
                    @Override
                    public void onPopBtnClick() {
                        if(gift.getGitfType()==null){
                            DialogUtils.printLog("","领取礼物的类型为空");
                            return;
                        }
                        ToWebPageUtil.redirectRequireLogin("my-cards-coupon","{\"tabIndex\":"+gift.getGitfType()+"}",false,mContext);
                    }
                });
    }

    private void followDiner() {
        if (mIsFollowing) {
            return;
        }
        mIsFollowing = true;
        // The flag is taken before the login check and released on every path out, including the
        // redirect to LoginOne.
        if (Constant.getUserEntity() == null || StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            mContext.startActivity(new Intent(mContext, LoginOne.class));
            mIsFollowing = false;
            return;
        }
        BonRPsAdapter ajaxParams = new BonRPsAdapter();
        ajaxParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        ajaxParams.addBodyParameter("followDinerId", mOtherProfileId);
        // The panel flips before the request is sent, and flips back if the request fails. isAdd
        // is 0 to unfollow and 1 to follow, and any other type sends no isAdd.
        if (mType == 4) {
            ajaxParams.addBodyParameter("isAdd", "0");
            mType = 3;
            setTapInType(mType);
        } else if (mType == 3) {
            ajaxParams.addBodyParameter("isAdd", "1");
            mType = 4;
            setTapInType(mType);
        }
        AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_FOLLOW_CLICK");

        HttpUtil.postData(mContext, "/follow/followOrCancel.json", ajaxParams,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        JSONObject jsonObject = new JSONObject(json);
                        // resultObject is read as an emblem and handed to BadgeUtil.showBadge
                        // without an emptiness check.
                        EmblemBaseVo vo = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"), EmblemBaseVo.class);
                        BadgeUtil.showBadge(mContext, vo);
                        mIsFollowing = false;
                        super.parseJsonData(json);
                    }

                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        mIsFollowing = false;
                        // mType already holds the flipped value, so this shows the old one and
                        // setTapInType stores it back. For example, followed (4) becomes 3 before
                        // the request, and a failure sets 4 again.
                        if (mType == 3 || mType == 4) {
                            setTapInType(mType == 4 ? 3 : 4);
                        }
                        return super.onFailure(t, strMsg);
                    }
                }, false, true);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // VdsAgent is told of each click before the click is routed.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.profileTapInLl:
                daka();
                break;
            case R.id.profileFollowLl:
                followDiner();
                break;
            case R.id.profileFollowedLl:
                followDiner();
                break;
            default:
                break;
        }
    }

    /**
     * Sets the profile id that followDiner sends as followDinerId.
     */
    public void setmOtherProfileId(String mOtherProfileId) {
        this.mOtherProfileId = mOtherProfileId;
    }
}
