/*
 * Shows one user's profile page. The id comes from the launching intent, the full profile is
 * fetched from the server, and the views are filled in from the parsed bean. A successful response
 * goes from loadData into setData, which calls setTopPhoto, setUserInfo and setMultiChoice and
 * picks which action buttons to show. The fields mProfileSeeMoreBean, mType, isBlocked and
 * mIsLoadData are shared between the response callbacks and the click handler. The follow, block,
 * unblock and edit actions each change these fields or reload the page, so what is on screen stays
 * in line with the server. Own profiles show edit controls; other profiles show report and block
 * controls.
 */
package com.quasarex.ui.activity.account;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.databinding.ActivityProfileSeeMoreBinding;
import com.quasarex.newkotlin.base.BaseVo;
import com.quasarex.newkotlin.chat.view.PrivateLetterActivity;
import com.quasarex.newkotlin.follow.view.BlockActivity;
import com.quasarex.newkotlin.profile.adapter.OpenToPropertyAdapter;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.adapter.ProFileMorePicAdapter;
import com.quasarex.ui.activity.account.adapter.ShowProfileInterestRecyclerAdapter;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;

import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.ScreenUtil;
import core.util.SkipPageUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;
import core.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * profile 个人页面
 */
public class ProfileSeeMoreActivity extends PublicActivity implements View.OnClickListener {

    /**
     * Created in onCreate before anything else touches a view; every later view access goes
     * through this binding.
     */
    private ActivityProfileSeeMoreBinding mBinding;

    /**
     * Taken from the "profileId" extra, and the activity finishes at once when it is empty. It is
     * the id sent to the profile, follow, block, unblock and chat targets.
     */
    private String mDinerId;
    /**
     * Read only by the copy cases in onClick, which put the text of an account row on the
     * clipboard.
     */
    private ClipboardManager mClipboard;    //粘贴板
    /**
     * Raw head image strings from the last response; imageList holds the same entries after
     * ImageUtil.parseUrl.
     */
    private List<String> headImgList;       //头部图片
    /**
     * mRank and mLevelName come from intent extras and are set to "" when the extra is missing or
     * empty.
     */
    private String mRank;
    private String mLevelName;
    /**
     * Null until the first response parses to a non-null bean, and replaced on each later
     * successful load. setData, followDiner and several click cases read it.
     */
    private ProfileSeeMoreNewBean mProfileSeeMoreBean;

    String mBigUrl = "";
    /**
     * Built in setTopPhoto only when the profile has at least one head image. The full-screen
     * preview opens this list at index 0.
     */
    private List<String> imageList;
    /**
     * Set from the response in setData. It is also changed locally after a block result or a
     * successful unblock, so the icon and the next tap agree before the reload finishes.
     */
    private int isBlocked;    // 是否被拉黑，0 为没有， 1 已拉黑

    /**
     * From the "isMine" extra, false by default. It chooses edit controls over report and block
     * controls, and it is passed to OpenToPropertyAdapter as 1 or 0.
     */
    private boolean isMineProfile = false;      //是否是自己的

    //0 = add friend  1 = 已经添加
    private int mType;

