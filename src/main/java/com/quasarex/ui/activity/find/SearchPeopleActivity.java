/*
 * Shows diners matching the key passed as "searchUserName" in a pull-to-refresh list, fetched by
 * POSTing userId, page, limit and q, 20 rows per page. mCurrentPage, mIsLoading and mIsLoadingEnd
 * form the paging state: page starts at 1, rises after each accepted response, and loading stops
 * once a later page comes back empty. Pulling down resets to page 1 and replaces the rows;
 * reaching the last row fetches the next page. Tapping the search box or cancel closes the screen
 * and leaves a value in SearchUserActivity.returnSearchkey for SearchMainActivity's 6606 result
 * handler.
 */
package com.quasarex.ui.activity.find;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivitySearchPeopleBinding;
import com.quasarex.model.FindPeopleBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.FindPeopleAdapter;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索人
 */
public final class SearchPeopleActivity extends PublicActivity implements View.OnClickListener {

  private ActivitySearchPeopleBinding mBinding;
  private View loadingLayout;

  /*****************MyListView*****************/
  private PullToRefreshListView mPullRefreshListView;
  private ListView mActualListView;
  private List<FindPeopleBean> mDataArray = new ArrayList<>();
  private FindPeopleAdapter mAdapter;

  /**
   * 后台需要
   */
  private String mSearchKey;
  /**
   * 控制分页字段
   */
  private int mCurrentPage = -1;
  /***
   * 控制是否加载中
   */
  private boolean mIsLoading = false;
  /***
   * 控制是否加载完毕
   */
  private boolean mIsLoadingEnd = false;
  /**
   * 输入框
   */
  private EditText mSearchEt;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_people);
    WindowsUtil.setLinearTransTitleBarMargin(findViewById(2131298791));

    mSearchKey = getIntent().getStringExtra("searchUserName");
    mSearchEt = (EditText) mBinding.searchEditText.findViewById(2131296735);
    mSearchEt.setOnClickListener(SearchPeopleActivity.this);
    if (!StringUtil.isEmpty(mSearchKey)) {
      mSearchEt.setText(mSearchKey);
      // Places the cursor after the prefilled key.
      mSearchEt.setSelection(mSearchKey.length());
    }
    mBinding.searchEditText.findViewById(R.id.search_cancel).setOnClickListener(this);
    mPullRefreshListView = mBinding.pullRefreshList;
    initMyListViewEvent();
    mActualListView = mPullRefreshListView.getRefreshableView();
    mAdapter = new FindPeopleAdapter(mContext, mDataArray);
    mActualListView.setAdapter(mAdapter);
    // Inflated once and reused; it is added as a footer only when the first page comes back full.
    loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
    // Page is set to 1 before the first request so the server returns the first 20 matches.
    mCurrentPage = 1;
    loadListData(true);

  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  /*************************获取数据********************/
  private void loadListData(boolean isShowLoading) {
    loadListData(isShowLoading, false);
  }

  private void loadListData(boolean isShowLoading, final boolean isClearArray) {
    // A request in flight or a reached end makes this a no-op, so every callback path must reset
    // mIsLoading or no further page ever loads.
    if (mIsLoading) {
      return;
    }
    if (mIsLoadingEnd) {
      return;
    }
    mIsLoading = true;
    // On a refresh that replaces a non-empty list, jump to the top first.
    if (isClearArray && null != mDataArray && 0 != mDataArray.size()) {
      mActualListView.setSelection(0);
    }
    BonRPsAdapter params = new BonRPsAdapter();
    params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
    params.addBodyParameter("page", String.valueOf(mCurrentPage));
    // Matches the 20 == data.size() check that decides whether more pages may follow.
    params.addBodyParameter("limit", "20");
    params.addBodyParameter("q", mSearchKey);
    HttpUtil.postData(mContext, "@ALAN_NEW@/search/diner/do_search", params, new HttpUtil.HttpCallbackAdapter() {
      @Override
      public boolean onFailure(Throwable t, String errorNo) {
        // On failure the loading flag and spinner are reset and the no-data view shown; the page
        // number is not advanced, so the next trigger retries the same page.
        mIsLoading = false;
        if (mPullRefreshListView.isRefreshing()) {
          mPullRefreshListView.onRefreshComplete();
        }
        mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
        return super.onFailure(t, errorNo);
      }

      @Override
      public boolean resultCodeReturn(String errorNo) {
        mIsLoading = false;
        if (mPullRefreshListView.isRefreshing()) {
          mPullRefreshListView.onRefreshComplete();
        }
        mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
        return super.resultCodeReturn(errorNo);
      }

      @Override
      public void parseJsonData(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        List<FindPeopleBean> data = GsonUtil.getGson().fromJson(obj.optString("resultList"), new TypeToken<List<FindPeopleBean>>() {
        }.getType());
        if (null == data) {
          data = new ArrayList<>();
        }
        // Only the first page decides the no-data view and the loading footer: 0 rows shows the
        // view, exactly 20 adds the footer.
        if (mCurrentPage == 1) {
          if (mBinding.nativeActivityNoDataLl.getVisibility() == View.VISIBLE && data.size() > 0) {
            mBinding.nativeActivityNoDataLl.setVisibility(View.GONE);
          }
          if (0 == data.size()) {
            mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
          } else if (20 == data.size()) {
            mActualListView.addFooterView(loadingLayout);
          }
        }
        // Rows are accepted when any came back or this is page 1, so an empty first page still
        // clears the list on refresh; e.g. page 1 with 0 rows clears and moves to page 2, while
        // page 3 with 0 rows falls through to the end branch.
        if (data != null && 0 != data.size() || mCurrentPage <= 1) {
          if (isClearArray) {
            mDataArray.clear();//清空当前列表缓存
          }
          mDataArray.addAll(data);
          mAdapter.notifyDataSetChanged();
          if (isClearArray && null != mDataArray && 0 != mDataArray.size()) {
            mActualListView.setSelection(0);
          }
          mCurrentPage++;
          mIsLoading = false;
          if (mPullRefreshListView.isRefreshing()) {
            mPullRefreshListView.onRefreshComplete();
          }
          super.parseJsonData(json);
          return;
        }
        // 后续页没有数据：加载完毕
        mActualListView.removeFooterView(loadingLayout);
        mIsLoading = false;
        mIsLoadingEnd = true;
      }
    }, isShowLoading);
  }

  /*************************监听下拉数据***************/
  private void initMyListViewEvent() {
    //下拉
    mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

      @Override
      public void onRefresh(PullToRefreshBase<ListView> listView) {
        // Shows the current date and time, abbreviated, as the last update label.
        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        listView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
        refreshList();
      }
    });

    mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
      @Override
      public void onLastItemVisible() {
        // Same guards as loadListData, checked here so a scroll to the end starts nothing while
        // busy or finished.
        if (mIsLoading) {
          return;
        }
        if (mIsLoadingEnd) {
          return;
        }
        loadListData(false);
      }
    });
  }

  /**
   * 刷新listView
   */
  protected void refreshList() {
    // The loading footer is removed only when more than one footer is present; paging is then
    // reset so page 1 passes the end guard and isClearArray replaces the rows.
    if (mActualListView.getFooterViewsCount() > 1) {
      mActualListView.removeFooterView(loadingLayout);
    }
    mCurrentPage = 1;
    mIsLoadingEnd = false;
    loadListData(false, true);
  }

  /**********************/
  @Override
  @Instrumented
  public void onClick(View v) {
    VdsAgent.onClick(this, v);
    switch (v.getId()) {
      // "-1" tells SearchMainActivity to close as well; finish only schedules closing, so the
      // value is set before the caller's onActivityResult reads it.
      case R.id.search_cancel:
        finish();
        SearchUserActivity.returnSearchkey = "-1";
        break;
      // Tapping the search box closes without animation and passes the current text back, which
      // SearchMainActivity clears while staying open for editing.
      case 2131296735:
        finish();
        overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
        SearchUserActivity.returnSearchkey = mSearchEt.getText().toString();
        break;
    }
  }
}
