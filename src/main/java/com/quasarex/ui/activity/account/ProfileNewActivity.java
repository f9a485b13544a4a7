/*
 * Shows a user profile screen in one of three modes, chosen by the "ProfilePageState" intent
 * extra. The modes are the account tab for the signed-in user, the signed-in user's own profile
 * opened elsewhere, and another user's profile whose id is the extra's value. onCreate binds
 * views, picks the mode and, when a user is signed in or another profile is requested, calls
 * showLogedView. That method posts requests for the profile header (loadData), the first feed page
 * (loadFeedListData), the unread-message count and new badges. Further feed pages load as
 * ScrollScrollView reports pagination, with mCurrentPage and mTotalPages carried between request
 * callbacks. onResume swaps between the signed-in and sign-up layouts when the sign-in state
 * changed while away, and onClick routes taps to native screens, web pages or follow and check-in
 * requests.
 */
package com.quasarex.ui.activity.account;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.instagram.Instagram;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.diner.DinerProfile;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.core.bean.vo.GiftVo;
import com.quasarex.core.bean.vo.UserProfileBadge;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.model.FeedBean;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.list.PplsListActivity;
import com.quasarex.ui.activity.account.login.AccountLoginAlreadyAccount;
import com.quasarex.ui.activity.account.login.AccountPhoneSignUp;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.account.model.MsgAmount;
import com.quasarex.ui.activity.nativeactivity.adapter.NativeActivityAdapter;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.AutoWrapListViewDelete;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.autowraplistview.OnItemClickListener;
import com.quasarex.ui.widget.autowraplistview.OnItemLongClickListener;
import com.quasarex.ui.widget.scrollscrollview.iPaginationScrollListener;
import com.quasarex.ui.widget.scrollscrollview.iScrollViewListener;
import com.quasarex.ui.widget.scrollscrollview.ScrollScrollView;

import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LoadBadgeIconUtil;
import core.util.OnLoginListener;
import core.util.PushReceiver;
import core.util.ShareSDKLogin;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for the profile's tappable views, as a push listener that refreshes
 * the unread badge, and as both the pagination and scroll listener of profile_scroll_view.
 */