    /**
     * Stops a pull-to-refresh from starting a second request while one is running. Every callback
     * path of loadData clears it again, so a failed request does not block later loads.
     */
    private boolean mIsLoadData = false;    //是否正在加载数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding sets the content view, so it must run before the findViewById on the next
        // line.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_see_more);
        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.rlHead));
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);
        mDinerId = getIntent().getStringExtra("profileId");
        mRank = getIntent().getStringExtra("profileRank");
        mLevelName = getIntent().getStringExtra("levelName");               //身份
        isMineProfile = getIntent().getBooleanExtra("isMine", false);
        mBinding.materialHeader.setColorSchemeColors(ContextCompat.getColor(this, R.color.bg_main));
        // Finishing and returning here, before any listener is attached or request sent, means no
        // profile request is ever made with an empty id.
        if (TextUtils.isEmpty(mDinerId)) {
            finish();
            return;
        }
        // Empty extras become "" so later string use never sees null.
        if (TextUtils.isEmpty(mRank)) {
            mRank = "";
        }
        if (TextUtils.isEmpty(mLevelName)) {
            mLevelName = "";
        }
        mClipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The refresh layout is used only for pull-to-refresh, which reloads without the loading
        // indicator (false).
        mBinding.smartRefresh.setEnableLoadMore(false);
        mBinding.smartRefresh.setOnRefreshListener(refreshLayout -> loadData(false));

        mBinding.seeMoreLeftBack.setOnClickListener(this);
        mBinding.seeMoreShare.setOnClickListener(this);

        // These are the first visibility settings. setData applies the same own-or-other split
        // again once data has arrived.
        if (isMineProfile) {    //编辑模式
            mBinding.seeMoreEdit.setVisibility(View.VISIBLE);
            mBinding.layouEditLl.setVisibility(View.VISIBLE);
            mBinding.seeMoreEdit.setOnClickListener(this);
            mBinding.layouEdit2.setOnClickListener(this);

        } else {
            mBinding.seeMoreEdit.setVisibility(View.GONE);
            mBinding.layouEditLl.setVisibility(View.GONE);
            mBinding.flagOther.setOnClickListener(this);

            // Only on other users' profiles: a guide page under the label "GUIDE_BLOCK" highlights
            // the block icon, and it cannot be dismissed by tapping outside.
            NewbieGuide.with(this).setLabel("GUIDE_BLOCK").alwaysShow(false)
                    .addGuidePage(GuidePage.newInstance().addHighLight(mBinding.ivBlock).setEverywhereCancelable(false).setLayoutRes(R.layout.view_guide_block, R.id.txt_guide_block))
                    .show();
        }

        // Gives the layout's binding expressions the own-profile flag.
        mBinding.setIsMyProfile(isMineProfile);
        mBinding.profileEditWechatLl.setOnClickListener(this);
        mBinding.profileEditFacebookLl.setOnClickListener(this);
        mBinding.profileEditInstagramLl.setOnClickListener(this);
        mBinding.profileEditTwitterLl.setOnClickListener(this);
        mBinding.profileLinkInLl.setOnClickListener(this);
        mBinding.profileEditWebsiteLl.setOnClickListener(this);
        mBinding.iconProfilePowerUserIv.setOnClickListener(this);
        mBinding.txvActivity.setOnClickListener(this);
        mBinding.profileFollowLl.setOnClickListener(this);
        mBinding.profileFollowedLl.setOnClickListener(this);
        mBinding.profileMessageLl.setOnClickListener(this);
        mBinding.TxvWishList.setOnClickListener(this);
        mBinding.ivBlock.setOnClickListener(this);

        // The first load shows the loading indicator; refreshes and reloads after unblock or block
        // do not.
        loadData(true);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isShowLoading) {
        // A call made while a request is still running is dropped rather than queued.
        if (mIsLoadData) {
            return;
        }
        mIsLoadData = true;
        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        // The own profile is requested without dinerId, so the server answers for the logged-in
        // user. Any other id is sent as dinerId, as is every id when no user is logged in.
        if (Constant.getUserEntity() == null || !mDinerId.equals(Constant.getUserEntity().getUserId())) {
            bonRPsAdapter.addBodyParameter("dinerId", mDinerId);
        }
        //新个人页数据
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/profile-full", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {

            // Clears the in-flight flag and stops the refresh animation so the user can pull
            // again, then leaves the error handling to the base adapter.
            @Override
            public boolean onFailure(Throwable throwable, String jsonReturn) {
                mIsLoadData = false;
                mBinding.smartRefresh.finishRefresh();
                return super.onFailure(throwable, jsonReturn);
            }

            // Same clean-up on the server-result-code path, so the flag is cleared however the
            // request ends.
            @Override
            public boolean resultCodeReturn(String json) {
                mIsLoadData = false;
                mBinding.smartRefresh.finishRefresh();
                return super.resultCodeReturn(json);
            }

            @Override
            public void parseJsonData(String json) throws JSONException {
                // The refresh container is made visible only on a successful parse.
                mIsLoadData = false;
                mBinding.smartRefresh.finishRefresh();
                mBinding.smartRefresh.setVisibility(View.VISIBLE);
                JSONObject object = new JSONObject(json);
                // optString gives an empty string when "resultObject" is missing, and Gson parses
                // that to null. The null check below then keeps the previous bean and views on
                // screen.
                mProfileSeeMoreBean = GsonUtil.getGson().fromJson(object.optString("resultObject"), ProfileSeeMoreNewBean.class);
                if (mProfileSeeMoreBean == null) {
                    return;
                }
                setData();
            }
        }, isShowLoading);
    }

    /**
     * 设置数据
     */
    private void setData() {
        // The bean goes to the binding first so layout expressions update. The explicit visibility
        // changes after it then set the own-or-other controls.
        mBinding.setSeeMoreBean(mProfileSeeMoreBean);
        if (isMineProfile) {            //自己的个人页
            mBinding.layouEditLl.setVisibility(View.VISIBLE);
            mBinding.seeMoreEdit.setVisibility(View.VISIBLE);
            mBinding.ivBlock.setVisibility(View.GONE);
        } else {
            mBinding.seeMoreEdit.setVisibility(View.GONE);
            mBinding.layouEditLl.setVisibility(View.GONE);
            mBinding.ivBlock.setVisibility(View.VISIBLE);
        }
        // 1 means blocked and shows the unblock icon. Any other value shows the block icon, and
        // the same value picks unblock or block when the icon is tapped.
        isBlocked = mProfileSeeMoreBean.getIsBlocked();

        // 设置 block icon

        if (isBlocked == 1) {
            //已拉黑, 显示 unblock icon
            mBinding.ivBlock.setImageResource(R.mipmap.unblock);
        } else {
            //显示 拉黑 icon
            mBinding.ivBlock.setImageResource(R.mipmap.block);
        }
        // Share stays usable only once a profile has loaded; its click case also returns early
        // while the bean is null.
        mBinding.seeMoreShare.setVisibility(View.VISIBLE);

        setTopPhoto();
        //设置用户信息
        setUserInfo();

        // The wishlist button appears only when the server sends a wishlist entry with a non-empty
        // button title. Its click jumps using that entry's type, fkId and parameter.
        if (mProfileSeeMoreBean.getWishlistClick() != null && !TextUtils.isEmpty(mProfileSeeMoreBean.getWishlistClick().getButtonTitle())) {
            mBinding.TxvWishList.setVisibility(View.VISIBLE);
            mBinding.TxvWishList.setText(mProfileSeeMoreBean.getWishlistClick().getButtonTitle());
        } else {
            mBinding.TxvWishList.setVisibility(View.GONE);
        }

        // The open-to icon list is shown only for a non-empty list. The adapter gets 1 on the
        // user's own profile and 0 otherwise.
        if (mProfileSeeMoreBean.getOpenToProperty() != null && mProfileSeeMoreBean.getOpenToProperty().getOpenToList() != null && mProfileSeeMoreBean.getOpenToProperty().getOpenToList().size() > 0) {
            mBinding.ryOpenIcon.setVisibility(View.VISIBLE);
            OpenToPropertyAdapter openToPropertyAdapter = new OpenToPropertyAdapter(R.layout.adapter_open_property, mProfileSeeMoreBean.getOpenToProperty().getOpenToList(), isMineProfile ? 1 : 0);
            mBinding.ryOpenIcon.setAdapter(openToPropertyAdapter);
        } else {
            mBinding.ryOpenIcon.setVisibility(View.GONE);
        }
        /*
         * 字段显示与隐藏
         * */
        // 我去过的国家
        setMultiChoice(mProfileSeeMoreBean.getVisitedCountries(), mBinding.layoutCountry, mBinding.rlProFileCountry);
        //我感兴趣的事情
        setMultiChoice(mProfileSeeMoreBean.getInterests(), mBinding.layouInterest, mBinding.rlProFileInterest);
        //我最喜欢的美食
        setMultiChoice(mProfileSeeMoreBean.getFavouriteCuisine(), mBinding.layoutCuisine, mBinding.profileSeeMoreFavoriteCuisineRv);
        //我最喜欢的酒
        setMultiChoice(mProfileSeeMoreBean.getFavouriteWine(), mBinding.layoutWine, mBinding.profileSeeMoreFavoriteWineRv);
        //我的个性
        setMultiChoice(mProfileSeeMoreBean.getPersonalityTralits(), mBinding.layoutTralits, mBinding.profilePersonality);
        //加好友字段 0 = 未添加 1=已发送请求 2 =待确认 3= 已经是好友
        if (mProfileSeeMoreBean.getIsFollowed() == 0 || mProfileSeeMoreBean.getIsFollowed() == 2) {
            // isFollowed 0 or 2 gives the add button and mType 0. The label is add_friend for 0
            // and confirm_request for 2.
            setHidden();
            mType = 0;
            mBinding.profileFollowLl.setVisibility(View.VISIBLE);
            if (mProfileSeeMoreBean.getIsFollowed() == 0) {
                mBinding.tvAddFriend.setText(getString(R.string.add_friend));
            } else {
                mBinding.tvAddFriend.setText(getString(R.string.confirm_request));
            }
        }
        if (mProfileSeeMoreBean.getIsFollowed() == 1 || mProfileSeeMoreBean.getIsFollowed() == 3) {
            // isFollowed 1 or 3 gives the followed button and mType 1, so a tap sends an unfollow.
            setHidden();
            mType = 1;
            mBinding.profileFollowedLl.setVisibility(View.VISIBLE);
        }
        //私信功能
        if (mProfileSeeMoreBean.getCanChat() == 1) {
            // This runs after the follow branches and setHidden clears all three buttons, so chat
            // wins. For example, isFollowed 3 with canChat 1 first shows the followed button, then
            // hides it and shows only the message button.
            setHidden();
            mBinding.profileMessageLl.setVisibility(View.VISIBLE);
        }
        // The account section is shown if at least one of the listed accounts is non-empty and not
        // the literal text "null".
        if ((!TextUtils.isEmpty(mProfileSeeMoreBean.getWeChatAccount()) && !mProfileSeeMoreBean.getWeChatAccount().equals("null")) ||
                (!TextUtils.isEmpty(mProfileSeeMoreBean.getBlogAccount()) && !mProfileSeeMoreBean.getBlogAccount().equals("null")) ||
                (!TextUtils.isEmpty(mProfileSeeMoreBean.getFaceBookAccount()) && !mProfileSeeMoreBean.getFaceBookAccount().equals("null")) ||
                (!TextUtils.isEmpty(mProfileSeeMoreBean.getInstagramAccount()) && !mProfileSeeMoreBean.getInstagramAccount().equals("null")) ||
                (!TextUtils.isEmpty(mProfileSeeMoreBean.getTwitterAccount()) && !mProfileSeeMoreBean.getTwitterAccount().equals("null")) ||
                (!TextUtils.isEmpty(mProfileSeeMoreBean.getLinkinAccount()) && !mProfileSeeMoreBean.getLinkinAccount().equals("null"))
        ) {
            mBinding.layoutAccount.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutAccount.setVisibility(View.GONE);
        }
        //各个账号是否隐藏
        if (!TextUtils.isEmpty(mProfileSeeMoreBean.getWeChatAccount()) && !mProfileSeeMoreBean.getWeChatAccount().equals("null")) {
            mBinding.profileEditWechatLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.profileEditWechatLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mProfileSeeMoreBean.getFaceBookAccount()) && !mProfileSeeMoreBean.getFaceBookAccount().equals("null")) {
            mBinding.profileEditFacebookLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.profileEditFacebookLl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mProfileSeeMoreBean.getInstagramAccount()) && !mProfileSeeMoreBean.getInstagramAccount().equals("null")) {
            mBinding.profileEditInstagramLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.profileEditInstagramLl.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(mProfileSeeMoreBean.getTwitterAccount()) && !mProfileSeeMoreBean.getTwitterAccount().equals("null")) {
            mBinding.profileEditTwitterLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.profileEditTwitterLl.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mProfileSeeMoreBean.getLinkinAccount()) && !mProfileSeeMoreBean.getLinkinAccount().equals("null")) {
            mBinding.profileLinkInLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.profileLinkInLl.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏以下按钮
     */
    private void setHidden() {
        // Hides all three action buttons so each caller can then show exactly one.
        mBinding.profileFollowLl.setVisibility(View.GONE);
        mBinding.profileMessageLl.setVisibility(View.GONE);
        mBinding.profileFollowedLl.setVisibility(View.GONE);
    }

    /**
     * 加为好友
     */
    private void followDiner() {
        // Needs a logged-in user with a non-empty id; otherwise the login screen opens and nothing
        // is sent.
        if (Constant.getUserEntity() != null && !TextUtils.isEmpty(Constant.getUserEntity().getUserId())) {
            BonRPsAdapter postData = new BonRPsAdapter();
            postData.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            postData.addBodyParameter("followDinerId", mDinerId);
            // mType 0 sends isAdd "1" (follow) and mType 1 sends "0" (unfollow). Any other value
            // sends no isAdd at all.
            if (mType == 0) {
                postData.addBodyParameter("isAdd", "1");
            } else if (mType == 1) {
                postData.addBodyParameter("isAdd", "0");
            }
            AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_FOLLOW_CLICK");
            HttpUtil.postData(mContext, "/follow/followOrCancel.json", postData, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void parseJsonData(String json) throws JSONException {
                    //加为好友
                    if (mType == 0) {
                        // On success the buttons are switched locally instead of reloading. The
                        // bean's isFollowed keeps its loaded value, so it still tells whether this
                        // was an accepted incoming request (2), which then shows the message
                        // button, or a plain add, which shows the followed button.
                        setHidden();
                        mType = 1;
                        if (mProfileSeeMoreBean.getIsFollowed() == 2) {
                            mBinding.profileMessageLl.setVisibility(View.VISIBLE);
                            mBinding.profileFollowedLl.setVisibility(View.GONE);
                            mBinding.profileFollowLl.setVisibility(View.GONE);
                        } else {
                            mBinding.profileMessageLl.setVisibility(View.GONE);
                            mBinding.profileFollowedLl.setVisibility(View.VISIBLE);
                            mBinding.profileFollowLl.setVisibility(View.GONE);
                        }
                        //已是好友
                    } else if (mType == 1) {
                        // Unfollow flips mType back to 0 and shows the add button. For example,
                        // loaded isFollowed 0: tap add → followed button and mType 1; tap followed
                        // → add button and mType 0.
                        setHidden();
                        mType = 0;
                        mBinding.profileMessageLl.setVisibility(View.GONE);
                        mBinding.profileFollowedLl.setVisibility(View.GONE);
                        mBinding.profileFollowLl.setVisibility(View.VISIBLE);
                        // The label is reset only when the loaded state was 0. For any other
                        // loaded state the label set earlier in setData stays.
                        if (mProfileSeeMoreBean.getIsFollowed() == 0) {
                            mBinding.tvAddFriend.setText(getString(R.string.add_friend));
                        }
                    }
                    // The follow response's resultObject is read as an emblem and handed to
                    // BadgeUtil.showBadge before the base adapter's handling runs.
                    EmblemBaseVo emblemBaseVo = GsonUtil.getGson().fromJson(new JSONObject(json).optString("resultObject"), EmblemBaseVo.class);
                    BadgeUtil.showBadge(mContext, emblemBaseVo);
                    super.parseJsonData(json);
                }
            }, false, true);
        } else {
            mContext.startActivity(new Intent(mContext, LoginOne.class));
        }
    }

    /**
     * 设置用户信息
     */
    private void setUserInfo() {
        // Gender key 0 shows the female icon and 1 the male icon. A null gender or any other key
        // hides the icon.
        if (mProfileSeeMoreBean.getGender() == null) {
            mBinding.iconProfileGenderIv.setVisibility(View.GONE);
        } else {
            mBinding.iconProfileGenderIv.setVisibility(View.VISIBLE);
            if (mProfileSeeMoreBean.getGender().getKey() == 0) {
                mBinding.iconProfileGenderIv.setImageResource(R.drawable.icon_female_yellow);
            } else if (mProfileSeeMoreBean.getGender().getKey() == 1) {
                mBinding.iconProfileGenderIv.setImageResource(R.drawable.icon_male_yellow);
            } else {
                mBinding.iconProfileGenderIv.setVisibility(View.GONE);
            }
        }
        // The status icon is loaded at 40dp square with a placeholder and no animation. Its click
        // opens the power-user web page.
        if (TextUtils.isEmpty(mProfileSeeMoreBean.getUserStatusIcon())) {
            mBinding.iconProfilePowerUserIv.setVisibility(View.GONE);
        } else {
            mBinding.iconProfilePowerUserIv.setVisibility(View.VISIBLE);
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .override(ScreenUtil.dip2px(mContext, 40), ScreenUtil.dip2px(mContext, 40))
                    .dontAnimate();
            Glide.with(this)
                    .load(ImageUtil.parseUrl(mProfileSeeMoreBean.getUserStatusIcon()))
                    .apply(requestOptions)
                    .into(mBinding.iconProfilePowerUserIv);
        }
        // The join-date text is shown only when the server sends a non-empty date.
        if (TextUtils.isEmpty(mProfileSeeMoreBean.getCreateAccountDate())) {
            mBinding.TxvJoinTime.setVisibility(View.GONE);
        } else {
            mBinding.TxvJoinTime.setText(mProfileSeeMoreBean.getCreateAccountDate());
            mBinding.TxvJoinTime.setVisibility(View.VISIBLE);
        }


        //未隐藏年龄且年龄或星座不为空
        if (mProfileSeeMoreBean.getHiddenAge() != 1 && mProfileSeeMoreBean.getAgeVo() != null && (!TextUtils.isEmpty(mProfileSeeMoreBean.getAgeVo().getAge()) || !TextUtils.isEmpty(mProfileSeeMoreBean.getAgeVo().getZodiac()))) {
            // Joins whichever parts are present: age "28" with zodiac "Leo" gives "28, Leo", and
            // an empty age gives just "Leo". The whole row is hidden when hiddenAge is 1 or both
            // parts are empty.
            mBinding.txvAgeRange.setText(TextUtils.isEmpty(mProfileSeeMoreBean.getAgeVo().getAge()) ? mProfileSeeMoreBean.getAgeVo().getZodiac()
                    : TextUtils.isEmpty(mProfileSeeMoreBean.getAgeVo().getZodiac()) ? mProfileSeeMoreBean.getAgeVo().getAge()
                    : mProfileSeeMoreBean.getAgeVo().getAge() + ", " + mProfileSeeMoreBean.getAgeVo().getZodiac());
            mBinding.layoutAge.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutAge.setVisibility(View.GONE);
        }

        // The id row appears only when bonIdVo exists and its bonAppId is non-empty.
        if (mProfileSeeMoreBean.getBonIdVo() != null && !TextUtils.isEmpty(mProfileSeeMoreBean.getBonIdVo().getBonAppId())) {
            mBinding.txvBonId.setText(mProfileSeeMoreBean.getBonIdVo().getBonAppId());
            mBinding.layoutBonId.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutBonId.setVisibility(View.GONE);
        }
        // job
        if (mProfileSeeMoreBean.getCareer() != null && !TextUtils.isEmpty(mProfileSeeMoreBean.getCareer().getPropertyString())) {
            // setWeightValue writes only the property string into the value view; the label view
            // keeps its layout text.
            mBinding.layoutJob.setVisibility(View.VISIBLE);
            setWeightValue(mProfileSeeMoreBean.getCareer(), mBinding.txvShowJob, mBinding.txvJob);
        } else {
            mBinding.layoutJob.setVisibility(View.GONE);
        }
        //language
        if (mProfileSeeMoreBean.getLanguage() != null && !TextUtils.isEmpty(mProfileSeeMoreBean.getLanguage().getPropertyString())) {
            // The label and value are joined with a space, and only the label part is bolded. For
            // example, an 8-character label makes characters 0 to 8 bold, and the space and the
            // language names stay regular.
            String string = getString(R.string.SettingActivity002_3) + " " + mProfileSeeMoreBean.getLanguage().getPropertyString();
            mBinding.layoutLanguage.setVisibility(View.VISIBLE);
            SpannableStringBuilder style = new SpannableStringBuilder(string);
            style.setSpan(new StyleSpan(Typeface.BOLD), 0, getString(R.string.SettingActivity002_3).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mBinding.txvShowLanguage.setText(style);
        } else {
            mBinding.layoutLanguage.setVisibility(View.GONE);
        }
        // industry
        if (mProfileSeeMoreBean.getIndustry() != null && !TextUtils.isEmpty(mProfileSeeMoreBean.getIndustry().getPropertyString())) {
            // Same pattern as the career row: the value text is set, then the row is shown.
            setWeightValue(mProfileSeeMoreBean.getIndustry(), mBinding.txvLabelIndustry, mBinding.txvNameIndustry);
            mBinding.layoutInDustry.setVisibility(View.VISIBLE);
        } else {
            mBinding.layoutInDustry.setVisibility(View.GONE);
        }


    }

    /**
     * Writes the property string into the value view; with a null property the view keeps its old
     * text.
     */
    private void setWeightValue(ProfileSeeMoreNewBean.Property property, TextView view, TextView value) {
        if (property != null) {
            value.setText(property.getPropertyString());
        }
    }


    /**
     * 设置多选框内容
     */
    private void setMultiChoice(ProfileSeeMoreNewBean.Property property, View
            view, RecyclerView mRecycler) {
        // The container is shown only for a non-null, non-empty list. Each call installs a fresh
        // chip layout manager, with scrolling turned off so the chips wrap inside the page, and a
        // fresh adapter.
        if (property != null && property.getKeyValueVoList() != null && property.getKeyValueVoList().size() != 0) {
            view.setVisibility(View.VISIBLE);
            List<ResDetailsBean.KeyValueVoListBean> keyValueVoList = property.getKeyValueVoList();
            ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(mContext).setScrollingEnabled(false).build();
            mRecycler.setLayoutManager(chipsLayoutManager);
            ShowProfileInterestRecyclerAdapter adapter = new ShowProfileInterestRecyclerAdapter(keyValueVoList, true);
            adapter.setDefaultResBackground(R.drawable.bg_light_dark_little_corners);
            mRecycler.setAdapter(adapter);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    //设置头部图片
    private void setTopPhoto() {
        // Every head image string is parsed into imageList. The first image is loaded into the
        // large header view, and the horizontal strip gets an adapter only when there are two or
        // more images.
        headImgList = mProfileSeeMoreBean.getHeadImages();
        if (headImgList != null && headImgList.size() != 0) {
            imageList = new ArrayList<>();
            for (int i = 0; i < headImgList.size(); i++) {
                imageList.add(ImageUtil.parseUrl(headImgList.get(i)));
            }
            // The default person image is set as background on both branches, so an empty image
            // list still shows a picture.
            mBinding.imgFirstProfileImg.setBackgroundResource(R.mipmap.default_profile_person);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.default_profile_person)
                    .dontAnimate();
            Glide.with(mContext).load(ImageUtil.parseUrl(mProfileSeeMoreBean.getHeadImages().get(0))).apply(options).into(mBinding.imgFirstProfileImg);
            // The header image opens the full-screen preview only after a profile with images has
            // loaded and this listener has been attached.
            mBinding.imgFirstProfileImg.setOnClickListener(this);
            //设置头部列表图片
            if (imageList.size() > 1) {
                LinearLayoutManager manager = new LinearLayoutManager(this);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mBinding.rvProFileImage.setLayoutManager(manager);
                ProFileMorePicAdapter adapter = new ProFileMorePicAdapter(this, imageList);
                mBinding.rvProFileImage.setAdapter(adapter);
            }
        } else {
            mBinding.imgFirstProfileImg.setBackgroundResource(R.mipmap.default_profile_person);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is passed to the instrumentation agent before the switch dispatches on the
        // view id.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.flagOther:
                // Report dialog. Only the positive button sends a report; the negative button does
                // nothing.
                DialogUtils.twoBtnDialog(this, getString(R.string.RestaurantDetailsActivity151),
                        getString(R.string.RestaurantDetailsActivity152),
                        getString(R.string.MSGI0001),
                        getString(R.string.MSGI0002),
                        new DialogUtils.TwoBtnDialogCallback() {

                            @Override
                            public void positiveClick(TextView view, int type, String text) {
                                BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
                                //追加的内容
                                String content = "此人有违规嫌疑";
                                bonRPsAdapter.addBodyParameter("content", content);
                                bonRPsAdapter.addBodyParameter("contact", "");
                                String type1 = "此用户可能存在违规操作";
                                bonRPsAdapter.addBodyParameter("type", type1);
                                bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                                bonRPsAdapter.addBodyParameter("mobileV", "");
                                bonRPsAdapter.addBodyParameter("appV", Constant.getAppVersion());
                                // The empty callback leaves the response to the base adapter's
                                // default handling.
                                HttpUtil.postData(mContext, "@ALAN_NEW@/feedback/add.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                                });
                                // The report flag is hidden right after sending, without waiting
                                // for the response, so it cannot be tapped again on this screen.
                                mBinding.flagOther.setVisibility(View.GONE);

                            }

                            @Override
                            public void negativeClick(TextView view) {

                            }
                        });
                break;
            case R.id.seeMoreLeftBack:
                finish();
                break;
            case R.id.layouEdit2:
            case R.id.seeMoreEdit:
                // The current bean goes to the edit screen as JSON with request code 667.
                // onActivityResult reloads only when the edit screen returns result code 666.
                startActivityForResult(new Intent(mContext, ProfileEditActivity.class).putExtra("profileSeeMoreBean", GsonUtil.getGson().toJson(mProfileSeeMoreBean)), 667);
                break;
            case R.id.seeMoreShare:
                // Without a loaded profile there is no name, id or image to share.
                if (mProfileSeeMoreBean == null) {
                    return;
                }
                if (isMineProfile) {
                    AP.gIns().p("ANDROID_MD_ME_SEE_MORE_OR_PROFILE_PICTURE_SHARE");
                } else {
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_SEE_MORE_OR_PROFILE_PICTURE_SHARE_CLICK");
                }
                // The title puts the user's name into a format string resource, and the
                // description is a fixed resource.
                String title = "1".equals(PublicApplication.getInstance().getLang())
                        ? String.format(getString(R.string.ProfileSeeMore007), mProfileSeeMoreBean.getUserName())
                        : String.format(getString(R.string.ProfileSeeMore007), mProfileSeeMoreBean.getUserName());
                String desc = "1".equals(PublicApplication.getInstance().getLang())
                        ? getString(R.string.ProfileSeeMore006)
                        : getString(R.string.ProfileSeeMore006);
                // The share image is the first head image, or an empty string run through parseUrl
                // when there are no images.
                String imgUrl = "";
                if (mProfileSeeMoreBean.getHeadImages() != null && mProfileSeeMoreBean.getHeadImages().size() > 0) {
                    imgUrl = mProfileSeeMoreBean.getHeadImages().get(0);
                }
                // 分享内容
                SelectShareChannelPopupWindow shareWindow = new SelectShareChannelPopupWindow(
                        ProfileSeeMoreActivity.this,
                        title, desc, URLManager.getApplicationUrl() + "profile-pre?dinerId=" + mProfileSeeMoreBean.getDinerId(), ImageUtil.parseUrl(imgUrl));
                // The share link is the application URL plus "profile-pre?dinerId=" and the bean's
                // dinerId. The popup is anchored at the bottom centre, and the next line passes
                // the same show call to the instrumentation agent.
                shareWindow.showAtLocation(mBinding.seeMoreShare, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                VdsAgent.showAtLocation((PopupWindow) shareWindow, mBinding.seeMoreShare, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.profileEditWechatLl://微信
                // Each copy case toasts first and then copies the text currently shown in that
                // row's TextView, not the bean field.
                showToast(R.string.MSGI0016);
                mClipboard.setPrimaryClip(ClipData.newPlainText(null, mBinding.profileEditWechatTv.getText().toString()));
                break;
            case R.id.profileEditWebsiteLl://网站
                showToast(R.string.MSGI0016);
                mClipboard.setPrimaryClip(ClipData.newPlainText(null, mBinding.profileEditWebsiteTv.getText().toString()));
                break;
            case R.id.profileEditFacebookLl://facebook
                showToast(R.string.MSGI0016);
                mClipboard.setPrimaryClip(ClipData.newPlainText(null, mBinding.profileEditFacebookTv.getText().toString()));
                break;
            case R.id.profileEditInstagramLl://instagram
                showToast(R.string.MSGI0016);
                mClipboard.setPrimaryClip(ClipData.newPlainText(null, mBinding.profileEditInstagramTv.getText().toString()));
                break;
            case R.id.profileEditTwitterLl://twitter
                showToast(R.string.MSGI0016);
                mClipboard.setPrimaryClip(ClipData.newPlainText(null, mBinding.profileEditTwitterTv.getText().toString()));
                break;
            case R.id.profileLinkInLl: //领英
                showToast(R.string.MSGI0016);
                mClipboard.setPrimaryClip(ClipData.newPlainText(null, mBinding.profileLinkInTv.getText().toString()));
                break;
            // Both buttons go to followDiner, where mType decides whether the request follows or
            // unfollows.
            case R.id.profileFollowLl://加好友
            case R.id.profileFollowedLl:
                followDiner();
                break;
            case R.id.profileMessageLl://私信
                // Opens the private chat with this profile's id as "targetDinerId".
                Intent intent = new Intent();
                intent.putExtra("targetDinerId", mDinerId);
                intent.setClass(ProfileSeeMoreActivity.this, PrivateLetterActivity.class);
                startActivity(intent);
                break;
            case R.id.txvActivity:
                // Opens the activity screen with this id in the "ProfilePageState" extra, in a new
                // task.
                startActivity(new Intent(this, ProfileActivity.class).putExtra("ProfilePageState", mDinerId).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            case R.id.icon_profile_power_user_iv:
                ToWebPageUtil.redirectRequireLogin("power-user", false, mContext);
                break;
            case R.id.imgFirstProfileImg:
                // The preview opens at the first image of the parsed list, with a close button,
                // drag-to-close and no download button.
                ImagePreview.getInstance()
                        .setContext(mContext)
                        .setIndex(0)
                        .setShowCloseButton(true)
                        .setZoomTransitionDuration(300)
                        .setEnableDragClose(true)
                        .setShowDownButton(false)
                        .setImageList(imageList)
                        .start();
                break;
            case R.id.TxvWishList:
                // Jumps only when the server sent a wishlist entry; the button is hidden in
                // setData otherwise.
                ProfileSeeMoreNewBean.WishlistClick wishlistClick = mProfileSeeMoreBean.getWishlistClick();
                if (wishlistClick != null) {
                    SkipPageUtil.Companion.to(this, wishlistClick.getType(), wishlistClick.getFkId(), wishlistClick.getParameter());
                }
                break;
            case R.id.ivBlock:
                // The icon's action follows isBlocked: 1 asks to unblock, anything else opens the
                // block screen.
                if (isBlocked == 1) {
                    unBlock();
                } else {
                    block();
                }
                break;
            default:
                break;
        }
    }


    //编辑页面或拉黑页面返回后刷新
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 667 is the edit request; its reload shows the loading indicator. Any other result from
        // the edit screen leaves the page as it was.
        if (resultCode == 666 && requestCode == 667) {
            loadData(true);

        } else if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            // Block finished with RESULT_OK: mark blocked and swap the icon at once so a second
            // tap offers unblock, then reload quietly.
            isBlocked = 1;
            mBinding.ivBlock.setImageResource(R.mipmap.unblock);
            loadData(false);
        }
    }

    /**
     * block
     */
    private void block() {
        // Blocking itself happens in BlockActivity. Only RESULT_OK returned for request 1000 marks
        // the profile as blocked here.
        Intent intent = new Intent(this, BlockActivity.class);
        intent.putExtra("targetDinerId", mDinerId);
        startActivityForResult(intent, 1000);

    }

    /**
     * unblock dialog
     */
    private void unBlock() {
        // The two button texts are passed in the opposite order to the report dialog. The unblock
        // request is wired to negativeClick, and positiveClick does nothing.
        DialogUtils.twoBtnDialog(this, null, getString(R.string.BLOCK_SURE), getString(R.string.MSGI0002), getString(R.string.MSGI0001), new DialogUtils.TwoBtnDialogCallback() {
            @Override
            public void negativeClick(TextView view) {
                unBlockRequest();
            }

            @Override
            public void positiveClick(TextView view, int type, String text) {

            }
        });
    }

    /***
     * 取消拉黑请求
     */
    private void unBlockRequest() {
        // Asks the server to unblock this id. The callback reads the raw response as a BaseVo:
        // code 1 clears isBlocked, restores the block icon and reloads quietly; any other code
        // shows the server's message.
        BonRPsAdapter postData = new BonRPsAdapter();
        postData.addBodyParameter("dinerId", mDinerId);
        HttpUtil.postData(this, "@ALAN_NEW@/users/user/unblock", postData, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String json) throws JSONException {
                BaseVo baseVo = GsonUtil.getGson().fromJson(json, BaseVo.class);
                // A response that does not parse returns here before the base adapter's handling.
                if (baseVo == null) {
                    return;
                }
                if (baseVo.getCode() == 1) {
                    isBlocked = 0;
                    mBinding.ivBlock.setImageResource(R.mipmap.block);
                    loadData(false);
                } else {
                    showLongToast(baseVo.getMessage());
                }
                // The base adapter's handling runs after the local update on both success and
                // error codes.
                super.parseJsonData(json);
            }
        }, true, false);
    }
}
