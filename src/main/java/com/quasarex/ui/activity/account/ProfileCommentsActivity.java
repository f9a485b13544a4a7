/*
 * Shows a user's reviews as a list that pages 30 rows at a time and supports pull-to-refresh,
 * fetched for the diner id passed in the intent. loadListData is the single request path. onCreate
 * calls it for the first page, refreshList calls it to reload from page 1 and replace the rows,
 * and the last-item listener calls it to append the next page. Two flags are shared by all three
 * callers: mIsLoading blocks a second request while one is open, and mIsLoadingEnd stops paging
 * once a later page comes back empty. EventBus events either patch a review's comments in place or
 * set a flag that onResume turns into a refresh. On pause, the review ids collected by the adapter
 * are reported.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.model.GalleryPictureBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.adapter.ProfilelReviewCommentAdapter;
import com.quasarex.ui.activity.find.event.ResPicLikeEvent;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.CharUtil;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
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

public class ProfileCommentsActivity extends PublicActivity {

    private TitleBar mTitleBar;

    //数据
    private List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> mDataArray = new ArrayList<>();
    /**
     * True from the moment a request is sent until one of its callbacks resets it; while it is
     * set, loadListData returns without sending anything.
     */
    private boolean mIsLoading = false;
    /**
     * Set when a page after the first returns no rows; only refreshList clears it, so paging stays
     * stopped until a refresh.
     */
    private boolean mIsLoadingEnd = false;
    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    /**
     * One-based number of the page the next request asks for; it advances only after a page's rows
     * have been added.
     */
    private int mCurrentPage;
    private ProfilelReviewCommentAdapter mAdapter;
    /**
     * Footer shown under the rows while more pages may follow; it is removed when paging ends or
     * the list is refreshed.
     */
    private View loadingLayout;
    private View native_activity_no_data_ll;
    /**
     * Parsed from "resultObject" of the first successful response only; later responses leave it
     * as it is.
     */
    private ResExtrasBean.ReviewInfoBean.ResultObjectBean mFilterBean;
    private ResDetailsBean mBean;//商家的bean
    public static final String EXTRA_KEY_OF_DINERID = "当前用户的id";

    private GalleryPictureBean mFirstPicBean = null;
    private int dinerId;
    /**
     * Set by a ResPicLikeEvent so that the reload waits until the activity is resumed.
     */
    private boolean isNeedRefresh = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_comment_review_list);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below receive
        // events for the whole life of the activity.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // Falls back to -1 when the extra is missing, and is sent as it is in the "dinerId" body
        // parameter.
        dinerId = intent.getIntExtra(EXTRA_KEY_OF_DINERID, -1);
        String restaunrantBeanJson = getIntent().getStringExtra("resBean");
        if (!StringUtil.isJsonEmpty(restaunrantBeanJson)) {
            mBean = GsonUtil.getGson().fromJson(restaunrantBeanJson, ResDetailsBean.class);
        }
        mTitleBar = (TitleBar) findViewById(R.id.title_bar);
        mTitleBar.setCenterText(getResStr(R.string.AccountActivity003));
        initView();
        // The first load shows the loading indicator and appends to the empty list; initView has
        // already set the page to 1.
        loadListData(true, false);
    }

    private void initView() {
        native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.select_gallery_item_lv);
        mActualListView = mPullRefreshListView.getRefreshableView();
        initMyListViewEvent();
        // Must be 1 before onCreate makes the first loadListData call.
        mCurrentPage = 1;
        loadingLayout = this.getLayoutInflater().inflate(R.layout.view_footview_lv, null);

        // Whatever typeName is, the callback sets isShowTranslate to 1 on every loaded review and
        // redraws the whole list.
        mAdapter = new ProfilelReviewCommentAdapter(ProfileCommentsActivity.this, mDataArray, new AdapterCallbackAdapter() {
            @Override
            public void onCustomChange(String typeName) {
                super.onCustomChange(typeName);
                for (ResExtrasBean.ReviewInfoBean.ReviewVoListBean bean : mDataArray) {
                    bean.setIsShowTranslate(1);
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        mActualListView.setAdapter(mAdapter);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // The ids are joined with "," by CharUtil.listToStringByChart and sent as one
        // "android_md_review_exposure" event; the list is cleared afterwards so the same ids are
        // not sent again on the next pause.
        List<Integer> mshowReviewAmount = mAdapter.getMshowReviewAmount();
        if (mshowReviewAmount.size() > 0) {
            Map<String, String> map = new HashMap<>();
            map.put("reviewIds", CharUtil.listToStringByChart(mshowReviewAmount, ","));
            AP.gIns().p("android_md_review_exposure", map);
            mshowReviewAmount.clear();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 6827 && resultCode == 6512) {
            mDataArray.clear();
            mDataArray.addAll((Collection) GsonUtil.getGson().fromJson(intent.getStringExtra("galleryList"), new TypeToken<List<GalleryPictureBean>>() {
            }.getType()));
            mAdapter.notifyDataSetChanged();
        } else if (requestCode == 1984 && resultCode == 3581) {
            // This other request/result code pair reloads the list from page 1.
            refreshList();
        }
    }

    /**
     * Finds the loaded review whose id matches the event's and replaces the contents of its
     * comment list with the event's comments. Only the first match is changed. The list is redrawn
     * even when no row matches.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void newComment(ResExtrasBean.ReviewInfoBean.ReviewVoListBean bean) {//评论
        for (ResExtrasBean.ReviewInfoBean.ReviewVoListBean b : mDataArray) {
            if (b.getReviewId() == bean.getReviewId()) {
                b.getCommentList().clear();
                b.getCommentList().addAll(bean.getCommentList());
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Only sets a flag; the reload itself runs in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void receivedPostReviewEvent(ResPicLikeEvent event) {
        isNeedRefresh = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isNeedRefresh) {
            // Refreshes, then clears the flag, so any number of events received while paused cause
            // a single reload.
            refreshList();
            isNeedRefresh = false;
        }
    }

    /**
     * isShowLoading is passed on as the last argument of HttpUtil.postData. isClearArray makes a
     * successful response replace the rows instead of appending them. Each request asks for 30
     * rows, newest first.
     */
    private void loadListData(boolean isShowLoading, final boolean isClearArray) {

        if (mIsLoading) {
            // 如果正在下载，则不做请求
            return;
        }

        if (mIsLoadingEnd) {
            return;
        }

        // Set before the request is sent so that a scroll or refresh arriving before the response
        // cannot start a duplicate request.
        mIsLoading = true;
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("dinerId", "" + dinerId);
        params.addBodyParameter("sort", "CreateDate.DESC");
        params.addBodyParameter("galleryType", "2");
        params.addBodyParameter("page", String.valueOf(mCurrentPage));
        params.addBodyParameter("limit", "30");
        String url = "@ALAN_NEW@/restaurant/reviews/userAllReviews";
        // onFailure and resultCodeReturn only reset the loading flag and end the pull animation.
        // The rows themselves are handled in parseJsonData.
        HttpUtil.postData(mContext, url, params, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean onFailure(Throwable error, String content) {
                        mIsLoading = false;

                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        return super.onFailure(error, content);
                    }

                    @Override
                    public boolean resultCodeReturn(String result) {
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }

                        // While no rows have been loaded yet, the no-data view is shown.
                        if (mDataArray == null || mDataArray.size() == 0) {
                            loadNodataLayout();
                        }
                        return super.resultCodeReturn(result);
                    }

                    @Override
                    public void parseJsonData(String result) throws JSONException {
                        DialogUtils.dismissProgressDialog();


                        JSONObject jsonObject = new JSONObject(result);
                        // When "resultList" is missing, optString returns an empty string and Gson
                        // parses that to null; the checks below treat a null mlist the same as an
                        // empty page.
                        List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean> mlist = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<ResExtrasBean.ReviewInfoBean.ReviewVoListBean>>() {
                        }.getType());

                        if (mFilterBean == null)
                            mFilterBean = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"), ResExtrasBean.ReviewInfoBean.ResultObjectBean.class);

                        // First-page handling: an empty page ends here, and a non-empty page hides
                        // the no-data view.
                        if (mCurrentPage == 1) {
                            if (mDataArray == null || mDataArray.size() == 0) {
                                loadNodataLayout();
                            }

                            // An empty first page shows the no-data view and returns; on a refresh
                            // the rows from earlier loads are cleared first.
                            if (mlist == null || mlist.size() <= 0) {
                                if (isClearArray) {
                                    mDataArray.clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                                loadNodataLayout();
                                mIsLoading = false;
                                if (mPullRefreshListView.isRefreshing()) {
                                    mPullRefreshListView.onRefreshComplete();
                                }
                                return;
                            } else {
                                native_activity_no_data_ll.setVisibility(View.GONE);
                            }

                            // The footer is added only while the list has fewer than two footers
                            // and already holds at least 30 rows. This response's rows are added
                            // further down, so a first load into an empty list does not add the
                            // footer.
                            if (mActualListView.getFooterViewsCount() < 2) {
                                if (mDataArray.size() >= 30) {
                                    mActualListView.addFooterView(loadingLayout, null, false);
                                }
                            }
                        }

                        // An empty later page removes the footer and sets mIsLoadingEnd; the page
                        // number is not advanced, so nothing is requested again until refreshList.
                        if (mlist == null || mlist.size() == 0) {
                            if (mCurrentPage > 1) {
                                mActualListView.removeFooterView(loadingLayout);
                                mIsLoading = false;
                                mIsLoadingEnd = true;
                                return;
                            }
                        }

                        // Old rows are cleared only once new rows have arrived, so a failed
                        // refresh leaves the current rows on screen.
                        if (isClearArray) {
                            mDataArray.clear();
                        }
                        mDataArray.addAll(mlist);
                        mAdapter.notifyDataSetChanged();

                        if (isClearArray) {
                            if (mDataArray != null && mDataArray.size() != 0) {
                                // After a refresh, the list scrolls back to the top row.
                                mActualListView.setSelection(0);
                            }
                        }
                        // For example, once page 1 has been added, the next scroll to the end
                        // requests page 2.
                        mCurrentPage++;
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        super.parseJsonData(result);
                    }
                }
                , isShowLoading);

    }

    private void loadNodataLayout() {
        native_activity_no_data_ll.setVisibility(View.VISIBLE);
    }

    private void initMyListViewEvent() {
        //下拉刷新
        mPullRefreshListView.setOnRefreshListener(refreshView -> {
            // The "last updated" label gets the current date and time in abbreviated form; then
            // the list reloads from page 1.
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            refreshList();
        });

        //上拉加载
        mPullRefreshListView.setOnLastItemVisibleListener(() -> {
            // Same guards as at the start of loadListData, checked here before the call.
            if (mIsLoading) {
                // 如果正在下载，则不做请求
                return;
            }

            if (mIsLoadingEnd) {
                return;
            }

            // The next page is appended without the loading indicator.
            loadListData(false, false);
        });

    }


    // 刷新
    protected void refreshList() {
        // The paging footer is removed before the page is reset, and only when the list has more
        // than one footer.
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }

        mCurrentPage = 1;
        // Clearing the end flag lets paging resume after the refresh.
        mIsLoadingEnd = false;
        // The current rows stay visible until the response arrives and replaces them.
        loadListData(false, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // With no rows loaded the activity finishes directly; otherwise the default back handling
        // runs.
        if (mDataArray.size() == 0) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
