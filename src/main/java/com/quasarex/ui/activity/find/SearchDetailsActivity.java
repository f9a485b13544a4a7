/*
 * Restaurant search screen that shows paged keyword results and also acts as a venue picker for
 * review, check-in, photo-upload and article flows. onCreate reads the launching intent to pick
 * the mode and restore any filters, then waits for a location fix before the first load.
 * loadListData pages the main ListView through mCurrentPage, nextPageToken and dataType. A server
 * code 2 hands off to doGlobalSearch, which pages a RecyclerView using the same nextPageToken.
 * When a row has no restaurant id but has a venue uuid, createVenue or createVenueFromPromt first
 * obtains an id and then relativeAction runs the step that suits the mode. Filter dropdown taps
 * change mSearchRestaurantQuery through itemClick and itemDeCheck.
 */
package com.quasarex.ui.activity.find;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.core.bean.vo.GiftVo;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.LocationSuccess;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.model.SearchFilterBean;
import com.quasarex.newkotlin.article.presenter.CommitItemPresenter;
import com.quasarex.newkotlin.base.BaseIntVo;
import com.quasarex.newkotlin.base.IBaseView;
import com.quasarex.newkotlin.centerplus.views.AddVenueActivity;
import com.quasarex.newkotlin.constant.KotlinConstant;
import com.quasarex.newkotlin.search.adapter.GlobalSearchVenuesAdapter;
import com.quasarex.newkotlin.search.model.gloabal.CreateVenue;
import com.quasarex.newkotlin.search.model.gloabal.GlobalSearchVenue;
import com.quasarex.newkotlin.search.model.gloabal.SearchResult;
import com.quasarex.newkotlin.search.views.SearchActivity;
import com.quasarex.newkotlin.spdata.SPMenuFilterManager;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.util.LangUtils;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.SearchDetailFilterListAdapter;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.fragment.adapter.RestaurantAdapter;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.autowraplistview.CustomListView;
import com.quasarex.ui.widget.image.Bimp;
import com.quasarex.ui.widget.image.FileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import core.util.AccountUtil;
import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DensityUtil;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.MzImageUploader;
import core.util.NetUtil;
import core.util.PermissionUtils;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.WindowsUtil;
import core.util.permission.PermissionActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局搜索
 */
