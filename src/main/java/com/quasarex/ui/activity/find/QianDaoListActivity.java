/*
 * Shows a paged list of users for the restaurant whose id arrives in the "resId" extra, fetched 20
 * at a time from /restaurantlist/list.json and displayed through QiandaoAdapter over mDataArray. A
 * pull-down resets to page 1 and replaces the data, while reaching the last item requests the next
 * page. mIsLoading blocks overlapping requests, and mIsLoadingEnd stops paging once a later page
 * comes back empty. The first entry of page 1 also fills a header view with an avatar, a name and
 * a click amount, and tapping a row opens that user's profile.
 */
package com.quasarex.ui.activity.find;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityQiandaoBinding;
import com.quasarex.model.QiandaoUserBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.QiandaoAdapter;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到列表
 */
public final class QianDaoListActivity extends PublicActivity implements View.OnClickListener {

    private ActivityQiandaoBinding mBinding;
    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    private LinkedList<String> mListItems;
    private QiandaoAdapter mAdapter;
    /**
     * Backing list handed to mAdapter; parseJsonData appends to it or replaces its contents, and
     * the item click handler indexes into it.
     */
    private List<QiandaoUserBean> mDataArray = new ArrayList<>();
    /**
     * Footer that is added only when page 1 returns exactly 20 rows, and removed when paging
     * reaches the end or on refresh.
     */
    private View loadingLayout;

    /**
     * Next page to request; it is set to 1 in onCreate and refreshList and incremented whenever a
     * response is applied, so once page 1 loads the next request asks for page 2.
     */
    private int mCurrentPage = -1;
    private boolean mIsLoading = false;
    /**
     * Set once a page after the first returns no rows; while it is true loadListData returns at
     * once, and only refreshList clears it.
     */
    private boolean mIsLoadingEnd = false;
    private String mResId;

