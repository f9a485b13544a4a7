/*
 * Shows a user profile screen in one of three modes, chosen from the "ProfilePageState" intent
 * extra: the account tab, the viewer's own profile, or another user's profile whose id is that
 * extra. onCreate registers a Facebook login callback and this EventBus subscriber. getDate then
 * sizes the header, sets up the title bar for the mode and, when there is a signed-in user or
 * another profile id, calls showLogedView, which starts loadData. loadData posts to the profile
 * endpoint, stores the parsed ProfileDinerBean in mDinerProfile, and setViewData spreads it over
 * the top info, order strip, popular photos, custom list, badges, monthly activity and level ring.
 * When signed out, a panel offers Facebook and LINE sign-in, whose results are posted by
 * registerUser, and LinkedIn and WeChat sign-in through ShareSDKLogin. mIsLoadingData stops
 * overlapping profile requests, and onResume swaps the signed-in and signed-out layouts when login
 * state has changed.
 */
package com.quasarex.ui.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.linkedin.LinkedIn;
import cn.sharesdk.wechat.friends.Wechat;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.diner.DinerAfterLoginInfo;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.databinding.ActivityProfileNewBinding;
import com.quasarex.model.LocationSuccessOnboard;
import com.quasarex.model.PushSuccess;
import com.quasarex.newkotlin.article.view.ArticleOtherActivity;
import com.quasarex.newkotlin.article.view.MyArticleActivity;
import com.quasarex.newkotlin.base.LoginNotify;
import com.quasarex.newkotlin.follow.view.FollowMainActivity;
import com.quasarex.newkotlin.home.model.ActionVo;
import com.quasarex.newkotlin.me.adapter.OrderListAdapter;
import com.quasarex.newkotlin.me.model.OrderItem;
import com.quasarex.newkotlin.profile.adapter.OpenToPropertyAdapter;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.AccountLoginAlreadyAccount;
import com.quasarex.ui.activity.account.login.AccountPhoneSignUp;
import com.quasarex.ui.activity.account.login.OnboardTwoLogInActivity;
import com.quasarex.ui.activity.account.model.MsgAmount;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;
import com.quasarex.ui.activity.account.model.ProfileSeeMoreBean;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.linecorp.linesdk.auth.LineLoginApi;
import com.linecorp.linesdk.auth.LineLoginResult;

import core.util.AccountUtil;
import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DateUtil;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LoadBadgeIconUtil;
import core.util.LogUtil;
import core.util.PushUtil;
import core.util.ScreenUtil;
import core.util.ShareSDKLogin;
import core.util.SkipPageUtil;
import core.util.StatusBarUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that one onClick switch serves every view registered in
 * setOnclick and loadUnLogin. mBinding and every view reached through it exist only after
 * onCreate's setContentView, so no method here may run before it.
 */
public class ProfileActivity extends PublicActivity implements View.OnClickListener {

    private ActivityProfileNewBinding mBinding;
    /** top 部分的个人信息数据 */
    private ProfileDinerBean mDinerProfile;
    /**
     * Set to the session user's id in the own-profile modes, to the viewed id in other-user mode,
     * and cleared by setDefaultView. loadData reads the id from Constant's user entity, not from
     * this field.
     */
    private String mUserId;
    /**
     * Receives Facebook login results. onActivityResult forwards every request code except 1100 to
     * it, and it must exist before any Facebook login is started.
     */
    private CallbackManager callbackManager;

    /**
     * Set to this activity, or to its parent when getParent() is non-null. It is the context for
     * the badge and unread-count requests.
     */
    private Activity mParentActivity;
    /**
     * Channel code sent by registerUser: "9" is stored before Facebook login and "12" before LINE
     * login. It must be set before the platform result arrives, because registerUser reads it only
     * then.
     */
    private String channel;

    //判断是否是自己的主页
    private boolean isMineProfile = false;
    /**
     * True only in account-tab mode. In that mode Back goes through the double-press exit, and the
     * login panel is made visible when nobody is signed in.
     */
    private boolean isAccountActivity = false;
    /**
     * Id of the user being viewed, copied from the state extra in other-user mode. It stays null
     * in the own-profile modes. Whether it is empty switches requests, tracking names and click
     * targets to their other-user forms.
     */
    private String mOtherProfileId;

    /**
     * Result of the install check in loadUnLogin. The wechatLl click returns at once while this is
     * false.
     */
    private boolean weixinAvilible;

    /**
     * Passed to the first loadData that showLogedView starts, then cleared, so every later load
     * passes false as HttpUtil's last argument.
     */
    private boolean isFirstTimeLoad = true;

    /**
     * Set when resumeDate has just switched to the signed-in layout. That switch already starts a
     * load through showLogedView, so the refresh at the end of resumeDate is skipped once. It is
     * reset at the end of every resumeDate.
     */
    private boolean mIsTopReload = false;
    // 为 4 时返回会跳转到首页
    private int mIntentType;
    /**
     * True right after setViewData has started ProfileIntroActivity. isSkipPhone then returns
     * false, which holds off the phone and nation prompts for that render.
     */
    private boolean isSkipProfile;
    private boolean isSkipPhone;

    /**
     * Guard against overlapping profile requests. loadData returns early while it is true. It is
     * cleared in onFailure, in resultCodeReturn, on the unchanged-response return and at the end
     * of parseJsonData.
     */
    private boolean mIsLoadingData;
    /**
     * Raw "ProfilePageState" extra. "isAccountActivity" selects the account tab, "isMyProfile" or
     * "-1" select the own profile, and any other value, null included, is taken as another user's
     * id.
     */
    private String mProfileState;
    /**
     * Cached in getDate and reused by setTopContent to build the sized avatar URL that it logs.
     */
    private int screenWidth;

