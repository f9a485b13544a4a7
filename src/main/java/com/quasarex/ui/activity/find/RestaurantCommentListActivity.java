/*
 * Lists a restaurant's reviews 30 per page, with a strip of review filters above the list and a
 * header row that opens the add-review screen. loadListData is the only fetch path. It is guarded
 * by mIsLoading and mIsLoadingEnd, and it tags each request with a sequence number so callbacks
 * from a request that has been superseded leave the shared state alone. refreshList resets paging
 * and reloads with clearing; pull-to-refresh, a filter tap, one activity result and onResume after
 * a ResPicLikeEvent all call it, while reaching the last row loads the next page. The EventBus
 * subscription lasts from onCreate to onDestroy.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.model.GalleryPictureBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.adapter.ResDetailReviewAdapter;
import com.quasarex.ui.activity.find.adapter.RestaurantCommentFilterAdapter;
import com.quasarex.ui.activity.find.event.ResPicLikeEvent;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean.ResultObjectBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean.ReviewVoListBean;
import com.quasarex.ui.activity.find.widget.TrendingNowView;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.CharUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RestaurantCommentListActivity extends PublicActivity{

    private List<Integer> mChoosedPic = new ArrayList<>();
    private TitleBar mTitleBar;
    private View native_activity_no_data_ll;
    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    private ResDetailReviewAdapter mAdapter;
    private List<ReviewVoListBean> mDataArray = new ArrayList<>();
    private View loadingLayout;
    private View headerLayout;
    /**
     * Stays -1 when the intent has no "resId", and is then still sent as the restaurant id.
     */
    private int mResId = -1;
    private boolean mIsLoading = false;
    /**
     * Incremented for every request; each callback compares its captured value with this, so only
     * the newest request may change the list or the loading flags.
     */
    private int mLoadSeq = 0;
    /**
     * Set when a later page comes back empty, which stops further page loads until refreshList
     * clears it.
     */
    private boolean mIsLoadingEnd = false;
    /**
     * One-based page for the next request; it advances only after a non-empty batch is appended.
     */
    private int mCurrentPage;
    private GalleryPictureBean mFirstPicBean = null;
    private ResDetailsBean mBean;
    /**
     * Empty means no "filter" body parameter is sent; otherwise it holds the key of the tapped
     * filter item.
     */
    private String mFilter = "";
    private boolean isNeedRefresh = false;
    RestaurantCommentFilterAdapter mCommentFilterAdapter;

    /**
     * Shared with mCommentFilterAdapter; its first entry is a locally built "all" item with an
     * empty key, followed by the server's filter items.
     */
    private List<ResultObjectBean.FilterItemsBean> filterItemsBeanList = new ArrayList<>();
    /**
     * Stays null until the first successful parse, so the filter strip is built once per activity
     * and is not rebuilt by later refreshes.
     */
    private ResultObjectBean mFilterBean;
    TrendingNowView commentFilterTrending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_review_list);
        EventBus.getDefault().register(this);

        mResId = getIntent().getIntExtra("resId", -1);
        String resBean = getIntent().getStringExtra("resBean");
        // The restaurant JSON is optional; without it mBean stays null, and the header click then
        // passes only the id to the add-review screen.
        if(!StringUtil.isJsonEmpty(resBean)){
            mBean = GsonUtil.getGson().fromJson(resBean, ResDetailsBean.class);
        }

        mTitleBar = (TitleBar) findViewById(R.id.title_bar);

        mTitleBar.setCenterText(getResStr(R.string.AccountActivity003));

        initView();
        // The first load shows a progress dialog and appends to the still-empty list.
        loadListData(true, false);
    }

    private void initView(){
        native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);

        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.select_gallery_item_lv);
        mActualListView = mPullRefreshListView.getRefreshableView();

        initMyListViewEvent();

        mCurrentPage = 1;
        // The loading footer is attached only when a first page comes back full (30 items), which
        // signals that more pages may exist.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
        headerLayout = getLayoutInflater().inflate(R.layout.view_res_comment_list_add_review, null);
        ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(Constant.getUserEntity().getHeadImage(), "200", "200"),(ImageView) headerLayout.findViewById(R.id.myAvatarIv),ImageUtil.avatarOnlySimpleOptions);
        // The header is added before the adapter is set below, and it is passed as not selectable.
        mActualListView.addHeaderView(headerLayout, null, false);
        headerLayout.setOnClickListener(view -> {
            if (mBean != null) {
                // mLiked is "1" when voteAction is 1, "0" for any other non-zero value, and ""
                // when voteAction is null or 0.
                startActivityForResult(new Intent(mContext,AddReviewActivity.class)
                        .putExtra("mResId", String.valueOf(mResId))
                        .putExtra("mResName", mBean.getVenueBase().getName())
                        .putExtra("resIcon", mBean.getVenueBase().getThumbnail())
                        .putExtra("mLiked", mBean.getRealtimeStatus().getVoteAction() != null && mBean.getRealtimeStatus().getVoteAction() != 0 ?
                                (mBean.getRealtimeStatus().getVoteAction() == 1 ? "1" : "0") : ""),1111);
            } else {
                startActivityForResult(new Intent(mContext,AddReviewActivity.class)
                        .putExtra("mResId", String.valueOf(mResId)),1111);
            }
        });

        // When the adapter reports a custom change, every loaded review gets isShowTranslate set
        // to 1, and then the list redraws.
        mAdapter = new ResDetailReviewAdapter(this, mDataArray, new AdapterCallbackAdapter(){
            @Override
            public void onCustomChange(String addType) {
                super.onCustomChange(addType);
                for (ReviewVoListBean bean : mDataArray){
                    bean.setIsShowTranslate(1);
                }
                mAdapter.notifyDataSetChanged();
            }
        });

        mActualListView.setAdapter(mAdapter);

        commentFilterTrending = (TrendingNowView) findViewById(R.id.commentFilterTrending);
        commentFilterTrending.initRV();
        // Tapping filter item n stores that item's key and reloads from page 1; the leading "all"
        // item has key "", so it drops the filter parameter.
        mCommentFilterAdapter = new RestaurantCommentFilterAdapter(filterItemsBeanList,position -> {
            mFilter = filterItemsBeanList.get(position).getKey();
            refreshList();
        });
        commentFilterTrending.setAdapter(mCommentFilterAdapter);
    }
    @Override
    protected void onPause() {
        super.onPause();

        // Review ids that the adapter recorded as shown are sent as one comma-joined exposure
        // event, and the returned list is cleared after it is sent.
        List<Integer> reviewIds = mAdapter.getMshowReviewAmount();
        if (reviewIds.size() > 0 ){
            Map<String,Object> para = new HashMap<>();
            para.put("reviewIds", CharUtil.listToStringByChart(reviewIds,","));
            AP.gIns().p("android_md_review_exposure",para);
            reviewIds.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Replaces the review list with the decoded "galleryList" extra.
        if(requestCode == 6827 && resultCode == 6512){
            mDataArray.clear();
            List<GalleryPictureBean> cacheList = GsonUtil.getGson().fromJson(data.getStringExtra("galleryList"), new TypeToken<List<GalleryPictureBean>>() {
            }.getType());
            mDataArray.addAll((Collection) cacheList);
            mAdapter.notifyDataSetChanged();

        }else if(requestCode == 1984 && resultCode == 3581){
            // This result pair triggers a full reload from page 1.
            refreshList();
        }
    }

    /**
     * Finds the first loaded review with the same id and swaps in the posted comment list; the
     * list redraws even when no review matches.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void newComment(ReviewVoListBean bean) {
        for (ReviewVoListBean reviewBean : mDataArray){
            if (reviewBean.getReviewId() == bean.getReviewId()) {
                reviewBean.getCommentList().clear();
                reviewBean.getCommentList().addAll(bean.getCommentList());
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Only sets a flag; the reload itself waits for onResume, so it runs when this screen is in
     * front again.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void receivedPostReviewEvent(ResPicLikeEvent event){
        isNeedRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isNeedRefresh){
            refreshList();
            isNeedRefresh = false;
        }
    }

    /**
     * withProgress is passed on to postData to show a dialog; isClearArray makes a successful
     * first page replace the list instead of adding to it.
     */
    private void loadListData(boolean withProgress, final boolean isClearArray) {
        // Every callback path of the current request must reset mIsLoading, or no later page or refresh is ever
        // requested.
        if (mIsLoading) {
            return;
        }

        //没有更多数据了
        if (mIsLoadingEnd) {
            return;
        }
        mIsLoading = true;
        // refreshList clears mIsLoading, so a new request can start while an older one is still
        // pending; bumping the sequence here turns the older request's callbacks into no-ops.
        final int seq = ++mLoadSeq;

        BonRPsAdapter requestParams = new BonRPsAdapter();
        requestParams.addBodyParameter("restaurantId", String.valueOf(mResId));
        requestParams.addBodyParameter("sort", "CreateDate.DESC");
        requestParams.addBodyParameter("galleryType", "2");
        requestParams.addBodyParameter("page", String.valueOf(mCurrentPage));
        // Page size 30 matches the cacheList.size() >= 30 test that decides whether to attach the
        // loading footer.
        requestParams.addBodyParameter("limit", "30");
        if(!StringUtil.isEmpty(mFilter)){
            requestParams.addBodyParameter("filter", mFilter);
        }
        HttpUtil.postData(mContext, "@SERVER_NEW@/restaurant/reviews/list", requestParams, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable error, String strMsg) {
                // A stale failure must not clear mIsLoading, because the newer request still owns
                // that flag.
                if (seq != mLoadSeq) {
                    return super.onFailure(error, strMsg);
                }
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                return super.onFailure(error, strMsg);
            }

            @Override
            public boolean resultCodeReturn(String code) {
                if (seq != mLoadSeq) {
                    return super.resultCodeReturn(code);
                }
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                // When the server returns an error code and nothing is loaded, the no-data view is
                // shown.
                if (mDataArray  == null || mDataArray.size() == 0){
                    loadNodataLayout();
                }
                return super.resultCodeReturn(code);
            }

            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                // The dialog is dismissed before the sequence check, so stale responses close it
                // too.
                DialogUtils.dismissProgressDialog();
                if (seq != mLoadSeq) {
                    return;
                }
                JSONObject reader = new JSONObject(jsonData);

                List<ReviewVoListBean> cacheList = GsonUtil.getGson().fromJson(reader.optString("resultList"), new TypeToken<List<ReviewVoListBean>>() {
                }.getType());

                // The "all" item is added first and marked selected; its label is English when the
                // app language is "0" and Chinese otherwise.
                if(mFilterBean == null){
                    mFilterBean = GsonUtil.getGson().fromJson(reader.optString("resultObject"), ResultObjectBean.class);
                    filterItemsBeanList.clear();
                    ResultObjectBean.FilterItemsBean filterItemsBean = new ResultObjectBean.FilterItemsBean();
                    filterItemsBean.setKey("");
                    if(PublicApplication.getInstance().getLang().equals("0")){
                        filterItemsBean.setValue("All");
                    }else{
                        filterItemsBean.setValue("全部评论");
                    }
                    filterItemsBean.setSelected(1);
                    filterItemsBeanList.add(filterItemsBean);

                    filterItemsBeanList.addAll(mFilterBean.getFilterItems());
                    mCommentFilterAdapter.notifyDataSetChanged();
                }
                if(mCurrentPage == 1){
                    // This check runs before the new batch is merged, so on the first load the
                    // no-data view is shown and then hidden again below if the batch has rows.
                    if (mDataArray  == null || mDataArray.size() == 0){
                        //没有数据,设置提示
                        loadNodataLayout();
                    }
                    if (cacheList != null && cacheList.size() > 0){
                        //有数据
                        native_activity_no_data_ll.setVisibility(View.GONE);
                        //展示出一个加载进度条
                        if (mActualListView.getFooterViewsCount() < 2 && cacheList.size() >= 30) {
                            mActualListView.addFooterView(loadingLayout, null, false);
                        }
                    }else {
                        //第一页没有数据
                        loadNodataLayout();
                        // On a refresh, an empty first page also clears the old rows, so results
                        // of a previous filter don't remain; mCurrentPage stays 1 because of the
                        // early return.
                        if (isClearArray) {
                            mDataArray.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        return;
                    }

                }

                // An empty later page means the end of the list: the footer is removed, and
                // mIsLoadingEnd blocks further scroll loads.
                if ((cacheList == null || cacheList.size() == 0)&&mCurrentPage > 1) {
                    //没有更多数据, 去掉加载中的footer
                    mActualListView.removeFooterView(loadingLayout);
                    mIsLoading = false;
                    mIsLoadingEnd = true;
                    return;
                }

                if(isClearArray){
                    mDataArray.clear();
                }

                // cacheList cannot be null here, because both empty cases returned above.
                mDataArray.addAll(cacheList);
                mAdapter.notifyDataSetChanged();

                if (isClearArray && mDataArray != null && mDataArray.size() != 0){
                    // After a replace, the list jumps back to the first review.
                    mActualListView.setSelection(0);
                }

                // For example, a first page of 30 rows moves the next request to page 2.
                mCurrentPage++;
                mIsLoading = false;

                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                super.parseJsonData(jsonData);
            }

        }, withProgress);
    }

    /**
     * 加载无数据时
     */
    private void loadNodataLayout(){
        native_activity_no_data_ll.setVisibility(View.VISIBLE);
    }

    private void initMyListViewEvent() {
        //下拉刷新

        mPullRefreshListView.setOnRefreshListener(refreshView -> {
            // The pull header's last-updated label gets the current date and time in abbreviated
            // form before the reload starts.
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            refreshList();
        });
        // Reaching the last row requests the next page without a dialog; the checks duplicate the
        // guards inside loadListData.
        mPullRefreshListView.setOnLastItemVisibleListener(() -> {
            if (mIsLoading) {
                return;
            }

            if (mIsLoadingEnd) {
                return;
            }
            loadListData(false, false);
        });
    }

    /**
     * Used as a reset: it drops the loading footer, rewinds to page 1, clears the end and loading
     * flags, and reloads with clearing, so it overrides any pending request.
     */
    protected void refreshList() {
        if (mActualListView.getFooterViewsCount() > 1){
            mActualListView.removeFooterView(loadingLayout);
        }
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        mIsLoading = false;
        loadListData(false, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscription made in onCreate.
        EventBus.getDefault().unregister(this);
    }
    @Override
    public void onBackPressed() {
        //列表没有数据的时候直接关掉
        if (mDataArray.size() == 0){
            finish();
        }else {
            super.onBackPressed();
        }

    }
}