    private View mHeadLayout;
    private TextView qiandao_check_in_user_name_tv;
    private ImageView qiandao_boss_avatar_iv;
    private TextView qiandao_boss_num_tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_qiandao);

        // May be null when the extra is absent; it is passed to the request as restaurantId as is.
        mResId = getIntent().getStringExtra("resId");
        String resName = getIntent().getStringExtra("resName");
        if (StringUtil.isEmpty(resName)){
            resName = "";
        }

        mPullRefreshListView = mBinding.pullRefreshList;
          /*
         * 下拉，上啦事件
         */
        initMyListViewEvent();
        // The inner ListView carries the adapter, header and footer, while the wrapper only
        // reports pull and last-item events.
        mActualListView = mPullRefreshListView.getRefreshableView();
        //listView适配器
        mAdapter =new QiandaoAdapter(mContext, mDataArray);
        mActualListView.setAdapter(mAdapter);

        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
        // Page 1 is requested with a progress dialog; showDialog is true only here, because
        // refreshes and paging load silently.
        mCurrentPage = 1;
        loadListData(true);

        mHeadLayout = getLayoutInflater().inflate(R.layout.view_qiandao_list_title, null);
        initHeader(resName);
        mActualListView.addHeaderView(mHeadLayout);

        setListViewOnClickListener();
    }

    private void initHeader(String resName){
        // Hidden until page 1 returns at least one row.
        mHeadLayout.setVisibility(View.GONE);
        TextView qiandao_check_in_res_name_tv = mHeadLayout.findViewById(R.id.qiandao_check_in_res_name_tv);
        // The name comes from the "resName" extra, which becomes an empty string when missing, and
        // StringUtil.parseResName formats it.
        qiandao_check_in_res_name_tv.setText(StringUtil.parseResName(resName));
        qiandao_boss_avatar_iv = mHeadLayout.findViewById(R.id.qiandao_boss_avatar_iv);
        qiandao_check_in_user_name_tv = mHeadLayout.findViewById(R.id.qiandao_check_in_user_name_tv);
        qiandao_boss_num_tv = mHeadLayout.findViewById(R.id.qiandao_boss_num_tv);
    }

    private void setListViewOnClickListener() {

        mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    VdsAgent.onItemClick(this, parent, view, position, id);
                    // Positions 0 and 1 map to no data row and are ignored; position 2 selects
                    // mDataArray index 0.
                    int newPosition = position - 2;
                    if (newPosition < 0){
                        return;
                    }
                    // Any exception while resolving the row, such as a missing diner, is logged,
                    // and the tap then does nothing.
                    try {
                        //如果点击的是自己,跳转到本地个人主页
                        if (4 == mDataArray.get(newPosition).getDiner().getRelation()){
                            AccountUtil.jumptopMeFullProfile(mContext, -1);
                        }else {
                            AccountUtil.jumptopMeFullProfile(mContext, mDataArray.get(newPosition).getDiner().getDinerId());
                        }
                    }catch (Exception ex) {
                        DialogUtils.printLog("", "签到列表点击用户异常");
                        ex.printStackTrace();
                    }
            }
        });

    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    private void loadListData(boolean showDialog) {
        loadListData(showDialog, false);
    }

    /**
     * needCleanList is true only for pull-to-refresh: the list scrolls to the top before and after
     * the request, and the old rows are replaced rather than appended.
     */
    private void loadListData(boolean showDialog, final boolean needCleanList) {

        if (mIsLoading) {
            return;
        }
        if (mIsLoadingEnd) {
            return;
        }
        // Every callback path clears this again, so a failed request does not lock out later pulls
        // or scrolls.
        mIsLoading = true;

        if (needCleanList && mDataArray != null && mDataArray.size() != 0) {

            mActualListView.setSelection(0);
        }

        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        params.addBodyParameter("restaurantId", mResId);
        // The page size 20 is also the count that parseJsonData compares against to decide whether
        // to add the loading footer.
        params.addBodyParameter("limit", "20");
        params.addBodyParameter("page", String.valueOf(mCurrentPage));
        params.addBodyParameter("type", "1");

        HttpUtil.postData(mContext, "/restaurantlist/list.json", params, new HttpUtil.HttpCallbackAdapter() {


            @Override
            public boolean onFailure(Throwable t, String strMsg) {
                // Failure resets the loading flag, stops the pull indicator and shows the no-data
                // layout, whatever page was being loaded.
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                return super.onFailure(t, strMsg);
            }

            @Override
            public boolean resultCodeReturn(String entity) {
                // Same reset and no-data display as onFailure, for responses that HttpUtil hands
                // to resultCodeReturn.
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                return super.resultCodeReturn(entity);
            }

            @Override
            public void parseJsonData(final String result) throws JSONException {
                JSONObject jsonObj = new JSONObject(result);
                // A missing resultList yields an empty string, which Gson turns into null, so the
                // check below replaces it with an empty list.
                String resultList = jsonObj.optString("resultList");
                List<QiandaoUserBean> list = GsonUtil.getGson().fromJson(resultList, new TypeToken<List<QiandaoUserBean>>() {
                }.getType());
                if (list == null) {
                    list = new ArrayList<>();
                }

                if (mCurrentPage == 1) {

                    // Only page 1 decides the no-data layout and the header, since both describe
                    // the list as a whole.
                    if (mBinding.nativeActivityNoDataLl.getVisibility() == View.VISIBLE) {
                        if (list != null && list.size() > 0) {
                            mBinding.nativeActivityNoDataLl.setVisibility(View.GONE);
                        }
                    }
                    //如果分页的第一页暂无数据,显示暂无数据
                    if (list.size() == 0) {
                        mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                        //如果分页的第一页正好20条,添加footerView
                    }else if(list.size() == 20){
                        mActualListView.addFooterView(loadingLayout);
                    }

                    // The header repeats the first row of page 1, which also stays in mDataArray;
                    // if both userName and firstName are empty, the name text is left as it was.
                    if (list.size() >= 1) {
                        mHeadLayout.setVisibility(View.VISIBLE);
                        QiandaoUserBean qiandaoUserBean = list.get(0);
                        ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(qiandaoUserBean.getDiner().getHeadImage(), "500", "500"),
                                qiandao_boss_avatar_iv, ImageUtil.notificationAvatarOptions);
                        if (!StringUtil.isEmpty(qiandaoUserBean.getDiner().getUserName())){
                            qiandao_check_in_user_name_tv.setText(qiandaoUserBean.getDiner().getUserName());
                        }else{
                            if (!StringUtil.isEmpty(qiandaoUserBean.getDiner().getFirstName())){
                                qiandao_check_in_user_name_tv.setText(qiandaoUserBean.getDiner().getFirstName());
                            }
                        }

                        qiandao_boss_num_tv.setText(qiandaoUserBean.getClickAmount() + "");
                    } else {
                        mHeadLayout.setVisibility(View.GONE);
                    }
                }

                //如果非第一页返回的数据为null,或者size为0，说明是下拉到了最后一页
                if ((list == null || list.size() == 0) && mCurrentPage > 1) {
                    //移除底部footerView
                    mActualListView.removeFooterView(loadingLayout);
                    mIsLoading = false;
                    mIsLoadingEnd = true;
                    return;
                }

                // Clearing waits until the new page has arrived, so a failed refresh keeps the old
                // rows on screen.
                if (needCleanList) {
                    mDataArray.clear();
                }
                mDataArray.addAll(list);
                mAdapter.notifyDataSetChanged();

                if (needCleanList && mDataArray != null && mDataArray.size() != 0) {
                    mActualListView.setSelection(0);
                }
                // Only applied responses advance the page, so a failed request is retried with the
                // same page number.
                mCurrentPage++;
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                super.parseJsonData(result);
            }
        }, showDialog);
    }

    /**
     * 初始化List事件
     */
    private void initMyListViewEvent() {
        // Each pull stamps the current date and time as the last-updated label and reloads from
        // page 1.
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                refreshList();
            }

        });
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // loadListData applies the same guard, and its mIsLoadingEnd check stops requests
                // once the last page has been seen.
                if (mIsLoading) {
                    return;
                }
                loadListData(false);
            }
        });
    }


    /**
     * 刷新列表
     */
    protected void refreshList() {
        if (mIsLoading) {
            return;
        }
        // Drops the paging footer before reloading, so page 1 can decide again whether the footer
        // is needed.
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        // Resetting both the page and the end flag lets a list that had reached its end page
        // again.
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        loadListData(false, true);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // native_qiandao_back_iv closes the screen with null_anim for both transitions, while
        // add_res_top_back_iv uses the default animation.
        switch (v.getId()) {
            case R.id.native_qiandao_back_iv:
                finish();
                overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
                break;
            case R.id.add_res_top_back_iv:
                finish();
                break;
            default:
                break;
        }
    }
}
