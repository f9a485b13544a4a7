/*
 * Shows one ranked list whose id comes from the "BangdanId" intent extra, or -1 when that extra is
 * absent. onCreate binds the views and picks a random header colour. The first onResume posts to
 * find_detail.json with a 7-day popularity window. The response callback refills mDataArrays and,
 * on the first non-empty response only, sets up sharing, the adapter, item clicks and the period
 * popup; every response refreshes the counts and the save icon. Later popup choices call loadData
 * again, and the map icon and suggest link reuse the loaded rows, the list id and the title.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.list.ListAddResActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.HomeBangdanListAdapter;
import com.quasarex.ui.activity.find.findModel.BangdanListBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.SelectPopularWindow;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;

import core.util.BonRPsAdapter;
import core.util.CharUtil;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.SkipPageUtil;
import core.util.StringUtil;
import core.util.URLManager;
import core.util.WindowsUtil;
import core.util.location.MapSearchUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 榜单
 *
 */

public class BangdanActivity extends PublicActivity implements View.OnClickListener {

	/**
	 * The same instance is handed to HomeBangdanListAdapter, so loadData clears and refills it in
	 * place rather than replacing it; a new list would leave the adapter showing stale rows.
	 */
	private List<BangdanListBean> mDataArrays = new ArrayList<>();
	private HomeBangdanListAdapter mAdapter;
	private ListView mListView;
	/**
	 * Set by initBangdan so that the share listener, adapter and popup are built once, from the
	 * first non-empty response only.
	 */
	private boolean mIsInitedBangdan = false;
	private TextView listDetailsNumTv, listDetailsSavedNumTv;
	private LinearLayout layout_popular, layout_suggest; // 最受欢迎时间选择
	private TextView txv_popular; // 最受欢迎时间选择
	private ImageView img_arrow;
	private TextView lastPopularCheckedView; // 上一次选中的时间选择
	private SelectPopularWindow popularWindow;
	private SelectShareChannelPopupWindow mWindow;
	private ImageView listDetailsSaveIv, bangdanTopBackIv, listDetailsShareIv;
	private ImageView listDetailsMapIv;
	/**
	 * Stays -1 when the extra is missing, and is sent as listId or indexId in every request made
	 * here.
	 */
	private int mBangdanId; // traceMd：   榜单id
	/**
	 * True while the save icon shows the plus; each tap on the icon flips it before the save
	 * request is sent.
	 */
	private boolean mIsNowPlusIcon;
	/**
	 * Holds a colour resource id, not a colour value; ContextCompat.getColor resolves it when the
	 * popup backgrounds are tinted.
	 */
	private int mRandomColor = -1; // 随机设置背景颜色
	private String isPromoTarget;//当前是否有优惠
	private String title;//列表的标题
	/**
	 * Makes onResume load data only once after creation, so returning from another screen does not
	 * reload the list.
	 */
	private boolean isOnCreate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bangdan_list);
		LogUtil.i("榜单");
		isOnCreate = true;
		initView();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isOnCreate){
			isOnCreate = false;
			// The initial request uses the 7-day popularity window.
			loadData(7);
		}
	}

	private void initView() {
		mBangdanId = getIntent().getIntExtra("BangdanId", -1); // 榜单id

		listDetailsSaveIv = (ImageView) findViewById(R.id.listDetailsSaveIv); // 右侧收藏图标
		bangdanTopBackIv = (ImageView) findViewById(R.id.bangdanTopBackIv); // 返回图标
		listDetailsShareIv = (ImageView) findViewById(R.id.listDetailsShareIv); // 右侧分享图标
		listDetailsMapIv = (ImageView) findViewById(R.id.listDetailsMapIv); // 地图图标
		listDetailsMapIv.setOnClickListener(this); // 地图图标点击事件
		listDetailsNumTv = (TextView) findViewById(R.id.listDetailsNumTv); // 榜单餐厅数量
		listDetailsSavedNumTv = (TextView) findViewById(R.id.listDetailsSavedNumTv); // 收藏总数
		bangdanTopBackIv.setOnClickListener(view -> {
                onBackPressed();
        });

		View transTopView = findViewById(R.id.transTopView);
		WindowsUtil.setTransTitleBarMargin(transTopView);
		// Must run before setBackgroundResource below, because that call reads mRandomColor, which
		// is still -1 until this method sets it.
		setTopRandomColor();
		transTopView.setBackgroundResource(mRandomColor);

		layout_suggest = (LinearLayout) findViewById(R.id.layout_suggest);

		mListView = (ListView) findViewById(R.id.home_bangdan_list_lv);

		// 最受欢迎
		img_arrow = (ImageView) findViewById(R.id.img_arrow);
		layout_popular = (LinearLayout) findViewById(R.id.layout_popular);
		txv_popular = (TextView) findViewById(R.id.txv_popular);
		txv_popular.setText(getString(R.string.BangdanActivity002)); // 最受欢迎
		findViewById(R.id.layout_click).setOnClickListener(this); // 点击事件
		findViewById(R.id.txv_suggest).setOnClickListener(this);

	}

	/**
	 * Picks one of six title colour resources at random, applies it to layou_popular, and keeps it
	 * in mRandomColor for the header and the popup.
	 */
	private void setTopRandomColor() {
		List<Integer> list = new ArrayList<>();
		if (list.size() == 0) {
			list = new ArrayList<>();
			list.add(R.color.random_list_title_one);
			list.add(R.color.random_list_title_two);
			list.add(R.color.random_list_title_three);
			list.add(R.color.random_list_title_four);
			list.add(R.color.random_list_title_five);
			list.add(R.color.random_list_title_six);
		}
		Random random = new Random();
		// nextInt(6) returns 0 to 5, so the index is always valid for the six entries.
		int index = random.nextInt(list.size());
		mRandomColor = list.get(index);

		findViewById(R.id.layou_popular).setBackgroundResource(mRandomColor);

	}

	/**
	 * 第一页的ui初始化，分享等功能
	 */
	private void initBangdan(final String bangdanTitle, final String backgroundUrl, final int listType) {
		// Called from the first non-empty loadData response; the listeners set here capture that
		// response's title and background URL.
		mIsInitedBangdan = true;
		// 分享 (traceMD:点击首页点击榜单分享功能)
		listDetailsShareIv.setOnClickListener(view -> {
			// Users without a user id are sent to the LoginOne screen instead of sharing.
			if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
				startActivity(new Intent(mContext, LoginOne.class));
				return;
			}
			// traceMD:item 数据后台追踪
			Map<String, String> param = new HashMap<>();
			param.put("listId", String.valueOf(mBangdanId)); // 榜单id
			AP.gIns().p("ANDROID_MD_BACKEND_DATA_LIST_SHARE_SUCCESS", param);
			AP.gIns().p("ANDROID_MD_HOME_LIST_SHARE_CLICK");
			LogUtil.i("banimg:" + ImageUtil.parsePicSizeAndURL(backgroundUrl, "250", "250"));
			// The shared link is the application URL plus recommend-list-pre?listId=<id>; for
			// example, list 12 gives ...recommend-list-pre?listId=12. The preview image is the
			// background at 250x250.
			mWindow = new SelectShareChannelPopupWindow(mContext,
					bangdanTitle,
					mContext.getResources().getString(R.string.BangdanActivity001),
					URLManager.getApplicationUrl() + "recommend-list-pre?listId=" + mBangdanId,
					ImageUtil.parsePicSizeAndURL(backgroundUrl, "250", "250"),
					"CLICK_MENU", "CURATED_LIST");
			mWindow.showAtLocation(mListView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			VdsAgent.showAtLocation((PopupWindow) mWindow, mListView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		});

		// Both an empty title and the literal text "null" leave the title view as the layout set
		// it.
		if (!StringUtil.isEmpty(bangdanTitle) && !"null".equals(bangdanTitle)) {
			TextView bangdanTopTitleTv = (TextView) findViewById(R.id.bangdanTopTitleTv);
			bangdanTopTitleTv.setText(bangdanTitle);
		}

		mAdapter = new HomeBangdanListAdapter(mContext, mDataArrays, mBangdanId, listType); // 榜单
		mListView.setAdapter(mAdapter);
		// A clickType of 1 opens a dish page through SkipPageUtil with
		// {"params":{"eatId":<dealId>}}. Any other value opens the restaurant detail screen,
		// passing the isPromoTarget value from the latest response.
		mListView.setOnItemClickListener((parent, view1, position, id) -> {
			// traceMD:item点击追踪 item.click  1菜品   其他餐厅
			if (mDataArrays.get(position).getClickType() == 1) {
				SkipPageUtil.Companion.to(mContext, 16, 0, "{\"params\":{" + "\"eatId\":" + mDataArrays.get(position).getDealId() + "}}");  // traceMD:  菜品
			} else {
				AP.gIns().p("ANDROID_MD_HOME_LIST_VENUE_DETAIL_CLICK");
				startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId",
						String.valueOf(mDataArrays.get(position).getRestaurant().getRestaurantId())).putExtra("isPromoTarget",
						isPromoTarget));
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// 插入曝光
		if (null != mAdapter && null != mAdapter.getRestaurantExpouseList() && mAdapter.getRestaurantExpouseList().size() > 0) {
			List<Integer> expouseList = mAdapter.getRestaurantExpouseList();

			if (expouseList.size() > 0) {
				Map<String, String> expouseMap = new HashMap<>();
				expouseMap.put("restaurantIds", CharUtil.listToStringByChart(mAdapter.getRestaurantExpouseList(), ","));
				AP.gIns().p("android_md_venue_exposure", expouseMap);
				expouseList.clear();
			}
		}
	}

	/**
	 * 请求数据
	 *
	 */

	private void loadData(final int popularDays) {
		// popularDays is 7, 31 or 0 depending on the popup option chosen, and userId is added only
		// when the user is logged in.
		BonRPsAdapter params = new BonRPsAdapter();
		params.addBodyParameter("listId", String.valueOf(mBangdanId));

		if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		}
		params.addBodyParameter("popularDays", String.valueOf(popularDays));

		HttpUtil.postData(mContext, "/index_list/find_detail.json", params,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public void parseJsonData(String json) throws JSONException {
						JSONObject jsonObj = new JSONObject(json);
						List<BangdanListBean> resultObject = GsonUtil.getGson().fromJson(jsonObj.optString("resultList"),
								new TypeToken<List<BangdanListBean>>() {
								}.getType());
						// When resultList is missing or empty, the callback stops here, so the
						// counts, icons and rows stay as they were. On the first load this also
						// means mAdapter and the popup are never created.
						if (resultObject == null || resultObject.size() == 0) {
							return;
						}

						// resultObject carries the list-level data: promo flag, title, background,
						// listType, venue and saved amounts, and type.
						JSONObject object = new JSONObject(jsonObj.optString("resultObject"));
						isPromoTarget = object.optString("isPromoTarget");
						title = object.optString("title");
						// Only the first non-empty response builds the adapter and the popup;
						// later responses reuse them.
						if (!mIsInitedBangdan) {

							initBangdan(object.optString("title"), object.optString("background"), object.optInt("listType"));
							initPopuWindow();
						}
						setTitleBarRightSave(object.optInt("listType"), jsonObj.optString("isListSaved")); // 根据type来判断是否显示类表的加减座小图标(0不显示,其他显示)
						listDetailsNumTv.setText(String.format(getString(R.string.LoginStepOne059), object.optInt("venusAmount"))); // 餐厅共 n 家
						listDetailsSavedNumTv.setText(String.format(getString(R.string.LoginStepOne060), object.optInt("savedAmount"))); // 个人已保存 n 家

						// Refilled in place because the adapter holds this same list.
						mDataArrays.clear();
						mDataArrays.addAll(resultObject);
						mAdapter.notifyDataSetChanged();
						// A type of 1 makes both the suggest and the period controls visible. Any
						// other type hides only the period control and leaves layout_suggest
						// unchanged.
						if (1 == object.optInt("type")) { // 下拉菜单的显示处理
							layout_suggest.setVisibility(View.VISIBLE);
							layout_popular.setVisibility(View.VISIBLE);
						} else {
							layout_popular.setVisibility(View.INVISIBLE);
						}
						super.parseJsonData(json);
					}

				}, true);

	}

	/**
	 * 根据type来判断是否显示类表的加减座小图标(0不显示,其他显示)
	 *
	 * @param type
	 */
	private void setTitleBarRightSave(int type, String istrue) {
		// A listType of 0 leaves the icon untouched. Otherwise an istrue of "0" shows the plus
		// with mIsNowPlusIcon true, "1" shows the minus with it false, and any other value shows
		// the plus with it false.
		if (type == 0) {
			return;
		}
		mIsNowPlusIcon = false; // 标志是否现在显示的是加号
		int dra = R.mipmap.icon_list_add;
		if ("0".equals(istrue)) {
			mIsNowPlusIcon = true;
			dra = R.mipmap.icon_list_add;
		} else if ("1".equals(istrue)) {
			mIsNowPlusIcon = false;
			dra = R.mipmap.icon_list_minus;
		}

		listDetailsSaveIv.setImageResource(dra);
		listDetailsSaveIv.setVisibility(View.VISIBLE);
		// Each response installs a new listener in place of the previous one; all of them read the
		// shared mIsNowPlusIcon field.
		listDetailsSaveIv.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View view) {
				VdsAgent.onClick(this, view);
				AP.gIns().p("ANDROID_MD_HOME_LIST_SAVE_CLICK"); // traceMD:   点击首页点击榜单保存功能
				if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
					startActivity(new Intent(mContext, LoginOne.class));
					return;
				}
				// The icon and the toast flip before the request is sent. The same
				// saveIndexList.json call, with indexId set to the list id, is made in both
				// directions.
				if (!mIsNowPlusIcon) {
					mIsNowPlusIcon = true;
					listDetailsSaveIv.setImageResource(R.mipmap.icon_list_add);
					showToast(R.string.LoginStepOne071);
				} else {
					mIsNowPlusIcon = false;
					listDetailsSaveIv.setImageResource(R.mipmap.icon_list_minus);
					showToast(R.string.LoginStepOne061);
				}

				BonRPsAdapter params = new BonRPsAdapter();
				params.addBodyParameter("indexId", String.valueOf(mBangdanId));
				if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
					params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
					HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/indexList/saveIndexList.json", params,
							new HttpUtil.HttpCallbackAdapter() {
								@Override
								public void parseJsonData(String json) throws JSONException {
									super.parseJsonData(json);
								}
							}, true);
				} else {
					startActivity(new Intent(mContext, LoginOne.class));
				}
			}
		});

	}

	/**
	 * 初始化最受欢迎弹出窗口
	 */
	private void initPopuWindow() {

		// Built once, from the first non-empty response, with the popular-period layout.
		popularWindow = new SelectPopularWindow(BangdanActivity.this,
				R.layout.view_bangdan_popular_popuwindow);
		View contentView = popularWindow.getMenuView();

		View viewBg1 = contentView.findViewById(R.id.view_list_bg_1);
		View viewBg2 = contentView.findViewById(R.id.view_list_bg_2);
		// Expects view_list_bg_1's background to be a LayerDrawable whose first layer is a
		// RotateDrawable, and view_list_bg_2's to be a GradientDrawable. Both shapes are coloured
		// with the header colour, and any other drawable type makes these casts throw
		// ClassCastException.
		getTintDra((RotateDrawable) ((LayerDrawable) viewBg1.getBackground()).getDrawable(0),
				ColorStateList.valueOf(ContextCompat.getColor(BangdanActivity.this, mRandomColor)));
		((GradientDrawable) viewBg2.getBackground()).setColor(ContextCompat.getColor(BangdanActivity.this, mRandomColor));

		contentView.findViewById(R.id.txv_week).setOnClickListener(popularListener);
		contentView.findViewById(R.id.txv_month).setOnClickListener(popularListener);
		contentView.findViewById(R.id.txv_all).setOnClickListener(popularListener);
	}

	/**
	 * Wraps the drawable for compat tinting, applies the tint list, and sizes its bounds to the
	 * drawable's minimum width and height.
	 */
	private Drawable getTintDra(Drawable drawable, ColorStateList colors) {
		drawable = DrawableCompat.wrap(drawable);
		DrawableCompat.setTintList(drawable, colors);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		return drawable;
	}

	/**
	 * 最受欢迎弹出窗口点击事件
	 */
	private View.OnClickListener popularListener = new View.OnClickListener() {

		@Override
		@Instrumented
		public void onClick(View v) {
			VdsAgent.onClick(this, v);
			// Maps the tapped option to popularDays: week gives 7, month gives 31 and all gives 0.
			// The TextView branch below copies the option's text into txv_popular, records it and
			// loads data with that value.
			int day = 0;
			switch (v.getId()) {
				case R.id.txv_week:
					day = 7;
					loadData(day);
					break;
				case R.id.txv_month:
					day = 31;
					break;
				case R.id.txv_all:
					day = 0;
					break;

			}
			if (v instanceof TextView) {
				txv_popular.setText(((TextView) v).getText().toString());
				lastPopularCheckedView = (TextView) v;
				loadData(day);
			}
			popularWindow.dismiss();
		}
	};

	/**
	 * Below Android N the popup drops down under the anchor. From N on it is placed at the
	 * anchor's screen y plus its height; for example, an anchor at y=200 that is 48 high opens at
	 * y=248.
	 */
	private void onClickShowPopular(View v) {
		if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			popularWindow.showAsDropDown(v);
			VdsAgent.showAsDropDown((PopupWindow) popularWindow, v);
		} else {
			// 获取控件的位置信息
			int[] location = new int[2];
			v.getLocationOnScreen(location);
			// 在控件下方显示
			popularWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, location[1] + v
					.getHeight());
			VdsAgent.showAtLocation((PopupWindow) popularWindow, v, Gravity.NO_GRAVITY, 0, location[1] + v
					.getHeight());
		}
		// 监听器
		popularWindow.setOnDismissListener(() -> img_arrow.setImageResource(R.drawable.icon_white_arrow_down));

		// The arrow points up while the popup is shown, and the dismiss listener set above turns
		// it back down.
		if (popularWindow.isShowing()) {
			img_arrow.setImageResource(R.drawable.icon_white_arrow_up);
		}
	}

	/**
	 * 页面View的点击事件 （traceMD:添加餐厅  添加餐厅到榜单）
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.choose_city_closed_iv: // 关闭 (首页点击查看更多页
				finish();
				break;
			case R.id.layout_click: // 最受欢迎时间选择
				onClickShowPopular(txv_popular);
				break;
			case R.id.listDetailsMapIv: // 地图图标点击事件
				// Collects every row's restaurant into one JSON array for the map screen; with no
				// rows loaded, Gson writes an empty array.
				Gson json = GsonUtil.getGson();
				List<Object> rests = new ArrayList<>();
				for (BangdanListBean item : mDataArrays) {
					rests.add(item.getRestaurant());
				}

				MapSearchUtil.jumpToMapDisplayActivity(json.toJson(rests));
				break;
			case R.id.txv_suggest:
				// Adding a restaurant requires a login. The extras carry the single-select flag,
				// the list id and the title from the last response, and String.valueOf turns a
				// title that was never loaded into "null".
				if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
					mContext.startActivity(new Intent(mContext, LoginOne.class));
					return;
				}
				Intent intent = new Intent(mContext, ListAddResActivity.class);
				intent.putExtra("是否单选列表项", true);
				intent.putExtra("所属清单id", String.valueOf(mBangdanId));
				intent.putExtra("所属清单名称", String.valueOf(title));

				startActivity(intent);
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// 防止分享的popuwindow依赖的activity被finish之后,弹出窗口运行出问题
		if (mWindow != null && mWindow.isShowing()) {
			mWindow.dismiss();
			mWindow = null;
		}

		// 防止最受欢迎的popuwindow依赖的activity被finish之后,弹出窗口运行出问题
		if (popularWindow != null && popularWindow.isShowing()) {
			popularWindow.dismiss();
			popularWindow = null;
		}
	}
}
