/*
 * Displays one saved restaurant list: a collapsing header with the list's image, name, description
 * and counts, and a refreshable list of its restaurants fetched page by page from the server. The
 * list arrives either as a JSON bean in the intent, which fills the header at once, or as bare id
 * and type extras, in which case the first server reply builds the header and adapter. Resume,
 * pull-to-refresh and a successful edit result reset the page to 1 and reload, while load-more
 * increments it; each reply either replaces or extends mResultItems, which the adapter displays
 * and every item action indexes into. Long-press menus let the owner delete, move or share a
 * restaurant, while other lists only allow sharing.
 */
package com.quasarex.ui.activity.account.list;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.RestaurantDetailVo;
import com.quasarex.databinding.ActivityListDetailsBinding;
import com.quasarex.model.AccountListItemBean;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.adapter.ListDetailsAdapter;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.account.popup.ListShowPopupWindow;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;
import com.nhaarman.supertooltips.ToolTipView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.CharUtil;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.ScreenUtil;
import core.util.StringUtil;
import core.util.URLManager;
import core.util.location.MapSearchUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ListDetailsActivity extends PublicActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

	private ActivityListDetailsBinding mBinding;
	/**
	 * Header data; each server reply replaces it, so later clicks read fields from the latest
	 * reply rather than from the intent.
	 */
	private AccountListItemBean mListBean;
	/**
	 * Raw intent JSON; when empty, the first reply must build the header and adapter instead of
	 * onCreate.
	 */
	private String mIntentBeanString;
	/**
	 * True only when the bean's isLoginUser is 1; it picks the visible header buttons and which
	 * long-press menu is installed.
	 */
	private boolean mIsMyList;
	/**
	 * True while the save button shows the add icon; each save click flips it and the icon before
	 * the request is sent.
	 */
	private boolean mNowIsPlus;//当前是否点击时加号
	/**
	 * Shared backing list: the adapter displays it, click positions index into it, and deletes and
	 * replies modify it in place.
	 */
	private List<RestaurantSearchResultVo> mResultItems = new ArrayList<RestaurantSearchResultVo>();
	private ListDetailsAdapter mAdapter;
	/**
	 * Page number sent to the server, starting at 1.
	 */
	private int currentPage = 1;
	/**
	 * Stays -1 if neither the intent bean nor the listId extra supplies it.
	 */
	private int mListId;
	/**
	 * Compared against 8 and against 0 to choose menus and edit visibility; -1 when not supplied.
	 */
	private int mListType;
	private ToolTipView mToolTipView;
	private CollapsingToolbarLayout mCollapsingToolbarLayout;
	private CoordinatorLayout root_layout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The binding must exist before setCollapsingToolbar, which reads its views.
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_list_details);
		//透明状态栏
		setCollapsingToolbar();
		mIntentBeanString = getIntent().getStringExtra("listBean");
		if (!StringUtil.isEmpty(mIntentBeanString)) {
			mListBean = GsonUtil.getGson().fromJson(getIntent().getStringExtra("listBean"), AccountListItemBean.class);
			mListId = mListBean.getListId();
			mListType = mListBean.getListType();
			// With a bean, the header and adapter are ready before onResume sends the first
			// request.
			loadDefaultData();//初始化数据
		} else {
			// Without a bean, mAdapter stays null until loadListDetail's first reply calls
			// loadDefaultData.
			mListId = getIntent().getIntExtra("listId", -1);
			mListType = getIntent().getIntExtra("listType", -1);
		}
	}

	/**
	 * Sizes the toolbar and fades it in as the app bar collapses; alpha rises linearly from 0 to 1
	 * over alphaDistance pixels of scroll.
	 */
	private void setCollapsingToolbar() {
		mBinding.materialHeader.setColorSchemeColors(ContextCompat.getColor(this, R.color.bg_main));

		AppBarLayout appBarLayout = (AppBarLayout) findViewById(R.id.app_bar);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
		// Height is the navigation bar height plus 45dp, the same sum used for toolbarMinHeight so
		// the fade ends when the toolbar reaches its final size.
		layoutParams.height = ScreenUtil.getNavigationBarHeight(this) + ScreenUtil.dip2px(this, 45);
		toolbar.setLayoutParams(layoutParams);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(v -> onBackPressed());

		toolbar.setNavigationIcon(R.drawable.icon_back_white);
		toolbar.setContentInsetStartWithNavigation(0);
		toolbar.setPadding(0, ScreenUtil.dip2px(this, 35), 0, 0);

		root_layout = mBinding.getRoot().findViewById(R.id.root_layout);
		int toolbarMinHeight = ScreenUtil.getNavigationBarHeight(this) + ScreenUtil.dip2px(this, 45);//保持变色距离在一致
		int endViewHeight = ScreenUtil.dip2px(this, 250);
		// Example at 3px per dp with a 126px navigation bar: toolbarMinHeight 126+135=261,
		// endViewHeight 750, alphaDistance 489.
		int alphaDistance = endViewHeight - toolbarMinHeight;
		mCollapsingToolbarLayout = mBinding.getRoot().findViewById(R.id.collapsing_toolbar_layout);
		appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout1, verticalOffset) -> {
			LogUtil.i("verticalOffset:" + verticalOffset);
			// verticalOffset is 0 when fully expanded and grows negative while collapsing, so its
			// absolute value is the scrolled distance.
			int offset = Math.abs(verticalOffset);
			toolbar.setBackgroundColor(ContextCompat.getColor(ListDetailsActivity.this, R.color.bg_main));
			if (offset < alphaDistance) {
				// Dividing by a float avoids integer division, which would give 0 for every offset
				// below the distance; with alphaDistance 489, offset 244 gives alpha about 0.5.
				toolbar.setAlpha(offset / Float.parseFloat("" + alphaDistance));
				toolbar.setNavigationIcon(R.drawable.icon_back_white);
			} else {
				// Past the distance, alpha is set to 1 only if it is not already, so repeated
				// callbacks do not reset the icon each time.
				if (toolbar.getAlpha() != 1) {
					toolbar.setAlpha(1);
					toolbar.setNavigationIcon(R.drawable.icon_back_white);
				}
			}
		});
	}

	/**
	 * Scales the color's alpha by fraction but replaces its RGB with fixed 253, 188, 17; an alpha
	 * of 255 with fraction 0.5 gives 127.
	 */
	public int changeAlpha(int color, float fraction) {
		int alpha = Color.alpha(color);
		alpha = (int) (alpha * fraction);

		int red = 253;
		int green = 188;
		int blue = 17;
		return Color.argb(alpha, red, green, blue);
	}

	private void loadDefaultData() {
		// Null-safe: a missing bean or an isLoginUser that is null or anything but 1 counts as
		// someone else's list.
		mIsMyList = mListBean != null && mListBean.getIsLoginUser() != null && mListBean.getIsLoginUser() == 1;
		// Both steps depend on mIsMyList, so it must be set first.
		setTop();
		setList();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The list is reloaded from page 1 on every resume.
		currentPage = 1;
		// Resuming from a child screen such as venue details or the map therefore always refetches
		// the first page.
		loadListDetail();
	}

	/**
	 * Runs once per stored flag: after the first qualifying call the saved value makes every later
	 * call return early.
	 */
	private void setLongClickToolTips() {
		if (!mIsMyList || mListType == 8) {//非自己的清单 或 类型为8的清单，不显示
			return;
		}
		if (mLsm.getValue("isShowedListDetailLongClickTips", false)) {
			return;
		}
		mLsm.saveValue("isShowedListDetailLongClickTips", true);
		if (mToolTipView != null && mToolTipView.isShown()) {
			mToolTipView.remove();
		}
	}

	private void setTop() {
		// The list image URL goes through ImageUtil.parseUrl before Glide loads it into the header
		// background.
		Glide.with(mContext).load(ImageUtil.parseUrl(mListBean.getListImage())).into(mBinding.listDetailsBgIv);
		updateTopText();
		mBinding.listDetailsSaveIv.setOnClickListener(this);
		mBinding.listDetailsEditIv.setOnClickListener(this);
		mBinding.listDetailsShareIv.setOnClickListener(this);
		mBinding.listDetailsMapIv.setOnClickListener(this);
		mBinding.listDetailsBackIv.setOnClickListener(this);
		if (mIsMyList) {
			mBinding.listDetailsSaveIv.setVisibility(View.GONE);
			// A type of 0 or below, including the -1 default, leaves the edit button visible.
			if (mListType > 0) {//除自定义清单，其他不可编辑
				mBinding.listDetailsEditIv.setVisibility(View.GONE);
			} else {
				mBinding.listDetailsEditIv.setVisibility(View.VISIBLE);
			}
		} else {
			mBinding.listDetailsEditIv.setVisibility(View.GONE);
			mBinding.listDetailsSaveIv.setVisibility(View.VISIBLE);
		}
		// isSaved 0 shows add, 1 shows minus; null or any other value leaves the icon and
		// mNowIsPlus untouched, so the flag keeps its false default.
		if (mListBean.getIsSaved() != null && mListBean.getIsSaved() == 0) {
			mBinding.listDetailsSaveIv.setImageResource(R.mipmap.icon_list_add);
			mNowIsPlus = true;
		} else if (mListBean.getIsSaved() != null && mListBean.getIsSaved() == 1) {
			mBinding.listDetailsSaveIv.setImageResource(R.mipmap.icon_list_minus);
			mNowIsPlus = false;
		}
	}

	/**
	 * Called on every reply; with no diner id the creator row is made INVISIBLE, which keeps its
	 * layout space, and its click listener is set only when a creator exists.
	 */
	private void setTopCreater() {

		/**
		 * 以下为创建者信息
		 * */
		if (mListBean.getShortDinerInfo() == null || mListBean.getShortDinerInfo().getDinerId() == null) {
			mBinding.listDinnerNameLl.setVisibility(View.INVISIBLE);
		} else {
			mBinding.listDinnerNameTv.setText(mListBean.getShortDinerInfo().getUserName());
			// isMeAvatar is 1 on the user's own list so the avatar view can treat it as the
			// current user.
			UserBeanBuilder user = new UserBeanBuilder()
					.setUserId(String.valueOf(mListBean.getShortDinerInfo().getDinerId()))
					.setPowerStatus(mListBean.getShortDinerInfo().getPowerStatus())
					.setHeadImg(mListBean.getShortDinerInfo().getHeadImage())
					.setIsMeAvatar(mIsMyList ? 1 : 0);
			mBinding.listDinnerAv.setUserBean(user);
			mBinding.listDinnerNameLl.setOnClickListener(this);
			mBinding.listDinnerNameLl.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Fills header texts from mListBean; called again after deletes and edit results so the counts
	 * and name follow local changes.
	 */
	private void updateTopText() {
		mBinding.listDetailsNameTv.setText(mListBean.getListName());
		mBinding.listDetailsDescriptionTv.setText(mListBean.getDescription());
		mBinding.listDetailsNumTv.setText(String.format(mContext.getResources().getString(R.string.LoginStepOne059), mListBean.getRestaurantAmount()));
		mBinding.listDetailsSavedNumTv.setText(String.format(mContext.getResources().getString(R.string.LoginStepOne060), mListBean.getSavedAmount()));
	}


	@Override
	protected void onPause() {
		super.onPause();
		if (null != mAdapter) {
			// Exposure ids collected by the adapter are reported on pause only when at least one
			// exists, joined into one comma-separated string.
			List<Integer> showVisitRestaIdsList = mAdapter.getShowVisitRestaIdsList();
			if (showVisitRestaIdsList.size() > 0) {
				Map map = new HashMap<>();
				map.put("restaurantIds", CharUtil.listToStringByChart(showVisitRestaIdsList, ","));
				AP.gIns().p("android_md_venue_exposure", map);
				showVisitRestaIdsList.clear();
			}
		}
	}

	private void setList() {
		// The adapter is created once over mResultItems; later replies change that list and call
		// notifyDataSetChanged instead of rebuilding.
		mAdapter = new ListDetailsAdapter(mContext, mResultItems);
		mBinding.listDetailsResLv.setAdapter(mAdapter);
		mBinding.smartRefreshListDetails.setOnRefreshListener(this);
		mBinding.smartRefreshListDetails.setOnLoadMoreListener(this);
		// The click position is used directly as an index into mResultItems to get the restaurant
		// id for the detail screen.
		mBinding.listDetailsResLv.setOnItemClickListener((parent, view, position, id) -> {
			startActivity(new Intent(mContext, VenuesDetailsActivity.class)
					.putExtra("resId", String.valueOf(mResultItems.get(position).getRestaurantId())));
		});
		// Other people's lists and type 8 lists get a one-entry menu whose only choice, index 0,
		// shares.
		if (!mIsMyList || mListType == 8) {//非自己的清单 或 类型为8的清单 的长按操作
			mBinding.listDetailsResLv.setOnItemLongClickListener((parent, view, position, id) -> {
				if (mToolTipView != null && mToolTipView.isShown()) {
					mToolTipView.remove();
				}
				String[] alertSelects = {mContext.getString(R.string.RestaurantDetailsActivity013)};
				new AlertDialog.Builder(mContext).setItems(alertSelects, (dialog, which) -> {
					if (which == 0) {
						shareRes(position);
					}
				}).setNegativeButton(R.string.MSGI0002, null).show();
				// Returning true consumes the long press so the item click does not also fire.
				return true;
			});
		} else {   //自己的清单操作
			// Menu order delete, move, share must match the which values 0, 1, 2 checked below;
			// reordering one requires reordering the other.
			mBinding.listDetailsResLv.setOnItemLongClickListener((parent, view, position, id) -> {
				if (mToolTipView != null && mToolTipView.isShown()) {
					mToolTipView.remove();
				}
				String[] alertSelects = {mContext.getString(R.string.LoginStepOne064),
						mContext.getString(R.string.LoginStepOne067),
						mContext.getString(R.string.RestaurantDetailsActivity013)};
				new AlertDialog.Builder(mContext).setItems(alertSelects, (dialog, which) -> {
					if (which == 0) {
						deleteRes(position);
					} else if (which == 1) {
						moveRes(position);
					} else if (which == 2) {
						shareRes(position);
					}
				}).setNegativeButton(R.string.MSGI0002, null).show();
				return true;
			});
		}
	}

	private void moveRes(int position) {
		// Serializing the item to JSON and parsing it as RestaurantDetailVo copies only fields
		// whose JSON names match between the two classes.
		RestaurantDetailVo finalResInfo = GsonUtil.getGson().fromJson(GsonUtil.getGson().toJson(mResultItems.get(position)), RestaurantDetailVo.class);
		ListShowPopupWindow popupWindow;
		// Language "0" uses the English name, anything else the Chinese name.
		if ("0".equals(PublicApplication.getInstance().getLang())) {
			popupWindow = new ListShowPopupWindow(mContext, "", mResultItems.get(position).getName(), finalResInfo);
		} else {
			popupWindow = new ListShowPopupWindow(mContext, "", mResultItems.get(position).getCnName(), finalResInfo);
		}
		popupWindow.setmCallback(new ListShowPopupWindow.ListPopupCallback() {
			@Override
			public void onAddSuccess() {
				// After the popup adds the restaurant to another list, deleting it here completes
				// the move.
				deleteRes(position);
			}
		});
		popupWindow.showAtLocation(mBinding.listDetailsResLv, Gravity.BOTTOM, 0, 0);
		// The instrumentation agent is told about the same show call with identical arguments.
		VdsAgent.showAtLocation(popupWindow, mBinding.listDetailsResLv, Gravity.BOTTOM, 0, 0);
	}

	private void deleteRes(int position) {
		// The item is captured before the request so the callback removes that object rather than
		// whatever sits at the index after a reload.
		final RestaurantSearchResultVo deletedItem = mResultItems.get(position);
		BonRPsAdapter params = new BonRPsAdapter();
		params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		params.addBodyParameter("listId", String.valueOf(mListId));
		params.addBodyParameter("listType", String.valueOf(mListType));
		params.addBodyParameter("restaurantId", String.valueOf(mResultItems.get(position).getRestaurantId()));
		HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/customListingRestaurant/delete.json?", params, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public void parseJsonData(String result) throws JSONException {
				mResultItems.remove(deletedItem);
				mAdapter.setRefresh(true);
				mAdapter.notifyDataSetChanged();
				// The header count becomes the size of the loaded items, which covers only pages
				// fetched so far.
				mListBean.setRestaurantAmount(mResultItems.size());
				updateTopText();
				super.parseJsonData(result);
			}
		}, false);
	}

	/**
	 * Builds share data for one restaurant: localized title, location as subtitle, thumbnail or a
	 * default image path, and a venue-detail-pre URL carrying the restaurant id.
	 */
	private void shareRes(int position) {
		RestaurantSearchResultVo restaurantItem = mResultItems.get(position);
		String resId = String.valueOf(mResultItems.get(position).getRestaurantId());
		String resTitle = "";
		String regionText = "";
		String resImage = "detail.jpg?imageView2/1/w/160/h/160/q/50/format/jpg";
		if ("0".equals(PublicApplication.getInstance().getLang())) {//EN
			resTitle = restaurantItem.getName();
			if (!StringUtil.isEmpty(restaurantItem.getLocation())) {
				regionText = restaurantItem.getLocation();
			}
		} else {
			resTitle = restaurantItem.getCnName();
			if (!StringUtil.isEmpty(restaurantItem.getLocation())) {
				regionText = restaurantItem.getLocation();
			}
		}
		if (!StringUtil.isEmpty(restaurantItem.getThumbnail())) {
			resImage = restaurantItem.getThumbnail();
		}
		SelectShareChannelPopupWindow popupWindow = new SelectShareChannelPopupWindow(ListDetailsActivity.this,
				resTitle,
				regionText,
				URLManager.getApplicationUrl() + "venue-detail-pre?restaurantId=" + resId,
				ImageUtil.parseUrl(resImage));
		popupWindow.showAtLocation(mBinding.listDetailsResLv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		VdsAgent.showAtLocation(popupWindow, mBinding.listDetailsResLv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}


	/**
	 * 获取清单详情
	 */
	private void loadListDetail() {
		// The request carries the list id, type and the current page; the reply both refreshes
		// header data and adds restaurant rows.
		BonRPsAdapter params = new BonRPsAdapter();
		params.addBodyParameter("listId", String.valueOf(mListId));
		params.addBodyParameter("listType", String.valueOf(mListType));
		params.addBodyParameter("page", String.valueOf(currentPage));
		HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/customListingRestaurant/list_restaurantlist.json", params, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public void parseJsonData(String result) throws JSONException {
				mBinding.smartRefreshListDetails.setVisibility(View.VISIBLE);
				// Ending the refresh here covers replies for refresh, resume and load-more alike.
				mBinding.smartRefreshListDetails.finishRefresh();
				JSONObject src = new JSONObject(result);
				JSONObject resultObject = new JSONObject(src.optString("resultObject"));
				// resultObject is read twice: as a JSONObject for its restaurantInfos array and
				// through Gson as the whole list bean.
				mListBean = GsonUtil.getGson().fromJson(src.optString("resultObject"), AccountListItemBean.class);
				// Builds header and adapter only on the first reply when no intent bean was given;
				// the null adapter check stops it repeating.
				if (StringUtil.isEmpty(mIntentBeanString) && mAdapter == null) {//清单装载
					loadDefaultData();
				}
				setTopCreater();
				setLongClickToolTips();//在获取到数据后，设置长按提示
				List<RestaurantSearchResultVo> resultInfos = GsonUtil.getGson().fromJson(resultObject.optString("restaurantInfos"), new TypeToken<List<RestaurantSearchResultVo>>() {
				}.getType());
				// A reply with fewer than 50 items ends the load-more animation after 2000 ms; 50
				// or more ends it immediately.
				if (resultInfos.size() < 50) {
					mBinding.smartRefreshListDetails.finishLoadMore(2000);
				} else {
					mBinding.smartRefreshListDetails.finishLoadMore();
				}
				// Page 1 replaces the list and later pages append; page 1 with 50 items then page
				// 2 with 12 leaves 62, shown as the count.
				if (currentPage == 1) {
					mResultItems.clear();
				}
				mResultItems.addAll(resultInfos);
				mListBean.setRestaurantAmount(mResultItems.size());
				mBinding.listDetailsNumTv.setText(String.format(mContext.getResources().getString(R.string.LoginStepOne059), mListBean.getRestaurantAmount()));
				// Load-more is turned off whenever fewer than 10 items are loaded in total, so
				// short lists never request a second page.
				if (mResultItems.size() < 10) {
					mBinding.smartRefreshListDetails.setEnableLoadMore(false);
				} else {
					mBinding.smartRefreshListDetails.setEnableLoadMore(true);
				}
				// mAdapter is set by now, either in onCreate or by loadDefaultData just above.
				mAdapter.setRefresh(true);
				mAdapter.notifyDataSetChanged();
			}
		}, true);
	}

	@Instrumented
	@Override
	public void onClick(View v) {
		// The instrumentation agent sees every click before the switch dispatches it.
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.listDetailsBackIv:
				finish();
				break;
			case R.id.listDetailsShareIv:
				// An empty list image falls back to a fixed default image path before URL parsing.
				String shareImage = StringUtil.isEmpty(mListBean.getListImage()) ? "detail.jpg?imageView2/1/w/160/h/160/q/50/format/jpg" : mListBean.getListImage();
				SelectShareChannelPopupWindow popupWindow = new SelectShareChannelPopupWindow(mContext,
						mListBean.getListName(),
						mListBean.getDescription(),
						URLManager.getApplicationUrl() + "saved-list-pre?listId=" + mListId + "&listType=" + mListType,
						ImageUtil.parseUrl(shareImage));
				popupWindow.showAtLocation(mBinding.listDetailsShareIv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				VdsAgent.showAtLocation(popupWindow, mBinding.listDetailsShareIv, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
				break;
			case R.id.listDetailsMapIv:
				// The map screen receives all currently loaded restaurants as one JSON string.
				MapSearchUtil.jumpToMapDisplayActivity(GsonUtil.getGson().toJson(mResultItems));
				break;
			case R.id.listDetailsEditIv:
				// Both branches launch the edit screen with request code 9632, the code
				// onActivityResult checks.
				if (mIsMyList) {
					startActivityForResult(new Intent(mContext, ListCreateOrUpdateActivity.class)
							.putExtra("resList", GsonUtil.getGson().toJson(mResultItems))
							.putExtra("listBean", GsonUtil.getGson().toJson(mListBean))
						, 9632);
				} else {
					startActivityForResult(new Intent(mContext, ListCreateOrUpdateActivity.class)
								.putExtra("resList", GsonUtil.getGson().toJson(mResultItems))
								.putExtra("listBean", GsonUtil.getGson().toJson(mListBean))
							, 9632);
				}
				break;
			case R.id.listDetailsSaveIv:
				// Without a logged-in user id the login screen opens and nothing is toggled or
				// sent.
				if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
					startActivity(new Intent(mContext, LoginOne.class));
					return;
				}
				//调用保存清单到我的
				if (mNowIsPlus) {
					mBinding.listDetailsSaveIv.setImageResource(R.mipmap.icon_list_minus);
					mNowIsPlus = false;
					showToast(R.string.LoginStepOne061);
				} else {
					mBinding.listDetailsSaveIv.setImageResource(R.mipmap.icon_list_add);
					mNowIsPlus = true;
					showToast(R.string.LoginStepOne071);
				}
				BonRPsAdapter params = new BonRPsAdapter();
				params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				params.addBodyParameter("listId", String.valueOf(mListId));
				params.addBodyParameter("listType", String.valueOf(mListType));
				HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/customListing/saveListing.json", params, new HttpUtil.HttpCallbackAdapter() {
					@Override
					public void parseJsonData(String result) {
					}
				});
				break;
			case R.id.listDinnerNameLl:
				// Same null checks as setTopCreater, so the profile opens only when a diner id
				// exists.
				if (mListBean.getShortDinerInfo() != null && mListBean.getShortDinerInfo().getDinerId() != null) {
					AccountUtil.jumptopMeFullProfile(mContext, mListBean.getShortDinerInfo().getDinerId());
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 9632 with result 4168 is handled, and only when a non-empty listName comes
		// back.
		if (requestCode == 9632 && resultCode == 4168) {
			if (!StringUtil.isEmpty(data.getStringExtra("listName"))) {
				// The returned id and type replace the current ones, becoming -1 if the extras are
				// absent.
				mListId = data.getIntExtra("listId", -1);
				mListType = data.getIntExtra("listType", -1);
				mListBean.setListName(data.getStringExtra("listName"));
				mListBean.setDescription(data.getStringExtra("description"));
				currentPage = 1;
				updateTopText();
				// Reloads page 1 so the list matches the edited data.
				loadListDetail();
			}
		}
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		// Restarting at page 1 makes the reply replace the list rather than append to it.
		currentPage = 1;
		loadListDetail();
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		// The page is incremented before the request, so the reply is appended because the page is
		// no longer 1.
		currentPage++;
		loadListDetail();
	}
}