    /**
     * Installs the white back arrow. It hides the soft keyboard only when a manager exists and a
     * view has focus, because getWindowToken needs the focused view. It then sets result code 4444
     * for the caller and finishes.
     */
    private void setTitlebareLeft() {
        mBinding.viewTitle.showLeftIv(R.drawable.icon_back_white, v -> {
            InputMethodManager imm = (InputMethodManager) mContext
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && ((Activity) mContext).getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(((Activity) mContext)
                                .getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
            ((Activity) mContext).setResult(4444);
            finish();
        });
    }

    /**
     * Replaces the title and the platform labels of the signed-out panel with the
     * OnboardActivity018 to 021 strings. setOnclick calls it before the panel's clicks are wired.
     */
    private void changeTextViewName() {
        mBinding.profileUnLoginView.topTitleOneTv.setText(getString(R.string.OnboardActivity018));
        mBinding.profileUnLoginView.txvFacebook.setText(getString(R.string.OnboardActivity019));
        mBinding.profileUnLoginView.txvLine.setText(getString(R.string.OnboardActivity020));
        mBinding.profileUnLoginView.txvWechat.setText(getString(R.string.OnboardActivity021));
    }

    /**
     * Order matters here: the binding must exist before the callbacks and views are touched, and
     * initView must run before getDate so that the order adapter exists when a profile response
     * arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_new);

        // The CallbackManager is created before registerCallback, and it must be in place before
        // any login result comes back through onActivityResult.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                LogUtil.i("Facebook-onSuccess");
                // A null result or a missing token ends the flow without calling facebookSuccess.
                // Only a valid token goes on to the Graph request.
                if (loginResult == null) {
                    return;
                }
                AccessToken accessToken = loginResult.getAccessToken();
                LogUtil.i("Facebook-accessToken1:" + accessToken);
                if (accessToken == null) {
                    return;
                }
                facebookSuccess(accessToken);
            }

            @Override
            public void onCancel() {
                LogUtil.i("Facebook-cancel");
            }

            @Override
            public void onError(FacebookException error) {
                LogUtil.i("Facebook-onError:" + error);
                // On an authorization error the SDK session is logged out, so the next tap asks
                // for a new login instead of reusing the same token.
                if (error instanceof FacebookAuthorizationException) {
                    LoginManager.getInstance().logOut();
                    LogUtil.i(getString(R.string.AccountActivity001));
                }
            }
        });
        // Registers the @Subscribe methods of this class, including the see-more update. onDestroy
        // unregisters them.
        EventBus.getDefault().register(this);
        mBinding.materialHeader.setColorSchemeColors(
                ContextCompat.getColor(this, R.color.bg_main));

        // Push device binding runs only when a user id exists. The pull-to-refresh listener in
        // getDate repeats the same check and binding.
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            new PushUtil().bindingDevice(this);
        }
        // initView creates orderListAdapter, which setOrderList uses once the load that getDate
        // may start has returned.
        initView();
        getDate();
    }

    /**
     * Created in showLogedView, where it is bound to openToList. setTopContent refills that list
     * in place and notifies the adapter.
     */
    private OpenToPropertyAdapter openToPropertyAdapter;
    /**
     * Backing list shared with openToPropertyAdapter. It is cleared and refilled rather than
     * replaced, so the adapter keeps a valid reference.
     */
    private List<ProfileDinerBean.OpenToProperty.OpenToListBean> openToList = new ArrayList<>();

    private OrderListAdapter orderListAdapter;
    /**
     * Backing list handed to orderListAdapter in initView. setOrderList clears and refills it in
     * place for the same reason.
     */
    private List<OrderItem> orderList = new ArrayList<>();

    /**
     * Sets up the horizontal order strip. setHasFixedSize tells the RecyclerView that content
     * changes do not change its own size.
     */
    private void initView() {
        LinearLayoutManager manager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.ryOrder.setLayoutManager(manager1);
        mBinding.ryOrder.setHasFixedSize(true);
        orderListAdapter = new OrderListAdapter(R.layout.adapter_order_item, orderList);
        mBinding.ryOrder.setAdapter(orderListAdapter);
        // The click reads orderList at the tapped position. It passes the Chinese parameter when
        // getLang() is "1" and the default parameter otherwise, while actionType and fkId go to
        // SkipPageUtil unchanged.
        orderListAdapter.setOnItemClickListener((adapter, view, position) -> {
            OrderItem listBean = orderList.get(position);
            if (PublicApplication.getInstance().getLang().equals("1")) {
                SkipPageUtil.Companion.to(this,listBean.getActionType(),listBean.getFkId(),listBean.getCnParameter());
            }else {
                SkipPageUtil.Companion.to(this,listBean.getActionType(),listBean.getFkId(),listBean.getParameter());
            }
        });
    }

    /**
     * Despite its name, reads the mode extras, sizes the header, wires refresh and clicks, and
     * sets up the title bar for the mode. It ends by showing either the login panel or the
     * signed-in view.
     */
    private void getDate() {
        mProfileState = getIntent().getStringExtra("ProfilePageState");
        mIntentType = getIntent().getIntExtra("intentType", -1);

        // getParent() is non-null only when this activity is hosted inside another one. In that
        // case the parent becomes the context for the badge and unread requests.
        if (null == getParent()) {
            mParentActivity = this;
        } else {
            mParentActivity = this.getParent();
        }

        // A missing state extra only raises a toast. The branches below then fall into other-user
        // mode with a null mOtherProfileId.
        if (StringUtil.isEmpty(mProfileState)) {
            showToast(R.string.MSGE0016);
        }

        mBinding.viewTitle.setCenterText("");
        mBinding.viewTitle.setMainBackground(R.color.text_main_dark, 0.8f);
        mBinding.viewTitle.findViewById(R.id.titlebar_top_high_view).setBackgroundResource(R.color.half_transparent_dark_dark);
        // The status-bar strip gets its dark background but starts fully transparent.
        mBinding.viewTitle.findViewById(R.id.titlebar_top_high_view).setAlpha(0f);

        ViewGroup.LayoutParams params = mBinding.rlHead.getLayoutParams();
        screenWidth = ScreenUtil.getScreenWidth(this);
        params.width = screenWidth;
        // The header is as tall as the screen is wide, plus the status bar and 25dp. For example,
        // a 1080px wide screen with a 72px status bar at density 3.0 gives 1080 + 72 + 75 =
        // 1227px.
        params.height = screenWidth + StatusBarUtil.getStatusBarHeight(this) + ScreenUtil.dip2px(this,25);
        mBinding.rlHead.setLayoutParams(params);

        // Only pull-to-refresh is enabled. A refresh repeats the push binding when signed in and
        // reloads with the first-load flag off.
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> {
            if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                PushUtil pushUtil = new PushUtil();
                pushUtil.bindingDevice(ProfileActivity.this);
            }
            loadData(false);
        });
        setOnclick();
        // Account-tab mode: the invite button goes on the left and settings on the right. The
        // login panel stays hidden unless the signed-out check below shows it.
        if ("isAccountActivity".equals(mProfileState)) {
            mBinding.viewTitle.setLeftIvClickListener(R.mipmap.icon_white_invite_profile, -1, v -> {
                AP.gIns().p("ANDROID_MD_ME_INVITE_CLICK");
                ToWebPageUtil.redirectRequireLogin("invite_home", "", true, mContext, -1);

            });
            // Both flags are set, so every own-profile branch later in the class also applies to
            // the account tab.
            isMineProfile = true;
            isAccountActivity = true;
            mBinding.accountUnloginInclude.profileLoginRv.setVisibility(View.GONE);
            mUserId = Constant.getUserEntity().getUserId();
            mBinding.viewTitle.setRightSecondIvClickListener(R.drawable.icon_profile_settings_white, v -> startActivity(
                    new Intent(mContext, SettingActivity.class)));
        } else if ("isMyProfile".equals(mProfileState)
                || "-1".equals(mProfileState)) {
            // Own-profile mode, reached with "isMyProfile" or "-1". The id comes from the session,
            // not from the extra.
            isMineProfile = true;
            mUserId = Constant.getUserEntity().getUserId();

            // This arrow stays only when mIntentType is 4. Otherwise setTitlebareLeft below
            // replaces it with the one that hides the keyboard and returns 4444.
            mBinding.viewTitle.showLeftIv((view) -> {
                finish();
                // finish() runs first and MainActivity is started after it, so leaving with
                // intentType 4 lands on MainActivity.
                if (mIntentType == 4) {
                    startActivity(new Intent(mContext, MainActivity.class));
                }
            });
            mBinding.accountUnloginInclude.profileLoginRv.setVisibility(View.GONE);
            if (mIntentType != 4) {
                setTitlebareLeft();
            }
        } else {
            // Other-user mode: the state string itself is used as the user id, and the settings
            // rows, the claim banner and the spacer are hidden.
            isMineProfile = false;
            mOtherProfileId = mProfileState;
            mUserId = mOtherProfileId;

            mBinding.profileBottomSettingView.setVisibility(View.GONE);

            mBinding.settingSettingLl.setVisibility(View.GONE);
            mBinding.proImgAdvertiseShow.setVisibility(View.GONE);
            mBinding.viewSpace.setVisibility(View.GONE);
            setTitlebareLeft();
        }