public class ProfileNewActivity extends PublicActivity
        implements View.OnClickListener, PushReceiver.OnNewMessageListener, iPaginationScrollListener, iScrollViewListener {
    /**
     * Views bound by initView from activity_profile; they are typed as plain View where the code
     * only changes visibility or background, measures position, or sets a click listener.
     */
    private View profile_shadow_whole, profile_feed_ll, icon_profile_mine_my_badges_iv, icon_profile_badge_two_rv,
            icon_profile_badge_four_rv, icon_profile_badge_five_rv, login_by_phone_btn, account_un_login_ll,
            account_normal_ll, icon_profile_follow_ll, icon_profile_tap_ll, icon_profile_badge_one_rv,
            icon_profile_rank_ll, profile_badge_ll, icon_profile_badge_three_rv, icon_profile_base_info_ll,
            icon_profile_badge_level_rv, icon_profile_badge_level_ll, icon_profile_trophies_ll;
    private TitleBar viewTitle;
    /**
     * Profile parsed from the last /user/profile.json response; it stays null until that response
     * arrives, which is why the monthly-ranking tap checks it before reading the badge level.
     */
    private DinerProfile mDinerProfile;
    private LinearLayout iconProfileOtherLl, profileInterestLl, profileAboutMeLl, iconProfileMineLl,
            loginOneWechatLl, loginOneEmailLl, iconProfileMineMeetsLl, iconProfileMineCheckInLl,
            iconProfileMineMyListLl, iconProfileMineMyOrdersLl, iconProfileMineInviteLl, iconProfileMineSettingsLl,
            iconProfileOtherCheckInLl, iconProfileOtherMeetsLl, iconProfileOtherMyListLl;
    private ImageView accountAvatarIv, iconProfileGenderIv, iconProfilePowerUserIv, iconProfileFollowIv,
            icon_profile_tap_iv, icon_profile_local_iv;
    private TextView iconProfileNameTv, iconProfileNationTv, iconProfileCareerTv,
            iconProfileTopFollowersNumTv, iconProfileTopFollowingNumTv, iconProfileTopReviewsNumTv,
            iconProfileTopPhotosNumTv, iconProfileMineCheckInNumTv, iconProfileMineMeetsNumTv,
            profileAboutMeTv, loginAccountEmailBtn, iconProfileFollowTv, icon_profile_tap_tv, icon_profile_other_score_num_tv,
            icon_profile_badge_one_tv, icon_profile_badge_two_tv, icon_profile_badge_three_tv, icon_profile_badge_four_tv,
            icon_profile_badge_five_tv, icon_profile_badge_level_tv, icon_profile_rank_tv, icon_profile_trophies_tv,
            icon_profile_top_check_in_num_tv;
    private ImageView icon_profile_trophies_iv;
    private ImageView icon_profile_badge_one_iv, icon_profile_badge_two_iv, icon_profile_badge_three_iv, icon_profile_badge_four_iv, icon_profile_badge_five_iv;
    private AutoWrapListViewDelete profileInterestLv;
    private RelativeLayout profileLoginRv;

    /**
     * mUserId is the id whose feed is loaded: the signed-in id for own profiles or mOtherProfileId
     * for another user, and setDefaultView empties it after sign-out. mOtherProfileId stays null
     * for own profiles, and several branches test it to tell the modes apart.
     */
    private String mUserId, mOtherProfileId, mProfileState;
    private ScrollScrollView profile_scroll_view;
    /**
     * isAccountActivity marks the account-tab mode and changes back-key handling. isFirstTimeLoad
     * makes the first showLogedView pass show progress for the profile request but not the feed;
     * later passes do the reverse.
     */
    private boolean isLogedIn = false, isMineProfile = false, isAccountActivity = false, isFirstTimeLoad = true;

    private NativeActivityAdapter mAdapter;//列表适配器
    private List<FeedBean> mDataArray = new ArrayList<FeedBean>();
    private ListView profile_feed_lv;
    private View loadingLayout;
    /**
     * 1-based page the next feed request asks for; it advances only after a non-empty page has
     * been appended. mTotalPages stays -1 until page 1 reports resultQuery's total page count.
     */
    private int mCurrentPage = 1;
    private int mTotalPages = -1;
    /**
     * Cleared by onScrollChanged once the reported vertical offset passes 200.
     */
    private boolean isNeverLoadFeed = true;
    /**
     * The "intentType" extra, -1 when absent; in own-profile mode a value of 4 makes the back
     * arrow also start MainActivity after finishing.
     */
    private int mIntentType;

    /**
     * 重写返回键事件，如果是作为个人中心显示，双击退出
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the account-tab mode consumes the back key, handing it to DialogUtils.exitBy2Click;
        // every other mode falls through to the normal back behaviour.
        if (isAccountActivity && keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.exitBy2Click(this);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_profile);
        // Registration is paired with the removal in onDestroy; onNewMessage writes to viewTitle,
        // which initView binds on the next line.
        bindPush();
        // Must run before the mode branches below, which change visibility and images on the views
        // it binds.
        initView();

        // Runs only with a signed-in id; onResume repeats the call when a sign-in happened while
        // the screen was away.
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId()))
            checkBadTutorial();

        mProfileState = getIntent().getStringExtra("ProfilePageState");
        mIntentType = getIntent().getIntExtra("intentType", -1);

        // A missing extra only shows a toast; execution continues into the other-user branch with
        // a null state, so mOtherProfileId and mUserId both end up null.
        if (StringUtil.isEmpty(mProfileState)) {
            showToast(R.string.MSGE0016);
        }

        // Account-tab mode: own profile shown with the tall title bar, the own-user panel and no
        // follow button. mUserId may be empty here when nobody is signed in, which keeps
        // loadFeedListData from sending anything.
        if ("isAccountActivity".equals(mProfileState)) {
            viewTitle.setTitleBarHeightTitleStyle(true);
            isMineProfile = true;
            isAccountActivity = true;
            iconProfileOtherLl.setVisibility(View.GONE);
            profileLoginRv.setVisibility(View.GONE);
            iconProfileMineLl.setVisibility(View.VISIBLE);
            mUserId = Constant.getUserEntity().getUserId();
            setRightNotiLeftEdti();

            // Signed-out users get a settings icon in the title bar's second right slot so
            // settings stay reachable; showLogedView hides that slot again after a sign-in.
            if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                //进入个人中心，未登陆，添加设置按钮
                viewTitle.setRightSecondIvClickListener(R.drawable.icon_profile_settings, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActionPoster.getInstance().postEvent("CLICK_SETTING", "MY_PROFILE");
                        startActivity(new Intent(mContext, SettingActivity.class));
                    }
                });
            }
            icon_profile_follow_ll.setVisibility(View.GONE);
        } else if ("isMyProfile".equals(mProfileState) || "-1".equals(mProfileState)) {//自己查看自己
            isMineProfile = true;
            mUserId = Constant.getUserEntity().getUserId();
            viewTitle.showLeftIv(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    if (mIntentType == 4) {
                        startActivity(new Intent(mContext, MainActivity.class));
                    }
                }
            });
            iconProfileOtherLl.setVisibility(View.GONE);
            profileLoginRv.setVisibility(View.GONE);
            iconProfileMineLl.setVisibility(View.VISIBLE);
            viewTitle.showLeftIv();
            icon_profile_follow_ll.setVisibility(View.GONE);
        } else {//查看别人
            // Any other state string is taken as the other user's id and sent as dinerId by both
            // the profile and the feed request. The follow button starts in the add-follow look;
            // loadData switches it when the response says this user is already followed.
            isMineProfile = false;
            mOtherProfileId = mProfileState;
            mUserId = mOtherProfileId;
            icon_profile_tap_ll.setVisibility(View.GONE);

            iconProfileOtherLl.setVisibility(View.VISIBLE);
            profileLoginRv.setVisibility(View.GONE);
            iconProfileMineLl.setVisibility(View.GONE);
            viewTitle.showLeftIv();
            iconProfileFollowIv.setImageResource(R.drawable.icon_profile_add);
            iconProfileFollowIv.setVisibility(View.VISIBLE);
            icon_profile_follow_ll.setBackgroundResource(R.drawable.btn_yellow_light_yellow);
            icon_profile_follow_ll.setVisibility(View.VISIBLE);
            iconProfileFollowTv.setText(R.string.AccountActivity007);
        }

        // The feed adapter is set up before any request is sent, so feed responses only append to
        // mDataArray and notify it.
        initFeed();

        //判断登陆状态
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()) && StringUtil.isEmpty(mOtherProfileId)) {
            if (isAccountActivity) {
                profileLoginRv.setVisibility(View.VISIBLE);
            }
        } else {
            showLogedView();
        }
    }

    /**
     * Adds the notification icon only for own profiles with a signed-in user. The notification
     * screen is started with request code 999, and a RESULT_OK return makes onActivityResult
     * reload the unread count.
     */
    private void setRightNotiLeftEdti() {
        if (isMineProfile && !StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            viewTitle.setRightIvClickListener(R.drawable.icon_profile_notify, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionPoster.getInstance().postEvent("CLICK_MY_MESSAGE", "MY_PROFILE");
                    startActivityForResult(new Intent(mContext, NotificationCenterActivity.class), 999);
                }
            });
        }
    }


    private void initFeed() {
        profile_feed_lv.setVisibility(View.VISIBLE);

        // adapterClickListener lets feed rows ask for a redraw or report a praise toggle, which it
        // applies directly to the matching item in mDataArray.
        mAdapter = new NativeActivityAdapter(mContext, mDataArray);
        mAdapter.setAdapterClickListener(adapterClickListener);
        profile_feed_lv.setAdapter(mAdapter);
    }

    /**
     * 更新列表数据
     *
     * @param isShowProgress
     * @param isClearArray
     */
    private void loadFeedListData(boolean isShowProgress, final boolean isClearArray) {
        // Nothing is requested without a target id, for example after setDefaultView emptied
        // mUserId on sign-out.
        if (StringUtil.isEmpty(mUserId))
            return;

        // On a refresh the list jumps to its top before the request is sent, so the user is not
        // left scrolled into rows that are about to be replaced.
        if (isClearArray && mDataArray != null && mDataArray.size() != 0)
            profile_feed_lv.setSelection(0);

        // The server receives dinerId only for another user's feed; an own feed is identified by
        // userId alone. Pages hold 5 items and the page number comes from mCurrentPage.
        BonRPsAdapter mParams = new BonRPsAdapter();
        //查看他人时以dinerId传对方的id
        if (!isMineProfile)
            mParams.addBodyParameter("dinerId", mUserId);
        mParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        mParams.addBodyParameter("limit", "5");
        mParams.addBodyParameter("page", String.valueOf(mCurrentPage));

        // Failure and non-success result codes still call setLoadingFinished, so the scroll view
        // is told that loading ended even when no page arrived.
        HttpUtil.postData(mContext, "/new_activity/find.json", mParams, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable t, String strMsg) {
                profile_scroll_view.setLoadingFinished(mCurrentPage);
                return super.onFailure(t, strMsg);
            }

            @Override
            public boolean resultCodeReturn(String result) {
                profile_scroll_view.setLoadingFinished(mCurrentPage);
                return super.resultCodeReturn(result);
            }

            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                JSONObject json = new JSONObject(jsonData);
                // resultList parses to null or to an empty list when the page has no items, and
                // both cases end pagination below.
                List<FeedBean> datas = GsonUtil.getGson().fromJson(json.optString("resultList"), new TypeToken<List<FeedBean>>() {
                }.getType());

                // Only page 1 is read for the total page count, which decides whether the loading
                // footer is attached.
                if (mCurrentPage == 1) {
                    ResultQuery resultQuery = (ResultQuery) GsonUtil.getGson().fromJson(json.optString("resultQuery"), ResultQuery.class);
                    //首次加载判断首条数据是否显示
                    if (profile_feed_ll.getVisibility() == View.GONE && datas != null && datas.size() > 0) {
                        profile_feed_ll.setVisibility(View.VISIBLE);
                    }

                    mTotalPages = (int) resultQuery.getTotalPages();

                    // The footer is attached when more than one page exists and the list has fewer
                    // than two footers; for example totalPages 3 on a list with no footer adds it.
                    if (mTotalPages > 1 && profile_feed_lv.getFooterViewsCount() < 2) {
                        profile_feed_lv.addFooterView(loadingLayout);
                    }
                }

                //空处理
                if (datas == null || datas.size() == 0) {
                    profile_scroll_view.onPaginationDone(loadingLayout);
                    return;
                }

                // Old rows are cleared only after the new page arrived, so a failed refresh keeps
                // what was shown.
                if (isClearArray) {
                    mDataArray.clear();
                }

                mDataArray.addAll(datas);
                mAdapter.notifyDataSetChanged();

                if (isClearArray && (mDataArray != null && mDataArray.size() != 0))
                    profile_feed_lv.setSelection(0);

                profile_scroll_view.setLoadingFinished(mCurrentPage);
                // The only place the page advances; for example after page 1 is appended, the next
                // onScrollPagination requests page 2.
                mCurrentPage++;

                super.parseJsonData(jsonData);
            }
        }, isShowProgress);
    }

    /**
     * Callbacks from feed rows; only the redraw request and the praise toggle act, while the
     * comment callbacks are left empty.
     */
    private NativeActivityAdapter.onAdapterClickListener adapterClickListener = new NativeActivityAdapter.onAdapterClickListener() {
        @Override
        public void refreshListener() {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void commentLayoutClick(String targetId, String o, FeedBean bean) {

        }

        // Toggles the praise list of the row at position. The first praise flagged isModified == 1
        // is removed; if none is flagged, data is inserted at the front. A row with no list first
        // gets an empty one, so the insert always has a target. Example: [A, B(isModified 1)]
        // becomes [A], while [A] becomes [data, A].
        @Override
        public void usefulClickListener(PraiseInMongo data, int position) {
            List<PraiseInMongo> mData = mDataArray.get(position).getPraises();
            boolean isHaveContain = false;
            if (mData != null) {
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getIsModified() != null && mData.get(i).getIsModified().intValue() == 1) {
                        mData.remove(i);
                        isHaveContain = true;
                        break;
                    }
                }
            } else {
                mDataArray.get(position).setPraises(new ArrayList<PraiseInMongo>());
                mData = mDataArray.get(position).getPraises();
            }

            if (!isHaveContain)
                mData.add(0, data);

            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void commentLongclickListener(FeedBean bean, int position) {
        }
    };

    /**
     * Shows the points from a check-in in a centred popup; a point value of 5 displays "+5".
     */
    private void loadAddPoindAnim(int point) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
        ((TextView) view.findViewById(R.id.profile_point_num_tv)).setText("+" + point);
        DialogUtils.showBigShadowNotify(this, view);
    }

    /**
     * Shows the same "+point" view with a praise view and a button. The button opens the
     * cards-and-coupons web page on the tab given by the gift type: a gift type of 2 sends
     * {"tabIndex":2}. A null gift type only logs and opens nothing.
     */
    private void loadAddPoindPraiseAnim(int point, GiftVo giftVo) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
        ((TextView) view.findViewById(R.id.profile_point_num_tv)).setText("+" + point);
        DialogUtils.showBigShadowNotify(this, view, LayoutInflater.from(mContext).inflate(R.layout.view_center_praise, null), new DialogUtils.PopupCallback() {
            @Override
            public void onPopBtnClick() {
                if (giftVo.getGitfType() == null) {
                    DialogUtils.printLog("", "领取礼物的类型为空");
                    return;
                }
                ToWebPageUtil.redirectRequireLogin("my-cards-coupon", "{\"tabIndex\":" + giftVo.getGitfType() + "}", false, mContext);
            }
        });
    }

    /**
     * Switches to the signed-in layout and starts loading. Own profiles re-read the signed-in id,
     * because a sign-in on this screen may have just set it, and also fetch the unread count and
     * new badges. Any mode with a signed-in user reloads the profile and restarts the feed at page
     * 1 with a clearing load. It is called from onCreate, after a third-party login, and from
     * onResume after a sign-in.
     */
    private void showLogedView() {
        if (isMineProfile) {
            mUserId = Constant.getUserEntity().getUserId();
            loadUnreadNum();
            loadNewMonthBadges();
        }


        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            loadData(isFirstTimeLoad);
            // Reset before loadFeedListData reads it to build the request, so a reload starts at
            // page 1 and replaces the list instead of appending.
            mCurrentPage = 1;
            loadFeedListData(!isFirstTimeLoad, true);
            isFirstTimeLoad = false;
        }

        if (account_un_login_ll.getVisibility() == View.VISIBLE)
            account_un_login_ll.setVisibility(View.GONE);

        if (account_normal_ll.getVisibility() == View.GONE)
            account_normal_ll.setVisibility(View.VISIBLE);

        profile_scroll_view.setBackgroundColor(getResources().getColor(R.color.bg_color));

        // Posted so it runs after the view is attached. It makes the avatar a square as wide as
        // the default display, so a 1080-pixel-wide display gives a 1080 by 1080 avatar, hides the
        // badge row and shows the default head image.
        accountAvatarIv.post(new Runnable() {
            @Override
            public void run() {
                int avatarIvWidth = getWindow().getWindowManager().getDefaultDisplay().getWidth();
                ViewGroup.LayoutParams avatarLp = accountAvatarIv.getLayoutParams();
                avatarLp.width = avatarIvWidth;
                avatarLp.height = avatarIvWidth;

                profile_badge_ll.setVisibility(View.GONE);
                accountAvatarIv.setLayoutParams(avatarLp);
                accountAvatarIv.setImageResource(R.drawable.icon_profile_head_big);
            }
        });

        // Hides the signed-out settings icon added in onCreate or setDefaultView and installs the
        // notification icon instead.
        viewTitle.setRightSecondIvVisibility(View.GONE);
        setRightNotiLeftEdti();

    }

    /**
     * 绑定推送
     */
    public void bindPush() {
        PushReceiver.addNewMessageListener(this);
    }

    @Override
    public void onNewMessage(Bundle message) {
        // The message bundle is not read; the count comes from the "msgAmount" value that
        // loadUnreadNum saves, and a count of 0 leaves the title text unchanged.
        int unreadNumbers = SPUtil.getInstance(this).getValue("msgAmount", 0);
        if (unreadNumbers > 0) {
            viewTitle.setRightUnreadText(String.valueOf(unreadNumbers));
        }
    }

    private void initView() {
        // The footer is inflated without a parent and joins the feed list only when page 1 reports
        // more than one page.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
        icon_profile_other_score_num_tv = (TextView) findViewById(R.id.icon_profile_other_score_num_tv);
        findViewById(R.id.icon_profile_mine_my_badges_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_mine_wishlist_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_mine_edit_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_mine_setting_ll).setOnClickListener(this);
        icon_profile_mine_my_badges_iv = findViewById(R.id.icon_profile_mine_my_badges_iv);
        icon_profile_local_iv = (ImageView) findViewById(R.id.icon_profile_local_iv);
        icon_profile_local_iv.setOnClickListener(this);
        login_by_phone_btn = findViewById(R.id.login_one_phone_ll);
        login_by_phone_btn.setOnClickListener(this);
        account_un_login_ll = findViewById(R.id.account_un_login_ll);
        account_normal_ll = findViewById(R.id.account_normal_ll);

        profile_feed_lv = (ListView) findViewById(R.id.profile_feed_lv);
        profile_feed_ll = findViewById(R.id.profile_feed_ll);

        profile_shadow_whole = findViewById(R.id.profile_shadow_whole);
        profile_badge_ll = findViewById(R.id.profile_badge_ll);

        icon_profile_rank_tv = (TextView) findViewById(R.id.icon_profile_rank_tv);
        icon_profile_rank_ll = findViewById(R.id.icon_profile_rank_ll);
        profile_scroll_view = (ScrollScrollView) findViewById(R.id.profile_scroll_view);
        // Registers this activity for pagination callbacks tied to profile_feed_lv and for raw
        // scroll changes.
        profile_scroll_view.setScrollPagination(this, profile_feed_lv);
        profile_scroll_view.setScrollViewListener(this);

        icon_profile_badge_one_rv = findViewById(R.id.icon_profile_badge_one_rv);
        icon_profile_badge_one_iv = (ImageView) findViewById(R.id.icon_profile_badge_one_iv);
        icon_profile_badge_one_tv = (TextView) findViewById(R.id.icon_profile_badge_one_tv);
        icon_profile_badge_two_rv = findViewById(R.id.icon_profile_badge_two_rv);
        icon_profile_badge_two_iv = (ImageView) findViewById(R.id.icon_profile_badge_two_iv);
        icon_profile_badge_two_tv = (TextView) findViewById(R.id.icon_profile_badge_two_tv);
        icon_profile_badge_three_rv = findViewById(R.id.icon_profile_badge_three_rv);
        icon_profile_badge_three_iv = (ImageView) findViewById(R.id.icon_profile_badge_three_iv);
        icon_profile_badge_three_tv = (TextView) findViewById(R.id.icon_profile_badge_three_tv);
        icon_profile_badge_four_rv = findViewById(R.id.icon_profile_badge_four_rv);
        icon_profile_badge_four_iv = (ImageView) findViewById(R.id.icon_profile_badge_four_iv);
        icon_profile_badge_four_tv = (TextView) findViewById(R.id.icon_profile_badge_four_tv);
        icon_profile_badge_five_rv = findViewById(R.id.icon_profile_badge_five_rv);
        icon_profile_badge_five_iv = (ImageView) findViewById(R.id.icon_profile_badge_five_iv);
        icon_profile_badge_five_tv = (TextView) findViewById(R.id.icon_profile_badge_five_tv);
        icon_profile_badge_level_rv = findViewById(R.id.icon_profile_badge_level_rv);
        icon_profile_badge_level_tv = (TextView) findViewById(R.id.icon_profile_badge_level_tv);
        icon_profile_badge_level_ll = findViewById(R.id.icon_profile_badge_level_ll);
        icon_profile_trophies_ll = findViewById(R.id.icon_profile_trophies_ll);
        icon_profile_trophies_iv = (ImageView) findViewById(R.id.icon_profile_trophies_iv);
        icon_profile_trophies_tv = (TextView) findViewById(R.id.icon_profile_trophies_tv);
        icon_profile_base_info_ll = findViewById(R.id.icon_profile_base_info_ll);
        profileInterestLl = (LinearLayout) findViewById(R.id.profile_interest_ll);
        viewTitle = (TitleBar) findViewById(R.id.view_title);
        accountAvatarIv = (ImageView) findViewById(R.id.account_avatar_iv);
        iconProfileGenderIv = (ImageView) findViewById(R.id.icon_profile_gender_iv);
        iconProfileNameTv = (TextView) findViewById(R.id.icon_profile_name_tv);
        iconProfilePowerUserIv = (ImageView) findViewById(R.id.icon_profile_power_user_iv);
        iconProfileFollowIv = (ImageView) findViewById(R.id.icon_profile_follow_iv);
        icon_profile_tap_iv = (ImageView) findViewById(R.id.icon_profile_tap_iv);
        iconProfileFollowTv = (TextView) findViewById(R.id.icon_profile_follow_tv);
        icon_profile_tap_tv = (TextView) findViewById(R.id.icon_profile_tap_tv);
        iconProfileNationTv = (TextView) findViewById(R.id.icon_profile_nation_tv);
        iconProfileCareerTv = (TextView) findViewById(R.id.icon_profile_career_tv);
        iconProfileTopFollowersNumTv = (TextView) findViewById(R.id.icon_profile_top_followers_num_tv);
        iconProfileTopFollowingNumTv = (TextView) findViewById(R.id.icon_profile_top_following_num_tv);
        iconProfileTopReviewsNumTv = (TextView) findViewById(R.id.icon_profile_top_reviews_num_tv);
        iconProfileTopPhotosNumTv = (TextView) findViewById(R.id.icon_profile_top_photos_num_tv);
        icon_profile_top_check_in_num_tv = (TextView) findViewById(R.id.icon_profile_top_check_in_num_tv);
        iconProfileMineCheckInNumTv = (TextView) findViewById(R.id.icon_profile_mine_check_in_num_tv);
        iconProfileMineMeetsNumTv = (TextView) findViewById(R.id.icon_profile_mine_meets_num_tv);
        profileInterestLv = (AutoWrapListViewDelete) findViewById(R.id.profile_interest_lv);
        profileAboutMeTv = (TextView) findViewById(R.id.profile_about_me_tv);
        profileLoginRv = (RelativeLayout) findViewById(R.id.profile_login_rv);
        loginAccountEmailBtn = (TextView) findViewById(R.id.login_account_email_btn);
        iconProfileOtherLl = (LinearLayout) findViewById(R.id.icon_profile_other_ll);
        iconProfileMineLl = (LinearLayout) findViewById(R.id.icon_profile_mine_ll);
        icon_profile_follow_ll = findViewById(R.id.icon_profile_follow_ll);
        icon_profile_tap_ll = findViewById(R.id.icon_profile_tap_ll);
        profileAboutMeLl = (LinearLayout) findViewById(R.id.profile_about_me_ll);

        // The follow and check-in buttons, the third-party login buttons and the header counters
        // all route to onClick below.
        icon_profile_follow_ll.setOnClickListener(this);
        icon_profile_tap_ll.setOnClickListener(this);
        findViewById(R.id.login_one_wechat_ll).setOnClickListener(this);
        findViewById(R.id.third_part_instagram_ll).setOnClickListener(this);
        findViewById(R.id.third_part_facebook_ll).setOnClickListener(this);
        findViewById(R.id.login_by_email_btn).setOnClickListener(this);
        findViewById(R.id.icon_profile_other_score_ll).setOnClickListener(this);

        findViewById(R.id.icon_profile_other_badges_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_other_my_list_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_mine_check_in_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_mine_meets_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_mine_my_list_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_mine_my_orders_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_mine_invite_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_mine_settings_ll).setOnClickListener(this);
        findViewById(R.id.profile_interest_ll).setOnClickListener(this);
        findViewById(R.id.profile_about_me_ll).setOnClickListener(this);
        findViewById(R.id.login_account_already_btn).setOnClickListener(this);
        findViewById(R.id.icon_profile_top_followers_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_top_following_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_top_reviews_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_top_photos_ll).setOnClickListener(this);
        findViewById(R.id.icon_profile_top_check_in_ll).setOnClickListener(this);
    }

    /**
     * 加载用户的勋章列表
     *
     * @param badgeBeans
     */
    private void loadBadge(UserProfileBadge badgeBeans) {
        // The three lists are parallel: position i in each holds the container, icon and label of
        // badge slot i+1, and they are handed to LoadBadgeIconUtil in that order together with the
        // level, rank and trophy views.
        icon_profile_rank_tv.setText(badgeBeans.getShowRank());

        List<View> rvList = new ArrayList<>();
        rvList.add(icon_profile_badge_one_rv);
        rvList.add(icon_profile_badge_two_rv);
        rvList.add(icon_profile_badge_three_rv);
        rvList.add(icon_profile_badge_four_rv);
        rvList.add(icon_profile_badge_five_rv);

        List<ImageView> ivList = new ArrayList<>();
        ivList.add(icon_profile_badge_one_iv);
        ivList.add(icon_profile_badge_two_iv);
        ivList.add(icon_profile_badge_three_iv);
        ivList.add(icon_profile_badge_four_iv);
        ivList.add(icon_profile_badge_five_iv);

        List<TextView> tvList = new ArrayList<>();
        tvList.add(icon_profile_badge_one_tv);
        tvList.add(icon_profile_badge_two_tv);
        tvList.add(icon_profile_badge_three_tv);
        tvList.add(icon_profile_badge_four_tv);
        tvList.add(icon_profile_badge_five_tv);

        LoadBadgeIconUtil.loadProfileBadge(mContext, badgeBeans, rvList, ivList, tvList,
                icon_profile_badge_level_rv, icon_profile_badge_level_tv, icon_profile_badge_level_ll, isMineProfile, mOtherProfileId,
                icon_profile_rank_ll, icon_profile_trophies_ll, icon_profile_trophies_iv, icon_profile_trophies_tv);
    }

    private void loadData() {
        loadData(true);
    }

    /**
     * Posts /user/profile.json with the signed-in userId, adds dinerId when another user's profile
     * is shown, and fills the header from resultObject; isShowProgress is passed on to postData.
     */
    private void loadData(final boolean isShowProgress) {
        BonRPsAdapter mParams = new BonRPsAdapter();
        mParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        if (!StringUtil.isEmpty(mOtherProfileId))
            mParams.addBodyParameter("dinerId", mOtherProfileId);

        HttpUtil.postData(mContext, "/user/profile.json", mParams, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String resultStr) throws JSONException {
                // The base info block and, for other users, the follow button are revealed only
                // once profile data arrives.
                if (icon_profile_base_info_ll.getVisibility() == View.GONE)
                    icon_profile_base_info_ll.setVisibility(View.VISIBLE);

                if (icon_profile_follow_ll.getVisibility() == View.GONE && !isMineProfile)
                    icon_profile_follow_ll.setVisibility(View.VISIBLE);

                JSONObject jsonResult = new JSONObject(resultStr);
                mDinerProfile = GsonUtil.getGson().fromJson(jsonResult.optString("resultObject"), DinerProfile.class);

                // A newly earned badge, when present, is shown through BadgeUtil; the checks keep
                // a missing profile or badge from reaching that call.
                if (mDinerProfile != null && mDinerProfile.getBadge() != null && mDinerProfile.getBadge().getNewBadge() != null) {
                    BadgeUtil.showBadge(mContext, mDinerProfile.getBadge().getNewBadge());
                }

                // A negative point total leaves the score text as it was.
                if (mDinerProfile.getBadge().getTotalPoints() >= 0)
                    icon_profile_other_score_num_tv.setText(String.valueOf(mDinerProfile.getBadge().getTotalPoints()));

                iconProfileTopFollowersNumTv.setText(String.valueOf(mDinerProfile.getFollower()));
                iconProfileTopFollowingNumTv.setText(String.valueOf(mDinerProfile.getFollowing()));
                iconProfileTopReviewsNumTv.setText(String.valueOf(mDinerProfile.getReview()));
                iconProfileTopPhotosNumTv.setText(String.valueOf(mDinerProfile.getPhoto()));
                icon_profile_top_check_in_num_tv.setText(String.valueOf(mDinerProfile.getCheckins()));


                // The local-badge picker appears only on an own profile while signed in, when
                // hasLocalBadge is 0; tapping it starts the chooser with request code 666.
                if (mDinerProfile.getHasLocalBadge() == 0 && account_un_login_ll.getVisibility() == View.GONE && isMineProfile)
                    icon_profile_local_iv.setVisibility(View.VISIBLE);

                //注意数据为空判断
                if (!StringUtil.isEmpty(mDinerProfile.getCareer()))
                    iconProfileCareerTv.setText(mDinerProfile.getCareer());

                // A null or 0 gender shows the female icon; every other value shows the male icon.
                if (mDinerProfile.getGender() == null || mDinerProfile.getGender() == 0)
                    iconProfileGenderIv.setImageResource(R.drawable.icon_profile_female);
                else
                    iconProfileGenderIv.setImageResource(R.drawable.icon_profile_male);

                //加载头像
                RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();

                // Glide is given the application context, so the request is not tied to this
                // activity's lifecycle; the placeholder shows until the parsed head image URL
                // loads, and dontAnimate skips the transition.
                Glide.with(mContext.getApplicationContext()).load(ImageUtil.parseUrl(mDinerProfile.getHeadImage()))
                        .apply(options)
                        .into(accountAvatarIv);


                if (isMineProfile) {
                    iconProfileMineCheckInNumTv.setText(String.valueOf(mDinerProfile.getCheckins()));
                    iconProfileMineMeetsNumTv.setText(String.valueOf(mDinerProfile.getMeetAttended()));
                    //每日签到设置
                    if (mDinerProfile.getCanDaka() == 0) {
                        icon_profile_tap_ll.setBackgroundResource(R.drawable.bg_yellow_medium_corners);
                        icon_profile_tap_iv.setVisibility(View.VISIBLE);
                        icon_profile_tap_tv.setText(String.format(mContext.getString(R.string.AccountActivity023), mDinerProfile.getDakaDays()));
                        icon_profile_tap_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                    } else {
                        icon_profile_tap_ll.setBackgroundResource(R.drawable.bg_white_medium_corners);
                        icon_profile_tap_iv.setVisibility(View.GONE);
                        icon_profile_tap_tv.setText(getString(R.string.AccountActivity022));
                        icon_profile_tap_tv.setTextColor(mContext.getResources().getColor(R.color.text_main));
                    }
                } else {
                    //如果已经关注，显示状态改为取消关注
                    if (mDinerProfile.getIsFollow() == 1 || mDinerProfile.getIsFollow() == 3) {
                        icon_profile_follow_ll.setBackgroundResource(R.drawable.btn_black_dark_black_off);
                        iconProfileFollowIv.setVisibility(View.GONE);
                        iconProfileFollowTv.setText(R.string.AccountActivity019);
                    }
                }

                //处理兴趣tag，注意空处理
                if (!StringUtil.isEmpty(mDinerProfile.getInterests())) {
                    setInterest(mDinerProfile.getInterests());
                    profileInterestLl.setVisibility(View.VISIBLE);
                } else
                    profileInterestLl.setVisibility(View.GONE);

                //处理关于自己内容
                if (!StringUtil.isEmpty(mDinerProfile.getIntroduction())) {
                    profileAboutMeTv.setText(mDinerProfile.getIntroduction());
                    profileAboutMeLl.setVisibility(View.VISIBLE);
                } else
                    profileAboutMeLl.setVisibility(View.GONE);

                // A missing nation falls back to string ProfileSeeMore010, while a missing career
                // or user name keeps whatever text is already shown.
                if (!StringUtil.isEmpty(mDinerProfile.getNation()))
                    iconProfileNationTv.setText(mDinerProfile.getNation());
                else
                    iconProfileNationTv.setText(getString(R.string.ProfileSeeMore010));

                // powerStatus null or 0 hides the power-user icon, 1 shows it, and any other value
                // leaves it as it was.
                if (mDinerProfile.getPowerStatus() == null || mDinerProfile.getPowerStatus() == 0) {
                    iconProfilePowerUserIv.setVisibility(View.GONE);
                } else if (mDinerProfile.getPowerStatus() == 1) {
                    iconProfilePowerUserIv.setVisibility(View.VISIBLE);
                }

                if (!StringUtil.isEmpty(mDinerProfile.getUserName()))
                    iconProfileNameTv.setText(mDinerProfile.getUserName());

                loadBadge(mDinerProfile.getBadge());

                super.parseJsonData(resultStr);
            }
        }, isShowProgress);
    }

    /**
     * 设置兴趣标签
     *
     * @param labelsStr
     */
    private void setInterest(String labelsStr) {
        // Labels are split on commas without trimming: "food,travel" gives two tags, "a,,b" keeps
        // an empty middle tag, and a trailing comma adds nothing.
        List<String> labelList = Arrays.asList(labelsStr.split(","));

        profileInterestLv.setDividerHeight(10);
        profileInterestLv.setDividerWidth(0);
        final ProfileInterestAdapter mFirstItemdApter = new ProfileInterestAdapter(mContext, labelList);
        profileInterestLv.setAdapter(mFirstItemdApter);
        profileInterestLv.setOnItemClickListener(interestItemOnClick);
        profileInterestLv.setOnItemLongClickListener(new OnItemLongClickListener() {
            public boolean onItemLongClick(AdapterView<?> arg0, View item, int position, long index) {
                // 不处理长按

                return false;
            }
        });

        // The refresh is posted to the list's message queue, so it runs after the adapter and
        // listeners above have been set.
        profileInterestLv.post(new Runnable() {
            @Override
            public void run() {
                mFirstItemdApter.notifyDataSetChanged();
            }
        });
    }

    private OnItemClickListener interestItemOnClick = new OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returning from the notification center with RESULT_OK reloads the unread count.
        if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            loadUnreadNum();
        }

        // When the chooser started with request 666 returns result 667, the screen waits one
        // second, scrolls to the top, switches the local badge to its "on" image and moves it
        // toward the My Badges entry over 1000 ms while shrinking it, then hides it.
        if (requestCode == 666 && resultCode == 667) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    profile_scroll_view.scrollTo(0, 0);
                    icon_profile_local_iv.setImageResource(R.drawable.icon_profile_local_on_iv);

                    final View localBadge = icon_profile_local_iv;

                    // w is half the badge's current width and is the size at which shrinking
                    // stops; offset is a quarter of the width and centres the end point. For
                    // example, a 120-pixel badge gives w 60 and offset 30.
                    final int w = localBadge.getWidth() / 2;
                    final int offset = w / 2;

                    // 将本地勋章移动到勋章入口位置
                    int locationInt[] = new int[2];
                    // The target's screen position is shifted up by the title bar height, the
                    // target's height and offset, because setX and setY below place the badge
                    // inside its parent rather than on the screen; x is centred on the target.
                    icon_profile_mine_my_badges_iv.getLocationOnScreen(locationInt);
                    final Point startPoint = new Point(localBadge.getX(), localBadge.getY());
                    final Point endPoint = new Point(locationInt[0] + icon_profile_mine_my_badges_iv.getWidth() / 2 - offset, locationInt[1] - offset - viewTitle.getHeight() - icon_profile_mine_my_badges_iv.getHeight());

                    // PointEvaluator interpolates both coordinates linearly, and each frame moves
                    // the badge to the current point.
                    ValueAnimator anim = ValueAnimator.ofObject(new PointEvaluator(), startPoint, endPoint);
                    anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            Point currentPoint = (Point) animation.getAnimatedValue();
                            localBadge.setX(currentPoint.getX());
                            localBadge.setY(currentPoint.getY());
                            // While the badge is still wider than w, each frame asks for about 1%
                            // less width and height; a 120-pixel badge is requested at 118 pixels,
                            // which is 120 / 1.01 truncated.
                            if (localBadge.getWidth() > w) {
                                ViewGroup.LayoutParams layoutParams = localBadge.getLayoutParams();
                                layoutParams.width = (int) (localBadge.getWidth() / 1.01);
                                layoutParams.height = (int) (localBadge.getHeight() / 1.01);
                                localBadge.setLayoutParams(layoutParams);
                            }
                            localBadge.invalidate();
                        }
                    });
                    anim.setDuration(1000);
                    anim.start();

                    // Hidden one second after the animation starts, matching its 1000 ms duration.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            icon_profile_local_iv.setVisibility(View.GONE);
                        }
                    }, 1000);
                }
            }, 1000);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_profile_local_iv: //选择本地勋章
                startActivityForResult(new Intent(mContext, NativeBadgeChooseActivity.class), 666);
                break;
            case R.id.icon_profile_mine_my_badges_ll://勋章
                // Own profiles open the points page plainly; for another user the id is
                // concatenated into the JSON, so id 42 gives {"otherUserId":42}. Both use request
                // code 999, whose RESULT_OK return reloads the unread count.
                if (isMineProfile) {
                    ToWebPageUtil.redirectRequireLogin("point-profile", true, mContext, 999);
                } else
                    ToWebPageUtil.redirectRequireLogin("point-profile", "{\"otherUserId\":" + mOtherProfileId + "}", true, mContext, 999);

                break;
            case R.id.icon_profile_other_badges_ll://他人勋章
                // Same routing as the My Badges entry above.
                if (isMineProfile) {
                    ToWebPageUtil.redirectRequireLogin("point-profile", true, mContext, 999);
                } else
                    ToWebPageUtil.redirectRequireLogin("point-profile", "{\"otherUserId\":" + mOtherProfileId + "}", true, mContext, 999);

                break;
            case R.id.icon_profile_other_my_list_ll://他人清单
                startActivity(new Intent(mContext, PplsListActivity.class).putExtra("userId", mOtherProfileId));
                break;
            case R.id.icon_profile_mine_wishlist_ll: //心愿单
                ToWebPageUtil.redirectRequireLogin("my-wishlist", true, mContext, -1);
                break;
            case R.id.icon_profile_mine_edit_ll: //每月排行榜
                // currentLevel is added only once the profile has loaded; otherwise the ranking
                // page receives "{}".
                JSONObject param = new JSONObject();
                try {
                    ActionPoster.getInstance().postEvent("CLICK_MONTHLY_RANKING", "MY_PROFILE");
                    if (mDinerProfile != null)
                        param.put("currentLevel", String.valueOf(mDinerProfile.getBadge().getCurrentLevel()));
                    ToWebPageUtil.redirectRequireLogin("leadboard", param.toString(), true, mContext, 999);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.icon_profile_mine_setting_ll:
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.icon_profile_follow_ll: //取消或添加关注
                // Without a signed-in user the tap opens LoginOne instead. The button look flips
                // at once, before the request is sent, and isAdd is 0 when the follow icon was
                // visible and 1 when it was hidden; any badge in the response is shown through
                // BadgeUtil.
                if (Constant.getUserEntity() != null && !StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    boolean isCancel = false;
                    if (iconProfileFollowIv.getVisibility() == View.VISIBLE) {
                        isCancel = true;
                        icon_profile_follow_ll.setBackgroundResource(R.drawable.btn_black_dark_black_off);
                        iconProfileFollowTv.setText(R.string.AccountActivity019);
                        iconProfileFollowIv.setVisibility(View.GONE);
                    } else {
                        isCancel = false;
                        icon_profile_follow_ll.setBackgroundResource(R.drawable.btn_yellow_light_yellow);
                        iconProfileFollowTv.setText(R.string.AccountActivity007);
                        iconProfileFollowIv.setVisibility(View.VISIBLE);
                    }

                    BonRPsAdapter mParams = new BonRPsAdapter();
                    mParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                    mParams.addBodyParameter("followDinerId", mOtherProfileId);
                    if (isCancel)
                        mParams.addBodyParameter("isAdd", "0");
                    else
                        mParams.addBodyParameter("isAdd", "1");

                    HttpUtil.postData(mContext, "/follow/followOrCancel.json", mParams, new HttpUtil.HttpCallbackAdapter() {
                        @Override
                        public void parseJsonData(String resultStr) throws JSONException {
                            JSONObject jsonResult = new JSONObject(resultStr);
                            EmblemBaseVo emblemBaseVo = GsonUtil.getGson().fromJson(jsonResult.optString("resultObject"), EmblemBaseVo.class);
                            BadgeUtil.showBadge(mContext, emblemBaseVo);

                            super.parseJsonData(resultStr);
                        }
                    }, false);
                } else {
                    startActivity(new Intent(mContext, LoginOne.class));
                }
                break;
            case R.id.icon_profile_tap_ll: //每日签到

                // A visible icon marks the checked-in state that loadData sets for canDaka 0 and
                // that a successful request sets below, so further taps send nothing.
                if (icon_profile_tap_iv.getVisibility() == View.VISIBLE) {
                    return;
                }

                AP.gIns().p("ANDROID_MD_ME_TAP_IN_CLICK");

                BonRPsAdapter mParams = new BonRPsAdapter();
                mParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                // resultData is a JSON string nested inside the response. An earned emblem is
                // shown first; otherwise a non-empty gift brings up the praise popup, and
                // otherwise only the points popup appears.
                HttpUtil.postData(mContext, "/daka/do.json", mParams, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String jsonData) throws JSONException {
                        JSONObject json = new JSONObject(jsonData);
                        JSONObject dakaDatas = new JSONObject(json.optString("resultData"));
                        int dakaDays = dakaDatas.optInt("dakaDays");
                        String giftStr = dakaDatas.optString("resultObject");

                        if (!StringUtil.isJsonEmpty(dakaDatas.optString("emblem"))) {
                            EmblemBaseVo emblemBaseVo = GsonUtil.getGson().fromJson(dakaDatas.optString("emblem"), EmblemBaseVo.class);
                            BadgeUtil.showBadge(mContext, emblemBaseVo);
                        } else if (!StringUtil.isJsonEmpty(giftStr) && giftStr.length() > 2) { // giftStr为{}时长度为2
                            GiftVo giftVo = GsonUtil.getGson().fromJson(giftStr, GiftVo.class);
                            loadAddPoindPraiseAnim(dakaDatas.optInt("point"), giftVo);
                        } else {
                            loadAddPoindAnim(dakaDatas.optInt("point"));
                        }

                        // The button switches to the checked-in style only after the server reply,
                        // using the returned dakaDays.
                        icon_profile_tap_iv.setVisibility(View.VISIBLE);
                        icon_profile_tap_ll.setBackgroundResource(R.drawable.bg_yellow_medium_corners);
                        icon_profile_tap_tv.setText(String.format(mContext.getString(R.string.AccountActivity023), dakaDays));
                        icon_profile_tap_tv.setTextColor(mContext.getResources().getColor(R.color.white));
                    }
                });
                break;
            // Both the phone button and the email button open the same phone sign-up screen.
            case R.id.login_one_phone_ll:
            case R.id.login_by_email_btn: //注册
                startActivity(new Intent(mContext, AccountPhoneSignUp.class));
                break;
            case R.id.login_account_already_btn:
                startActivity(new Intent(mContext, AccountLoginAlreadyAccount.class));
                break;
            case R.id.login_one_wechat_ll:
                //微信登陆
                DialogUtils.showProgressDialog(mContext);
                login(Wechat.NAME);
                break;

            case R.id.third_part_facebook_ll://facebook
                DialogUtils.showProgressDialog(mContext);
                login(Facebook.NAME);
                break;
            case R.id.third_part_instagram_ll://Instagram
                DialogUtils.showProgressDialog(mContext);
                login(Instagram.NAME);
                break;
            case R.id.icon_profile_mine_my_list_ll://我的清单
                ActionPoster.getInstance().postEvent("CLICK_MY_LIST", "MY_PROFILE");
                startActivity(new Intent(mContext, PplsListActivity.class));
                break;
            case R.id.icon_profile_mine_my_orders_ll://我的订单
                ActionPoster.getInstance().postEvent("CLICK_MY_ORDER", "MY_PROFILE");
                ToWebPageUtil.redirectRequireLogin("order-list", "", true, mContext, -1);
                break;
            case R.id.icon_profile_mine_settings_ll: //卡券
                ToWebPageUtil.redirectRequireLogin("my-cards-coupon", true, mContext, -1);
                break;
            case R.id.icon_profile_mine_invite_ll: // 邀请好友
                ActionPoster.getInstance().postEvent("CLICK_INVITE_FRIENDS", "MY_PROFILE");
                ToWebPageUtil.redirectRequireLogin("refer-link", "", true, mContext, -1);
                break;
            case R.id.icon_profile_top_followers_ll: //顶部follower
                ActionPoster.getInstance().postEvent("CLICK_FOLLOWER", "MY_PROFILE");
                Intent mintentFollowerPage = new Intent(mContext, FollowersTabMainActivity.class);
                // Passes the header counts as their current text; the followers entry passes
                // choosedPosition 1 and the following entry 0, and otherUserId is added only for
                // another user's profile.
                mintentFollowerPage.putExtra("followerAmount", iconProfileTopFollowersNumTv.getText().toString())
                        .putExtra("followingAmount", iconProfileTopFollowingNumTv.getText().toString())
                        .putExtra("choosedPosition", 1);
                if (!isMineProfile)
                    mintentFollowerPage.putExtra("otherUserId", mUserId);
                startActivity(mintentFollowerPage);
                break;
            case R.id.icon_profile_top_following_ll: //顶部following
                ActionPoster.getInstance().postEvent("CLICK_FOLLOWER", "MY_PROFILE");
                Intent mintentFollowingPage = new Intent(mContext, FollowersTabMainActivity.class);
                mintentFollowingPage.putExtra("followerAmount", iconProfileTopFollowersNumTv.getText().toString())
                        .putExtra("followingAmount", iconProfileTopFollowingNumTv.getText().toString())
                        .putExtra("choosedPosition", 0);
                if (!isMineProfile)
                    mintentFollowingPage.putExtra("otherUserId", mUserId);
                startActivity(mintentFollowingPage);
                break;
            case R.id.icon_profile_top_reviews_ll: //顶部reviews
                ActionPoster.getInstance().postEvent("CLICK_MY_REVIEWS", "MY_PROFILE");
                // A non-empty mOtherProfileId is the test for showing another user's reviews, and
                // the id is concatenated into {"userId":...}.
                if (!StringUtil.isEmpty(mOtherProfileId))
                    ToWebPageUtil.redirectRequireLogin("other-reviews", "{\"userId\":" + mOtherProfileId + "}", true, mContext);
                else
                    ToWebPageUtil.redirectRequireLogin("my-reviews", true, mContext);
                break;
            case R.id.icon_profile_top_photos_ll: //顶部照片
                ActionPoster.getInstance().postEvent("CLICK_MY_PHOTOS", "MY_PROFILE");
                // The gallery gets otherProfilePicId only when another user's profile is shown;
                // otherwise it opens with no extra.
                if (!StringUtil.isEmpty(mOtherProfileId)) {
                    startActivity(new Intent(mContext, ShowGalleryActivity.class).putExtra("otherProfilePicId", mOtherProfileId));
                } else {
                    startActivity(new Intent(mContext, ShowGalleryActivity.class));
                }
                break;
            // This entry and the one below open the same checkins-list page and pass no user id.
            case R.id.icon_profile_top_check_in_ll://顶部打卡
                ActionPoster.getInstance().postEvent("CLICK_CHECKED_RESTAURANTS", "MY_PROFILE");
                ToWebPageUtil.redirectRequireLogin("checkins-list", true, mContext, -1);
                break;
            case R.id.icon_profile_mine_check_in_ll://打卡
                ActionPoster.getInstance().postEvent("CLICK_CHECKED_RESTAURANTS", "MY_PROFILE");
                ToWebPageUtil.redirectRequireLogin("checkins-list", true, mContext, -1);
                break;
            case R.id.icon_profile_mine_meets_ll://meet记录
                ActionPoster.getInstance().postEvent("CLICK_JOINED_MEETS", "MY_PROFILE");
                ToWebPageUtil.redirectRequireLogin("meet-attended", true, mContext);
                break;
            default:
                break;
        }
    }

    /**
     * 登陆相关
     * 注意：登陆成功刷新页面需要自己调用
     */

    //第三方登录（外链）
    private void login(String platform) {
        // The current user id, possibly empty, is handed to ShareSDKLogin with the platform name.
        // onLogin refreshes the screen through showLogedView and returns true; onRegister returns
        // true without acting.
        ShareSDKLogin login = new ShareSDKLogin(platform, Constant.getUserEntity().getUserId());
        login.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, HashMap<String, Object> res) {
                showLogedView();
                return true;
            }

            public boolean onRegister(UserInfo info) {
                return true;
            }
        });
        login.login(ProfileNewActivity.this);
    }

    @Override
    public void onScrollChanged(ScrollScrollView scrollView, int l, int t, int oldl, int oldt) {
        // Flips the flag once, on the first scroll event beyond offset 200; later events leave it
        // false.
        if (isNeverLoadFeed && t > 200) {
            isNeverLoadFeed = false;
        }
    }

    /**
     * Float x/y pair used as the animated value for the local-badge move; it is never changed
     * after construction.
     */
    public class Point {
        private float x;
        private float y;

        public Point(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }

    /**
     * Interpolates each axis as start + fraction * (end - start); from (0,100) to (200,0) at
     * fraction 0.25 this gives (50,75).
     */
    public class PointEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            Point startPoint = (Point) startValue;
            Point endPoint = (Point) endValue;
            float x = startPoint.getX() + fraction * (endPoint.getX() - startPoint.getX());
            float y = startPoint.getY() + fraction * (endPoint.getY() - startPoint.getY());
            Point point = new Point(x, y);
            return point;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The panel visibility records which layout was last shown, so this detects a sign-in or
        // sign-out that happened while the screen was away. Signed in with the login panel visible
        // switches to the loaded view; signed out with the info block visible restores the default
        // sign-up view.
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId()) && profileLoginRv.getVisibility() == View.VISIBLE) {
            checkBadTutorial();
            icon_profile_base_info_ll.setVisibility(View.VISIBLE);
            profileLoginRv.setVisibility(View.GONE);
            showLogedView();
        } else if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()) && icon_profile_base_info_ll.getVisibility() == View.VISIBLE) {
            icon_profile_base_info_ll.setVisibility(View.GONE);
            profileLoginRv.setVisibility(View.VISIBLE);
            setDefaultView();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the listener ends push callbacks into this screen's views once it is destroyed.
        PushReceiver.removeNewMessageListener(this);
        super.onDestroy();
    }

    /**
     * Resets to the signed-out look. It clears mUserId so loadFeedListData sends nothing, hides
     * the notification icon, local badge, follow button and badge slots, and resets the header
     * texts and counters to defaults.
     */
    private void setDefaultView() {
        mUserId = "";
        viewTitle.setRightIvVisibility(View.GONE);
        account_un_login_ll.setVisibility(View.VISIBLE);
        icon_profile_local_iv.setVisibility(View.GONE);
        account_normal_ll.setVisibility(View.GONE);
        profile_scroll_view.setBackgroundColor(getResources().getColor(R.color.bg_light_blue));

        iconProfileGenderIv.setImageResource(R.drawable.icon_profile_male);
        iconProfileNameTv.setText(R.string.AccountActivity014);
        iconProfileNationTv.setText(R.string.AccountActivity015);
        iconProfileCareerTv.setText(R.string.AccountActivity016);
        icon_profile_badge_one_rv.setVisibility(View.INVISIBLE);
        icon_profile_badge_two_rv.setVisibility(View.INVISIBLE);
        icon_profile_badge_three_rv.setVisibility(View.INVISIBLE);
        icon_profile_badge_four_rv.setVisibility(View.INVISIBLE);
        icon_profile_badge_five_rv.setVisibility(View.INVISIBLE);
        icon_profile_badge_level_rv.setVisibility(View.INVISIBLE);
        icon_profile_follow_ll.setVisibility(View.GONE);
        iconProfileTopFollowersNumTv.setText("0");
        iconProfileTopFollowingNumTv.setText("0");
        iconProfileTopReviewsNumTv.setText("0");
        iconProfileTopPhotosNumTv.setText("0");

        //未登陆时重新设置右上角设置按钮点击事件
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()) && isMineProfile) {
            viewTitle.setRightSecondIvClickListener(R.drawable.icon_profile_settings, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActionPoster.getInstance().postEvent("CLICK_SETTING", "MY_PROFILE");
                    startActivity(new Intent(mContext, SettingActivity.class));
                }
            });
        }
    }

    /**
     * 查询未读消息数量
     */

    private void loadUnreadNum() {
        // This endpoint's reply is parsed whole with a plain Gson into MsgAmount. Its count is
        // saved under "msgAmount" for onNewMessage, shown in the title bar and passed to
        // MainActivity.reCheckUnreadIcon.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()))
            return;
        BonRPsAdapter mParams = new BonRPsAdapter();
        mParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(this, "@ALAN_NEW@/users/message/unreadAmount", mParams, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String resultStr) throws JSONException {
                MsgAmount msgAmount = new Gson().fromJson(resultStr, MsgAmount.class);

                SPUtil.getInstance(ProfileNewActivity.this).saveValue("msgAmount", msgAmount.getBody());
                viewTitle.setRightUnreadText(String.valueOf(msgAmount.getBody()));
                MainActivity.reCheckUnreadIcon(msgAmount.getBody());

                super.parseJsonData(resultStr);
            }
        }, false);
    }

    /**
     * Only the first badge of resultList is shown; a null or empty list, or a null first entry,
     * just logs and skips super.parseJsonData.
     */
    private void loadNewMonthBadges() {
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId()))
            return;
        BonRPsAdapter mParams = new BonRPsAdapter();
        mParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(this, "/badges/show.json", mParams, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String resultStr) throws JSONException {
                JSONObject jsonResult = new JSONObject(resultStr);
                List<EmblemBaseVo> datas = GsonUtil.getGson().fromJson(jsonResult.optString("resultList"), new TypeToken<List<EmblemBaseVo>>() {
                }.getType());

                if (datas != null && datas.size() != 0 && datas.get(0) != null) {
                    BadgeUtil.showBadge(mContext, datas.get(0));
                    super.parseJsonData(resultStr);
                } else
                    DialogUtils.printLog("", "emblemBaseVo为空");
            }
        }, false);
    }

    /**
     * Left empty: loadFeedListData itself reports completion through setLoadingFinished and
     * onPaginationDone.
     */
    @Override
    public void onPaginationFinished() {
    }

    @Override
    public void onPaginationDone() {
    }

    @Override
    public void onScrollPagination(ScrollScrollView scrollView, int l, int t, int oldl, int oldt) {
        // Each pagination callback appends the next page, without clearing the list and without a
        // progress dialog.
        loadFeedListData(false, false);
    }

    private void checkBadTutorial() {
    }
}
