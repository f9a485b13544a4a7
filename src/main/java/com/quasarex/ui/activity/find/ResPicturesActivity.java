/*
 * Shows a restaurant's gallery or menu pictures in a pull-to-refresh list, fetched from the server
 * 30 at a time. onCreate reads the restaurant id and menu flag, builds the list and its adapter
 * over the shared mDataArray, then requests page 1. Pulling down resets to page 1 and replaces the
 * data, while reaching the last item appends the next page. mIsLoading and mIsLoadingEnd gate
 * every request, so only one runs at a time and none follow an empty later page. On back, if the
 * first picture changed since the first load, an event carrying up to 30 pictures is posted before
 * finishing.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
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
import com.quasarex.ui.activity.find.adapter.ResPicturesAdapter;
import com.quasarex.ui.activity.find.event.ResDetailsTopPicRefreshEvent;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.WindowsUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ResPicturesActivity extends PublicActivity implements View.OnClickListener {

	private PullToRefreshListView mPullRefreshListView;
	private ListView mActualListView;
	private ResPicturesAdapter mAdapter;
	/**
	 * Next page to request: set to 1 in initView and refreshList, and advanced by one after each
	 * successful nonempty response.
	 */
	private int mCurrentPage;
	/**
	 * Handed to the adapter as its selection list, though selection is switched off in initView.
	 */
	private List<Integer> mChoosedPic = new ArrayList<Integer>();
	private List<FoodGalleryBean> mDataArray = new ArrayList<FoodGalleryBean>();
	/**
	 * Stays -1 when the launching intent has no "resId" extra, and is then sent to the server as
	 * "-1".
	 */
	private int mResId = -1;
	private boolean mIsLoading = false;
	private boolean mIsLoadingEnd = false;
	/**
	 * Set once, from the first item of the first nonempty page-1 response, and kept across
	 * refreshes so onBackPressed compares against the original first picture.
	 */
	private GalleryPictureBean mFirstPicBean = null;
	private boolean mIsMenu;

	private View loadingLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_res_pictures);
		WindowsUtil.setTransTitleBarMargin(findViewById(R.id.resPictureTitleBarLayout));

		mResId = getIntent().getIntExtra("resId", -1);
		mIsMenu = getIntent().getBooleanExtra("isMenu", false);

		initView();

		// Shows the loading indicator and appends, since the list starts empty.
		loadListData(true, false);
	}

	private void initView() {
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.select_gallery_item_lv);
		mActualListView = mPullRefreshListView.getRefreshableView();
		initMyListViewEvent();
		mCurrentPage = 1;

		// Inflated once so the same view can be added and removed by reference as pages load.
		loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);

		Map<String, String> mapIds = new HashMap<String, String>();
		mapIds.put("RESTAURANT_ID", String.valueOf(mResId));

		mAdapter = new ResPicturesAdapter(mContext, mDataArray, mChoosedPic, mapIds, mIsMenu);
		mActualListView.setAdapter(mAdapter);
		mAdapter.setIsChooseable(false);

		findViewById(R.id.resPictureAddPicLl).setOnClickListener(this);
		findViewById(R.id.resPictureBackIv).setOnClickListener(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Replaces the whole list with the JSON array returned in the "galleryList" extra, without
		// asking the server again.
		if (requestCode == 6827 && resultCode == 6512) {
			mDataArray.clear();
			mDataArray.addAll((List<FoodGalleryBean>) GsonUtil.getGson().fromJson(data.getStringExtra("galleryList"),
					new TypeToken<List<GalleryPictureBean>>() {
					}.getType()));
			mAdapter.notifyDataSetChanged();
		} else if (requestCode == 1984
				&& resultCode == 3581) {
			// After an upload returns, reloads from page 1 so the new picture appears.
			refreshList();
		}
	}

	private void loadNodataLayout() {
	}

	/**
	 * showLoading is passed on to HttpUtil; isClearArray makes a successful response replace the
	 * list instead of extending it.
	 */
	private void loadListData(final boolean showLoading, final boolean isClearArray) {
		if (mIsLoading) {
			return;
		}
		if (mIsLoadingEnd) {
			return;
		}
		mIsLoading = true;
		BonRPsAdapter params = new BonRPsAdapter();
		params.addBodyParameter("restaurantId", String.valueOf(mResId));
		params.addBodyParameter("sort", "CreateDate.DESC");
		params.addBodyParameter("galleryType", "2");
		params.addBodyParameter("page", String.valueOf(mCurrentPage));
		// Page size 30 matches the footer threshold in parseJsonData and the cap on the event in
		// onBackPressed.
		params.addBodyParameter("limit", "30");

		String url = !mIsMenu ? "@ALAN_NEW@/restaurant/gallery/list" : "@ALAN_NEW@/restaurant/gallery/menu_list";

		HttpUtil.postData(mContext, url, params, new HttpUtil.HttpCallbackAdapter() {

			@Override
			public boolean onFailure(Throwable arg0, String arg1) {
				// Each callback path clears mIsLoading and stops the refresh animation; otherwise
				// every later load would return early.
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				return super.onFailure(arg0, arg1);
			}

			@Override
			public boolean resultCodeReturn(String hint) {
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				if (mDataArray == null || mDataArray.size() == 0) {
					loadNodataLayout();
				}
				return super.resultCodeReturn(hint);
			}

			@Override
			public void parseJsonData(String json) throws JSONException {
				JSONObject temJson = new JSONObject(json);
				List mGalleryArray = (List) GsonUtil.getGson().fromJson(temJson.optString("resultList"),
						new TypeToken<List<GalleryPictureBean>>() {
						}.getType());

				// A null result with nothing worth keeping, or during a refresh, ends the request
				// without touching the list.
				if (mGalleryArray == null
						&& (mDataArray == null || mDataArray.size() == 0 || isClearArray == true)) {
					loadNodataLayout();
					mIsLoading = false;
					if (mPullRefreshListView.isRefreshing()) {
						mPullRefreshListView.onRefreshComplete();
					}
					return;
				}

				if (mCurrentPage == 1) {
					if (mGalleryArray.size() > 0 && mFirstPicBean == null) {
						mFirstPicBean = (GalleryPictureBean) mGalleryArray.get(0);
					}

					if (mDataArray == null || mDataArray.size() == 0) {
						loadNodataLayout();
					}

					if (mGalleryArray.size() <= 0) {
						loadNodataLayout();
						mIsLoading = false;
						if (mPullRefreshListView.isRefreshing()) {
							mPullRefreshListView.onRefreshComplete();
						}
						return;
					}

					// mDataArray is checked before the new page is added, so a first load never
					// adds the footer. A refresh while 45 items are shown does add it, provided
					// the list has fewer than 2 footers.
					if ((mActualListView.getFooterViewsCount() < 2) && (mDataArray.size() >= 30)) {
						mActualListView.addFooterView(loadingLayout, null, false);
					}
				}

				// An empty page after the first means the end: the footer goes and mIsLoadingEnd
				// blocks further paging until refreshList clears it.
				if (mGalleryArray == null || mGalleryArray.size() == 0) {
					if (mCurrentPage > 1) {
						mActualListView.removeFooterView(loadingLayout);
						mIsLoading = false;
						mIsLoadingEnd = true;
						return;
					}
				}

				// Clearing waits for the response, so old pictures stay visible while a refresh
				// loads.
				if (isClearArray == true) {
					mDataArray.clear();
				}

				mDataArray.addAll(mGalleryArray);
				mAdapter.notifyDataSetChanged();

				// After a replacement, scroll back to the top of the new data.
				if (isClearArray == true && mDataArray != null && mDataArray.size() != 0) {
					mActualListView.setSelection(0);
				}

				// For example, a successful page 1 leaves mCurrentPage at 2 for the next
				// scroll-triggered load.
				mCurrentPage += 1;
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				super.parseJsonData(json);

				super.parseJsonData(json);
			}
		}, showLoading);

	}

	private void initMyListViewEvent() {

		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Label shows the date and time of this pull in abbreviated form.
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// 刷新列表
				refreshList();
			}

		});

		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				// Repeats loadListData's own guards, so scrolling to the end during a load or
				// after the last page does nothing.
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

	protected void refreshList() {
		// A refresh requested mid-load is dropped; only the pull animation is ended.
		if (mIsLoading) {
			if (mPullRefreshListView.isRefreshing()) {
				mPullRefreshListView.onRefreshComplete();
			}
			return;
		}
		// Removes the paging footer, which page 1 adds back if the list still holds 30 or more
		// items.
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}
		mCurrentPage = 1;
		mIsLoadingEnd = false;
		loadListData(false, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.resPictureAddPicLl: {
			// Stops here when the user has to log in first.
			if (AccountUtil.isNeedshowLogin(null, null, "resId", String.valueOf(mResId))) {
				return;
			}
			// Request code 1984 is the one onActivityResult matches to trigger a refresh; comeType
			// is 4 in menu mode and -1 otherwise.
			startActivityForResult(new Intent(mContext, FoodGalleryUploadActivity.class)
					.putExtra("mResId", String.valueOf(mResId)).putExtra("comeType", mIsMenu ? 4 : -1), 1984);
			break;
		}
		case R.id.resPictureBackIv:
			onBackPressed();
			break;
		default:
			break;
		}

	}

	@Override
	public void onBackPressed() {
		// With no pictures loaded there is nothing to compare, so no event is posted.
		if (mDataArray.size() == 0) {
			finish();
			return;
		}
		try {
			// The event is posted only when the URL or name of the current first picture differs
			// from mFirstPicBean; any exception here still finishes the activity through the
			// catch.
			if (!mFirstPicBean.getGalleryUrl().equals(mDataArray.get(0).getGalleryUrl())
					|| !mFirstPicBean.getGalleryName().equals(mDataArray.get(0).getGalleryName())) {
				ResDetailsTopPicRefreshEvent event = new ResDetailsTopPicRefreshEvent();
				// subList gives a view of the first 30 items of mDataArray, not a copy.
				if (mDataArray.size() > 30) {
					event.setmDataArray(mDataArray.subList(0, 30));
				} else {
					event.setmDataArray(mDataArray);
				}
				EventBus.getDefault().post(event);
			}
			finish();
		} catch (Exception e) {
			finish();
			e.printStackTrace();
		}

		super.onBackPressed();
	}
}
