/*
 * Home screen that starts two server requests when it is created. Hot restaurants go into a
 * ListView through RestaurantAdapter, and advertisements become slides in an auto-scrolling
 * InfiniteIndicatorLayout. Taps on a restaurant row, a slide, a filter-bar item or the title bar's
 * right icon each open another activity, most often SearchDetailsActivity with a
 * SearchRestaurantQuery extra. The isScroll flag links a row click to the next onResume, which
 * then skips scrolling back to the top once. Auto-scroll stops in onPause and restarts in
 * onResume.
 */
package com.quasarex.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.model.Advertisements;
import com.quasarex.core.model.Restaurant;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.fragment.adapter.RestaurantAdapter;
import com.quasarex.ui.web.Action;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.FilterBar;
import com.quasarex.ui.widget.InfiniteIndicatorLayout;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.indicator.CircleIndicator;
import com.quasarex.ui.widget.slideview.BaseSliderView;
import com.quasarex.ui.widget.slideview.DefaultSliderView;

import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeActivity extends PublicActivity implements
		FilterBar.OnFilterBarClickListener, ViewPager.OnPageChangeListener,
		BaseSliderView.OnSliderClickListener {

	private RestaurantAdapter mAdapter;
	private ListView mListView;
	/**
	 * The adapter is given this same list, so appending to it and calling notifyDataSetChanged is
	 * how new rows appear.
	 */
	private List<Restaurant> mDataArrays = new ArrayList<Restaurant>();;

	private View mRrightArrow, mLeftArrow;
	private List<View> views = new ArrayList<View>();
	private ViewPager mViewPager;
	/**
	 * Set to the last page reported through onPageSelected.
	 */
	private int mCurrentIndex = 0;
	private View search_empty_ll;
	private ScrollView home_sv;
	private InfiniteIndicatorLayout mDefaultIndicator;
	/**
	 * When true, onResume scrolls home_sv back to the top. resItemOnClick clears it so that coming
	 * back from restaurant details keeps the scroll position, and onResume then sets it back to
	 * true.
	 */
	private boolean isScroll = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		search_empty_ll = findViewById(R.id.search_empty_ll);
		home_sv = (ScrollView) findViewById(R.id.home_sv);

		TitleBar titleBar = (TitleBar) findViewById(R.id.view_title);
		titleBar.setRightIvClickListener(titleRightOnclick);

		mListView = (ListView) findViewById(R.id.discovery_lv);
		mAdapter = new RestaurantAdapter(mContext, mDataArrays);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(resItemOnClick);

		// Slider Restaurant

		mDefaultIndicator = (InfiniteIndicatorLayout) findViewById(R.id.indicator_default_circle);
		// The interval between automatic slide changes is 4000 ms.
		mDefaultIndicator.setInterval(4000);
		mDefaultIndicator.setScrollDurationFactor(2d);

		// Results Filter
		FilterBar discovery_filter_bar = (FilterBar) findViewById(R.id.discovery_filter_bar);
		discovery_filter_bar.setOnFilterBarClickListener(this);

		List<String> list2 = Arrays.asList(getResources().getStringArray(
				R.array.FilterBar001));
		List<String> list3 = Arrays.asList(getResources().getStringArray(
				R.array.FilterBar002));
		// The first item list is passed as null; the other two come from the FilterBar001 and
		// FilterBar002 string arrays.
		discovery_filter_bar.setItemData(null, list2, list3, 0);
		initResData();
		initNetViewPager();
	}

	/**
	 * Requests the ad list with no parameters and reads the "resultList" JSON array as
	 * Advertisements. A null or empty list only sets a default background and adds no slides.
	 */
	private void initNetViewPager() {
		HttpUtil.postData(mContext, "/advertisements/list.json", null,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public boolean onFailure(Throwable error, String msg) {
						return super.onFailure(error, msg);
					}

					@Override
					public void resultCodeReturn(String content) {

					}

					@Override
					public void parseJsonData(String content)
							throws JSONException {
						JSONObject jsonObject = new JSONObject(content);
						final List<Advertisements> data = GsonUtil.getGson()
								.fromJson(
										jsonObject.optString("resultList"),
										new TypeToken<List<Advertisements>>() {
										}.getType());
						if (data == null || data.size() == 0) {
							mDefaultIndicator
									.setBackgroundResource(R.drawable.default_restaurant_b);
							return;
						}
						final LinkedHashMap<String, String> url_maps = new LinkedHashMap<String, String>();
						// Slide building is posted to the indicator view, so it runs on the UI
						// thread once parsing is done. Each ad's background URL is both key and
						// value in url_maps, so duplicate URLs collapse into one entry, but every
						// ad still gets its own slide.
						mDefaultIndicator.post(new Runnable() {
							@Override
							public void run() {
								for (Advertisements advertisements : data) {
									url_maps.put(ImageUtil
											.parseUrl(advertisements
													.getBackground()),
											ImageUtil.parseUrl(advertisements
													.getBackground()));
									DefaultSliderView textSliderView = new DefaultSliderView(
											HomeActivity.this);
									textSliderView
											.image(ImageUtil
													.parseUrl(advertisements
															.getBackground()))
											.setScaleType(
													BaseSliderView.ScaleType.Fit)
											.setOnSliderClickListener(
													HomeActivity.this);
									// A language value of "0" picks getKeyword. Any other value,
									// including null, picks getCnKeyword. Calling "0".equals
									// avoids a NullPointerException when getLang returns null.
									if ("0".equals(PublicApplication
											.getInstance().getLang())) {
										textSliderView.setText(advertisements
												.getKeyword());
									} else {
										textSliderView
												.setText(advertisements
														.getCnKeyword());
									}

									// The whole ad is stored as JSON in the slide's bundle, so
									// onSliderClick can rebuild it without an index into the ad
									// list.
									textSliderView
											.getBundle()
											.putString(
													"adverEntity",
													GsonUtil.getGson()
															.toJson(advertisements));

									mDefaultIndicator
											.addSlider(textSliderView);
								}
								// Runs after the loop, so auto-scroll starts only once every slide
								// has been added.
								initHeadFlashView(url_maps);
							}
						});
					}
				});
	}

	private void initHeadFlashView(final LinkedHashMap<String, String> url_maps) {
		mDefaultIndicator
				.setIndicatorPosition(InfiniteIndicatorLayout.IndicatorPosition.Center_Bottom);

		CircleIndicator circleIndicator = (CircleIndicator) mDefaultIndicator
				.getPagerIndicator();
		// Registering here routes page changes from the circle indicator to onPageSelected.
		circleIndicator.setOnPageChangeListener(this);
		mDefaultIndicator.startAutoScroll();
	}

	private void initResData() {
		// The context passed is getParent(), the activity this one is embedded in, rather than
		// mContext.
		HttpUtil.postData(getParent(), "/hotrestaurant/list.json", null,
				new HttpUtil.HttpCallbackAdapter() {

					List<Restaurant> data;

					@Override
					public boolean onFailure(Throwable error, String msg) {
						search_empty_ll.setVisibility(View.VISIBLE);
						return super.onFailure(error, msg);
					}

					@Override
					public void parseJsonData(String content)
							throws JSONException {
						JSONObject jsonObject = new JSONObject(content);
						data = GsonUtil
								.getGson()
								.fromJson(
										jsonObject.optString("resultList"),
										new TypeToken<List<Restaurant>>() {
										}.getType());
						// A null or empty result shows the empty view. Otherwise the rows are
						// appended without clearing, so if 10 rows are shown and a refresh returns
						// 10, the list holds 20. The super call runs only on this non-empty path.
						if (data == null || data.size() == 0) {
							search_empty_ll.setVisibility(View.VISIBLE);
						} else {
							if (search_empty_ll.getVisibility() == View.VISIBLE)
								search_empty_ll.setVisibility(View.GONE);
							mDataArrays.addAll(data);
							mAdapter.notifyDataSetChanged();
							super.parseJsonData(content);
						}
					}
				}, true);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Click事件设定
	 * 
	 * @param view
	 * @param oneData
	 */
	private void setOnclick(View view, final Advertisements oneData) {

		// Binds a click action chosen by the ad's page type. Types 0 and 1 parse the parameters as
		// SearchRestaurantQuery JSON and open a search. Type 2 opens a page through ToWebPageUtil.
		// Type 3 opens FlashMoreActivity. Any other type leaves the view's listener unchanged.
		// Unlike onSliderClick, it posts no analytics event.
		final String params = oneData.getParameters();
		final int type = oneData.getPageType();

		// 内链和theme 都是传值给搜索
		if (type == 0 || type == 1) {
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// With empty parameters, the tap does nothing.
					if (!StringUtil.isEmpty(params)) {
						SearchRestaurantQuery searchRestaurantQuery = GsonUtil
								.getGson().fromJson(params,
										SearchRestaurantQuery.class);
						startActivity(new Intent(mContext,
								SearchDetailsActivity.class).putExtra(
								"searchRestaurantQuery", searchRestaurantQuery));
					}
				}
			});
		} else if (type == 2) {

			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					ToWebPageUtil.redirectRequireLogin(oneData.getPage(),
							oneData.getParameters(), false, mContext);
				}
			});

		} else if (type == 3) {

			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					startActivity(new Intent(mContext, FlashMoreActivity.class));
				}
			});
		}
	}

	private void setOnclick(View view,
			final SearchRestaurantQuery searchRestaurantQuery) {

		// The same query object is captured once and sent on every tap.
		view.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(new Intent(mContext, SearchDetailsActivity.class)
						.putExtra("searchRestaurantQuery", searchRestaurantQuery));
			}
		});
	}

	AdapterView.OnItemClickListener resItemOnClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
				long arg3) {
			// Cleared before leaving so the next onResume keeps the current scroll position.
			isScroll = false;
			// The id is read from the clicked row's res_id_tv text. The Restaurant is taken from
			// mDataArrays at the clicked position and cast to Serializable for the extra.
			startActivity(new Intent(mContext, RestaurantDetailsActivity.class)
					.putExtra("resId",
							((TextView) arg1.findViewById(R.id.res_id_tv))
									.getText().toString())
					.putExtra("resBaseEntity",
							(Serializable) mDataArrays.get(arg2)));
		}
	};

	View.OnClickListener titleRightOnclick = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Map<String, String> param = new HashMap<String, String>();
			// Logged as a keyword search before SearchActivity opens.
			param.put("searchBy", "keywords");

			ActionPoster.getInstance().postEvent(Action.ACTION_CLICK_SEARCH,
					Action.PAGE_HOME, param);
			startActivity(new Intent(HomeActivity.this, SearchActivity.class));
		}
	};

	@Override
	protected void onPause() {
		// Auto-scroll is stopped while the screen is not visible; onResume restarts it.
		mDefaultIndicator.stopAutoScroll();
		super.onPause();
	}

	@Override
	protected void onResume() {
		if (isScroll) {
			// The scroll is posted rather than run at once, so it runs after the messages already
			// queued on the view.
			home_sv.post(new Runnable() {

				@Override
				public void run() {
					home_sv.scrollTo(0, 0);
				}
			});
		} else {
			isScroll = true;
		}

		mDefaultIndicator.startAutoScroll();
		super.onResume();
	}

	@Override
	public void onItemClicked(View v, String text, int currentItem,
			int itemPosition, String done) {

		SearchRestaurantQuery searchRestaurantQuery = new SearchRestaurantQuery();
		// Tab 1 is near-me, with a distance of 1000; the unit is set by SearchRestaurantQuery. Tab
		// 2 filters by cuisine, and item 0 sets no cuisine. Any other tab filters by deals: item 0
		// sends "1,2,3,4,5,6" and item 3 sends "3". Each branch posts an event and then opens
		// SearchDetailsActivity.
		if (currentItem == 1) {
			ActionPoster.getInstance().postEvent(Action.ACTION_CLICK_NEARME,
					Action.PAGE_HOME);

			searchRestaurantQuery.setDistance(1000);
		} else if (currentItem == 2) {
			Map<String, String> param = new HashMap<String, String>();
			param.put("searchBy", "cuisines");
			ActionPoster.getInstance().postEvent(Action.ACTION_CLICK_SEARCH,
					Action.PAGE_HOME, param);

			if (itemPosition != 0) {
				searchRestaurantQuery.setCuisine(StringUtil.encodeString(text));
			}

		} else {
			Map<String, String> param = new HashMap<String, String>();
			param.put("searchBy", "deals");
			ActionPoster.getInstance().postEvent(Action.ACTION_CLICK_SEARCH,
					Action.PAGE_HOME, param);

			if (itemPosition == 0) {
				searchRestaurantQuery.setPromotionTypes("1,2,3,4,5,6");
			} else {
				searchRestaurantQuery.setPromotionTypes(String
						.valueOf(itemPosition));
			}
		}

		startActivity(new Intent(mContext, SearchDetailsActivity.class)
				.putExtra("searchRestaurantQuery", searchRestaurantQuery));
	}

	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {

	}

	@Override
	public void onPageSelected(int page) {
		mCurrentIndex = page;
		// Arrow visibility changes only at the edges. With 4 views, page 3 hides the right arrow
		// and page 2 shows it; page 0 hides the left arrow and page 1 shows it. The other pages
		// leave both arrows as they are.
		if (views.size() >= 2) {

			if (page == (views.size() - 1)) {
				mRrightArrow.setVisibility(View.GONE);
			} else if (page == (views.size() - 2)) {
				mRrightArrow.setVisibility(View.VISIBLE);
			}

			if (page == 0) {
				mLeftArrow.setVisibility(View.GONE);
			} else if (page == 1) {
				mLeftArrow.setVisibility(View.VISIBLE);
			}

		}
	}

	/**
	 * Restaurants are always reloaded. Ads are reloaded only when the slider has no slides,
	 * because each load appends slides rather than replacing them.
	 */
	public void refreshHomeRes(View v) {
		initResData();
		if (mDefaultIndicator.getCount() == 0) {
			initNetViewPager();
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes to exitBy2Click and is consumed. Every other key gets the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			DialogUtils.exitBy2Click(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void onSliderClick(BaseSliderView slider) {
		// The ad is rebuilt from the JSON stored in the slide's bundle. A null result does
		// nothing.
		Advertisements oneData = GsonUtil.getGson().fromJson(
				slider.getBundle().getString("adverEntity"),
				Advertisements.class);
		if (oneData != null) {

			final String params = oneData.getParameters();
			final Map<String, String> par = new HashMap<String, String>();
			final int type = oneData.getPageType();

			// 内链和theme 都是传值给搜索
			if (type == 0 || type == 1) {
				// For types 0 and 1, empty parameters mean neither an event nor navigation.
				// Otherwise GalleryType and GalleryParams are logged before the search opens.
				if (!StringUtil.isEmpty(params)) {
					par.put("GalleryType", String.valueOf(type));
					par.put("GalleryParams", params);
					ActionPoster.getInstance().postEvent(
							Action.ACTION_CLICK_HOME_GALLERY, par);
					SearchRestaurantQuery searchRestaurantQuery = GsonUtil
							.getGson().fromJson(params,
									SearchRestaurantQuery.class);
					startActivity(new Intent(mContext,
							SearchDetailsActivity.class).putExtra(
							"searchRestaurantQuery", searchRestaurantQuery));
				}
			} else if (type == 2) {
				// Types 2 and 3 log only GalleryType before navigating.
				par.put("GalleryType", String.valueOf(type));
				ActionPoster.getInstance().postEvent(
						Action.ACTION_CLICK_HOME_GALLERY, par);
				ToWebPageUtil.redirectRequireLogin(oneData.getPage(),
						oneData.getParameters(), false, mContext);

			} else if (type == 3) {
				par.put("GalleryType", String.valueOf(type));
				ActionPoster.getInstance().postEvent(
						Action.ACTION_CLICK_HOME_GALLERY, par);
				startActivity(new Intent(mContext, FlashMoreActivity.class));
			}
		}
	}
}
