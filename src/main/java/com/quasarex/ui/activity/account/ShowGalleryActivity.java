/*
 * Shows a paged list of gallery pictures, either the signed-in user's own (when no other-user id
 * arrives in the intent) or another user's, with pull-to-refresh and load-more when the last item
 * comes into view. onCreate reads the intent extras, initView wires the list, adapter and title
 * bar, and loadListData then fetches page 1; refreshList resets paging and reloads with clearing,
 * while the last-item listener asks for the next page. The mIsLoading and mIsLoadingEnd flags,
 * shared by these paths, stop overlapping requests and stop further requests after a later page
 * comes back empty. In own-gallery mode the title bar toggles a selection mode, and the delete
 * view removes the chosen pictures from the list, posts the chosen ids on EventBus and sends them
 * to the server.
 */
package com.quasarex.ui.activity.account;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.GalleryPictureBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.MyGalleryAdapter;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心->我的相册、其他人主页->相册
 */
public class ShowGalleryActivity extends PublicActivity implements View.OnClickListener {
    private TitleBar titlebar;
    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    private MyGalleryAdapter mAdapter;
    private View loadingLayout;
    // 勾选图片的List
    private List<Integer> mChoosedPic = new ArrayList<Integer>();
    // 数据源
    private List<GalleryPictureBean> mDataArray = new ArrayList<GalleryPictureBean>();
    /**
     * Empty selects the signed-in user's gallery (sent as userIdStr); otherwise this value is sent
     * as dinerId.
     */
    private String mOtherUserId = "";
    /**
     * Sent as the sort parameter; when empty the request uses "CreateDate.DESC" instead.
     */
    private String mSort;
    /**
     * 1-based page to request next; advanced only after a non-empty page is appended, and reset to
     * 1 by refreshList.
     */
    private int mCurrentPage;
    // 是否正在加载、加载是否结束
    private boolean mIsLoading = false;
    /**
     * Set when a page after the first comes back empty; only refreshList clears it again.
     */
    private boolean mIsLoadingEnd = false;

