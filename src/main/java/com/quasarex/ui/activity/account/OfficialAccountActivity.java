/*
 * Shows an official account's profile page. The account id comes from the launching Intent and
 * falls back to "1" when empty; onCreate then starts the profile request and the first feed
 * request. The profile response fills the header (name, type, avatar, background, follower count)
 * and the follow button state. Feed pages are appended to mDataArray, which NativeActivityAdapter
 * renders in a ListView inside a ScrollScrollView, and each pagination callback from that scroll
 * view asks for the next page. Tapping follow flips the button, adjusts the shown count and posts
 * the change, while the message button opens a login-gated web page.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.core.bean.vo.OfficialAccountProfile;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.nativeactivity.adapter.NativeActivityAdapter;
import com.quasarex.ui.widget.scrollscrollview.iPaginationScrollListener;
import com.quasarex.ui.widget.scrollscrollview.iScrollViewListener;
import com.quasarex.ui.widget.scrollscrollview.ScrollScrollView;

import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 官方账号页
 */
public class OfficialAccountActivity extends PublicActivity implements iPaginationScrollListener,iScrollViewListener,View.OnClickListener{


    /**
     * Sent as dinerId, accountId or followDinerId in every request; set once in onCreate before
     * any request starts.
     */
    private String mOfficialAccountId ;



    private boolean isMineProfile = false;//是不是我自己的个人主页
    private boolean isAccountActivity = false;

    /**
     * Footer row for the feed list, added only when there is more than one page and handed to
     * onPaginationDone when a page comes back empty.
     */
    private View loadingLayout;

    private boolean isFirstTimeLoad = true;
    // 跟feed有关的局部变量
    private List<FeedBean> mDataArray = new ArrayList<FeedBean>();
    /**
     * Created in loadFeed, so loadFeed must run before anything calls notifyDataSetChanged on it.
     */
    private NativeActivityAdapter mAdapter;
    /**
     * Next page to request. It starts at 1 and is incremented only after a page is parsed, so only
     * the first successful response reads the total page count.
     */
    private int mCurrentPage = 1;
    /**
     * Stays -1 until the first page's resultQuery has been parsed.
     */
    private int mTotalPages = -1;
    private boolean isNeverLoadFeed = true;
    private int mIntentType;