public class SearchDetailsActivity extends PublicActivity
		implements RadioGroup.OnCheckedChangeListener, View.OnClickListener,
		SearchDetailFilterListAdapter.FilterCallback, PermissionActivity.CheckPermListener,
		IBaseView<String>, BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener {
	private RecyclerView ry_deeply_search;
	private SmartRefreshLayout refreshLayout;
	private View view_title;
	private TextView tv_deeply_search;
	private TextView tv_deep_search;
	private LinearLayout ll_deeply_search;
	private ListView mResultListView;
	private View loadingLayout;
	private TextView mSearchEditText;
	private RestaurantAdapter mResultAdapter;
	/**
	 * Supplies the stored JSON strings that the lazy getAreaArray, getSortArray, getPromoArray,
	 * getCuisineArray and getFilterArray parse into menus.
	 */
	public SPMenuFilterManager mLsm = new SPMenuFilterManager();
	/**
	 * Request code used when AddReviewActivity is opened; onActivityResult matches it together
	 * with the two AddReviewActivity result codes.
	 */
	public static final int REQUEST_ADD_REVIEW_PAGE = 6872;
	private SelectPicPopupWindow mMenuWindow;
	private MzImageUploader mzImageLoader;
	/**
	 * Pictures gathered for an upload, from the camera (10007), the gallery (10008) or the list
	 * returned by FoodGalleryChoiceUploadActivity (200). They are passed on as JSON in the
	 * "picList" extra.
	 */
	List<FoodGalleryBean> foodGalleryBeanList = new ArrayList<FoodGalleryBean>();
	/** 列表选择后是否再跳转其他 */
	public static final String EXTRA_KEY_OF_IS_ITEM_CLICK_NEXT = "列表选择后是否再跳转其他";
	/** 选择照片的方式 ：1-拍照  2-相册 */
	public static final String EXTRA_KEY_OF_TAKE_PHOTO_TYPE = "选择照片的方式";
	/**
	 * Absolute path of the pending camera file; takePhoto sets it and the 10007 branch of
	 * onActivityResult reads it back, so it must survive until the camera returns.
	 */
	private String path;
	private View search_recommend_ll;
	private ListView search_recommend_lv;

	private RadioGroup search_detail_rg;
	private CheckBox search_filter_cb;
	private RadioButton search_detail_area_rb;
	private RadioButton search_detail_promo_rb;
	private RadioButton search_detail_cuisine_rb;
	private RadioButton search_detail_filter_rb;

	private View search_detail_filter_done_tv;
	private View search_detail_filter_done_ll;
	private TextView search_not_found_tv;

	private TextView search_not_found_one_tv;
	private TextView search_reload_tv;
	private SmartRefreshLayout list_smart;

	private ListView search_detail_filter_lv;
	private View search_detail_filter_rl;
	private TextView search_detail_lable_tv;
	private View search_cuision_sv;
	private View search_reload_ll;
	private View search_empty_ll;
	private View search_fail_gps_ll;
	private View search_detail_empty_ll;
	private View titlebar_left_iv;

	private String location;

	/**
	 * Next page number for do_search. 1 means a fresh list whose results replace mResultItems; it
	 * goes up by one only after a page that added rows.
	 */
	private int mCurrentPage = 1;
	private boolean mIsLoading = false;
	private boolean mIsLoadingEnd = false;
	/**
	 * Filter selections for this screen. The intent may supply them; otherwise they start empty.
	 * Filter taps change them, and they drive the button labels, the highlight colours and the
	 * check marks in the menus.
	 */
	private SearchRestaurantQuery mSearchRestaurantQuery;
	private String mIntentType;
	private List<RestaurantSearchResultVo> mResultItems = new ArrayList<RestaurantSearchResultVo>();

	/**
	 * Rows of the deep-search RecyclerView; the adapter holds this same list, so it is cleared and
	 * appended in place and never replaced.
	 */
	private List<SearchResult> mGlobalItems = new ArrayList<SearchResult>();
	private SPUtil storageManager = null;
	private String mIntentExtras;
	private boolean mIsPostChooseRes = false;
	private boolean mIsPostCheckIn = false;
	private boolean mIsArticle = false;
	private int itemType;
	private int articleId;
	private int itemPosition;
	private int itemId;
	private boolean mIsChecedGps = false;
	private int mIsClseWhenJumpSearchDetail = -1;
	private int searchPlace; // 4：签到；5：文章；7：发帖
	/**
	 * The dataType value from the last do_search resultQuery. When it is 2, a later page has no
	 * token and rows exist, loadListData stops paging without sending a request.
	 */
	private int dataType;
	/**
	 * Sections shown in the filter dropdown right now; the adapter holds this same list, so each
	 * tab clears it, adds its menu and calls notifyDataSetChanged.
	 */
	private List<MenuSectionEntity> mSearchFilterArray = new ArrayList<>();

	/**
	 * Snapshot of which radio was checked before the current tap. The group checks a button before
	 * its onClick runs, so these flags, refreshed at the end of every onClick, let a second tap on
	 * the same tab collapse the dropdown.
	 */
	private boolean mAreaBtnState = false;
	private boolean mPromoBtnState = false;
	private boolean mCusineBtnState = false;
	private boolean mFilterBtnState = false;
	/**
	 * Cached parsed menus. Their FilterItemEntity check flags change in place, so a selection
	 * survives a switch to another tab and back.
	 */
	private SearchFilterBean mAreaArray = null;
	private SearchFilterBean mSortArray = null;
	private SearchFilterBean mPromoArray = null;
	private SearchFilterBean mCuisineArray = null;
	private SearchFilterBean mFilterArray = null;
	/**
	 * Keyword sent as "name" to both search endpoints and handed to SearchActivity. It is decoded
	 * from the query name, or from the 604 result, and empty stays "".
	 */
	private String searchKey = "";

	/**
	 * Article-mode row tap. When the row has a non-zero restaurant id, sendArticleItem posts at
	 * once. Otherwise, if the row has a venue uuid, createVenue fetches an id and relativeAction
	 * then calls sendArticleItem. The index is saved so that showDataView can read the row's
	 * thumbnail and price.
	 */
	private AdapterView.OnItemClickListener articleSelectVenueOnClick = (parent, view, position, id) -> {
		venueName = LangUtils.Companion.setText(mResultItems.get(position).getName(), mResultItems.get(position).getCnName());
		location = LangUtils.Companion.setText(mResultItems.get(position).getLocation(), mResultItems.get(position).getCnLocation());
		if (mResultItems.get(position).getRestaurantId() != null && mResultItems.get(position).getRestaurantId() != 0) {
			this.position = position;
			venueId = mResultItems.get(position).getRestaurantId();
			sendArticleItem();
		} else {
			this.position = position;
			if (!StringUtil.isJsonEmpty(mResultItems.get(position).getVenueUuid())) {
				createVenue(position, mResultItems);
			}
		}


	};
	/**
	 * Index of the last tapped row in mResultItems, read back in showDataView once the article
	 * commit returns.
	 */
	private int position;
	/**
	 * Restaurant id that is acted on: the tapped row's id, or the one returned by the venue create
	 * call before relativeAction runs.
	 */
	private int venueId;

	/**
	 * Posts the article item with the chosen venue through CommitItemPresenter. This activity is
	 * the IBaseView, so the response comes back in showDataView.
	 */
	private void sendArticleItem() {
		BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
		bonRPsAdapter.addBodyParameter("articleId", articleId + "");
		bonRPsAdapter.addBodyParameter("type", itemType + "");
		bonRPsAdapter.addBodyParameter("position", itemPosition + "");
		bonRPsAdapter.addBodyParameter("articleItemId", itemId + "");
		bonRPsAdapter.addBodyParameter("venueId", venueId + "");

		new CommitItemPresenter(this).getData(this, bonRPsAdapter);
	}

	/**
	 * Handles the article commit response. If the response does not parse or its code is 0, a
	 * non-empty message is shown as a toast and the screen stays. Code 1 returns RESULT_OK with
	 * the venue id, name, location, position and item id, then finishes. Any other code does
	 * nothing.
	 */
	@Override
	public void showDataView(String result) {
		LogUtil.i("content"+result);

		BaseIntVo baseIntVo = new Gson().fromJson(result, BaseIntVo.class);

		if (baseIntVo!=null&&baseIntVo.getCode() == 0 || baseIntVo==null) {
			if (baseIntVo!=null&&!TextUtils.isEmpty(baseIntVo.getMessage())) {
				showLongToast(baseIntVo.getMessage());
			}
		} else if (baseIntVo.getCode() == 1) {
			LogUtil.i("content1"+result);
			Intent intent = new Intent();
			intent.putExtra("venueId", venueId);
			// Thumbnail and price come from mResultItems only while the ListView is visible. A
			// venue picked from the deep-search RecyclerView has no matching entry there.
			if (mResultListView.getVisibility() == View.VISIBLE) {
				intent.putExtra("venuePic", mResultItems.get(position).getThumbnail());
				intent.putExtra("venueAveragePrice", mResultItems.get(position).getAveragePrice());
			}
			intent.putExtra("position", itemPosition+"");

			// An empty body puts the int 0 under "itemId"; otherwise the body string goes under
			// the same key.
			if (TextUtils.isEmpty(baseIntVo.getBody())) {
				intent.putExtra("itemId", 0);
			} else {
				intent.putExtra("itemId", baseIntVo.getBody());
			}

			intent.putExtra("venueName", venueName);
			intent.putExtra("location", location);
			setResult(Activity.RESULT_OK, intent);
			finish();
		}
	}

	/** 为了解决Android7.0不能用file://URi与其他App共享File问题 */
	private void doTakePhotoIn7(String localFilePath) {
		try {
			ContentValues contentValues = new ContentValues(1);
			contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
			contentValues.put(MediaStore.MediaColumns.DATA, localFilePath);
			Uri uri = getContentResolver().insert(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
			takePhoto(10007, uri);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Despite its name, the first argument is used as the request code for startActivityForResult.
	 * The read and write grant lets the camera app write into the content URI. EXTRA_VIDEO_QUALITY
	 * 1 asks for high quality.
	 */
	public void takePhoto(int resultCode, Uri output) {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// 授予相机应用读写该Uri的权限
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
				| Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		if (output != null) {
			intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
			intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
		}
		startActivityForResult(intent, resultCode);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Lets the layout draw under the status bar; initView then calls WindowsUtil to add the
		// title bar margin.
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		setContentView(R.layout.activity_search_details);
		// Registration is needed for onLocationSuccess to receive events; onDestroy unregisters.
		EventBus.getDefault().register(this);
		// 选择照片的方式：1-拍照 2-相册
		int type = getIntent().getExtras().getInt(
				EXTRA_KEY_OF_TAKE_PHOTO_TYPE);
		if (type == 1) {
			// Type 1 needs both camera and storage permission. When either is missing,
			// checkPermission asks for both, and a grant reaches superPermission, which calls
			// takePhoto.
			boolean hasCameraPermission = PermissionUtils.hasPermission(this, Manifest.permission.CAMERA);
			boolean hasStoragePermission = PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
			if (hasCameraPermission&&hasStoragePermission) {
				takePhoto();
			}else{
				checkPermission(this, this,
						R.string.RequestPermission001,
						new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
			}

		}else if (type == 2) {
			// Nine pictures is the cap. The gallery is asked for only the remaining slots: if
			// Constant.MAX_CHOOSED_PIC were 9 and 3 pictures were held, up to 6 could be picked.
			// The result arrives with request code 10008.
			if (foodGalleryBeanList.size() == 9) {
				showLongToast(getString(R.string.ProfileActivity019));
				return;
			}
			PictureSelector.create(this)
					.openGallery(PictureMimeType.ofImage())
					.maxSelectNum(Constant.MAX_CHOOSED_PIC - foodGalleryBeanList.size())
					.selectionMode(PictureConfig.MULTIPLE)
					.previewImage(false).isCamera(false).compress(true).forResult(10008);
		}
		// Views are found here, before the mode flags are set from the intent. initEditText and
		// initListView come after that block because they branch on those flags.
		initView();
		setFilterList();
		initAdapter();
		initSearchCuisionLayout();
		mIntentType = this.getIntent().getStringExtra("type");
		mIntentExtras = this.getIntent().getStringExtra("extras");
		itemType = this.getIntent().getIntExtra("itemType", 0);
		articleId = this.getIntent().getIntExtra("articleId", 0);
		itemId = this.getIntent().getIntExtra("itemId", 0);
		itemPosition = this.getIntent().getIntExtra("position", 0);
		mIsClseWhenJumpSearchDetail = this.getIntent().getIntExtra(
				"isClseWhenJumpSearchDetail", -1);
		if ("GPSRequired".equals(mIntentType)) {
			isGPSRequired = true;
		}
		mSearchRestaurantQuery = (SearchRestaurantQuery) this.getIntent()
				.getSerializableExtra("searchRestaurantQuery");
		if (mSearchRestaurantQuery == null) {
			mSearchRestaurantQuery = new SearchRestaurantQuery();
		}
		// 是否有优惠折扣
		if (!StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
			setPromoWhiteColorIcon();
		}
		// 是否有筛选
		if (!StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
			setFilterWhiteColorIcon();
			// Marks the matching item in the filter menu's "sort" section as checked. It compares
			// against the English search key whatever the language setting.
			for (MenuSectionEntity menuSection : getFilterArray()
					.getMenuSection()) {
				if ("sort".equals(menuSection.getSectionKey())) {
					for (FilterItemEntity menuItem : menuSection.getMenuItem()) {
						if (menuItem.getEnSearchKey().equals(
								mSearchRestaurantQuery.getSort())) {
							menuItem.setIsChecked(true);
						}
					}
				}
			}
		}
		// 距离
		if (mSearchRestaurantQuery.getDistance() != null) {
			if (StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
				mSearchRestaurantQuery.setSort("distance.asc");
			}
			isGPSRequired = true;
		}
		if (isGPSRequired) {
			if (StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
				mSearchRestaurantQuery.setSort("distance.asc");
			}
		}
		// The "extras" string picks the mode. addPhoto, checkIn, postReview and article each hide
		// the filter bar, and addPhoto also sets mIsPostChooseRes. Any other value is the plain
		// search, which hides only the label. searchPlace stays 0 in plain search and addPhoto.
		if ("addPhoto".equals(mIntentExtras)) {
			// 照片上传
			mIsAddPhoto = true;
			mIsPostChooseRes = true;//控制去点评页面
			search_detail_rg.setVisibility(View.GONE);
			search_filter_cb.setVisibility(View.GONE);
		} else if ("checkIn".equals(mIntentExtras)) {
			// 签到
			searchPlace = 4;
			mIsPostCheckIn = true;
			search_detail_rg.setVisibility(View.GONE);
			search_filter_cb.setVisibility(View.GONE);
		} else if ("postReview".equals(mIntentExtras)) {
			// 发帖
			searchPlace = 7;
			mIsPostChooseRes = true;//控制去点评页面
			search_detail_rg.setVisibility(View.GONE);
			search_filter_cb.setVisibility(View.GONE);
		} else if ("article".equals(mIntentExtras)) {
			searchPlace = 5;
			mIsArticle = true;
			search_detail_rg.setVisibility(View.GONE);
			search_filter_cb.setVisibility(View.GONE);
		} else {
			// 全局搜索
			search_detail_lable_tv.setVisibility(View.GONE);
		}
		storageManager = SPUtil.getInstance(this);
		search_reload_tv = ((TextView) findViewById(R.id.search_reload_tv));
		initEditText();
		initListView();
		Log.i(TAG,
				"getLatitude: " + Constant.getUserEntity().getLatitude());
		// With a stored fix, the coordinates go into the query and loading starts at once.
		// Otherwise a progress dialog shows and the location client starts, and loading waits for
		// onLocationSuccess.
		if (AccountUtil.isHaveGPS()) {
			mSearchRestaurantQuery.setLatitude(Float.valueOf(Constant
					.getUserEntity().getLatitude()));
			mSearchRestaurantQuery.setLongitude(Float.valueOf(Constant
					.getUserEntity().getLongitude()));
			loadData();
		} else {
			DialogUtils.showProgressDialog(this);
			mLocationClient.start();
		}

	}

	private GlobalSearchVenuesAdapter globalSearchVenuesAdapter;

	/**
	 * Binds the deep-search RecyclerView to mGlobalItems. This activity is the item listener, so
	 * taps reach onItemClick(BaseQuickAdapter, View, int).
	 */
	private void initAdapter() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		ry_deeply_search.setLayoutManager(linearLayoutManager);
		globalSearchVenuesAdapter = new GlobalSearchVenuesAdapter(R.layout.global_search_venue, mGlobalItems);
		ry_deeply_search.setAdapter(globalSearchVenuesAdapter);
		globalSearchVenuesAdapter.setOnItemClickListener(this);
	}

	@Subscribe(threadMode = ThreadMode.MainThread)
	public void onLocationSuccess(LocationSuccess locationSuccess) {
		if (locationSuccess.isLocationSuccess()) {
			mSearchRestaurantQuery.setLatitude(Float.valueOf(Constant.getUserEntity().getLatitude()));
			mSearchRestaurantQuery.setLongitude(Float.valueOf(Constant.getUserEntity().getLongitude()));
			loadData();
		}
	}

	/**
	 * 获取列表内容
	 */
	private void loadData() {
		if (mSearchRestaurantQuery.getDistance() == null) {
			reInitList(true);
		} else {
			if (mSearchRestaurantQuery.getLatitude() != null) {
				reInitList(true);
			}
		}
	}


	/**
	 * Each shot gets a unique name from the current time in milliseconds, inside a directory
	 * created first. The path is kept in path for the 10007 result.
	 */
	private void takePhoto() {
		FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH); // 确保存在
		File file = new File(FileUtils.SD_PIC_PATH, "CameraTemp"
				+ System.currentTimeMillis() + ".jpg");
		path = file.getPath();
		//为了解决Android7.0应用之间不能共享file://访问资源文件问题
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			doTakePhotoIn7(file.getAbsolutePath());
		} else {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));// 指定保存到SD卡的路径
			startActivityForResult(intent, 10007);
		}
	}

	/**
	 * White text and the white arrow mark a tab with an active selection; setPromoNormalColorIcon
	 * restores the colour-state list and the blue arrow.
	 */
	private void setPromoWhiteColorIcon() {
		search_detail_promo_rb.setTextColor(getResources().getColor(R.color.white));
		Drawable drawable = getResources().getDrawable(R.drawable.btn_white_yellow_arrow);
		/// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		search_detail_promo_rb.setCompoundDrawables(null, null, drawable, null);
	}

	private void setPromoNormalColorIcon() {
		search_detail_promo_rb.setTextColor(getResources().getColorStateList(R.color.text_color_blue_white_rb));
		Drawable drawable = getResources().getDrawable(R.drawable.btn_blue_yellow_arrow);
		/// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		search_detail_promo_rb.setCompoundDrawables(null, null, drawable, null);
	}

	/**
	 * Same pattern as the promo icon pair, for the filter tab; checkRadioGroupColor chooses
	 * between the two variants.
	 */
	private void setFilterWhiteColorIcon() {
		search_detail_filter_rb.setTextColor(getResources().getColor(R.color.white));
		Drawable drawable = getResources().getDrawable(R.drawable.btn_white_yellow_arrow);
		/// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		search_detail_filter_rb.setCompoundDrawables(null, null, drawable, null);
	}

	private void setFilterNormalColorIcon() {
		search_detail_filter_rb.setTextColor(getResources().getColorStateList(R.color.text_color_blue_white_rb));
		Drawable drawable = getResources().getDrawable(R.drawable.btn_blue_yellow_arrow);
		/// 这一步必须要做,否则不会显示.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		search_detail_filter_rb.setCompoundDrawables(null, null, drawable, null);
	}

	/**
	 * 数据预处理
	 *
	 * @param filterArray
	 */
	private void sortArrayByIndex(SearchFilterBean filterArray) {
		for (MenuSectionEntity menuSection : filterArray.getMenuSection()) {
			Collections.sort(menuSection.getMenuItem(),
					new Comparator<FilterItemEntity>() {
						@Override
						public int compare(FilterItemEntity t1,
										   FilterItemEntity t2) {
							if (t1 != null && t2 != null) {
								// Items with an empty Chinese name compare as equal, so they keep
								// their relative order under the stable Collections.sort.
								if ("1".equals(PublicApplication.getInstance().getLang())) {
									if (StringUtil.isEmpty(t1.getCnShowName()) || StringUtil.isEmpty(t2.getCnShowName())) {
										return 0;
									}
									int checkReturnZero = checkReturnZero(
											t1.getCnShowName(), t2.getCnShowName(),
											"全部", "所有", "¥", ">", "<", "其他");
									if (checkReturnZero != -2) {
										return checkReturnZero;
									}
									return Collator.getInstance(Locale.CHINESE).compare(
											t1.getCnShowName(), t2.getCnShowName());
								} else {
									// In English, items that are empty or contain "All" or "¥"
									// compare as equal to anything before checkReturnZero is
									// reached.
									if (StringUtil.isEmpty(t1.getEnShowName()) || StringUtil.isEmpty(t2.getEnShowName()) || t1.getEnShowName().contains("All")
											|| t2.getEnShowName().contains("All") || t1.getEnShowName().contains("¥") || t2.getEnShowName().contains("¥")) {
										return 0;
									}
									int checkReturnZero = checkReturnZero(
											t1.getEnShowName(), t2.getEnShowName(),
											"All", "All", "¥", ">", "<", "Other");
									if (checkReturnZero != -2) {
										return checkReturnZero;
									}
									return Collator.getInstance().compare(
											t1.getEnShowName(), t2.getEnShowName());
								}
							} else {
								DialogUtils.printLog("", "filter数据t1 或t2为空");
							}
							return 0;
						}
					});
		}
	}

	/**
	 * Returns -2 to mean no rule applies, so the caller falls back to Collator. It returns 1 when
	 * the first name contains zero6, or when the second contains zero or zero2, which puts "Other"
	 * last and "All" first. It returns 0 when either name contains zero, zero3, zero4 or zero5.
	 * Example in English: "Other" against "Bar" gives 1; "Bar" against "All areas" gives 1;
	 * "<500m" against "Bar" gives 0.
	 */
	private int checkReturnZero(String showName, String showName2, String zero,
								String zero2, String zero3, String zero4, String zero5,
								String zero6) {
		if (showName.contains(zero6)) {
			return 1;
		} else if (showName2.contains(zero) || showName2.contains(zero2)) {
			return 1;
		} else if (showName.contains(zero) || showName2.contains(zero)
				|| showName.contains(zero3) || showName2.contains(zero3)
				|| showName.contains(zero4) || showName2.contains(zero4)
				|| showName.contains(zero5) || showName2.contains(zero5)) {
			return 0;
		}
		return -2;
	}

	// 排序
	private SearchFilterBean getAreaArray() {
		if (mAreaArray == null) {
			Gson gson = GsonUtil.getGson();
			mAreaArray = gson.fromJson(mLsm.getMenuArea(),
					SearchFilterBean.class);
		}
		sortArrayByIndex(mAreaArray);
		return mAreaArray;
	}

	private SearchFilterBean getSortArray() {
		if (mSortArray == null) {
			Gson gson = GsonUtil.getGson();
			mSortArray = gson.fromJson(mLsm.getMenuSort(),
					SearchFilterBean.class);
		}
		sortArrayByIndex(mSortArray);
		return mSortArray;
	}

	/**
	 * Promo and the filter menu below are sorted only when first parsed, and every section is made
	 * multi-select, so several items can stay checked at once.
	 */
	private SearchFilterBean getPromoArray() {
		if (mPromoArray == null) {
			Gson gson = GsonUtil.getGson();
			mPromoArray = gson.fromJson(mLsm.getMenuPromo(),
					SearchFilterBean.class);
			sortArrayByIndex(mPromoArray);
			for (MenuSectionEntity menuSection : mPromoArray.getMenuSection()) {
				menuSection.setIsMultipleCanCheck(true);
			}
		}
		return mPromoArray;
	}

	private SearchFilterBean getCuisineArray() {
		if (mCuisineArray == null) {
			Gson gson = GsonUtil.getGson();
			mCuisineArray = gson.fromJson(mLsm.getMenuCuisine(),
					SearchFilterBean.class);
		}
		sortArrayByIndex(mCuisineArray);
		return mCuisineArray;
	}

	private SearchFilterBean getFilterArray() {
		if (mFilterArray == null) {
			Gson gson = GsonUtil.getGson();
			mFilterArray = gson.fromJson(mLsm.getMenuFilter(),
					SearchFilterBean.class);
			sortArrayByIndex(mFilterArray);
			for (MenuSectionEntity menuSection : mFilterArray.getMenuSection()) {
				menuSection.setIsMultipleCanCheck(true);
			}
		}
		return mFilterArray;
	}

	/**
	 * 初始化顶部的Button
	 */
	private void initView() {
		view_title = findViewById(R.id.view_title);
		WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.titlebar_layout));
		search_cuision_sv = findViewById(R.id.search_cuision_sv);
		search_detail_lable_tv = ((TextView) findViewById(R.id.search_detail_lable_tv));
		search_fail_gps_ll = findViewById(R.id.search_fail_gps_ll);
		search_detail_rg = ((RadioGroup) findViewById(R.id.search_detail_rg));
		search_filter_cb = (CheckBox) findViewById(R.id.search_filter_cb);
		search_detail_area_rb = ((RadioButton) findViewById(R.id.search_detail_area_rb));
		search_detail_promo_rb = ((RadioButton) findViewById(R.id.search_detail_promo_rb));
		search_detail_cuisine_rb = ((RadioButton) findViewById(R.id.search_detail_cuisine_rb));
		search_detail_filter_rb = ((RadioButton) findViewById(R.id.search_detail_filter_rb));
		refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
		list_smart = (SmartRefreshLayout) findViewById(R.id.list_smart);
		titlebar_left_iv = findViewById(R.id.searchbar_left_iv);
		ll_deeply_search = (LinearLayout) findViewById(R.id.ll_deeply_search);
		tv_deeply_search = (TextView) findViewById(R.id.tv_deeply_search);
		ry_deeply_search = (RecyclerView) findViewById(R.id.ry_deeply_search);
		titlebar_left_iv.setOnClickListener(this);
		search_detail_rg.setOnCheckedChangeListener(this);
		search_detail_area_rb.setOnClickListener(this);
		search_detail_promo_rb.setOnClickListener(this);
		search_detail_cuisine_rb.setOnClickListener(this);
		search_detail_filter_rb.setOnClickListener(this);
		search_filter_cb.setOnClickListener(this);
		tv_deeply_search.setOnClickListener(this);
		refreshLayout.setEnableAutoLoadMore(true);
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableLoadMore(true);
		refreshLayout.setOnLoadMoreListener(this);
		list_smart.setEnableAutoLoadMore(true);
		list_smart.setEnableRefresh(false);
		list_smart.setEnableLoadMore(true);
		list_smart.setOnLoadMoreListener(this);

	}

	/**
	 * 初始化四个Button Filter列表
	 */
	private void setFilterList() {
		search_detail_filter_lv = (ListView) findViewById(R.id.search_detail_filter_lv);
		search_detail_filter_rl = findViewById(R.id.search_detail_filter_rl);
		search_detail_filter_done_tv = findViewById(R.id.search_detail_filter_done_tv);
		search_detail_filter_done_ll = findViewById(R.id.search_detail_filter_done_ll);
		search_detail_filter_done_tv.setOnClickListener(this);
		mSearchDetailFilterListAdapter = new SearchDetailFilterListAdapter(
				mContext, mSearchFilterArray, this);
		search_detail_filter_lv.setAdapter(mSearchDetailFilterListAdapter);
	}

	private SearchDetailFilterListAdapter mSearchDetailFilterListAdapter;

	/**
	 * 初始化菜系列表的分隔
	 */

	private void initSearchCuisionLayout() {
		CustomListView cuisionListChinese = (CustomListView) findViewById(R.id.cuisineactivity_chinese_lv);
		CustomListView cuisionListOthersAsia = (CustomListView) findViewById(R.id.cuisineactivity_other_asia_lv);
		CustomListView cuisionListEuropean = (CustomListView) findViewById(R.id.cuisineactivity_european_lv);
		CustomListView cuisionListAmerican = (CustomListView) findViewById(R.id.cuisineactivity_american_lv);
		CustomListView cuisionListOthers = (CustomListView) findViewById(R.id.cuisineactivity_others_lv);
		CustomListView breakfastListOthers = (CustomListView) findViewById(R.id.cuisineactivity_categories_lv);

		setListViewDivider(cuisionListChinese);
		setListViewDivider(cuisionListOthersAsia);
		setListViewDivider(cuisionListEuropean);
		setListViewDivider(cuisionListAmerican);
		setListViewDivider(cuisionListOthers);
		setListViewDivider(breakfastListOthers);
	}

	private void setListViewDivider(CustomListView listview) {
		listview.setDividerHeight(10);
		listview.setDividerWidth(0);
	}

	/**
	 * 初始化内容容器
	 */
	private void initListView() {
		search_reload_ll = findViewById(R.id.search_reload_ll);
		mResultListView = (ListView) this.findViewById(R.id.search_restaurant_resault_lv);
		search_not_found_tv = ((TextView) this.findViewById(R.id.search_not_found_tv));
		search_not_found_one_tv = ((TextView) this.findViewById(R.id.search_not_found_one_tv));
		loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_search, null);

		search_empty_ll = loadingLayout.findViewById(R.id.search_empty_ll);
		search_detail_empty_ll = findViewById(R.id.search_detail_empty_ll);
		tv_deep_search = (TextView) loadingLayout.findViewById(R.id.tv_deep_search);
		search_recommend_lv = ((ListView) loadingLayout.findViewById(R.id.search_recommend_lv));
		search_recommend_ll = loadingLayout.findViewById(R.id.search_recommend_ll);
		tv_deep_search.setOnClickListener(this);
		mResultAdapter = new RestaurantAdapter(this, mResultItems, false);
		mResultListView.addFooterView(loadingLayout, null, false);
		mResultListView.setAdapter(mResultAdapter);
		// 根据页面用途选择列表点击行为
		if (mIsArticle) {
			mResultListView.setOnItemClickListener(articleSelectVenueOnClick);
		} else if (mIsPostChooseRes || mIsPostCheckIn) {
			if (mIsAddPhoto) {
				mResultListView.setOnItemClickListener(resChoosePicOnClick);
			} else {
				if (mIsPostChooseRes) {
					mResultListView.setOnItemClickListener(resFeedWriteReviewOnClick);
				} else if (mIsPostCheckIn) {
					mResultListView.setOnItemClickListener(resFeedCheckInOnClick);
				}
			}
		} else {
			mResultListView.setOnItemClickListener(resItemToResOnClick);
		}
	}

	/**
	 * In the picker modes the search bar is restyled full width with padding, the normal title bar
	 * is hidden, and the plain title view shows. The fields from the intent query fill the labels
	 * and menu check marks; any exception there is printed and skipped.
	 */
	private void initEditText() {
		mSearchEditText = ((TextView) this.findViewById(R.id.search_input_fake_bar));
		if (mIsPostChooseRes || mIsPostCheckIn || mIsArticle) {
			findViewById(R.id.search_made_iv).setVisibility(View.GONE);
			findViewById(R.id.search_input_fake_bar_line).setVisibility(View.VISIBLE);
			mSearchEditText.setBackgroundResource(R.color.white);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSearchEditText.getLayoutParams();
			layoutParams.setMargins(0, 0, 0, 0);
			mSearchEditText.setLayoutParams(layoutParams);
			mSearchEditText.setPadding(DensityUtil.dip2px(mContext, 20),
					DensityUtil.dip2px(mContext, 10),
					DensityUtil.dip2px(mContext, 20),
					DensityUtil.dip2px(mContext, 10));
			view_title.setVisibility(View.VISIBLE);
			findViewById(R.id.titlebar_layout).setVisibility(View.GONE);
			titlebar_left_iv.setVisibility(View.GONE);
		} else {
			view_title.setVisibility(View.GONE);
			titlebar_left_iv.setVisibility(View.VISIBLE);
		}
		if (mSearchRestaurantQuery != null) {
			try {
				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getName())) {
					searchKey = com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getName());
					mSearchEditText.setText(searchKey);
				}
				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getCuisine())) {
					String setCuisineCheck = setCuisineCheck(mSearchRestaurantQuery.getCuisine());
					search_detail_cuisine_rb.setText(setCuisineCheck);

				}
				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getDistance())) {
					// A distance is shown on the area tab as a bound; for example 500 becomes
					// "<500m". A neighborhood, if present, then overwrites that label.
					search_detail_area_rb.setText("<" + mSearchRestaurantQuery.getDistance() + "m");
					setDistanceCheck(mSearchRestaurantQuery.getDistance());
				}
				if (!StringUtil
						.isEmpty(mSearchRestaurantQuery.getNeighborhood())) {
					String setNeighborhoodCheck = setNeighborhoodCheck(mSearchRestaurantQuery
							.getNeighborhood());
					search_detail_area_rb.setText(setNeighborhoodCheck);
				}
				if (!StringUtil.isEmpty(mSearchRestaurantQuery
						.getPromotionTypes())) {
					setPromoCheck(mSearchRestaurantQuery.getPromotionTypes());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
		// The bar is not editable here. It opens SearchActivity with request code 604, and the new
		// query comes back in onActivityResult.
		mSearchEditText.setOnClickListener((v) -> {
			AP.gIns().p(
					"ANDROID_MD_PLUS_CHECKIN_SEARCH_FIELD_CLICK");
			Intent search = new Intent(this, SearchActivity.class);
			search.putExtra("skipCode", 604);
			search.putExtra("searchKey", searchKey);
			startActivityForResult(search, 604);
		});

	}

	/**
	 * Checks the first item in the area menu's distance sections whose search key equals the
	 * distance as text, using the key for the current language, and stops there.
	 */
	private void setDistanceCheck(Integer distance) {
		SearchFilterBean areaArray = getAreaArray();
		for (MenuSectionEntity menuSection : areaArray.getMenuSection()) {
			if (menuSection.getEnTitle().contains("distance")) {
				for (FilterItemEntity menuItem : menuSection.getMenuItem()) {
					if ("1".equals(PublicApplication.getInstance().getLang())) {
						if (String.valueOf(distance).equals(
								menuItem.getCnSearchKey())) {
							menuItem.setIsChecked(true);
							return;
						}
					} else {
						if (String.valueOf(distance).equals(
								menuItem.getEnSearchKey())) {
							menuItem.setIsChecked(true);
							return;
						}
					}
				}
			}
		}

	}

	/**
	 * Checks the first cuisine item whose search key matches and returns its display name for the
	 * current language, or "" when none matches.
	 */
	private String setCuisineCheck(String cuisine) {
		SearchFilterBean searchFilterBean = getCuisineArray();
		for (MenuSectionEntity menuSection : searchFilterBean.getMenuSection()) {
			for (FilterItemEntity menuItem : menuSection.getMenuItem()) {
				if ("1".equals(PublicApplication.getInstance().getLang())) {
					if (cuisine.equals(menuItem.getCnSearchKey())) {
						menuItem.setIsChecked(true);
						return menuItem.getCnShowName();
					}
				} else {
					if (cuisine.equals(menuItem.getEnSearchKey())) {
						menuItem.setIsChecked(true);
						return menuItem.getEnShowName();
					}
				}
			}
		}
		return "";
	}

	/**
	 * Same lookup as setCuisineCheck but limited to area sections whose English title does not
	 * contain "distance".
	 */
	private String setNeighborhoodCheck(String neighborhood) {
		SearchFilterBean areaArray = getAreaArray();
		for (MenuSectionEntity menuSection : areaArray.getMenuSection()) {
			if (!menuSection.getEnTitle().contains("distance")) {
				for (FilterItemEntity menuItem : menuSection.getMenuItem()) {
					if ("1".equals(PublicApplication.getInstance().getLang())) {
						if (neighborhood.equals(menuItem.getCnSearchKey())) {
							menuItem.setIsChecked(true);
							return menuItem.getCnShowName();
						}
					} else {
						if (neighborhood.equals(menuItem.getEnSearchKey())) {
							menuItem.setIsChecked(true);
							return menuItem.getEnShowName();
						}
					}
				}
			}
		}
		return "";
	}

	/**
	 * Splits the stored value on commas and checks each match in the first promo section only; for
	 * example "2,5" checks both items with keys "2" and "5".
	 */
	private void setPromoCheck(String promotionTypes) {
		String[] promos = promotionTypes.split(",");
		for (String promo : promos) {
			MenuSectionEntity menuSection = getPromoArray().getMenuSection()
					.get(0);
			for (FilterItemEntity menuItem : menuSection.getMenuItem()) {
				if ("1".equals(PublicApplication.getInstance().getLang())) {
					if (promo.equals(menuItem.getCnSearchKey())) {
						menuItem.setIsChecked(true);
					}
				} else {
					if (promo.equals(menuItem.getEnSearchKey())) {
						menuItem.setIsChecked(true);
					}
				}
			}
		}

	}

	/**
	 * 加载搜索结果
	 */
	private void loadListData() {
		loadListData(false);
	}

	/**
	 * @param showWaitingDialog 是否显示轮询框
	 */
	private void loadListData(boolean showWaitingDialog) {
		if (NetUtil.isNetWorkConnectted(mContext)) {

			mIsLoading = true;
			BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
			// Page size is fixed at 20, and the page-1 handling below compares result counts
			// against 20.
			bonRPsAdapter.addBodyParameter("limit", "20");
			bonRPsAdapter.addBodyParameter("page", mCurrentPage+"");
			bonRPsAdapter.addBodyParameter("searchPlace", searchPlace+"");
			bonRPsAdapter.addBodyParameter("sort", "distance.asc");
			bonRPsAdapter.addBodyParameter("name", searchKey);
			if (StringUtil.isJsonEmpty(nextPageToken)) {
				nextPageToken = "";
			}
			bonRPsAdapter.addBodyParameter("nextPageToken", nextPageToken);
			// Ends paging without a request when the server has no next-page token for a later
			// page of dataType 2 results, showing the end-of-list footer.
			if (mCurrentPage != 1 && mResultItems != null && mResultItems.size() > 0 && dataType == 2 && StringUtil.isJsonEmpty(nextPageToken)) {
				list_smart.finishLoadMore();
				search_empty_ll.setVisibility(View.VISIBLE);
				return;
			}
			HttpUtil.postData(this, "@ALAN_NEW@/search/restaurant/do_search",
					bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
						@Override
						public boolean onFailure(Throwable error, String content) {
							LogUtil.i("fail"+content);
							list_smart.finishLoadMore();
							if (!StringUtil.isJsonEmpty(content)) {
								try {
									JSONObject jsonObject = new JSONObject(content);
									if (jsonObject.optInt("resultCode") == 2 || jsonObject.optInt("code") == 2) {
										mIsLoading = false;
										mResultListView.setVisibility(View.GONE);
										ry_deeply_search.setVisibility(View.VISIBLE);
										doGlobalSearch();
										return super.onFailure(error, content);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							mIsLoading = false;
							search_detail_empty_ll.setVisibility(View.VISIBLE);
							mResultListView.setVisibility(View.GONE);
							return super.onFailure(error, content);
						}

						// resultQuery is a nested JSON string that carries nextPageToken and
						// dataType. If it is missing or malformed, the exception is printed and
						// both keep their previous values.
						@Override
						public void parseJsonData(String jsonData)
								throws JSONException {
							LogUtil.i("search_success:" + jsonData);
							list_smart.finishLoadMore();
							JSONObject object = new JSONObject(jsonData);
							try {
								String resultQuery = object.optString("resultQuery");
								JSONObject jsonObject = new JSONObject(resultQuery);
								nextPageToken = jsonObject.optString("nextPageToken");
								dataType = jsonObject.optInt("dataType");
								LogUtil.i("nextPageToken:" + nextPageToken);
								LogUtil.i("dataType:" + dataType);
							} catch (Exception e) {
								e.printStackTrace();
							}
							List<RestaurantSearchResultVo> restaurants = GsonUtil
									.getGson()
									.fromJson(
											object.optString("resultList"),
											new TypeToken<List<RestaurantSearchResultVo>>() {
											}.getType());
							if (restaurants == null) {
								restaurants = new ArrayList<RestaurantSearchResultVo>();
							}
							// Page 1 replaces the list. No rows shows the not-found panel; for
							// example, 7 rows hides the empty panels and keeps the list visible.
							if (mCurrentPage == 1) {
								mResultListView.scrollTo(0, 0);
								mResultItems.clear();
								if (restaurants.size() == 0) {
									mResultListView.setVisibility(View.GONE);
									search_detail_empty_ll
											.setVisibility(View.VISIBLE);
									search_not_found_tv.setText(getResStr(R.string.SearchActivity004));
								} else if (restaurants.size() == 20) {
									search_empty_ll.setVisibility(View.GONE);
									search_detail_empty_ll
											.setVisibility(View.GONE);
								} else if (restaurants.size() < 20) {
									search_empty_ll.setVisibility(View.GONE);
									mResultListView.setVisibility(View.VISIBLE);
									search_detail_empty_ll.setVisibility(View.GONE);
								}
							}
							// An empty later page marks the end and shows the footer panel.
							// Otherwise rows are appended, null entries are removed, the adapter
							// refreshes and mCurrentPage moves on.
							if ((restaurants == null || restaurants.size() == 0)
									&& mCurrentPage > 1) {
								search_empty_ll.setVisibility(View.VISIBLE);
								mIsLoading = false;
								mIsLoadingEnd = true;
							} else {
								mResultListView.setVisibility(View.VISIBLE);
								list_smart.setVisibility(View.VISIBLE);
								refreshLayout.setVisibility(View.GONE);
								ry_deeply_search.setVisibility(View.GONE);
								search_reload_ll.setVisibility(View.GONE);
								mResultItems.addAll(restaurants);
								mResultItems.removeAll(Collections.singleton(null));
								LogUtil.i("recommend0:" + mResultItems.toString());
								mResultAdapter.notifyDataSetChanged();
								mIsLoading = false;
								mCurrentPage++;
								super.parseJsonData(jsonData);
							}

						}
					}, showWaitingDialog, false);
		} else {
			search_reload_tv.setText(getString(R.string.MSGI0014));
			search_reload_ll.setVisibility(View.VISIBLE);
			mResultListView.setVisibility(View.GONE);
		}

	}

	/**
	 * 全局模糊搜索
	 */
	private void doGlobalSearch() {
		BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
		if (StringUtil.isJsonEmpty(searchKey)) {
			searchKey = "";
		}
		bonRPsAdapter.addBodyParameter("name", searchKey);
		if (StringUtil.isJsonEmpty(nextPageToken)) {
			nextPageToken = "";
		}
		bonRPsAdapter.addBodyParameter("nextPageToken", nextPageToken);
		if (StringUtil.isJsonEmpty(nextPageToken) && mGlobalItems.size() > 0) {
			return;
		}
		HttpUtil.postData(SearchDetailsActivity.this, "@ALAN_NEW@/search/restaurant/deepSearch", bonRPsAdapter,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public boolean onFailure(Throwable error, String content) {
						refreshLayout.finishLoadMore();
						return super.onFailure(error, content);
					}

					@Override
					public void parseJsonData(String jsonData) {
						LogUtil.i("content1" + jsonData);
						refreshLayout.finishLoadMore();
						GlobalSearchVenue globalSearchVenue = GsonUtil.getGson().fromJson(jsonData, GlobalSearchVenue.class);
						if (globalSearchVenue != null) {
							LogUtil.i("content2" + jsonData);
							// An empty token at response time means this was the first deep page,
							// so the old rows are cleared and the list scrolls to the top.
							if (StringUtil.isJsonEmpty(nextPageToken) && mGlobalItems.size() <= 0) {
								ry_deeply_search.scrollTo(0, 0);
							}
							ry_deeply_search.setVisibility(View.VISIBLE);
							list_smart.setVisibility(View.GONE);
							refreshLayout.setVisibility(View.VISIBLE);
							search_detail_empty_ll.setVisibility(View.GONE);
							mResultListView.setVisibility(View.GONE);
							if (globalSearchVenue.getCode() == 1) {
								if (StringUtil.isJsonEmpty(nextPageToken)) {
									mGlobalItems.clear();
								}
								// The new token drives the next onLoadMore; when it is empty and
								// no rows exist at all, the empty panel replaces the RecyclerView.
								nextPageToken = globalSearchVenue.getBody().getNextPageToken();
								List<SearchResult> mSearchResults = globalSearchVenue.getBody().getSearchResultList();
								mGlobalItems.addAll(mSearchResults);
								if (StringUtil.isJsonEmpty(nextPageToken) && mGlobalItems.size() < 1) {
									ry_deeply_search.setVisibility(View.GONE);
									search_detail_empty_ll.setVisibility(View.VISIBLE);
									mResultListView.setVisibility(View.GONE);
								} else {
									globalSearchVenuesAdapter.notifyDataSetChanged();
								}
							} else {
								search_detail_empty_ll.setVisibility(View.VISIBLE);
								mResultListView.setVisibility(View.GONE);
								ry_deeply_search.setVisibility(View.GONE);
							}
						} else {
							ry_deeply_search.setVisibility(View.GONE);
							search_detail_empty_ll.setVisibility(View.VISIBLE);
							mResultListView.setVisibility(View.GONE);
						}
					}
				}, false, false);
	}

	private String name = "";
	/**
	 * Shared paging cursor for both do_search and deepSearch; "" means either the first page or no
	 * more pages. A new query from SearchActivity resets it.
	 */
	private String nextPageToken = "";

	/**
	 * 点评页面 选择餐厅
	 */
	private AdapterView.OnItemClickListener resFeedWriteReviewOnClick = new AdapterView.OnItemClickListener() {//点评的列表选择
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
			LogUtil.i("arg2:" + position + ",arg3:" + id);
			venueName = LangUtils.Companion.setText(mResultItems.get(position).getName(), mResultItems.get(position).getCnName());
			if (mResultItems.get(position).getRestaurantId() != null && mResultItems.get(position).getRestaurantId() != 0) {
				mChoosedRes = mResultItems.get(position);
				startActivityForResult(
						new Intent(mContext, AddReviewActivity.class)
								.putExtra("mResId",
										mResultItems.get(position).getRestaurantId() + "").putExtra("mResName", mResultItems.get(position).getName()),
						REQUEST_ADD_REVIEW_PAGE);
			} else {
				if (!StringUtil.isJsonEmpty(mResultItems.get(position).getVenueUuid())) {
					createVenue(position, mResultItems);
				}
			}
		}
	};
	/**
	 * Row chosen for a review; returned as "choosedRes" when the review page reports a share.
	 */
	private RestaurantSearchResultVo mChoosedRes;
	/**
	 * 图片上传
	 */
	private AdapterView.OnItemClickListener resChoosePicOnClick = new AdapterView.OnItemClickListener() {
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
			venueName = LangUtils.Companion.setText(mResultItems.get(position).getName(), mResultItems.get(position).getCnName());
			if (mResultItems.get(position).getRestaurantId() != null && mResultItems.get(position).getRestaurantId() != 0) {
				String resId = mResultItems.get(position).getRestaurantId() + "";
				if (AccountUtil.isNeedshowLogin(null, null, "resId", resId)) {
					return;
				}
				if ((getIntent()).getBooleanExtra(
						EXTRA_KEY_OF_IS_ITEM_CLICK_NEXT, false)) {

					Intent next = new Intent(mContext,
							FoodGalleryChoiceUploadActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("ResId", resId);
					bundle.putString("picList", GsonUtil.getGson().toJson(foodGalleryBeanList));
					next.putExtras(bundle);
					((Activity) mContext).startActivityForResult(next, 200);

				} else {
					startActivity(new Intent(mContext, FoodGalleryUploadActivity.class).
							putExtra("mResId", resId));
				}

			} else {
				if (!StringUtil.isJsonEmpty(mResultItems.get(position).getVenueUuid())) {
					createVenue(position, mResultItems);
				}
			}
		}
	};
	/**
	 * Display name of the chosen venue for the current language, used in the check-in dialog text
	 * and in result intents.
	 */
	private String venueName;
	/**
	 * 预签到页面 选择Restaurant
	 */
	private AdapterView.OnItemClickListener resFeedCheckInOnClick = new AdapterView.OnItemClickListener() {
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
			LogUtil.i("arg2:" + position + ",arg3:" + id);
			venueName = LangUtils.Companion.setText(mResultItems.get(position).getName(), mResultItems.get(position).getCnName());
			if (mResultItems.get(position).getRestaurantId() != null && mResultItems.get(position).getRestaurantId() != 0) {
				DialogUtils.twoBtnDialog(SearchDetailsActivity.this,
						String.format(getString(R.string.RestaurantDetailsActivity148),venueName), "",
						getString(R.string.MSGI0002),
						getString(R.string.MSGI0001),
						new DialogUtils.TwoBtnDialogCallback() {
							@Override
							public void positiveClick(TextView textView, int dialogId, String resIdStr) {

							}

							@Override
							public void negativeClick(TextView textView) {
								BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
								bonRPsAdapter.addBodyParameter("restaurantId",
										mResultItems.get(position).getRestaurantId() + "");
								bonRPsAdapter.addBodyParameter("type", "1");
								HttpUtil.postData(SearchDetailsActivity.this, "/restaurantlist/add.json", bonRPsAdapter,
										new HttpUtil.HttpCallbackAdapter() {
											@Override
											public void parseJsonData(String jsonData) throws JSONException {
												AP.gIns().p("ANDROID_MD_BACKEND_DATA_PLUS_CHECKIN_SUCCESS");
												JSONObject json = new JSONObject(jsonData);
												int resultData = json.optInt("resultData");
												String resultObject = json.optString("resultObject");
												List<EmblemBaseVo> emblems = GsonUtil.getGson().fromJson(
														json.optString("emblems"),
														new TypeToken<List<EmblemBaseVo>>() {
														}.getType());
												if (!StringUtil.isJsonEmpty(resultObject) && resultObject.length() > 2 && !"null".equals(resultObject)) {
													final GiftVo item = GsonUtil.getGson().fromJson(resultObject, GiftVo.class);
													loadAddPoindPraiseAnim(resultData, item);
												} else {
													if (emblems != null && !emblems.isEmpty() && emblems.get(0) != null) {
														BadgeUtil.showBadge(mContext, emblems.get(0));
													} else {
														if (json.optInt("isBoss") != 0) {
															ImageUtil.getImageLoader().loadImage(
																	ImageUtil.parseUrl(Constant.getUserEntity().getHeadImage()),
																	new SimpleImageLoadingListener() {
																		@Override
																		public void onLoadingFailed(
																				String imageUri, View view, FailReason failReason) {
																			View popBossView = LayoutInflater.from(mContext).inflate(R.layout.view_boss_popupwindow, null);
																			((ImageView) popBossView.findViewById(R.id.badge_title_iv)).setImageResource(R.drawable.icon_profile_head_big);
																			DialogUtils.showBigShadowNotify((Activity) mContext, popBossView, 2000L);
																		}

																		@Override
																		public void onLoadingComplete(
																				String imageUri, View view, Bitmap loadedImage) {
																			View popBossView = LayoutInflater.from(mContext).inflate(R.layout.view_boss_popupwindow, null);
																			if (loadedImage != null) {
																				((ImageView) popBossView.findViewById(R.id.badge_title_iv)).setImageBitmap(loadedImage);
																			} else {
																				((ImageView) popBossView.findViewById(R.id.badge_title_iv)).setImageResource(R.drawable.icon_profile_head_big);
																			}
																			DialogUtils.showBigShadowNotify((Activity) mContext, popBossView, 2000L);

																		}
																	});
														} else {
															loadAddPoindAnim(resultData);
														}
													}
												}


												super.parseJsonData(jsonData);
											}
										}, true);
							}
						}, -1);

			} else {
				if (!StringUtil.isJsonEmpty(mResultItems.get(position).getVenueUuid())) {
					createVenue(position, mResultItems);
				}
			}

		}
	};

	/**
	 * 查看详情页
	 */
	private AdapterView.OnItemClickListener resItemToResOnClick = new AdapterView.OnItemClickListener() {
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
			if (mResultItems.get(position).getRestaurantId() != null && mResultItems.get(position).getRestaurantId() != 0) {
				if (view != null && view.findViewById(R.id.restaurant_ad_iv) != null &&
						view.findViewById(R.id.restaurant_ad_iv).getVisibility() == View.VISIBLE) {
					AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW");
				} else {
					AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW");
					startActivity(new Intent(
							mContext,
							VenuesDetailsActivity.class)
							.putExtra("resId",
									(mResultItems.get(position).getRestaurantId() + "")).putExtra("resBaseEntity", GsonUtil.getGson().toJson(mResultItems.get(position))));
				}
			} else {
				if (!StringUtil.isJsonEmpty(mResultItems.get(position).getVenueUuid())) {
					createVenue(position, mResultItems);
				}
			}

		}
	};

	/**
	 * 控制Recommend数据的显示
	 */
	private void loadRecommendRes(String jsonData) {
		if (StringUtil.isEmpty(jsonData) || jsonData.length() < 3) {
			search_recommend_ll.setVisibility(View.GONE);
			return;
		}
		try {
			JSONObject json = new JSONObject(jsonData);
			final List<RestaurantSearchResultVo> restaurants = GsonUtil
					.getGson().fromJson(json.optString("recommendList"),
							new TypeToken<List<RestaurantSearchResultVo>>() {
							}.getType());
			LogUtil.i("recommend1:" + restaurants.toString());
			if (restaurants == null || restaurants.size() <= 0) {
				search_recommend_ll.setVisibility(View.GONE);
				return;
			}
			RestaurantAdapter rAdapter = new RestaurantAdapter(mContext,
					restaurants, false);
			((TextView) loadingLayout.findViewById(R.id.search_recommend_tv))
					.setText(json.optString("title"));
			search_recommend_lv.setAdapter(rAdapter);
			search_recommend_lv
					.setOnItemClickListener((parent, view, position, id) ->
							startActivity(new Intent(mContext,
									VenuesDetailsActivity.class)
									.putExtra(
											"resId",
											(restaurants.get(position)
													.getRestaurantId() + ""))
									.putExtra(
											"resBaseEntity",
											GsonUtil.getGson().toJson(
													restaurants.get(position)))));
			search_recommend_ll.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 添加一个新餐厅进去 点击listview的最后一项add
	 *
	 * @param v
	 */
	public void addRestaurant(View v) {
		try {
			if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
				mContext.startActivity(new Intent(mContext, LoginOne.class));
				return;
			}

			Intent intent = new Intent(mContext, AddVenueActivity.class);
			mContext.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private boolean mIsAddPhoto;
	private boolean isGPSRequired = false;

	/**
	 * requestCode 调用 Activity 时传递的码值 resultCode 由 Activity 返回的码值 data 由 Activity 返回的
	 * Intent
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == REQUEST_ADD_REVIEW_PAGE
				&& resultCode == AddReviewActivity.ADD_REVIEW_SUCCESS) {
			AP.gIns().p("ANDROID_MD_BACKEND_DATA_VENUE_DETAIL_REVIEW_SUCCESS");

			// The point count defaults to 4 when the review page returns none.
			setResult(KotlinConstant.FEED_POST_CHECK_IN_SUCCESS, new Intent().putExtra("point", data.getIntExtra("point", 4)));
			this.finish();
		} else if (requestCode == REQUEST_ADD_REVIEW_PAGE
				&& resultCode == AddReviewActivity.ADD_REVIEW_SHARE_SUCCESS) {
			setResult(KotlinConstant.FEED_POST_SHARE_WECHAT_MOMENT, new Intent().putExtra("choosedRes", mChoosedRes).putExtra("point", data.getIntExtra("point", 4)));
			this.finish();
		} else if (mzImageLoader != null && (requestCode == 11 || requestCode == 10008)) {
			mzImageLoader.handleActivityResult(requestCode, resultCode, data);
		} else if (requestCode == 200) {
			Bundle ex = data != null ? data.getExtras() : null;
			if (ex != null) {
				// The choice page may ask this screen to close as well; otherwise a non-empty
				// "choicedPics" list replaces the held pictures.
				if (ex.getBoolean("isFinish")) {
					finish();
					return;
				}
				String picList = ex.getString("choicedPics");
				if (!StringUtil.isEmpty(picList)) {
					List<FoodGalleryBean> item = GsonUtil.getGson().fromJson(picList,
							new TypeToken<List<FoodGalleryBean>>() {
							}.getType());
					foodGalleryBeanList.clear();
					foodGalleryBeanList.addAll(item);
				}


			}
		} else if (requestCode == 10008) {
			List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
			for (int i = 0; i < list.size(); i++) {
				FoodGalleryBean itemBean = new FoodGalleryBean();
				itemBean.setPicFile(list.get(i).getCompressPath());
				foodGalleryBeanList.add(itemBean);
			}
		} else if (requestCode == 10007 && resultCode == RESULT_OK) {
			FoodGalleryBean f = new FoodGalleryBean();
			f.setPicFile(path);
			foodGalleryBeanList.add(f);
		} else if (requestCode == 604) {
			if (resultCode == Activity.RESULT_OK) {
				String searchQuery = data.getStringExtra("searchRestaurantQuery");
				Log.i(TAG, "searchQuery: " + searchQuery);
				if (!com.quasarex.core.util.StringUtil.isEmpty(searchQuery)) {
					SearchRestaurantQuery searchRestaurantQuery = null;
					searchRestaurantQuery = GsonUtil.getGson().fromJson(searchQuery, SearchRestaurantQuery.class);
					mCurrentPage = 1;
					try {
						searchKey = URLDecoder.decode(searchRestaurantQuery.getName(), "UTF-8");
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
					if (StringUtil.isJsonEmpty(searchKey)) {
						searchKey = "";
					}
					nextPageToken = "";
					mSearchEditText.setText(searchKey);
					mGlobalItems.clear();
					loadListData(true);
				}
			} else if (resultCode == Activity.RESULT_CANCELED) {
				finish();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Shows the points gained with the praise view. Its button opens the coupon page with the gift
	 * type as tabIndex, for example {"tabIndex":2}. A null gift type only logs.
	 */
	private void loadAddPoindPraiseAnim(final int resultData, final GiftVo item) {
		View popPointView = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
		((TextView) popPointView.findViewById(R.id.profile_point_num_tv)).setText("+" + resultData);
		View expView = LayoutInflater.from(mContext).inflate(R.layout.view_center_praise, null);
		DialogUtils.showBigShadowNotify(this, popPointView, expView, new DialogUtils.PopupCallback() {
			@Override
			public void onPopBtnClick() {
				if (item.getGitfType() == null) {
					DialogUtils.printLog("", "领取礼物的类型为空");
					return;
				}
				ToWebPageUtil.redirectRequireLogin("my-cards-coupon", "{\"tabIndex\":" + item.getGitfType() + "}", false, mContext);
			}
		});
	}

	private void loadAddPoindAnim(int resultData) {
		View popPointView = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
		((TextView) popPointView.findViewById(R.id.profile_point_num_tv)).setText("+" + resultData);
		DialogUtils.showBigShadowNotify(this, popPointView);
	}

	private void reInitList() {
		reInitList(false);
	}

	/**
	 * Resets to page 1 with an empty list and visible ListView, hides the empty and reload panels,
	 * then loads. A toast warns when a distance is set but no latitude is known.
	 */
	private void reInitList(boolean showDialog) {
		mSearchRestaurantQuery.setPage(1);
		mSearchRestaurantQuery.setLimit(Integer.valueOf("20"));
		mResultItems.clear();
		mCurrentPage = 1;
		if (mResultListView.getVisibility() == View.GONE) {
			mResultListView.setVisibility(View.VISIBLE);
		}
		if (search_detail_empty_ll.getVisibility() == View.VISIBLE) {
			search_detail_empty_ll.setVisibility(View.GONE);
		}
		if(search_reload_ll.getVisibility()==View.VISIBLE){
			search_reload_ll.setVisibility(View.GONE);
		}
		if (mSearchRestaurantQuery.getDistance() != null
				&& mSearchRestaurantQuery.getLatitude() == null) {
			showToast(R.string.SearchDetailsActivity002);
		}
		loadListData(showDialog);
	}

	public void refreshSearchRes(View view) {
		reInitList();
		search_reload_ll.setVisibility(View.GONE);
	}

	@Override
	@Instrumented
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		VdsAgent.onCheckedChanged(this, group, checkedId);

		switch (checkedId) {
			case R.id.search_detail_cuisine_rb: {
				if (search_detail_cuisine_rb.isChecked()) {
					if (search_filter_cb.isChecked()) {
						search_filter_cb.setChecked(false);
					}
					mSearchFilterArray.clear();
					SearchFilterBean data = getCuisineArray();
					mSearchFilterArray.addAll(data.getMenuSection());
					mSearchDetailFilterListAdapter.notifyDataSetChanged();
					showFilter();
					if (search_detail_filter_done_ll.getVisibility() == View.VISIBLE) {
						search_detail_filter_done_ll.setVisibility(View.GONE);
					}
				}
			}
			break;
			case R.id.search_detail_area_rb: {
				if (search_detail_area_rb.isChecked()) {
					if (search_filter_cb.isChecked()) {
						search_filter_cb.setChecked(false);
					}
					mSearchFilterArray.clear();
					SearchFilterBean data = getAreaArray();
					mSearchFilterArray.addAll(data.getMenuSection());
					mSearchDetailFilterListAdapter.notifyDataSetChanged();
					showFilter();
					if (search_detail_filter_done_ll.getVisibility() == View.VISIBLE) {
						search_detail_filter_done_ll.setVisibility(View.GONE);
					}

				}
			}
			break;
			case R.id.search_detail_promo_rb: {
				if (search_detail_promo_rb.isChecked()) {
					if (search_filter_cb.isChecked()) {
						search_filter_cb.setChecked(false);
					}
					mSearchFilterArray.clear();
					SearchFilterBean data = getPromoArray();
					mSearchFilterArray.addAll(data.getMenuSection());
					mSearchDetailFilterListAdapter.notifyDataSetChanged();
					showFilter();
					if (search_detail_filter_done_ll.getVisibility() == View.GONE) {
						search_detail_filter_done_ll.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
			case R.id.search_detail_filter_rb: {
				if (search_detail_filter_rb.isChecked()) {
					if (search_filter_cb.isChecked()) {
						search_filter_cb.setChecked(false);
					}
					mSearchFilterArray.clear();
					SearchFilterBean data = getFilterArray();
					mSearchFilterArray.addAll(data.getMenuSection());
					mSearchDetailFilterListAdapter.notifyDataSetChanged();
					showFilter();
					if (search_detail_filter_done_ll.getVisibility() == View.GONE) {
						search_detail_filter_done_ll.setVisibility(View.VISIBLE);
					}
				}
			}
			break;
			default:
				break;
		}
	}

	private void setAfterCheckedState() {
		mAreaBtnState = search_detail_area_rb.isChecked();
		mPromoBtnState = search_detail_promo_rb.isChecked();
		mCusineBtnState = search_detail_cuisine_rb.isChecked();
		mFilterBtnState = search_detail_filter_rb.isChecked();

	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			/**
			 * 再次点击已选中的按钮时收回Filter
			 */
			case R.id.search_detail_area_rb: {
				if (mAreaBtnState) {
					collapseFilter();
				}
			}
			break;
			case R.id.search_detail_promo_rb: {
				if (mPromoBtnState) {
					collapseFilter();
				}
			}
			break;
			case R.id.search_detail_cuisine_rb: {
				if (mCusineBtnState) {
					collapseFilter();
				}
			}
			break;
			case R.id.search_detail_filter_rb: {
				if (mFilterBtnState) {
					collapseFilter();
				}
			}
			break;

			case R.id.searchbar_left_iv:
				// Clears Bimp.drr before returning RESULT_OK.
				Bimp.drr.clear();
				setResult(RESULT_OK);
				finish();
				break;
			case R.id.search_filter_cb:
				// 显示sort列表
				if (search_filter_cb.isChecked()) {
					if (search_detail_filter_rl.getVisibility() == View.GONE) {
						search_detail_filter_rl
								.setVisibility(View.VISIBLE);
					}
					if (search_detail_filter_done_ll.getVisibility() == View.VISIBLE) {
						search_detail_filter_done_ll.setVisibility(View.GONE);
					}
					// Unchecks the radios so the sort menu is the only one shown; the resulting -1
					// change hits the default case.
					search_detail_rg.clearCheck();
					mSearchFilterArray.clear();
					SearchFilterBean data = getSortArray();
					mSearchFilterArray.addAll(data.getMenuSection());
					mSearchDetailFilterListAdapter.notifyDataSetChanged();
					showFilter();
				} else {
					collapseFilter();
				}
				break;
			case R.id.search_detail_filter_done_tv:
				// Must run before collapseFilter, because collapsing clears the radio check that
				// this method reads.
				checkRadioGroupColor();//切换当前的按钮图标和标题颜色
				collapseFilter();
				reInitList();
				break;
			case R.id.tv_deep_search:
				doGlobalSearch();
				break;
		}
		setAfterCheckedState();
	}

	/**
	 * Promo turns white when any promotion type is set. For the filter tab, && binds tighter than
	 * ||, so each flag is tested as a not-null-and-equals-1 pair; for example bookingAvailable 1
	 * alone turns it white, as does any price or sort.
	 */
	private void checkRadioGroupColor() {
		if (search_detail_promo_rb.isChecked()) {
			if (StringUtil.isEmpty(mSearchRestaurantQuery
					.getPromotionTypes())) {
				setPromoNormalColorIcon();
			} else {
				setPromoWhiteColorIcon();
			}
		} else if (search_detail_filter_rb.isChecked()) {
			boolean isKeepFualts = true;
			if (mSearchRestaurantQuery.getBookingAvailable() != null
					&& mSearchRestaurantQuery.getBookingAvailable() == 1
					|| mSearchRestaurantQuery.getMenuAvailable() != null
					&& mSearchRestaurantQuery.getMenuAvailable() == 1
					|| mSearchRestaurantQuery.getIsNewOpen() != null
					&& mSearchRestaurantQuery.getIsNewOpen() == 1
					|| mSearchRestaurantQuery.getOnMyWishlist() != null
					&& mSearchRestaurantQuery.getOnMyWishlist() == 1
					|| !StringUtil.isEmpty(mSearchRestaurantQuery.getPrice())
					|| !StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
				isKeepFualts = false;
			}
			if (isKeepFualts) {
				setFilterNormalColorIcon();
			} else {
				setFilterWhiteColorIcon();
			}

		}
	}

	/**
	 * Resets every tab flag, hides the dropdown and unchecks both the radios and the sort box,
	 * leaving no tab selected.
	 */
	private void collapseFilter() {//重置筛选的所有状态
		mAreaBtnState = false;
		mPromoBtnState = false;
		mCusineBtnState = false;
		mFilterBtnState = false;
		search_detail_filter_rl.setVisibility(View.GONE);
		search_detail_rg.clearCheck();
		if (search_filter_cb.isChecked()) {
			search_filter_cb.setChecked(false);
		}
	}

	private void showFilter() {
		search_detail_filter_rl.setVisibility(View.VISIBLE);
	}

	/**
	 * Promo and filter are multi-select: the tap only records the key and checks the item, and
	 * loading waits for done. Area, cuisine and the sort box, where no radio is checked, relabel
	 * the tab, clear the menu, close it, record the key and reload. The item is checked last so
	 * that clearing does not undo it.
	 */
	@Override
	public void itemClick(MenuSectionEntity menuSection, int position,
						  FilterItemEntity menuItem) {
		if (search_detail_promo_rb.isChecked()
				|| search_detail_filter_rb.isChecked()) {
			clearCheckState(menuSection);
			/** 选中该关键字 */
			setSearchKey(menuItem);
			menuItem.setIsChecked(true);
		} else {
			setTopFilterText(menuItem);
			clearCheckState(menuSection);
			collapseFilter();
			setSearchKey(menuItem);
			reInitList();
			menuItem.setIsChecked(true);
		}
	}

	/**
	 * 把所有item全部设置为未选中状态
	 */
	private void clearCheckState(MenuSectionEntity menuSection) {
		if (search_detail_area_rb.isChecked()) {
			SearchFilterBean data = getAreaArray();
			for (MenuSectionEntity item : data.getMenuSection()) {
				for (FilterItemEntity menuItem : item.getMenuItem()) {
					menuItem.setIsChecked(false);
				}
			}
		} else if (search_detail_cuisine_rb.isChecked()) {
			SearchFilterBean data = getCuisineArray();
			for (MenuSectionEntity item : data.getMenuSection()) {
				for (FilterItemEntity menuItem : item.getMenuItem()) {
					menuItem.setIsChecked(false);
				}
			}
		} else if (search_detail_filter_rb.isChecked()) {
			SearchFilterBean data = getFilterArray();
			for (MenuSectionEntity item : data.getMenuSection()) {
				for (FilterItemEntity menuItem : item.getMenuItem()) {
					if (menuItem.getMenuParameter().contains("sort")) {
						menuItem.setIsChecked(false);
					}
				}
			}
		}
	}

	/** 设置顶部菜单的显示文字 */
	private void setTopFilterText(FilterItemEntity menuItem) {
		if ("1".equals(PublicApplication.getInstance().getLang())) {
			if (search_detail_area_rb.isChecked()) {
				search_detail_area_rb.setText(menuItem.getCnShowName());
			} else if (search_detail_cuisine_rb.isChecked()) {
				search_detail_cuisine_rb.setText(menuItem.getCnShowName());
			}
		} else {
			if (search_detail_area_rb.isChecked()) {
				search_detail_area_rb.setText(menuItem.getEnShowName());
			} else if (search_detail_cuisine_rb.isChecked()) {
				search_detail_cuisine_rb.setText(menuItem.getEnShowName());
			}
		}
	}

	/** 根据语言的不同获取查询的搜索关键字 */
	private void setSearchKey(FilterItemEntity menuItem) {
		if ("1".equals(PublicApplication.getInstance().getLang())) {
			setSearchKey(menuItem, menuItem.getCnSearchKey());
		} else {
			setSearchKey(menuItem, menuItem.getEnSearchKey());
		}
	}

	/**
	 * Maps the item key to a query field. Neighborhood and distance exclude each other.
	 * promotionTypes and price build comma lists; for example "1" then "3" gives "1,3". The
	 * wishlist, booking and menu keys must be numeric text.
	 */
	private void setSearchKey(FilterItemEntity menuItem, String searchKey) {
		if ("cuisine".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setCuisine(searchKey);
		} else if ("neighborhood".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setDistance(null);
			mSearchRestaurantQuery.setNeighborhood(searchKey);
		} else if ("sort".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setSort(searchKey);
		} else if ("promotionTypes".equals(menuItem.getKey())) {// 促销
			if (StringUtil.isEmpty(mSearchRestaurantQuery
					.getPromotionTypes())) {
				mSearchRestaurantQuery.setPromotionTypes(searchKey);
			} else {
				mSearchRestaurantQuery.setPromotionTypes(mSearchRestaurantQuery
						.getPromotionTypes() + "," + searchKey);
			}
		} else if ("isNewOpen".equals(menuItem.getKey())) {
			if (StringUtil.isEmpty(searchKey)) {
				mSearchRestaurantQuery.setIsNewOpen(null);
			} else {
				mSearchRestaurantQuery.setIsNewOpen(Integer.valueOf(searchKey));
			}
		} else if ("onMyWishlist".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setOnMyWishlist(Integer.valueOf(searchKey));
		} else if ("bookingAvailable".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setBookingAvailable(Integer.valueOf(searchKey));
		} else if ("menuAvailable".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setMenuAvailable(Integer.valueOf(searchKey));
		} else if ("price".equals(menuItem.getKey())) {
			if (StringUtil.isEmpty(mSearchRestaurantQuery.getPrice())) {
				mSearchRestaurantQuery.setPrice(searchKey);
			} else {
				mSearchRestaurantQuery.setPrice(mSearchRestaurantQuery
						.getPrice() + "," + searchKey);
			}
		} else if ("distance".equals(menuItem.getKey())) {
			if (StringUtil.isEmpty(searchKey)) {
				mSearchRestaurantQuery.setDistance(null);
			} else {
				mSearchRestaurantQuery.setDistance(Integer.valueOf(searchKey));
				mSearchRestaurantQuery.setNeighborhood("");
			}
		}
	}

	/**
	 * Undoes one pick using the search key for the current language.
	 */
	@Override
	public void itemDeCheck(MenuSectionEntity menuSection, int position,
							FilterItemEntity menuItem) {
		deSelectKey(menuItem, "1".equals(PublicApplication.getInstance().getLang())
				? menuItem.getCnSearchKey() : menuItem.getEnSearchKey());
	}

	/**
	 * Flags reset to 0 rather than null, sort becomes "", and the comma lists lose only this key.
	 */
	private void deSelectKey(FilterItemEntity menuItem, String searchKey) {
		if ("cuisine".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setCuisine(stringDeSelectFun(mSearchRestaurantQuery.getCuisine(), searchKey));
		} else if ("neighborhood".equals(menuItem.getKey())) {
			// 区域取消选中时不做处理
		} else if ("sort".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setSort("");
		} else if ("promotionTypes".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setPromotionTypes(stringDeSelectFun(mSearchRestaurantQuery
					.getPromotionTypes(), searchKey));
		} else if ("price".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setPrice(stringDeSelectFun(mSearchRestaurantQuery.getPrice(), searchKey));
		} else if ("distance".equals(menuItem.getKey())) {
			// 距离取消选中时不做处理
		} else if ("onMyWishlist".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setOnMyWishlist(0);
		} else if ("isNewOpen".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setIsNewOpen(0);
		} else if ("bookingAvailable".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setBookingAvailable(0);
		} else if ("menuAvailable".equals(menuItem.getKey())) {
			mSearchRestaurantQuery.setMenuAvailable(0);
		}
	}

	/**
	 * 处理普通string标记类字符串的反选操作
	 *
	 * @param orgStr
	 * @param key
	 * @return
	 */
	private String stringDeSelectFun(String orgStr, String key) {
		if (orgStr.equals(key)) {
			return "";
		} else {
			String str = "@" + orgStr + "@";
			if (str.contains("," + key + ",")) {
				str = str.replaceFirst("," + key + ",", ",");
			} else if (str.contains("@" + key + ",")) {
				str = str.replaceFirst("@" + key + ",", "@");
			} else if (str.contains("," + key + "@")) {
				str = str.replaceFirst("," + key + "@", "@");
			}
			return str.replaceAll("@", "");
		}
	}


	@Override
	public void superPermission() {
		takePhoto();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		PictureFileUtils.deleteCacheDirFile(this);
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		venueName = mGlobalItems.get(position).getVenueName();
		location = mGlobalItems.get(position).getLocation();
		createVenueFromPromt(position, mGlobalItems);
	}

	/**
	 * Sends the row's x as "lat" and its y as "lng". Only code 1 with a body sets venueId and
	 * continues in relativeAction; any other reply does nothing.
	 */
	private void createVenue(int position, List<RestaurantSearchResultVo> mResultItems) {
		BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
		bonRPsAdapter.addBodyParameter("venueName", mResultItems.get(position).getName());
		bonRPsAdapter.addBodyParameter("location", mResultItems.get(position).getLocation());
		bonRPsAdapter.addBodyParameter("lat", mResultItems.get(position).getX() + "");
		bonRPsAdapter.addBodyParameter("lng", mResultItems.get(position).getY() + "");
		bonRPsAdapter.addBodyParameter("venueUuid", mResultItems.get(position).getVenueUuid());
		HttpUtil.postData(SearchDetailsActivity.this, "@ALAN_NEW@/restaurant/venue/create", bonRPsAdapter,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public void parseJsonData(String jsonData) {
						CreateVenue createVenue = GsonUtil.getGson().fromJson(jsonData, CreateVenue.class);
						if (createVenue != null && createVenue.getCode() == 1) {
							if (createVenue.getBody()!=null){
								venueId = createVenue.getBody().getRestaurantId();
								relativeAction();
							}

						}
					}
				}, true, false);
	}

	private void createVenueFromPromt(int position, List<SearchResult> mSearchResults) {
		BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
		bonRPsAdapter.addBodyParameter("venueName", mSearchResults.get(position).getVenueName());
		bonRPsAdapter.addBodyParameter("location", mSearchResults.get(position).getLocation());
		bonRPsAdapter.addBodyParameter("lat", mSearchResults.get(position).getLat() + "");
		bonRPsAdapter.addBodyParameter("lng", mSearchResults.get(position).getLng() + "");
		bonRPsAdapter.addBodyParameter("venueUuid", mSearchResults.get(position).getVenueUuid());
		HttpUtil.postData(SearchDetailsActivity.this, "@ALAN_NEW@/restaurant/venue/create", bonRPsAdapter,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public void parseJsonData(String jsonData) {
						CreateVenue createVenue = GsonUtil.getGson().fromJson(jsonData, CreateVenue.class);
						if (createVenue != null && createVenue.getCode() == 1) {
							if (createVenue.getBody()!=null) {
								venueId = createVenue.getBody().getRestaurantId();
								venueName=createVenue.getBody().getVenueName();
								relativeAction();
							}
						}
					}
				}, true, false);
	}

	/**
	 * Runs the mode's action once venueId is known, following the same branches as the row
	 * listeners: article commit, photo upload, review page, check-in dialog, or the detail page
	 * with the id alone in plain search.
	 */
	private void relativeAction() {
		if (mIsArticle) {
			sendArticleItem();
		} else if (mIsPostChooseRes || mIsPostCheckIn) {
			if (mIsAddPhoto) {
				if (AccountUtil.isNeedshowLogin(null, null, "resId", venueId + "")) {
					return;
				}
				if ((getIntent()).getBooleanExtra(
						EXTRA_KEY_OF_IS_ITEM_CLICK_NEXT, false)) {
					Intent next = new Intent(mContext,
							FoodGalleryChoiceUploadActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("ResId", venueId + "");
					bundle.putString("picList", GsonUtil.getGson().toJson(foodGalleryBeanList));
					next.putExtras(bundle);
					startActivityForResult(next, 200);

				} else {
					startActivity(new Intent(mContext, FoodGalleryUploadActivity.class).
							putExtra("mResId", venueId + ""));
				}
			} else {
				if (mIsPostChooseRes) {
					startActivityForResult(
							new Intent(mContext, AddReviewActivity.class)
									.putExtra("mResId", venueId + "").putExtra("mResName", venueName),
							REQUEST_ADD_REVIEW_PAGE);
				} else if (mIsPostCheckIn) {
					DialogUtils.twoBtnDialog(SearchDetailsActivity.this,
							String.format(getString(R.string.RestaurantDetailsActivity148), venueName), "",
							getString(R.string.MSGI0002),
							getString(R.string.MSGI0001),
							new DialogUtils.TwoBtnDialogCallback() {
								@Override
								public void positiveClick(TextView textView, int dialogId, String resIdStr) {

								}

								@Override
								public void negativeClick(TextView textView) {
									BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
									bonRPsAdapter.addBodyParameter("restaurantId",
											venueId + "");
									bonRPsAdapter.addBodyParameter("type", "1");
									HttpUtil.postData(SearchDetailsActivity.this, "/restaurantlist/add.json", bonRPsAdapter,
											new HttpUtil.HttpCallbackAdapter() {
												@Override
												public void parseJsonData(String jsonData) throws JSONException {
													AP.gIns().p("ANDROID_MD_BACKEND_DATA_PLUS_CHECKIN_SUCCESS");
													JSONObject json = new JSONObject(jsonData);
													int resultData = json.optInt("resultData");
													String resultObject = json.optString("resultObject");
													List<EmblemBaseVo> emblems = GsonUtil.getGson().fromJson(
															json.optString("emblems"),
															new TypeToken<List<EmblemBaseVo>>() {
															}.getType());
													if (!StringUtil.isJsonEmpty(resultObject) && resultObject.length() > 2 && !"null".equals(resultObject)) {
														final GiftVo item = GsonUtil.getGson().fromJson(resultObject, GiftVo.class);
														loadAddPoindPraiseAnim(resultData, item);
													} else {
														if (emblems != null && !emblems.isEmpty() && emblems.get(0) != null) {
															BadgeUtil.showBadge(mContext, emblems.get(0));
														} else {
															if (json.optInt("isBoss") != 0) {
																ImageUtil.getImageLoader().loadImage(
																		ImageUtil.parseUrl(Constant.getUserEntity().getHeadImage()),
																		new SimpleImageLoadingListener() {
																			@Override
																			public void onLoadingFailed(
																					String imageUri, View view, FailReason failReason) {
																				View popBossView = LayoutInflater.from(mContext).inflate(R.layout.view_boss_popupwindow, null);
																				((ImageView) popBossView.findViewById(R.id.badge_title_iv)).setImageResource(R.drawable.icon_profile_head_big);
																				DialogUtils.showBigShadowNotify((Activity) mContext, popBossView, 2000L);
																			}

																			@Override
																			public void onLoadingComplete(
																					String imageUri, View view, Bitmap loadedImage) {
																				View popBossView = LayoutInflater.from(mContext).inflate(R.layout.view_boss_popupwindow, null);
																				if (loadedImage != null) {
																					((ImageView) popBossView.findViewById(R.id.badge_title_iv)).setImageBitmap(loadedImage);
																				} else {
																					((ImageView) popBossView.findViewById(R.id.badge_title_iv)).setImageResource(R.drawable.icon_profile_head_big);
																				}
																				DialogUtils.showBigShadowNotify((Activity) mContext, popBossView, 2000L);

																			}
																		});
															} else {
																loadAddPoindAnim(resultData);
															}
														}
													}


													super.parseJsonData(jsonData);
												}
											}, true);
								}
							}, -1);
				}
			}

		} else {
			startActivity(new Intent(mContext,
					VenuesDetailsActivity.class)
					.putExtra("resId",
							(venueId + "")));
		}
	}

	@Override
	public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
		if (mResultListView.getVisibility() == View.VISIBLE) {
			loadListData();
		} else {
			if (!StringUtil.isJsonEmpty(nextPageToken)) {
				doGlobalSearch();
			} else {
				refreshLayout.finishLoadMore();
			}
		}
	}

}