    /**
     * Visible only while selection mode is on; tapping it runs the delete path in onClick.
     */
    private View delete_pic_tv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gallery);
        mOtherUserId = getIntent().getStringExtra("otherProfilePicId");
        mSort = getIntent().getStringExtra("sort");
        initView();
        loadListData(true, false);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mPullRefreshListView = findViewById(R.id.select_gallery_item_lv);
        mActualListView = mPullRefreshListView.getRefreshableView();
        initMyListViewEvent();

        // Paging must start at 1 before the first load, since page 1 is where the footer and
        // empty-list checks happen.
        mCurrentPage = 1;
        // Inflated once and reused; it is added only when the first page is full and removed when
        // a later page is empty or on refresh.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);

        // The adapter is given mDataArray and mChoosedPic, the same lists this activity later
        // appends to and deletes from before calling notifyDataSetChanged.
        mAdapter = new MyGalleryAdapter(mContext, mDataArray, mChoosedPic);
        mActualListView.setAdapter(mAdapter);

        titlebar = findViewById(R.id.titlebar);
        delete_pic_tv = findViewById(R.id.delete_pic_tv);
        delete_pic_tv.setOnClickListener(this);
        // Only the own gallery gets the edit toggle; another user's gallery is never chooseable.
        if (StringUtil.isEmpty(mOtherUserId)) {
            titlebar.setRightTvTitleAndClick(R.string.MSGI0022, v -> {
                // The first tap enters selection mode; the next tap clears every picture's choice
                // flag, hides the delete view and leaves selection mode.
                if (delete_pic_tv.getVisibility() == View.GONE) {
                    delete_pic_tv.setVisibility(View.VISIBLE);
                    titlebar.setRightTvTitle(R.string.MSGI0002);
                    mAdapter.setIsChooseable(true);
                } else {
                    for (GalleryPictureBean galleryPictureBean : mDataArray) {
                        galleryPictureBean.setIsChoosed(0);
                    }
                    mAdapter.notifyDataSetChanged();
                    delete_pic_tv.setVisibility(View.GONE);
                    titlebar.setRightTvTitle(R.string.MSGI0022);
                    mAdapter.setIsChooseable(false);

                }
            });
        } else {
            mAdapter.setIsChooseable(false);
        }
    }

    /**
     * 根据情况加载数据
     */
    private void loadListData(final boolean isGone, final boolean isClear) {
        if (mIsLoading) {
            return;
        }
        if (mIsLoadingEnd) {
            return;
        }
        // Set before the request is sent; every callback path below sets it back to false so a
        // later scroll or pull can load again.
        mIsLoading = true;
        BonRPsAdapter adapter = new BonRPsAdapter();
        if (StringUtil.isEmpty(mOtherUserId)) {
            adapter.addBodyParameter("userIdStr", Constant.getUserEntity().getUserId());
        } else {
            adapter.addBodyParameter("dinerId", mOtherUserId);
        }
        if (!com.quasarex.core.util.StringUtil.isEmpty(mSort)) {
            adapter.addBodyParameter("sort", mSort);
        } else {
            adapter.addBodyParameter("sort", "CreateDate.DESC");
        }
        adapter.addBodyParameter("galleryType", "2");
        adapter.addBodyParameter("page", String.valueOf(mCurrentPage));
        // Page size 30; a first page of at least 30 items is what adds the load-more footer.
        adapter.addBodyParameter("limit", "30");
        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/gallery/userlist", adapter,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean onFailure(Throwable exception, String strMsg) {
                        // On failure the page number stays unchanged, so the next scroll or pull
                        // retries the same page.
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        return super.onFailure(exception, strMsg);
                    }

                    @Override
                    public boolean resultCodeReturn(String jsonStr) {
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        if (null == mDataArray || 0 == mDataArray.size()) {
                            loadNodataLayout();
                        }
                        return super.resultCodeReturn(jsonStr);
                    }

                    @Override
                    public void parseJsonData(String jsonStr) throws JSONException {
                        JSONObject jsonObj = new JSONObject(jsonStr);
                        // A missing resultList makes optString return an empty string, which Gson
                        // turns into null rather than an empty list.
                        List<GalleryPictureBean> galleryPictureBeanArray = GsonUtil.getGson().fromJson(jsonObj.optString("resultList"), new TypeToken<List<GalleryPictureBean>>() {
                        }.getType());
                        // A null result with nothing shown, or during a clearing refresh, ends the
                        // load without touching the current items.
                        if (null == galleryPictureBeanArray
                                && (null == mDataArray || 0 == mDataArray.size() || isClear)) {
                            loadNodataLayout();
                            mIsLoading = false;
                            return;
                        }
                        if (1 == mCurrentPage) {
                            if (null == mDataArray || 0 == mDataArray.size()) {
                                loadNodataLayout();
                            }
                            // An empty first page stops here, so the list keeps whatever it showed
                            // before.
                            if (0 >= galleryPictureBeanArray.size()) {
                                loadNodataLayout();
                                mIsLoading = false;
                                if (mPullRefreshListView.isRefreshing()) {
                                    mPullRefreshListView.onRefreshComplete();
                                }
                                return;
                            }
                            // A footer count below 2 is read as the loading footer not yet being
                            // present; refreshList uses the same threshold (more than 1) when
                            // removing it.
                            if (2 > mActualListView.getFooterViewsCount()
                                    && 30 <= galleryPictureBeanArray.size()) {
                                mActualListView.addFooterView(loadingLayout, null, false);
                            }
                        }
                        // Example with 65 pictures: pages 1 and 2 bring 30 each, page 3 brings 5
                        // and mCurrentPage becomes 4; the next last-item event asks for page 4,
                        // gets nothing, removes the footer and sets the end flag.
                        if ((null == galleryPictureBeanArray || 0 == galleryPictureBeanArray.size())
                                && 1 < mCurrentPage) {
                            mActualListView.removeFooterView(loadingLayout);
                            mIsLoading = false;
                            mIsLoadingEnd = true;
                            return;
                        }
                        // Clearing happens only after a non-empty response, so a refresh that
                        // fails or returns nothing keeps the old items on screen.
                        if (isClear) {
                            mDataArray.clear();
                        }
                        mDataArray.addAll(galleryPictureBeanArray);
                        mAdapter.notifyDataSetChanged();
                        if (isClear) {
                            if (mDataArray != null && mDataArray.size() != 0) {
                                // After a refresh, jump back to the top of the new first page.
                                mActualListView.setSelection(0);
                            }
                        }
                        // The page advances only after items were appended.
                        mCurrentPage++;
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        super.parseJsonData(jsonStr);
                        super.parseJsonData(jsonStr);
                    }
                }, isGone);
    }

    private void loadNodataLayout() {

    }


    /**
     * 初始化列表的刷新和加载更多事件
     */
    private void initMyListViewEvent() {
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The current date and time, abbreviated, become the pull header's last-updated
                // label.
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                refreshList();
            }
        });
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                if (mIsLoading) {
                    return;
                }
                if (mIsLoadingEnd) {
                    return;
                }
                loadListData(false, false);
            }
        });
    }

    /**
     * Resets paging and the end flag, then reloads page 1 with clearing so the new first page
     * replaces the old items.
     */
    protected void refreshList() {
        // Removes the loading footer before reloading; page 1 adds it again if it is full.
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        loadListData(false, true);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.delete_pic_tv:
                // With nothing chosen, the tap only leaves selection mode.
                if (mChoosedPic == null || mChoosedPic.size() == 0) {
                    delete_pic_tv.setVisibility(View.GONE);
                    titlebar.setRightTvTitle(R.string.MSGI0022);
                    mAdapter.setIsChooseable(false);
                } else {
                    // Removes each picture whose galleryId is in mChoosedPic; i is stepped back
                    // after a removal so the item shifted into that index is checked next, and the
                    // inner loop breaks because one match is enough.
                    for (int i = 0; i < mDataArray.size(); i++) {
                        for (int img : mChoosedPic) {
                            if (img == mDataArray.get(i).getGalleryId()) {
                                mDataArray.remove(i);
                                i--;
                                break;
                            }
                        }
                    }

                    mAdapter.notifyDataSetChanged();
                    delete_pic_tv.setVisibility(View.GONE);
                    titlebar.setRightTvTitle(R.string.MSGI0022);
                    mAdapter.setIsChooseable(false);
                    // 通知选中的图片已删除
                    EventBus.getDefault().post(mChoosedPic);
                    // 删除服务器上的图片
                    String imgIds = mChoosedPic.toString();
                    // For chosen ids 3, 7 and 12, toString gives "[3, 7, 12]", and stripping the
                    // brackets and the ", " separators gives "3,7,12".
                    imgIds = imgIds.substring(1, imgIds.length() - 1).replaceAll(", ", ",");
                    BonRPsAdapter adapter = new BonRPsAdapter();
                    adapter.addBodyParameter("galleryId", imgIds);
                    // The items were already removed from the list before this request, and its
                    // callbacks add nothing beyond the defaults, so a failed delete does not bring
                    // them back.
                    HttpUtil.postData(mContext, "/gallery/delete.json", adapter,
                            new HttpUtil.HttpCallbackAdapter() {
                                @Override
                                public boolean resultCodeReturn(String jsonStr) {
                                    return super.resultCodeReturn(jsonStr);
                                }

                                @Override
                                public void parseJsonData(String jsonStr) throws JSONException {
                                    super.parseJsonData(jsonStr);
                                }
                            }, false);
                }
                break;
        }

    }

}
