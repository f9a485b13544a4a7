/*
 * Shows the user's wallet transaction records in a pull-to-refresh list, fetched from
 * allAccountRecords 20 at a time. mCurrentPage, mIsLoading and mIsLoadingEnd are shared by the
 * first load, pull-to-refresh and the load when the last item shows. mIsLoading blocks overlapping
 * requests, and mIsLoadingEnd stops paging once a later page comes back empty. Each page is
 * appended to beenList, which backs the adapter, or replaces it on refresh. Tapping a row opens
 * WalletTransactionDetailsActivity with formatted fields from that record.
 */
package com.quasarex.ui.activity.account.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.databinding.ActivityWalletTransactionHistoryBinding;
import com.quasarex.model.ResultBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.adapter.WalletTransactionHistoryListAdapter;
import com.quasarex.ui.activity.account.model.WalletTransactionHistoryBeeen;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易记录
 */

public class WalletTransactionHistoryActivity extends PublicActivity {

    private ActivityWalletTransactionHistoryBinding mBinding;
    /**
     * Next 1-based page to request; set to 1 before each full load and increased after each page
     * that is added.
     */
    private int mCurrentPage = -1;
    /**
     * Set before a request and cleared on each callback path, so only one request runs at a time.
     */
    private boolean mIsLoading = false;
    /**
     * Set after an empty later page; only refreshList clears it again.
     */
    private boolean mIsLoadingEnd = false;
    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    private WalletTransactionHistoryListAdapter mAdapter;
    /**
     * The same list instance is held by the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<WalletTransactionHistoryBeeen> beenList;
    /**
     * Footer row shown while more pages may exist; it is added when the first page comes back
     * full.
     */
    private View loadingLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_transaction_history);
        mBinding.viewTitle.setCenterText(getResources().getString(R.string.wallet_transaction_history));
        mPullRefreshListView = mBinding.pullRefreshList;
        initMyListViewEvent();
        mActualListView = mPullRefreshListView.getRefreshableView();
        beenList = new ArrayList<>();
        mAdapter = new WalletTransactionHistoryListAdapter(this, beenList);
        mActualListView.setAdapter(mAdapter);
        loadingLayout = this.getLayoutInflater().inflate(R.layout.view_footview_lv, null);
        mCurrentPage = 1;
        // The first load shows the loading animation and appends to the empty list.
        loadListData(true);

        mActualListView.setOnItemClickListener((parent, view, position, id) -> {
            // List positions are one ahead of beenList indexes; with 20 records and the footer,
            // tapping the footer at position 21 gives index 20 and is ignored.
            if (position - 1 >= beenList.size()) {
                return;
            }
            Intent intent = new Intent(this, WalletTransactionDetailsActivity.class);
            intent.putExtra("serialNo", beenList.get(position - 1).getSerialNumber());
            // A SYSTEM_LANG of "1" picks getTransferMemoCn; any other value picks
            // getTransferMemoEn.
            if("1".equals(PublicApplication.getInstance().SYSTEM_LANG)){
                intent.putExtra("description", beenList.get(position - 1).getTransferMemoCn());
            }else{
                intent.putExtra("description", beenList.get(position - 1).getTransferMemoEn());
            }

            // A negative addType gives a signed amount, so 12.50 becomes "-12.50"; zero or
            // positive becomes "+12.50".
            if(beenList.get(position - 1).getAddType()<0){
                intent.putExtra("amount", String.format("-%s", beenList.get(position - 1).getTransactionAmount().toString()));
            }else{
                intent.putExtra("amount", String.format("+%s", beenList.get(position - 1).getTransactionAmount().toString()));
            }

            // A null or empty name is sent as "", so the extra is always present.
            if(!TextUtils.isEmpty(beenList.get(position - 1).getPurchaserName())) {
                intent.putExtra("name", beenList.get(position - 1).getPurchaserName());
            }else{
                intent.putExtra("name", "");
            }

            intent.putExtra("time", beenList.get(position - 1).getDateString());
            // The balance gets a yuan sign in front of the post-transaction amount.
            intent.putExtra("balance", "¥"+beenList.get(position - 1).getAfterTransactionAmount().toString());


            startActivity(intent);
        });

    }

    /**
     * 定义ListView的事件监听器
     */
    private void initMyListViewEvent() {
        // 设置PullToRefresh下拉刷新监听器
        mPullRefreshListView.setOnRefreshListener(refreshView -> {
            // The current date and time, abbreviated, are shown as the last update time in the
            // pull header.
            String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);

            // 更新UI显示最后下拉更新时间
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            refreshList();
        });
        // 设置PullToRefresh上拉加载的监听器
        mPullRefreshListView.setOnLastItemVisibleListener(() -> {
            // No extra page is requested while a load is running or after the end has been
            // reached.
            if (mIsLoading)
                return;

            if (mIsLoadingEnd) {
                return;
            }
            loadListData(false);
        });


    }

    /**
     * 刷新列表
     */
    protected void refreshList() {
        // While a request is in flight the refresh is skipped; that request's callback still stops
        // the pull indicator.
        if (mIsLoading)
            return;
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        // Restarts paging from the first page and allows further pages again.
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        // No loading dialog here, since the pull indicator already shows progress; isRefresh makes
        // the result replace the old rows.
        loadListData(false, true);
    }

    private void loadListData(boolean isDisplaylLoading) {
        loadListData(isDisplaylLoading, false);
    }

    /**
     * 加载列表数据
     *
     * @param isDisplaylLoading 是否显示加载动画
     * @param isRefresh         是否需要刷新列表
     */
    private void loadListData(boolean isDisplaylLoading, final boolean isRefresh) {
        if (mIsLoading)
            return;

        if (mIsLoadingEnd)
            return;


        // Set before the request is built so the scroll listener cannot start a second one
        // meanwhile.
        mIsLoading = true;
        if (isRefresh) {
            // On refresh the list jumps to the top before the reload starts.
            if (beenList != null && beenList.size() != 0) {
                mActualListView.setSelection(0);
            }
        }

        BonRPsAdapter mRps = new BonRPsAdapter();
        mRps.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        mRps.addBodyParameter("page", String.valueOf(mCurrentPage));
        mRps.addBodyParameter("limit", "20");
        // isDisplaylLoading is passed to postData as its last argument.
        HttpUtil.postData( this, "@ALAN_NEW@/users/account/allAccountRecords", mRps,
                new HttpUtil.HttpCallbackAdapter(){
                    @Override
                    public boolean onFailure(Throwable error, String content) {
                        // On a failure the page number is not advanced, so the next attempt asks
                        // for the same page again.
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        return super.onFailure(error, content);
                    }

                    @Override
                    public boolean resultCodeReturn( String json) {
                        // A result-code reply is handled like a failure: the loading flag is
                        // cleared, the indicator stops, and the page stays the same.
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        return super.resultCodeReturn(json);
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        HttpUtil.parsingSuccessResult(WalletTransactionHistoryActivity.this, result);
                    }

                    @Override
                    public void parseJsonData(String json) {
                        ResultBean<List<WalletTransactionHistoryBeeen>> info = (ResultBean<List<WalletTransactionHistoryBeeen>>) GsonUtil.toBean(json, new TypeToken<ResultBean<List<WalletTransactionHistoryBeeen>>>() {
                        }.getType());
                        // A missing body ends the load without touching the list or the page
                        // number.
                        if (info == null || info.getBody() == null) {
                            mIsLoading = false;
                            if (mPullRefreshListView.isRefreshing()) {
                                mPullRefreshListView.onRefreshComplete();
                            }
                            return;
                        }

                        List<WalletTransactionHistoryBeeen> list = info.getBody();
                        // A full first page of 20 means more may follow, so the footer is added; a
                        // shorter first page gets no footer.
                        if (mCurrentPage == 1) {
                            if (list.size() == 20) {
                                mActualListView.addFooterView(loadingLayout);
                            }
                        }

                        if (list == null || list.size() == 0) {
                            // An empty later page marks the end: the footer is removed and further
                            // scroll loads are blocked until a refresh. An empty first page falls
                            // through instead, so a refresh still clears the list.
                            if (mCurrentPage > 1) {
                                mActualListView.removeFooterView(loadingLayout);
                                mIsLoading = false;
                                mIsLoadingEnd = true;
                                return;
                            }
                        }

                        // Old rows are replaced only once new data has arrived, so the list is not
                        // blank while a refresh is loading.
                        if (isRefresh) {
                            beenList.clear();
                        }
                        beenList.addAll(list);
                        mAdapter.notifyDataSetChanged();

                        if(isRefresh) {
                            if (beenList != null && beenList.size() != 0) {
                                mActualListView.setSelection(0);
                            }
                        }
                        // After page 1 is added, for example, the next scroll load asks for page
                        // 2.
                        mCurrentPage++;

                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                    }
                }, isDisplaylLoading);
    }
}