    /**
     * Null until the profile request has been parsed.
     */
    private OfficialAccountProfile mOfficialProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_account);

        mOfficialAccountId = getIntent().getStringExtra("officialAccountId");
        // An empty or JSON-empty extra falls back to account "1", so every request below always
        // carries an id.
        if(StringUtil.isJsonEmpty(mOfficialAccountId)){
            mOfficialAccountId = "1";
        }
        // Must come before loadData and loadFeed because their callbacks write into the views
        // looked up here.
        initView();

        loadData(true);
        loadFeed();

    }






    private ListView profile_feed_lv;
    private ScrollScrollView profile_scroll_view;

    private View profile_shadow_whole;

    private TextView official_account_follower_tv,official_account_name_tv,official_account_type_tv;
    private ImageView official_account_avatar_iv,official_account_iv;
    private View official_account_send_msg_ll,official_account_follow_ll;
    private ImageView official_account_follow_iv;
    private TextView official_account_follow_tv;
    private void initView() {

        // 初始化 FEED 相关view
        profile_feed_lv = (ListView) findViewById(R.id.profile_feed_lv);
        // Inflated without a parent; it is only attached when loadListData adds it as a list
        // footer.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);

        official_account_follower_tv = (TextView) findViewById(R.id.official_account_follower_tv);
        official_account_name_tv = (TextView) findViewById(R.id.official_account_name_tv);
        official_account_type_tv= (TextView) findViewById(R.id.official_account_type_tv);
        official_account_avatar_iv = (ImageView) findViewById(R.id.official_account_avatar_iv);
        official_account_iv = (ImageView) findViewById(R.id.official_account_iv);

        official_account_send_msg_ll = findViewById(R.id.official_account_send_msg_ll);
        official_account_follow_ll = findViewById(R.id.official_account_follow_ll);

        official_account_follow_iv = (ImageView) findViewById(R.id.official_account_follow_iv);
        official_account_follow_tv = (TextView) findViewById(R.id.official_account_follow_tv);

        official_account_send_msg_ll.setOnClickListener(this);
        official_account_follow_ll.setOnClickListener(this);


        profile_scroll_view = (ScrollScrollView) findViewById(R.id.profile_scroll_view);
        // Registers this activity for pagination on the feed list, so onScrollPagination fetches
        // the next page.
        profile_scroll_view.setScrollPagination(this, profile_feed_lv);
        profile_scroll_view.setScrollViewListener(this);

        // Both branches set GONE, so the follower count view is hidden for every account id, even
        // though loadData and onClick still update its text.
        if("1".equals(mOfficialAccountId)){
            official_account_follower_tv.setVisibility(View.GONE);
        }else{
            official_account_follower_tv.setVisibility(View.GONE);
        }
    }


    /************************** 用于显示FEED信息的函数 ****************************
     */

    private void loadFeed() {
		// all feed
        profile_feed_lv.setVisibility(View.VISIBLE);

		// Built over mDataArray; loadListData and the click callbacks change that list and then
		// call notifyDataSetChanged to redraw.
		mAdapter = new NativeActivityAdapter(mContext, mDataArray,1);

		mAdapter.setAdapterClickListener(adapterClickListener);

		profile_feed_lv.setAdapter(mAdapter);

		// Loads the first page with no loading dialog and without clearing the list.
		loadListData(false,false);

    }

    private NativeActivityAdapter.onAdapterClickListener adapterClickListener = new NativeActivityAdapter.onAdapterClickListener() {
        @Override
        public void usefulClickListener(List<PraiseInMongo> praiseList, PraiseInMongo bo, int position) {
            // Toggles a praise. If the list already holds an entry with isModified == 1, the first
            // such entry is removed and bo is not added; otherwise bo is inserted at the front.
            // For example, [A(isModified=1), B] becomes [B], and [B] becomes [bo, B].
            boolean isExitModified = false;
            if(praiseList != null){
                for (int j = 0; j < praiseList.size(); j++) {
                    if(praiseList.get(j).getIsModified() != null && praiseList.get(j).getIsModified() == 1){
                        praiseList.remove(j);
                        isExitModified = true;
                        break;
                    }
                }
            } else {
                // A null list is replaced by a new empty list on the feed at position, which must
                // be a valid index into mDataArray, and is re-read through getPraises so bo goes
                // into the list held by the feed.
                mDataArray.get(position).setPraises(new ArrayList<PraiseInMongo>());
                praiseList = mDataArray.get(position).getPraises();
            }
            if(isExitModified == false){
                praiseList.add(0, bo);
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void commentLongclickListener(FeedBean feed, int position) {

        }

        @Override
        public void commentLayoutClick(String userId, String userName, FeedBean feed) {

        }

        @Override
        public void refreshListener() {

            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * 加载 feed 列表数据
     * @param isShowLoading 是不是要显示loading
     * @param clearArray 是不是要清空mDataArray数组
     */
    private void loadListData(boolean isShowLoading, final boolean clearArray) {
        // When reloading from scratch, jump to the top first so the list does not stay scrolled
        // past rows that are about to be replaced.
        if(clearArray && mDataArray != null && mDataArray.size() != 0){
            profile_feed_lv.setSelection(0);
        }
        BonRPsAdapter params = new BonRPsAdapter();
		params.addBodyParameter("dinerId", mOfficialAccountId);
		// The userId may be empty for a logged-out user; the request is still sent.
		params.addBodyParameter("userId", Constant.getUserEntity().getUserId());

        params.addBodyParameter("page", String.valueOf(mCurrentPage));
        HttpUtil.postData(mContext, "/new_activity/find.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable t, String strMsg) {
                // On failure, and in resultCodeReturn below, the scroll view's loading state is
                // released with the unchanged page number, so a later scroll can retry the same
                // page.
                profile_scroll_view.setLoadingFinished(mCurrentPage);
                return super.onFailure(t, strMsg);
            }

            @Override
			public boolean resultCodeReturn(String json) {
				profile_scroll_view.setLoadingFinished(mCurrentPage);
				return super.resultCodeReturn(json);
			}
			@Override
            public void parseJsonData(String json) throws JSONException {
                JSONObject jsonObject = new JSONObject(json);
                List<FeedBean> feedList = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"),
                        new TypeToken<List<FeedBean>>() {
                        }.getType());

                // Only the first page reads the total. For example, a total of 3 adds the footer,
                // while a total of 1 never shows it. The footer-count check stops a repeated first
                // page from attaching it again once two footers exist.
                if(mCurrentPage == 1){
                    ResultQuery resultQuery = GsonUtil.getGson().fromJson(jsonObject.optString("resultQuery"),
                            ResultQuery.class);
                    // The total is narrowed to int by the cast.
                    mTotalPages = (int) resultQuery.getTotalPages();
                    if(mTotalPages > 1 && profile_feed_lv.getFooterViewsCount() < 2){
                        profile_feed_lv.addFooterView(loadingLayout);
                    }
                }

                // An empty or missing page tells the scroll view pagination is over, passing the
                // footer so it can be dealt with.
                if (feedList == null || feedList.size() == 0) {
                    profile_scroll_view.onPaginationDone(loadingLayout);
                }

                // Clearing happens only once the response arrives, so the old rows stay visible
                // while the request is pending.
                if(clearArray){
                    mDataArray.clear();
                }
                if (feedList != null) {
                    mDataArray.addAll(feedList);
                }
                mAdapter.notifyDataSetChanged();

                if(clearArray && mDataArray != null && mDataArray.size() != 0){
                    profile_feed_lv.setSelection(0);
                }

                // Reports the page just loaded, then advances. For example, after page 1 parses,
                // setLoadingFinished(1) runs and mCurrentPage becomes 2.
                profile_scroll_view.setLoadingFinished(mCurrentPage);
                mCurrentPage++;

                super.parseJsonData(json);
			}
		}, isShowLoading);
	}



    /**
     * No action is taken when pagination ends; the scroll view is only given the footer view.
     */
    @Override
    public void onPaginationDone() {

    }

    @Override
    public void onPaginationFinished() {

    }


    private View icon_profile_tap_ll, icon_profile_follow_ll,icon_profile_rank_ll;

    /**
     * Fetches the header data for mOfficialAccountId. The only UI it changes is done inside the
     * callback once the response is parsed.
     */
    private void loadData(boolean isShowLoading){

        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        params.addBodyParameter("accountId", mOfficialAccountId);

        HttpUtil.postData(mContext, "/official/profile.json", params, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public void parseJsonData(String json) throws JSONException {
                JSONObject jsonObject = new JSONObject(json);
                mOfficialProfile = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"),
                        OfficialAccountProfile.class);

                // Seeds the local follower counter that onClick later moves up or down by one per
                // tap.
                mNowFollowerCount = mOfficialProfile.getFans();
                official_account_follower_tv.setText(String.format(getResStr(R.string.AccountActivity041),mNowFollowerCount));

                // Shared by both images: a placeholder while loading and no transition animation.
                final RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.bg_placeholder)
                        .dontAnimate();
                if(!StringUtil.isEmpty(mOfficialProfile.getUserName())){
                    official_account_name_tv.setText(mOfficialProfile.getUserName());
                }
                Glide.with(mContext)
                        .load(ImageUtil.parseUrl(mOfficialProfile.getHeadImage()))
                        .apply(options)
                        .into(official_account_avatar_iv);

                if(!StringUtil.isEmpty(mOfficialProfile.getAccountTypeString())){
                    official_account_type_tv.setText(mOfficialProfile.getAccountTypeString());
                }

                // The background is only loaded when a URL is present, while the avatar is always
                // requested.
                if(!StringUtil.isEmpty(mOfficialProfile.getBackground())){
                    Glide.with(mContext)
                            .load(ImageUtil.parseUrl(mOfficialProfile.getBackground()))
                            .apply(options)
                            .into(official_account_iv);
                }

                // Only the following state is applied here; otherwise the layout's default
                // not-following look is kept. These four changes must match onClick, which reads
                // follow_iv's visibility to tell the current state.
                if(mOfficialProfile.getIsFollowing() == 1){

                    official_account_follow_iv.setVisibility(View.GONE);
                    official_account_follow_ll.setBackgroundResource(R.drawable.bg_blue_dark_full_corners);
                    official_account_follow_tv.setText(getResStr(R.string.AccountActivity043));
                    official_account_follow_tv.setTextColor(getResources().getColor(R.color.bg_main));
                }

                super.parseJsonData(json);
            }
        },isShowLoading);
    }


    @Override
    public void onScrollChanged(ScrollScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Flips once the scroll passes 200 px and never flips back; nothing else in this class
        // reads the flag.
        if (isNeverLoadFeed && y > 200) {
            isNeverLoadFeed = false;
        }
    }

    @Override
    public void onScrollPagination(ScrollScrollView scrollView, int x, int y, int oldx, int oldy) {
        // Requests the page in mCurrentPage, appending to the list without clearing it.
        loadListData(false,false);
    }


    /**
     * Local follower count, taken from the profile's fans and changed by one on each follow tap
     * without being re-read from the server.
     */
    private int mNowFollowerCount ;
    @Override
    @Instrumented
    public void onClick(View view) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onClick(this, view);
        switch (view.getId()){

            case R.id.official_account_send_msg_ll:
                ToWebPageUtil.redirectRequireLogin("sendmessage-toofficial",true,mContext,-1);
                break;
            case R.id.official_account_follow_ll:
                // A logged-out user is sent to the login screen and the follow state is left
                // untouched.
                if(StringUtil.isEmpty(Constant.getUserEntity().getUserId())){
                    startActivity(new Intent(mContext,LoginOne.class));
                    return;
                }
                // follow_iv's visibility is the follow state: visible means not following, so this
                // tap follows; for example, a count of 10 becomes 11 and the icon is hidden.
                if(official_account_follow_iv.getVisibility() == View.VISIBLE){

                    official_account_follow_iv.setVisibility(View.GONE);
                    official_account_follow_ll.setBackgroundResource(R.drawable.bg_blue_dark_full_corners);
                    official_account_follow_tv.setText(getResStr(R.string.AccountActivity043));
                    official_account_follow_tv.setTextColor(getResources().getColor(R.color.bg_main));
                    // The button and the count change before the request finishes, and followFun's
                    // callback does not touch them.
                    followFun(true);
                    mNowFollowerCount ++;
                    official_account_follower_tv.setText(String.format(getResStr(R.string.AccountActivity041),mNowFollowerCount));
                }else{
                    official_account_follow_iv.setVisibility(View.VISIBLE);
                    official_account_follow_ll.setBackgroundResource(R.drawable.bg_yellow_full_corners);
                    official_account_follow_tv.setText(getResStr(R.string.AccountActivity040));
                    official_account_follow_tv.setTextColor(getResources().getColor(R.color.text_main));
                    followFun(false);
                    mNowFollowerCount --;
                    official_account_follower_tv.setText(String.format(getResStr(R.string.AccountActivity041),mNowFollowerCount));
                }

                break;
        }
    }


    /**
     * Posts a follow or unfollow for the signed-in user. The callback parses resultObject as an
     * EmblemBaseVo and passes it to BadgeUtil.showBadge.
     */
    private void followFun(boolean isFollow){
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId",Constant.getUserEntity().getUserId());
        params.addBodyParameter("followDinerId",mOfficialAccountId);
        // The flag is inverted for the server: following sends isAdd "0" and unfollowing sends
        // "1".
        if(isFollow){
            params.addBodyParameter("isAdd","0");
        }else {
            params.addBodyParameter("isAdd","1");
        }
        HttpUtil.postData(mContext, "/follow/followOrCancel.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String json) throws JSONException {

                JSONObject jsonObject = new JSONObject(json);
                EmblemBaseVo vo = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"),
                    EmblemBaseVo.class);
                BadgeUtil.showBadge(mContext, vo);
                super.parseJsonData(json);
            }
        },false,true);
    }
}
