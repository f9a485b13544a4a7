/*
 * Shows one restaurant's gallery pictures of a single gallery type in a pull-to-refresh list,
 * fetched thirty at a time from a paged POST request sorted newest first. onCreateView reads the
 * restaurant id and type that newInstance put in the arguments, builds the adapter over mDataArray
 * and loads page one. Pulling down calls refreshList, which resets to page one, and reaching the
 * last row loads the next page. mIsLoading and mIsLoadingEnd are checked at the start of every
 * load, so requests don't overlap or go past the end. The fragment listens on the default EventBus
 * from onCreate to onDetach, and on detach it may post the front of its list.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.model.GalleryPictureBean;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.adapter.ResPicturesAdapter;
import com.quasarex.ui.activity.find.event.RefreshMenuEvent;
import com.quasarex.ui.activity.find.event.ResDetailsTopPicRefreshEvent;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResDetailGalleryFragment extends PublicFragment {

    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    private View mView;

    /**
     * Handed to the adapter with mDataArray; picking is turned off right after the adapter is
     * built.
     */
    private List<Integer> mChoosedPic = new ArrayList<>();
    /**
     * The list given to the adapter; this class edits it in place and then calls
     * notifyDataSetChanged.
     */
    private List<FoodGalleryBean> mDataArray = new ArrayList<>();

    private boolean mIsLoading = false;//是否正在加载
    /**
     * Set only when a page after the first comes back empty, and cleared only by refreshList.
     */
    private boolean mIsLoadingEnd = false;//是否加载结束

    private String mResId;
    private int mGalleryType;

    private View loadingLayout;
    /**
     * Next page to request, counted from 1 and raised after each page that adds items; after pages
     * 1 and 2 have loaded it is 3.
     */
    private int mCurrentPage;
    private ResPicturesAdapter mAdapter;
    /**
     * First picture of the first non-empty page-one response; it is set only while null, so later
     * refreshes never replace it, and onDetach compares the list head against it.
     */
    private GalleryPictureBean mFirstPicBean = null;
    private boolean mIsMenu;

    /**
     * The keys "resId" and "galleryType" must match the ones read in onCreateView; values kept in
     * fragment arguments come back when Android recreates the fragment.
     */
    public static ResDetailGalleryFragment newInstance(String resId, int type) {
        ResDetailGalleryFragment fragment = new ResDetailGalleryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("resId", resId);
        bundle.putInt("galleryType", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration here is paired with unregister in onDetach, so events reach the fragment
        // only while it is attached.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_res_gallery, container, false);
        Bundle mBundle = getArguments();
        mResId = mBundle.getString("resId");
        mGalleryType = mBundle.getInt("galleryType");
        initView();
        // The first load shows the dialog and is treated as a refresh, so its results replace
        // whatever the list holds.
        loadListData(true, true);
        return mView;
    }

    /**
     * Delivered on the main thread, which allows the adapter to be touched directly; events with
     * an empty type are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void refreshMenu(RefreshMenuEvent event) {
        if (StringUtil.isEmpty(event.getType()))
            return;

        if (event.getType().equals(String.valueOf(mGalleryType))) {//每一个Fragment单独接收一次数据
            // Pictures go to the front of the list and mCurrentPage is not changed, so later pages
            // still follow on from the server's paging.
            mDataArray.addAll(0, event.getmPicLists());
            mAdapter.notifyDataSetChanged();
        }
    }

    private void initView() {
        mPullRefreshListView = (PullToRefreshListView) mView.findViewById(R.id
                .select_gallery_item_lv);
        mActualListView = mPullRefreshListView.getRefreshableView();
        initMyListViewEvent();
        mCurrentPage = 1;

        // Inflated once with no parent and attached only when page one comes back full.
        loadingLayout = LayoutInflater.from(getActivity()).inflate(R.layout
                .view_footview_lv, null);
        Map<String, String> args = new HashMap<>();
        args.put("RESTAURANT_ID", String.valueOf(mResId));
        mAdapter = new ResPicturesAdapter(getActivity(), mDataArray, mChoosedPic, args, mIsMenu);
        mActualListView.setAdapter(mAdapter);
        mAdapter.setIsChooseable(false);
    }

    /**
     * 加载listViewAdapter数据
     *
     * @param showDialog
     * @param isRefresh
     */
    private void loadListData(boolean showDialog, final boolean isRefresh) {

        // Returns at once while a request is in flight or after the end was reached; refreshList
        // clears the end flag before calling this.
        if (mIsLoading) return;
        if (mIsLoadingEnd) return;
        mIsLoading = true;
        BonRPsAdapter mRps = new BonRPsAdapter();
        mRps.addBodyParameter("restaurantId", mResId);
        mRps.addBodyParameter("sort", "CreateDate.DESC");
        mRps.addBodyParameter("galleryType", mGalleryType + "");
        mRps.addBodyParameter("page", String.valueOf(mCurrentPage));
        // The page size of 30 matches the full-page check that adds the footer and the 30-item cap
        // in onDetach.
        mRps.addBodyParameter("limit", "30");

        HttpUtil.postData(getActivity(),
                "@BACKEND_NEW@/restaurant/gallery/list", mRps,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        // Clearing the flag lets a later scroll or pull retry; the same page is
                        // requested again because mCurrentPage was not advanced.
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        return super.onFailure(t, strMsg);
                    }

                    @Override
                    public boolean resultCodeReturn(String resultStr) {
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        // An empty list after a response means nothing has been shown yet.
                        if (mDataArray == null || mDataArray.size() == 0) {//第一次加载就是没有数据的
                            loadNodataLayout();
                        }
                        return super.resultCodeReturn(resultStr);
                    }

                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        // Gson turns the "resultList" field into GalleryPictureBean objects.
                        JSONObject jo = new JSONObject(json);
                        List tempList = (List) GsonUtil.getGson().fromJson(
                                jo.optString("resultList"),
                                new TypeToken<List<GalleryPictureBean>>() {
                                }.getType());

                        if (tempList == null &&
                                (mDataArray == null || mDataArray.size
                                        () == 0 || isRefresh)) {
                            //第一次加载就是没有数据的,最后一页没数据了就不用改显示状态了
                            loadNodataLayout();
                            mIsLoading = false;
                            return;
                        }
                        if (mCurrentPage == 1) {
                            //记住第一张图片，退出时用来判断是否有变化
                            if (tempList.size() > 0 && mFirstPicBean == null)
                                mFirstPicBean = (GalleryPictureBean) tempList.get(0);
                            //第一次加载就是没有数据的
                            if (mDataArray == null || mDataArray.size() == 0)
                                loadNodataLayout();
                            // An empty first page on refresh empties the displayed list, stops the
                            // spinner and returns without advancing the page.
                            if (tempList.size() <= 0) {
                                if (isRefresh) {
                                    mDataArray.clear();
                                    mAdapter.notifyDataSetChanged();
                                }
                                loadNodataLayout();
                                mIsLoading = false;
                                if (mPullRefreshListView.isRefreshing()) {
                                    mPullRefreshListView.onRefreshComplete();
                                }
                                return;
                            } else if (mActualListView.getFooterViewsCount() < 2 && tempList
                                    .size() >= 30) {
                                mActualListView.addFooterView(loadingLayout, null, false);
                            }
                        }
                        // An empty later page ends paging. For example, with 45 pictures, page 1
                        // gives 30, page 2 gives 15 and page 3 gives none, which removes the
                        // footer and sets mIsLoadingEnd.
                        if (tempList == null || tempList.size() == 0) {
                            if (mCurrentPage > 1) {
                                mActualListView.removeFooterView(loadingLayout);
                                mIsLoading = false;
                                mIsLoadingEnd = true;
                                return;
                            }
                        }
                        // A refresh replaces the contents, while a scroll load appends to them.
                        if (isRefresh) {
                            mDataArray.clear();
                        }
                        mDataArray.addAll(tempList);
                        mAdapter.notifyDataSetChanged();
                        if (isRefresh && mDataArray != null && mDataArray.size() != 0) {
                            // After a refresh the list jumps back to the top so the newest
                            // pictures show.
                            mActualListView.setSelection(0);
                        }
                        // Advanced only after items were added, so a failed or empty call asks for
                        // the same page next time.
                        mCurrentPage = mCurrentPage + 1;
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        super.parseJsonData(json);
                        super.parseJsonData(json);
                    }
                }, showDialog);
    }

    private void loadNodataLayout() {

    }

    /**
     * listView滑动事件
     */
    private void initMyListViewEvent() {

        // Stamps the pull header with the current date and time, then reloads from page one.
        mPullRefreshListView.setOnRefreshListener(refreshView -> {
                String label = DateUtils.formatDateTime(
                                PublicApplication.getInstance(), System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);

                 //更新时间戳
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                 //加载数据
                refreshList();
        });
        // Loads the next page without a dialog and appends it; the guards here repeat the ones in
        // loadListData.
        mPullRefreshListView.setOnLastItemVisibleListener(() -> {
            if (mIsLoading) return;
            if (mIsLoadingEnd) return;
            loadListData(false, false);

        });
    }

    /**
     * 刷新推荐列表
     */
    protected void refreshList() {
        if (mActualListView.getFooterViewsCount() > 1) {//避免出现两个footview
            mActualListView.removeFooterView(loadingLayout);
        }
        // The page is reset and the end flag cleared before loading, or loadListData would return
        // at once after paging had ended.
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        loadListData(false, true);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
        // Returns early when the list is empty, which also keeps get(0) below in range.
        if (mDataArray.size() == 0)
            return;
        try {
            // The head counts as unchanged only when both its URL and its name equal those of the
            // saved first picture; otherwise the front of the list is posted.
            if (mFirstPicBean != null
                    && mFirstPicBean.getGalleryUrl().equals(mDataArray.get(0).getGalleryUrl())
                    && mFirstPicBean.getGalleryName().equals(mDataArray.get(0).getGalleryName())) {
                //是同一个最新的数据,不走这里
                return;
            } else {//最新变化的数据是不同的才会走这里
                ResDetailsTopPicRefreshEvent refreshEvent = new ResDetailsTopPicRefreshEvent();
                // Only the front of a long list is posted, as a subList view. For example, 45
                // items give indices 0 to 29, which is 30 items.
                if (mDataArray.size() > 30) {
                    refreshEvent.setmDataArray(mDataArray.subList(0, 30));
                } else {
                    refreshEvent.setmDataArray(mDataArray);
                }

                EventBus.getDefault().post(refreshEvent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