        // With no session user and no other id, only the account tab shows the login panel. Any
        // signed-in user, or any other profile id, goes on to showLogedView.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())
                && StringUtil.isEmpty(mOtherProfileId)) {
            if (isAccountActivity) {
                mBinding.accountUnloginInclude.profileLoginRv.setVisibility(View.VISIBLE);
            }
        } else {
            showLogedView();
        }

    }

    /**
     * Labels and wires the signed-out panel first, then routes the settings rows, stats, avatar
     * and see-more link to onClick.
     */
    private void setOnclick() {
        changeTextViewName();
        loadUnLogin();

        // These two rows are looked up with findViewById, unlike the binding fields below. Both
        // ids must exist in the inflated layout.
        findViewById(R.id.settingSettingLl).setOnClickListener(this);
        findViewById(R.id.settingClaimResLl).setOnClickListener(this);
        mBinding.iconProfileSeeMoreTv.setOnClickListener(this);
        mBinding.accountAvatarIv.setOnClickListener(this);
        mBinding.iconProfileTopFollowersLl.setOnClickListener(this);
        mBinding.iconProfileTopReviewsLl.setOnClickListener(this);
        mBinding.iconProfileTopPhotosLl.setOnClickListener(this);
    }

    /**
     * The promo code and done controls are made INVISIBLE rather than GONE, so they keep their
     * space in the panel's layout.
     */
    private void loadUnLogin() {
        mBinding.profileUnLoginView.facebookLl.setVisibility(View.VISIBLE);
        mBinding.profileUnLoginView.facebookLl.setOnClickListener(this);
        mBinding.profileUnLoginView.lineLl.setOnClickListener(this);
        mBinding.profileUnLoginView.linkedInLl.setOnClickListener(this);
        mBinding.profileUnLoginView.wechatLl.setOnClickListener(this);
        mBinding.profileUnLoginView.logInHereTv.setOnClickListener(this);

        mBinding.profileUnLoginView.tvPolices.setOnClickListener(this);

        mBinding.profileUnLoginView.accountDoneTv.setOnClickListener(this);
        mBinding.profileUnLoginView.promoCodeTv.setVisibility(View.INVISIBLE);
        mBinding.profileUnLoginView.accountDoneTv.setVisibility(View.INVISIBLE);
        //判断是否安装微信
        weixinAvilible = SelectShareChannelPopupWindow.isWeixinAvilible(ProfileActivity.this);
    }

    /**
     * resumeDate first brings the layout in line with the login state. The newbie guide is then
     * posted with a 2000ms delay.
     */
    @Override
    protected void onResume() {
        super.onResume();

        resumeDate();
        new Handler().postDelayed(() -> {
            // Runs only on one's own profile with a non-empty user id. The "GUIDE_INVITE_FRIEND"
            // label with alwaysShow(false) leaves it to NewbieGuide to show the guide only once,
            // not on every resume.
            if (isMineProfile && !StringUtil.isJsonEmpty(Constant.getUserId())) {
                // Four pages highlight the invite button, the photos stat, the meet setting and
                // the rank row, in that order. Only the last page has its own click handler.
                NewbieGuide.with(this)
                        .setLabel("GUIDE_INVITE_FRIEND")
                        .alwaysShow(false)
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(mBinding.viewTitle.titlebar_lefttv_iv)
                                        .setLayoutRes(R.layout.view_guide_invite_friend, R.id.tv_invite_done))
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(mBinding.iconProfileTopPhotosLl)
                                        .setLayoutRes(R.layout.view_guide_story, R.id.tv_invite_done))
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(mBinding.profileBottomSettingView.settingMeetLl)
                                        .setLayoutRes(R.layout.view_guide_my_meet, R.id.tv_invite_done))
                        .addGuidePage(
                                GuidePage.newInstance()
                                        .addHighLight(mBinding.iconProfileRankLl)
                                        .setLayoutRes(R.layout.view_guide_rank, R.id.tv_rank_done)
                                        .setOnLayoutInflatedListener((view, controller) -> view.findViewById(R.id.tv_rank_done)
                                                .setOnClickListener((v) -> {
                                                    try {
                                                        // The rank page's button sends currentLevel minus
                                                        // one, so level 3 sends "2", and adds otherUserId
                                                        // when viewing someone else. Any exception is
                                                        // printed.
                                                        JSONObject params = new JSONObject();
                                                        if (!StringUtil.isEmpty(mOtherProfileId)) {
                                                            AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_MONTHLY_RANKING_RING_CLICK");
                                                            params.put("currentLevel", String.valueOf(mDinerProfile.getUserProfileLevel().getCurrentLevel() - 1));
                                                            params.put("otherUserId", mOtherProfileId);
                                                            ToWebPageUtil.redirectRequireLogin("leadboard", params.toString(), true, mContext, 999);

                                                        } else {
                                                            AP.gIns().p("ANDROID_MD_ME_MONTHLY_RANKING_RING_CLICK");
                                                            params.put("currentLevel", String.valueOf
                                                                    (mDinerProfile.getUserProfileLevel().getCurrentLevel() - 1));
                                                            ToWebPageUtil.redirectRequireLogin("leadboard", params.toString(),
                                                                    true, mContext, 999);

                                                        }

                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                    // Runs after the try block whatever happened inside
                                                    // it, so the guide closes even if the leaderboard
                                                    // redirect failed.
                                                    controller.remove();
                                                })))
                        .show();
            }
        }, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Glide's memory cache is cleared each time the screen leaves the foreground, so images
        // reload from disk or network on return.
        Glide.get(this).clearMemory();
    }

    /**
     * Compares login state with the visible layout. A newly signed-in user gets the signed-in
     * view, which starts its own load. A signed-out user gets the login panel and the default
     * title bar.
     */
    private void resumeDate() {
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())
                && mBinding.profileUnLoginInclude.getVisibility() == View.VISIBLE) {
            // Marks that showLogedView is about to start a load, so the refresh further down does
            // not send a second request.
            mIsTopReload = true;

            mBinding.profileLogedInRl.setVisibility(View.VISIBLE);
            mBinding.profileUnLoginInclude.setVisibility(View.GONE);
            mBinding.profileUnLoginView.onboardBgIv.setVisibility(View.GONE);
            showLogedView();
        } else if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())
                && mBinding.profileLogedInRl.getVisibility() == View.VISIBLE) {
            // The scroll parent is made visible here because loadData otherwise shows it only from
            // its callbacks.
            mBinding.scrolllayParent.setVisibility(View.VISIBLE);
            mBinding.profileLogedInRl.setVisibility(View.GONE);
            mBinding.profileUnLoginInclude.setVisibility(View.VISIBLE);
            setDefaultView();
            mBinding.profileUnLoginView.onboardBgIv.setVisibility(View.VISIBLE);
        }

        // Tap-in type 1 is set in setViewData when canDaka is 1. In that state the button shakes
        // on every resume.
        if (mBinding.tapInView.getTapInType() == 1) {
            mBinding.tapInView.shakeTapIn();
        }

        // Reloads only when a profile is already cached and the user is signed in. Passing true
        // makes parseJsonData drop a response that serializes the same as the cached one.
        if (!mIsTopReload) {
            if (mDinerProfile != null && !StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                loadData(false, true);
            }
        }
        mIsTopReload = false;
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLocationSuccess(LocationSuccessOnboard message) {
        message.isLocationSuccess();
    }

    /** 设置see more */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void setSeeMoreBean(ProfileSeeMoreBean seeMoreBean) {
        // Applies edits posted from the see-more screen to the cached profile and redraws. It
        // needs mDinerProfile to be loaded already.
        mDinerProfile.setDinerOtherPersonalProfile(seeMoreBean);
        mDinerProfile.setUserName(seeMoreBean.getUserName());
        // The first head image becomes the avatar. An empty list keeps the old avatar.
        if (seeMoreBean.getHeadImages().size() > 0) {
            mDinerProfile.setHeadImage(seeMoreBean.getHeadImages().get(0));
        }
        mDinerProfile.setCareer(seeMoreBean.getCareer());
        mDinerProfile.setInterests(seeMoreBean.getInterests());
        mDinerProfile.setIntroduction(seeMoreBean.getIntroduction());
        mDinerProfile.setGender(seeMoreBean.getGender());
        setViewData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so EventBus no longer delivers to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Resets the view for the signed-out state by clearing mUserId and hiding the second and third
     * info lines.
     */
    private void setDefaultView() {
        mUserId = "";
        mBinding.viewTitle.setRightIvVisibility(View.VISIBLE);
        mBinding.txvSecondInfo.setVisibility(View.GONE);
        mBinding.txvThirdInfo.setVisibility(View.GONE);
        // Only on one's own profile with no session id: it restores the invite and settings
        // buttons and blanks the center image and text that setTopContent may have set.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()) && isMineProfile) {
            mBinding.viewTitle.setRightSecondIvClickListener(R.drawable.icon_profile_settings_white,
                    v -> startActivity(new Intent(mContext, SettingActivity.class)));
            mBinding.viewTitle.setLeftIvClickListener(R.mipmap.icon_white_invite_profile, -1, v -> {
                AP.gIns().p("ANDROID_MD_ME_INVITE_CLICK");
                ToWebPageUtil.redirectRequireLogin("invite_home", "", true, mContext, -1);
            });
            mBinding.viewTitle.setLeftTvIvVisibility(View.VISIBLE);
            mBinding.viewTitle.setCenterImage(-1, null);
            mBinding.viewTitle.setCenterText("");
        }
    }

    /**
     * Each call builds a new layout manager and OpenToPropertyAdapter on the same openToList. The
     * adapter's last argument is 1 on one's own profile and 0 otherwise.
     */
    private void showLogedView() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.ryOpenIcon.setLayoutManager(manager);
        openToPropertyAdapter = new OpenToPropertyAdapter(R.layout.adapter_open_property, openToList, isMineProfile ? 1 : 0);
        mBinding.ryOpenIcon.setAdapter(openToPropertyAdapter);

        //显示账户
        if (isMineProfile) {
            // Own profile: mUserId is refreshed from the session, and loadNewMonthBadges asks for
            // badges to show.
            mUserId = Constant.getUserEntity().getUserId();
            //检测会员等级图标
            loadNewMonthBadges();
        }

        // A profile request is sent only with a signed-in user. Viewing another id while signed
        // out shows the layout without loading any data.
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            loadData(isFirstTimeLoad);
            isFirstTimeLoad = false;
        }

        // Swaps the signed-out block for the normal one. The visibility checks only change a view
        // that is in the other state.
        if (mBinding.accountUnLoginLl.getVisibility() == View.VISIBLE) {
            mBinding.accountUnLoginLl.setVisibility(View.GONE);
        }

        if (mBinding.accountNormalLl.getVisibility() == View.GONE) {
            mBinding.accountNormalLl.setVisibility(View.VISIBLE);
        }
        // The background comes from getResources().getColor, which does not take a theme.
        mBinding.profileScrollView.setBackgroundColor(getResources().getColor(R.color.bg_color));
        mBinding.viewTitle.setRightSecondIvVisibility(View.VISIBLE);
    }

    /**
     * One-argument form used by refresh and showLogedView. It never asks for the comparison with
     * the cached profile.
     */
    private void loadData(boolean isFirstTimeLoad) {
        loadData(isFirstTimeLoad, false);
    }

    /**
     * Posts the profile request and renders the response. isFirstTimeLoad goes to HttpUtil as its
     * last argument. isRefrshingInResume turns an identical response into a no-op.
     */
    private void loadData(boolean isFirstTimeLoad, boolean isRefrshingInResume) {
        // A call made while a request is in flight is dropped, not queued, so a pull-to-refresh
        // during a resume load only ends the spinner when that load returns.
        if (mIsLoadingData) {
            return;
        }

        mIsLoadingData = true;
        //请求参数
        BonRPsAdapter bonRPs = new BonRPsAdapter();
        // userId is always the signed-in user. dinerId is added only when viewing someone else, so
        // the same endpoint returns either one's own or the other user's profile.
        bonRPs.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        if (!StringUtil.isEmpty(mOtherProfileId)) {
            bonRPs.addBodyParameter("dinerId", mOtherProfileId);
        }

        HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/profileV2.json", bonRPs,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        // The failure path and the result-code path both clear the loading flag,
                        // stop the refresh spinner and show the scroll parent, so the screen does
                        // not stay hidden after an error.
                        mIsLoadingData = false;

                        mBinding.scrolllayParent.setVisibility(View.VISIBLE);
                        mBinding.smartRefresh.finishRefresh();

                        return super.onFailure(t, strMsg);
                    }

                    @Override
                    public boolean resultCodeReturn(String jsonString) {
                        mBinding.scrolllayParent.setVisibility(View.VISIBLE);
                        mIsLoadingData = false;
                        mBinding.smartRefresh.finishRefresh();

                        return super.resultCodeReturn(jsonString);
                    }

                    @Override
                    public void parseJsonData(String jsonStr) throws JSONException {
                        // The spinner stops and the content is shown before parsing, so they
                        // update even if parsing throws.
                        mBinding.smartRefresh.finishRefresh();
                        mBinding.scrolllayParent.setVisibility(View.VISIBLE);

                        JSONObject jsonObject = new JSONObject(jsonStr);
                        // The profile is read from "resultObject". A null parse, for example when
                        // the key is missing, stops rendering before the cache is touched.
                        ProfileDinerBean profileDinerBean = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"),
                                ProfileDinerBean.class);
                        if (profileDinerBean == null) {
                            return;
                        }
                        // The bottom settings view gets the new data before the unchanged check,
                        // so it updates even when the rest of the redraw is skipped.
                        mBinding.profileBottomSettingView.setDinerProfile(profileDinerBean);

                        // Compares the Gson serializations of the new and the cached profile.
                        // Equal strings mean nothing changed, so the banner, the redraw and the
                        // nation prompt are all skipped.
                        if (isRefrshingInResume) {
                            String json = GsonUtil.getGson().toJson(profileDinerBean);
                            String lastJson = GsonUtil.getGson().toJson(mDinerProfile);
                            if (json.equals(lastJson)) {
                                mIsLoadingData = false;
                                return;
                            }
                        }

                        //判断是否显示商家认领广告
                        JSONObject data = new JSONObject(jsonStr);
                        ResDetailsBean.BizClaimPPC promotion = GsonUtil.getGson()
                                .fromJson(data.optString("resultData"), ResDetailsBean.BizClaimPPC.class);

                        // The banner shows only when the display flag equals 1 and both the claim
                        // URL and the banner image are non-empty. Any other case hides it.
                        if (null != promotion
                                && null != promotion.getIsDisplayBizClaimed()
                                && 1 == promotion.getIsDisplayBizClaimed()
                                && null != promotion.getClaimUrl()
                                && promotion.getClaimUrl().length() > 0
                                && null != promotion.getClaimBannerImage()
                                && promotion.getClaimBannerImage().length() > 0) {

                            ViewGroup.LayoutParams params = mBinding.proImgAdvertiseShow.getLayoutParams();
                            int screenWidth = ScreenUtil.getScreenWidth(ProfileActivity.this);
                            params.width = screenWidth;
                            //30:128
                            params.height = 30 * screenWidth / 128;
                            mBinding.proImgAdvertiseShow.setLayoutParams(params);
                            ResDetailsBean.BizClaimPPC
                                    .jumptForProfile(ProfileActivity.this, mBinding.proImgAdvertiseShow,
                                            promotion, null);
                        } else {
                            mBinding.proImgAdvertiseShow.setVisibility(View.GONE);
                        }

                        // The cache is replaced only after the unchanged check, so that check
                        // compares against the previous response.
                        mDinerProfile = profileDinerBean;

                        // The new level is copied into the session user, and the whole user is
                        // saved as JSON under "userinfo".
                        Constant.getUserEntity().setUserProfileLevel(mDinerProfile
                                .getUserProfileLevel());
                        SPUtil.getInstance(mContext)
                                .saveInLocal("userinfo",
                                        GsonUtil.getGson().toJson(Constant.getUserEntity()));
                        mBinding.profileCustomViewLl.setVisibility(View.VISIBLE);

                        setViewData();

                        // Opens NativeBadgeChooseActivity with request 666 at most once.
                        // "isEverChooseCountry" is saved as true before the screen is started.
                        if (isSkipNation() && !mLsm.getValue("isEverChooseCountry", false)) {
                            mLsm.saveValue("isEverChooseCountry", true);
                            startActivityForResult(new Intent(mContext,
                                    NativeBadgeChooseActivity.class), 666);
                        }

                        mIsLoadingData = false;
                        // The loading flag is cleared before the superclass parse runs.
                        super.parseJsonData(jsonStr);
                    }
                }, isFirstTimeLoad);
    }

    /**
     * True only on one's own signed-in profile with no phone and no local badge, when the phone
     * prompt is not due, today differs from the saved "time" and today equals
     * "timeNationInterval". It requires mDinerProfile to be set.
     */
    private boolean isSkipNation() {
        return !isSkipPhone() && TextUtils.isEmpty(mDinerProfile.getPhone()) && mDinerProfile
                .getHasLocalBadge() == 0 && mBinding.accountUnLoginLl.getVisibility() == View.GONE
                && isMineProfile && !DateUtil.getCurrentTime().equals(SPUtil.getInstance().getValue("time", "")) && DateUtil.getCurrentTime().equals(SPUtil
                .getInstance().getValue("timeNationInterval", ""));
    }

    /**
     * Renders mDinerProfile into every section. Note that it also runs from setSeeMoreBean, not
     * only after a load.
     */
    private void setViewData() {
        boolean profileIntro = SPUtil.getInstance().getValue("profileIntro", true);
        // While "profileIntro" is still true, viewing one's own profile opens ProfileIntroActivity
        // once, clears the flag and saves a two-day date as "timeInterval".
        if (profileIntro && isMineProfile) {
            startActivity(new Intent(this, ProfileIntroActivity.class));
            isSkipProfile = true;

            SPUtil.getInstance().saveValue("timeInterval", DateUtil.get2DayTime());
            SPUtil.getInstance().saveValue("profileIntro", false);
        } else {
            isSkipProfile = false;
        }

        // The new-badge popup is checked before the sections are drawn.
        setNewBadge(mDinerProfile);

        setTopContent(mDinerProfile);
        setOrderList(mDinerProfile);
        setProfileMostPopularView(mDinerProfile);
        setProfileListView(mDinerProfile);
        setMyBadge(mDinerProfile);
        setMonthlyActivityView(mDinerProfile);

        loadBadge();

        // Own profile: canDaka 1 selects tap-in type 1, and 0 selects type 2 with the formatted
        // day count. Any other value leaves the view as it was.
        if (isMineProfile) {
            if (mDinerProfile.getCanDaka() == 1) {
                mBinding.tapInView.setTapInType(1);
            } else if (mDinerProfile.getCanDaka() == 0) {
                mBinding.tapInView.setTapInType(2, String.format(mContext.getString(R.string
                        .AccountActivity023), mDinerProfile.getDakaDays()));
            }
        } else {
            mBinding.tapInView.setmOtherProfileId(mOtherProfileId);
            // Other profile: isFollowed 0 or 2 selects tap-in type 3, and 1 or 3 selects type 4.
            // Any other value leaves the button unchanged.
            if (mDinerProfile.getIsFollowed() == 0 || mDinerProfile.getIsFollowed() == 2) {
                mBinding.tapInView.setTapInType(3);
            }
            if (mDinerProfile.getIsFollowed() == 1 || mDinerProfile.getIsFollowed() == 3) {
                mBinding.tapInView.setTapInType(4);
            }
        }
    }

    private void setOrderList(ProfileDinerBean profileDinerBean) {
        // The order section shows only when the order list and its items exist and there is at
        // least one item. Otherwise it is hidden.
        if (profileDinerBean.getOrderList()!=null&&profileDinerBean.getOrderList().getOrderItemList() != null && profileDinerBean.getOrderList().getOrderItemList().size() > 0){
            mBinding.llOrder.setVisibility(View.VISIBLE);
            // getLang() "1" picks the Cn title and subtitle. A subtitle that
            // StringUtil.isJsonEmpty reports empty hides its view.
            if (PublicApplication.getInstance().getLang().equals("1")) {
                mBinding.tvTitle.setText(profileDinerBean.getOrderList().getCnTitle());
                if (StringUtil.isJsonEmpty(profileDinerBean.getOrderList().getCnSubTitle())){
                    mBinding.tvSubtitle.setVisibility(View.GONE);
                }else {
                    mBinding.tvSubtitle.setVisibility(View.VISIBLE);
                    mBinding.tvSubtitle.setText(profileDinerBean.getOrderList().getCnSubTitle());
                }
            }else {
                mBinding.tvTitle.setText(profileDinerBean.getOrderList().getTitle());
                if (StringUtil.isJsonEmpty(profileDinerBean.getOrderList().getSubTitle())){
                    mBinding.tvSubtitle.setVisibility(View.GONE);
                }else {
                    mBinding.tvSubtitle.setVisibility(View.VISIBLE);
                    mBinding.tvSubtitle.setText(profileDinerBean.getOrderList().getSubTitle());
                }
            }

            // The see-more link appears only when there is a right action with a non-empty title.
            // Its click passes the action's type, fkId and parameter to SkipPageUtil.
            if (profileDinerBean.getOrderList().getSectionRightAction() != null && !TextUtils.isEmpty
                    (profileDinerBean.getOrderList().getSectionRightAction().getTitle())) {
                mBinding.tvSeeMore.setVisibility(View.VISIBLE);
                ActionVo actionVo = profileDinerBean.getOrderList().getSectionRightAction();
                mBinding.tvSeeMore.setOnClickListener(v -> {
                    SkipPageUtil.Companion.to(this, actionVo.getType(), actionVo.getFkId(), actionVo.getParameter());
                });
            } else {
                mBinding.tvSeeMore.setVisibility(View.GONE);
            }
            // Refilling orderList in place keeps the adapter's reference valid before
            // notifyDataSetChanged.
            orderList.clear();
            orderList.addAll(profileDinerBean.getOrderList().getOrderItemList());
            orderListAdapter.notifyDataSetChanged();
        }else {
            mBinding.llOrder.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when there is no level or the level is -1. Otherwise it shows the rank text and
     * the monthly activity.
     */
    private void setMonthlyActivityView(ProfileDinerBean profileDinerBean) {

        if (profileDinerBean.getUserProfileLevel() != null
                && profileDinerBean.getUserProfileLevel().getCurrentLevel() != -1) {
            int currentLevel =
                    profileDinerBean.getUserProfileLevel().getCurrentLevel
                            ();
            mBinding.iconProfileRankTv.setText(profileDinerBean
                    .getUserProfileLevel().getShowRank());

            ProfileDinerBean.UserMonthlyActivitys userMonthlyActivitys = profileDinerBean
                    .getMonthlyActivityVo();
            List<String> children = new ArrayList<>();
            // Each entry is "label,count", for example "Photos,5", with Chinese labels when
            // getIsCnLanguage() is true.
            children.add((PublicApplication.getInstance().getIsCnLanguage() ? "照片" : "Photos")
                    + "," + userMonthlyActivitys.getPhotoAdd());//添加和编辑照片
            children.add((PublicApplication.getInstance().getIsCnLanguage() ? "评论" : "Reviews")
                    + "," + userMonthlyActivitys.getReviewPost());//评论帖子
            children.add((PublicApplication.getInstance().getIsCnLanguage() ? "签到" : "Check-ins")
                    + "," + userMonthlyActivitys.getCheckin());//check-in
            children.add((PublicApplication.getInstance().getIsCnLanguage() ? "投票" : "Votes") +
                    "," + userMonthlyActivitys.getVotes());//投票

            ProfileDinerBean.UserProfileMonthlyActivityBean userProfileMonthlyActivity =
                    profileDinerBean
                            .getUserProfileMonthlyActivity();
            // When the monthly-activity object is present it supplies title, points and
            // arrangement. Otherwise the four counts built above and the next-level need are
            // passed instead.
            if (null != userProfileMonthlyActivity) {
                mBinding.profileMonthlyActivityView.setData(userProfileMonthlyActivity
                                .getActivityTitle(), userProfileMonthlyActivity.getUserPointString(),
                        userProfileMonthlyActivity.getMonthlyPointArrange(), isMineProfile, mOtherProfileId, currentLevel);
            } else {
                mBinding.profileMonthlyActivityView.setMonthActivitys(userMonthlyActivitys.getTitle
                        (), userMonthlyActivitys.getNextLevelNeed(), children, isMineProfile, mOtherProfileId, currentLevel);
            }
        }
    }

    private void setProfileListView(ProfileDinerBean mDinerProfile) {
        // Returns early when StringUtil.isEmpty reports no custom listing, leaving the list view
        // as it was.
        if (StringUtil.isEmpty(mDinerProfile.getUserProfileCustomListing())) {
            return;
        }
        mBinding.profileListView.setData(mDinerProfile.getUserProfileCustomListing()
                        .getListTitle(), mDinerProfile.getUserProfileCustomListing()
                        .getListAmountString(), mDinerProfile.getUserProfileCustomListing()
                        .getUserCustomListingVo(),
                isMineProfile, mOtherProfileId);
    }

    /**
     * Shown only with a non-empty most-popular photo list. Otherwise it is hidden.
     */
    private void setProfileMostPopularView(ProfileDinerBean profileDinerBean) {
        if (profileDinerBean.getMostPopularPhotos() != null && profileDinerBean.getMostPopularPhotos()
                .getMostPopularPhotoList() != null && profileDinerBean.getMostPopularPhotos
                ().getMostPopularPhotoList().size() != 0) {
            mBinding.profileMostPopularView.setVisibility(View.VISIBLE);
            mBinding.profileMostPopularView
                    .setData(profileDinerBean.getMostPopularPhotos(), isMineProfile, mOtherProfileId);
        } else {
            mBinding.profileMostPopularView.setVisibility(View.GONE);
        }

    }

    /**
     * Shown when emblem data and its list exist. For another profile the id is also passed through
     * Integer.valueOf, and any exception is caught and printed while the view stays visible.
     */
    private void setMyBadge(ProfileDinerBean mDinerProfile) {
        if (!StringUtil.isEmpty(mDinerProfile.getUserProfileEmblemVo()) &&
                mDinerProfile.getUserProfileEmblemVo().getDinerEmblemVos() != null) {
            mBinding.profileBadgesView.setVisibility(View.VISIBLE);
            try {
                if (isMineProfile) {
                    mBinding.profileBadgesView.setData(mDinerProfile
                                    .getUserProfileEmblemVo().getEmblemTitle()
                            , mDinerProfile
                                    .getUserProfileEmblemVo().getEmblemAmountString(), mDinerProfile
                                    .getUserProfileEmblemVo().getDinerEmblemVos(), isMineProfile);
                } else {
                    mBinding.profileBadgesView.setData(mDinerProfile
                                    .getUserProfileEmblemVo().getEmblemTitle(), mDinerProfile
                                    .getUserProfileEmblemVo().getEmblemAmountString(), mDinerProfile
                                    .getUserProfileEmblemVo().getDinerEmblemVos(),
                            Integer.valueOf(mOtherProfileId), isMineProfile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mBinding.profileBadgesView.setVisibility(View.GONE);
        }

    }

    /**
     * Delegates with the current mode, the other id and the rank row, which becomes the
     * leaderboard click target.
     */
    private void loadBadge() {
        loadProfileBadge(mContext, isMineProfile, mOtherProfileId, mBinding.iconProfileRankLl);
    }


    /**
     * Needs a loaded mDinerProfile. Levels 1 to 6 map to a ring color and a level name, Chinese
     * when getLang() is "1". Any other level hides the ring.
     */
    private void loadProfileBadge(Context mActivity, boolean isMineProfile, String
            mOtherProfileId, View view) {
        if (mDinerProfile.getUserProfileLevel() != null) {
            int currentLevel = mDinerProfile.getUserProfileLevel().getCurrentLevel();
            if (currentLevel != -1) {
                String levelString = null;
                int i;
                switch (mDinerProfile.getUserProfileLevel().getCurrentLevel()) {
                    case 1:
                        i = R.color.lightgreen;
                        String lang = PublicApplication.getInstance().getLang();
                        Log.i(TAG, "loadProfileBadge: " + lang);
                        if ("1".equals(PublicApplication.getInstance().getLang())) {
                            levelString = "新手";
                        } else {
                            levelString = "Novice";
                        }
                        break;
                    case 2:
                        i = R.color.lightskyblue;
                        if ("1".equals(PublicApplication.getInstance().getLang())) {
                            levelString = "馋猫";
                        } else {
                            levelString = "Foodie";
                        }
                        break;
                    case 3:
                        i = R.color.bg_badge_orange;
                        if ("1".equals(PublicApplication.getInstance().getLang())) {
                            levelString = "吃货";
                        } else {
                            levelString = "Gourmet";
                        }
                        break;
                    case 4:
                        i = R.color.runhong;
                        if ("1".equals(PublicApplication.getInstance().getLang())) {
                            levelString = "老饕";
                        } else {
                            levelString = "Epicure";
                        }
                        break;
                    case 5:
                        i = R.color.darkorchid;
                        if ("1".equals(PublicApplication.getInstance().getLang())) {
                            levelString = "美食家";
                        } else {
                            levelString = "Taste\nMaker";
                        }
                        break;
                    case 6:
                        i = R.color.yellow;
                        if ("1".equals(PublicApplication.getInstance().getLang())) {
                            levelString = "食神";
                        } else {
                            levelString = "Bon\nVivant";
                        }
                        break;
                    default:
                        // Unknown level: levelString stays null, so the ring is hidden below and
                        // the -1 in i is never used as a color.
                        i = -1;
                        break;
                }
                if (levelString == null) {
                    mBinding.circularLeave.setVisibility(View.GONE);
                } else {
                    mBinding.circularLeave.setVisibility(View.VISIBLE);
                    // Progress is the completion fraction times 100, cut to an int. For example,
                    // 0.42 gives 42 and 0.999 gives 99.
                    mBinding.circularLeave.setProgress((int)
                            (mDinerProfile.getUserProfileLevel()
                                    .getLevelCompletePercentage() * 100));
                    mBinding.circularLeave.setmProgressColorPaint(i);
                    mBinding.circularLeave.setTitle("" + mDinerProfile.getUserProfileLevel()
                            .getCurrentLevel());
                    mBinding.circularLeave.setTitleColor(ContextCompat.getColor(this, R.color
                            .white));
                    mBinding.circularLeave.setSubTitle(levelString);
                    // The level color is used for the ring, for the subtitle and for the month
                    // label text.
                    mBinding.circularLeave.setSubTitleColor(ContextCompat.getColor(this, i));
                    mBinding.txvLabelMonth.setTextColor(ContextCompat.getColor(this,i));
                }

                // The badge-level row is shown for any level other than -1, even when the ring is
                // hidden.
                mBinding.iconProfileBadgeLevelRv.setVisibility(View.VISIBLE);
            }
        }

        // The click handlers are attached whether or not a level exists. For another user the
        // user-level body is built by concatenation, so id 123 gives {"otherUserId":123} with the
        // id unquoted.
        mBinding.circularLeave.setOnClickListener(v -> {
            if (!StringUtil.isEmpty(mOtherProfileId)) {
                ToWebPageUtil.redirectRequireLogin("user-level", "{\"otherUserId\":" +
                        mOtherProfileId + "}", true, mContext, 999);
                AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_USER_LEVEL_RING_CLICK");

            } else {
                ToWebPageUtil.redirectRequireLogin("user-level", true, mContext, 999);
                AP.gIns().p("ANDROID_MD_ME_USER_LEVEL_RING_CLICK");

            }
        });

        // Same leaderboard request as the guide's rank button: currentLevel minus one, plus
        // otherUserId for other users. Any exception, including one from a missing level, is
        // printed.
        view.setOnClickListener(v -> {
            try {
                JSONObject params = new JSONObject();
                if (!StringUtil.isEmpty(mOtherProfileId)) {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_MONTHLY_RANKING_RING_CLICK");
                    params.put("currentLevel", String.valueOf(mDinerProfile.getUserProfileLevel().getCurrentLevel() - 1));
                    params.put("otherUserId", mOtherProfileId);
                    ToWebPageUtil.redirectRequireLogin("leadboard", params.toString(), true, mContext, 999);

                } else {
                    AP.gIns().p("ANDROID_MD_ME_MONTHLY_RANKING_RING_CLICK");
                    params.put("currentLevel", String.valueOf(mDinerProfile.getUserProfileLevel().getCurrentLevel() - 1));
                    ToWebPageUtil.redirectRequireLogin("leadboard", params.toString(),
                            true, mContext, 999);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        if (mDinerProfile.getUserProfileLevel() != null) {
            LoadBadgeIconUtil.calcuColor(mDinerProfile.getUserProfileLevel().getCurrentLevel());
        }
    }

    /**
     * 设置new徽章
     *
     * @param mDinerProfile
     */
    private void setNewBadge(ProfileDinerBean mDinerProfile) {
        // The null checks on the profile, the level and the badge let this run on partial
        // responses without showing anything.
        if (mDinerProfile != null &&
                mDinerProfile.getUserProfileLevel() != null
                && mDinerProfile.getUserProfileLevel()
                .getNewBadge() != null) {
            BadgeUtil.showBadge(mContext, mDinerProfile.getUserProfileLevel()
                    .getNewBadge());
        }
    }

    /**
     * True when the intro was not just shown, the profile has no phone, today differs from the
     * saved "time" and today equals the saved "timeInterval". isSkipNation needs this to be false,
     * so the phone condition takes precedence.
     */
    private boolean isSkipPhone() {
        return !isSkipProfile && TextUtils.isEmpty(mDinerProfile.getPhone())
                && !DateUtil.getCurrentTime().equals(SPUtil.getInstance().getValue("time", "")) &&
                DateUtil.getCurrentTime().equals(SPUtil.getInstance().getValue("timeInterval", ""));
    }

    private void setTopContent(ProfileDinerBean profileDinerBean) {
        // The three counts are written straight from the bean, so a count of zero is shown as "0".
        mBinding.iconProfileTopFollowersNumTv.setText(String.valueOf(profileDinerBean.getFollowerAmount()));
        mBinding.iconProfileTopReviewsNumTv.setText(String.valueOf(profileDinerBean
                .getReviewAmount()));
        mBinding.iconProfileTopPhotosNumTv.setText(String.valueOf(profileDinerBean
                .getArticleAmount()));

        mBinding.profileBaseInfoLl.setVisibility(View.VISIBLE);

        // A non-empty name is shown in white in the center title, after two leading spaces.
        if (!StringUtil.isEmpty(profileDinerBean.getUserName())) {
            mBinding.viewTitle.setCenterTxv("  " + profileDinerBean.getUserName());
            mBinding.viewTitle.setCenterTxvColor(Color.parseColor("#ffffff"));
        }

        // A status icon becomes a 30 by 30 center image that opens the power-user page. Without
        // one the center image is cleared.
        if (!TextUtils.isEmpty(profileDinerBean.getUserStatusIcon())) {
            mBinding.viewTitle.setCenterImage(this, profileDinerBean.getUserStatusIcon(),
                    new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            ToWebPageUtil.redirectRequireLogin("power-user", false, mContext);
                        }
                    });
            mBinding.viewTitle.setCenterIconSize(30,30);
        } else {
            mBinding.viewTitle.setCenterImage(-1, null);
        }

        // A null gender hides the icon. 0 shows the female icon, and any other value shows the
        // male icon.
        if (profileDinerBean.getGender() == null) {
            mBinding.iconProfileGenderIv.setVisibility(View.GONE);
        } else {
            if (profileDinerBean.getGender() == 0) {
                mBinding.iconProfileGenderIv.setVisibility(View.VISIBLE);
                mBinding.iconProfileGenderIv.setImageResource(R.drawable.icon_profile_female);
            } else {
                mBinding.iconProfileGenderIv.setVisibility(View.VISIBLE);
                mBinding.iconProfileGenderIv.setImageResource(R.drawable.icon_profile_male);
            }
        }

        if (profileDinerBean.getAgeVo() != null && !TextUtils.isEmpty(profileDinerBean.getAgeVo().getAge())) {
            mBinding.txAge.setVisibility(View.VISIBLE);
            mBinding.txAge.setText(profileDinerBean.getAgeVo().getAge());
        } else {
            mBinding.txAge.setVisibility(View.GONE);
        }


        // The open-to icons show only with a non-empty list, refilled in place in the shared
        // openToList.
        if (profileDinerBean.getOpenToProperty() != null && profileDinerBean.getOpenToProperty().getOpenToList() != null && profileDinerBean.getOpenToProperty().getOpenToList().size() > 0) {
            mBinding.ryOpenIcon.setVisibility(View.VISIBLE);
            openToList.clear();
            openToList.addAll(profileDinerBean.getOpenToProperty().getOpenToList());
            openToPropertyAdapter.notifyDataSetChanged();
        } else {
            mBinding.ryOpenIcon.setVisibility(View.GONE);
        }

        //设置第二行信息
        if (!TextUtils.isEmpty(profileDinerBean.getCombineV21())) {
            // The second info line shows when it is non-empty and is hidden otherwise.
            mBinding.txvSecondInfo.setText(profileDinerBean.getCombineV21());
            mBinding.txvSecondInfo.setVisibility(View.VISIBLE);
        } else {
            mBinding.txvSecondInfo.setVisibility(View.GONE);
        }

        //设置第三行信息
        if (!TextUtils.isEmpty(profileDinerBean.getCombineV22()) && !profileDinerBean.getCombineV22().equals("null")) {
            // The third line is also hidden when its text is the literal string "null".
            mBinding.txvThirdInfo.setText(profileDinerBean.getCombineV22());
            mBinding.txvThirdInfo.setVisibility(View.VISIBLE);
        } else {
            mBinding.txvThirdInfo.setVisibility(View.GONE);
        }

        // Cuts everything from the first "imageView" on, so "a/b.jpg?imageView2/1" becomes
        // "a/b.jpg?". It requires a non-null head image.
        String headImg = profileDinerBean.getHeadImage().split("imageView")[0];

        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .placeholder(R.mipmap.default_profile_big);

        // The URL sized to the header is only logged. Glide loads the parseUrl form, with the
        // default avatar as placeholder and no fade.
        LogUtil.i("headImage:" + ImageUtil
                .parsePicSizeAndURL(headImg,
                        screenWidth + "", (screenWidth + StatusBarUtil.getStatusBarHeight(this)) + "",
                        100));
        Glide.with(this).load(ImageUtil
                .parseUrl(headImg)).apply(options).into(mBinding.accountAvatarIv);
    }

    /**
     * 获取账户的等级认证
     */
    private void loadNewMonthBadges() {
        // Sends nothing without a session user id.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            return;
        }
        //请求参数
        BonRPsAdapter bonRPs = new BonRPsAdapter();
        bonRPs.addBodyParameter("userId", Constant.getUserEntity().getUserId());

        HttpUtil.postData(mParentActivity, "/badges/show.json", bonRPs,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String jsonStr) throws JSONException {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        List<EmblemBaseVo> listData = GsonUtil.getGson().fromJson(jsonObject.optString
                                ("resultList"), new TypeToken<List<EmblemBaseVo>>() {
                        }.getType());

                        // Only the first entry of "resultList" is shown. A null list, an empty
                        // list or a null first entry ends without a popup and without the
                        // superclass parse.
                        if (listData == null || listData.size() == 0 || listData.get(0) == null) {
                            return;
                        }

                        BadgeUtil.showBadge(mContext, listData.get(0));
                        super.parseJsonData(jsonStr);
                    }

                }, false);
    }

    /**
     * Only for one's own signed-in profile: it saves the unread count under "msgAmount", posts it
     * as a PushSuccess event and shows it on the title bar.
     */
    private void loadUnreadNum() {
        if (isMineProfile && !StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            BonRPsAdapter bonRPs = new BonRPsAdapter();
            bonRPs.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            HttpUtil.postData(mParentActivity, "@ALAN_NEW@/users/message/unreadAmount", bonRPs,
                    new HttpUtil.HttpCallbackAdapter() {
                        @Override
                        public void parseJsonData(String jsonStr) throws JSONException {

                            MsgAmount messageRootBean = new Gson().fromJson(jsonStr,
                                    MsgAmount.class);
                            SPUtil.getInstance(ProfileActivity.this).saveValue("msgAmount", messageRootBean.getBody());
                            EventBus.getDefault().post(new PushSuccess(messageRootBean.getBody()));
                            mBinding.viewTitle.setRightUnreadText(String.valueOf(messageRootBean.getBody()));
                            super.parseJsonData(jsonStr);
                        }
                    }, false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * The bell opens NotificationCenterActivity with request 999, and only for one's own profile
     * with a session user.
     */
    private void setRightNotiLeftEdti() {
        if (isMineProfile && !StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            mBinding.viewTitle.setRightIvClickListener(R.mipmap.icon_white_profile_notify, v -> {
                startActivityForResult(new Intent(mContext, NotificationCenterActivity.class), 999);
            });
        }
    }

    /**
     * 个人信息中登录过程
     *
     * @param channelId
     */
    private void login(String channelId) {
        // ShareSDKLogin gets the platform name and the current user id. On success the listener
        // starts MainActivity in a new task and returns true.
        ShareSDKLogin sdkLogin = new ShareSDKLogin(channelId, Constant.getUserEntity().getUserId());
        sdkLogin.setOnLoginListener((platformName, result) -> {
            //跳转到首页
            startActivity(new Intent(ProfileActivity.this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        });
        sdkLogin.login(ProfileActivity.this);
    }


    /**
     * Each case below first tracks the tap for one's own or another's profile. Cases that need
     * profile data return while mDinerProfile is still null.
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.icon_profile_top_photos_ll:
                if (isMineProfile) {
                    AP.gIns().p("ANDROID_MD_ME_PHOTOS_CLICK");
                } else {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_PHOTOS_CLICK");
                }
                // Another profile needs the loaded user name for its article list. One's own
                // photos open MyArticleActivity without profile data.
                if (!StringUtil.isEmpty(mOtherProfileId)) {
                    if (mDinerProfile == null) {
                        return;
                    }
                    startActivity(new Intent(mContext, ArticleOtherActivity.class).putExtra
                            ("targetUserId", mOtherProfileId)
                            .putExtra("userName", mDinerProfile.getUserName()));
                } else {
                    startActivity(new Intent(mContext, MyArticleActivity.class));
                }
                break;
            case R.id.icon_profile_top_reviews_ll:
                if (isMineProfile) {
                    AP.gIns().p("ANDROID_MD_ME_REVIEWS_CLICK");
                } else {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_REVIEWS_CLICK");
                }
                if (mDinerProfile == null) {
                    return;
                }
                // The reviews screen receives the dinerId under the extra key "当前用户的id", so the
                // receiving screen must read that same key.
                startActivity(new Intent(this, ProfileCommentsActivity.class).putExtra
                        ("当前用户的id",
                                mDinerProfile.getDinerId()));
                break;
            case R.id.icon_profile_top_followers_ll:
                if (isMineProfile) {
                    AP.gIns().p("ANDROID_MD_ME_FOLLOWERS_CLICK");
                } else {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_FOLLOWERS_CLICK");
                }
                if (mDinerProfile == null) {
                    return;
                }
                // Opens the followers tab (choosedPosition 1) with both counts as strings.
                // otherUserId is added only for other profiles.
                Intent intent = new Intent(mContext, FollowMainActivity.class);
                intent.putExtra("followerAmount", String.valueOf(mDinerProfile.getFollowerAmount()))
                        .putExtra("followingAmount", String.valueOf(mDinerProfile.getFollowedAmount()))
                        .putExtra("choosedPosition", 1);
                if (!isMineProfile) {
                    intent.putExtra("otherUserId", mOtherProfileId);
                }
                startActivity(intent);

                break;
            case R.id.iconProfileSeeMoreTv:
            case R.id.accountAvatarIv:
                if (isMineProfile) {
                    AP.gIns().p("ANDROID_MD_ME_SEE_MORE_OR_PROFILE_PICTURE_CLICK");

                } else {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_SEE_MORE_OR_PROFILE_PICTURE_CLICK");
                }
                if (mDinerProfile == null) {
                    return;
                }
                // A missing level is replaced with an empty one and a JSON-empty rank with "". The
                // extras below can then read the level and rank without null checks.
                if (mDinerProfile.getUserProfileLevel() == null) {
                    mDinerProfile.setUserProfileLevel(new ProfileDinerBean
                            .UserProfileLevelBean());
                }
                if (StringUtil.isJsonEmpty(mDinerProfile.getUserProfileLevel().getShowRank
                        ())) {
                    mDinerProfile.getUserProfileLevel().setShowRank("");
                }
                startActivity(new Intent(mContext, ProfileSeeMoreActivity.class).putExtra
                        ("profileId", String
                                .valueOf(mDinerProfile.getDinerId()))
                        .putExtra("profileRank", mDinerProfile.getUserProfileLevel()
                                .getShowRank())
                        .putExtra("levelName", mDinerProfile.getUserProfileLevel()
                                .getCurrentLevelName())
                        .putExtra
                                ("isMine", isMineProfile));
                break;

            case R.id.login_account_already_btn:
                startActivity(new Intent(mContext, AccountLoginAlreadyAccount.class));
                break;
            case R.id.logInHereTv:
                startActivity(new Intent(mContext, OnboardTwoLogInActivity.class));
                break;
            case R.id.login_one_phone_ll:
                AP.gIns().p("ANDROID_MD_ME_NOT_LOGGED_IN_PHONE_ICON_CLICK");
                startActivity(new Intent(mContext, AccountPhoneSignUp.class));
                break;
            case R.id.login_by_email_btn:
                AP.gIns().p("ANDROID_MD_ME_NOT_LOGGED_IN_EMAIL_ICON_CLICK");
                startActivity(new Intent(mContext, AccountPhoneSignUp.class));
                break;
            case R.id.third_part_facebook_ll:
            case R.id.facebookLl:
                if (v.getId() == R.id.third_part_facebook_ll) {
                    DialogUtils.showProgressDialog(mContext);
                }
                DialogUtils.showProgressDialog(mContext);
                // Channel "9" is stored for registerUser. An unexpired current token skips the
                // login screen and goes straight to the Graph request. Otherwise read permissions
                // public_profile, user_friends and email are requested, and the result arrives in
                // the callback registered in onCreate.
                channel = "9";
                AccessToken accessToken = AccessToken.getCurrentAccessToken();
                LogUtil.i("Facebook-accessToken0:" + accessToken);
                if (accessToken == null || accessToken.isExpired()) {
                    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList(new String[]{"public_profile", "user_friends", "email"}));
                } else {
                    facebookSuccess(accessToken);
                }
                break;
            case R.id.lineLl:
                DialogUtils.showProgressDialog(mContext);
                // Channel "12" is stored before the LINE login screen starts. Its result returns
                // to onActivityResult under request code 1100, and an error while building the
                // intent is only logged.
                channel = "12";
                try {
                    Intent loginIntent = LineLoginApi.getLoginIntent(v.getContext(),
                            "YOUR_LINE_CHANNEL_ID");
                    startActivityForResult(loginIntent, 1100);
                } catch (Exception e) {
                    LogUtil.i("ERROR:" + e.toString());
                }

                break;
            case R.id.third_part_instagram_ll:
                DialogUtils.showProgressDialog(mContext);
                login(Instagram.NAME);
                break;
            case R.id.linkedInLl:
                DialogUtils.showProgressDialog(mContext);
                login(LinkedIn.NAME);
                break;
            case R.id.wechatLl:
                // When the WeChat app is not installed the tap is ignored before any progress
                // dialog appears.
                if (!weixinAvilible) {
                    return;
                }
                DialogUtils.showProgressDialog(mContext);
                login(Wechat.NAME);
                break;
            case R.id.login_one_wechat_ll:
                AP.gIns().p("ANDROID_MD_ME_NOT_LOGGED_IN_WECHAT_ICON_CLICK");
                DialogUtils.showProgressDialog(mContext);
                login(Wechat.NAME);
                break;

            case R.id.icon_profile_local_iv:
                startActivityForResult(new Intent(mContext, NativeBadgeChooseActivity.class), 666);
                break;

            case R.id.settingSettingLl:
                // Same settings screen as the title-bar settings button, started through mContext.
                mContext.startActivity(new Intent(mContext, SettingActivity.class));
                break;

            case R.id.settingClaimResLl:
                ToWebPageUtil.redirectRequireLogin("claim-venue-me", true, mContext, -1);
                break;
            case R.id.tvPolices:
                // Opens SkipPageUtil type 19 with pageName "onboard-terms" in its JSON parameter.
                SkipPageUtil.Companion.to(this, 19, 0,"{\"pageName\":\"onboard-terms\"}", 0);
                break;
            case R.id.account_done_tv:
                AccountUtil.startMainIfDontHave();
                finish();
                break;
        }
    }

    /**
     * In account-tab mode Back is consumed and handed to the double-press exit. Every other key,
     * and Back in the other modes, gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isAccountActivity && keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.exitBy2Click(this);
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Request 1100 is the LINE login. Every other result, including Facebook's login screen, is
     * passed on to callbackManager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1100) {
            LineLoginResult result = LineLoginApi.getLoginResultFromIntent(data);
            switch (result.getResponseCode()) {

                case SUCCESS:
                    // Login successful
                    LogUtil.i("Success:" + result.toString());
                    try {
                        // The profile's toString loses "LineProfile" and has each "=" turned into
                        // ":", then it is URL-encoded as UTF-8. For example,
                        // "LineProfile{userId=u1}" becomes "{userId:u1}" before encoding.
                        String completeString = result.getLineProfile().toString();
                        String replaceString = completeString.replace("LineProfile", "");
                        String replaceString1 = replaceString.replaceAll("=", ":");
                        String encodeString = URLEncoder.encode(replaceString1, "UTF-8");
                        registerUser(encodeString);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    break;

                case CANCEL:
                    // Login canceled by user
                    LogUtil.i("ERROR: LINE Login Canceled by user.");
                    break;

                // Other response codes log the error data. In every non-success case registerUser
                // is not called.
                default:
                    // Login canceled due to other error
                    LogUtil.i("ERROR Login FAILED!");
                    LogUtil.i("ERROR:" + result.getErrorData().toString());
                    break;
            }
        } else {
            if (callbackManager != null) {
                callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Sends a /me Graph request with the fields below. The returned JSON text is URL-encoded and
     * passed to registerUser, and a null object ends without a request. The callback arrives
     * later, so channel must already be set.
     */
    private void facebookSuccess(AccessToken accessToken) {
        GraphRequest request = GraphRequest.newMeRequest(
                accessToken, (object, response) -> {
                    if (object == null) {
                        return;
                    }
                    LogUtil.i("Facebook-object:" + object.toString());
                    try {
                        String complete = object.toString();
                        String urlEncodeString = URLEncoder.encode(complete, "UTF-8");
                        registerUser(urlEncodeString);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                });
        Bundle parameters = new Bundle();
        parameters.putString("fields", "id,name,link,gender,birthday,email,picture,locale,updated_time,timezone,age_range,first_name,last_name");
        request.setParameters(parameters);
        request.executeAsync();
    }

    /**
     * Posts the encoded platform data with the channel to the auth URL. On success it sets up the
     * session and moves on to MainActivity.
     */
    private void registerUser(String object) {
        //请求参数
        BonRPsAdapter bonRPs = new BonRPsAdapter();
        bonRPs.addBodyParameter("dataString", object);
        bonRPs.addBodyParameter("channel", channel);

        HttpUtil.postData(mContext, URLManager.USER_AUTH_URL, bonRPs,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean resultCodeReturn(String jsonString) {
                        // The progress dialog shown by the login click is dismissed when a result
                        // code comes back, as well as after a successful parse.
                        DialogUtils.dismissProgressDialog();
                        return super.resultCodeReturn(jsonString);
                    }

                    @Override
                    public void parseJsonData(String str) {
                        try {
                            JSONObject jsonObject = new JSONObject(str);
                            DinerAfterLoginInfo afterSignUpInfo = GsonUtil.getGson()
                                    .fromJson(jsonObject.optString("resultData"), DinerAfterLoginInfo.class);
                            AccountUtil.signUpSuccessInit(mContext, afterSignUpInfo);

                            // The sticky LoginNotify(1) also reaches subscribers that register
                            // after it is posted, such as screens created after this one finishes.
                            EventBus.getDefault().postSticky(new LoginNotify(1));
                            DialogUtils.dismissProgressDialog();
                            finish();

                            Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                            startActivity(intent);
                            ActionPoster.getInstance().postEvent("WECHAT_SIGNUP_DONE");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, true);
    }
}
