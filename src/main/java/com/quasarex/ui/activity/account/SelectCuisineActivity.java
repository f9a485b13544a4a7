/*
 * Shows a grouped list of cuisines that the user can tick, and returns the ticked ones to the
 * calling screen as JSON. On creation it loads a cuisine filter definition, which is either a
 * stored value or the built-in JSON default. It then removes summary entries such as "all" and
 * "other", sorts each section by display name, and checks every item whose English search key
 * appears in the JSON list passed in the favouriteCuisines extra. The adapter and the save handler
 * both work from the same mSearchFilterArray, and itemClick sets the flag on the item object the
 * adapter passes back, so the flags shown in the list are the flags the save handler reads. Saving
 * collects the checked items and sends them back under checkedCuisine with result code 2333;
 * cancelling only finishes the screen.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.model.SearchFilterBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.adapter.SelectCuisineAdapter;
import com.quasarex.ui.activity.account.model.CuisineSelectBean;

import core.util.GsonUtil;
import core.util.WindowsUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Acts as its own click listener for the cancel and save views and as the adapter's
 * FilterCallback. Row selections therefore arrive here as calls carrying the item objects that the
 * save handler later inspects.
 */
public class SelectCuisineActivity extends PublicActivity implements
		SelectCuisineAdapter.FilterCallback, View.OnClickListener {

	/**
	 * Looked up in onCreate only after setContentView, because every view lookup depends on the
	 * layout already being inflated.
	 */
	private ListView search_detail_filter_lv;
	/**
	 * The one list handed to the adapter and later walked by the save handler. Both therefore see
	 * the same section and item objects, and the same checked flags on them.
	 */
	private List<MenuSectionEntity> mSearchFilterArray = new ArrayList<MenuSectionEntity>();
	/**
	 * Built once in onCreate, after the saved choices have been restored, over mSearchFilterArray
	 * and with this activity as its callback.
	 */
	private SelectCuisineAdapter mSelectCuisineAdapter;
	/**
	 * Cache for the parsed filter definition. It is null until the first call to getCuisineArray
	 * fills it, and that call and any later one reuse the same object instead of parsing again.
	 */
	private SearchFilterBean mCuisineArray = null;
	private SearchRestaurantQuery mSearchRestaurantQuery = new SearchRestaurantQuery();

	/**
	 * The order of steps here matters. The layout is set before any view lookup, and the saved
	 * choices are parsed before the restore loop uses them. The flags are restored before the
	 * adapter is created, so the first rendering of the list already shows the earlier choices
	 * without any refresh call.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every findViewById call below depends on this layout having been inflated first. That
		// includes the title view, the list view and the cancel and save views.
		setContentView(R.layout.activity_select_interest);
		// Holds the JSON list of cuisines chosen earlier. Each entry is matched on its cuisine
		// field, which is the same field the save handler fills from an item's English search key.
		// A checkedCuisine result from this screen can therefore be passed straight back in under
		// this name.
		String favouriteCuisines = getIntent().getStringExtra("favouriteCuisines");
		// The restore loop below iterates this list without a null check. The caller is therefore
		// expected to send a JSON array in the extra, an empty one when nothing was chosen before.
		List<CuisineSelectBean> checkedCuisine = GsonUtil.getGson().fromJson(favouriteCuisines,
				new TypeToken<List<CuisineSelectBean>>() {
				}.getType()
		);

		WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.title_trans_view));
		search_detail_filter_lv = (ListView) findViewById(R.id.search_detail_filter_lv);
		// Cancel finishes the screen without calling setResult. The caller therefore receives
		// Android's default cancelled result and no checkedCuisine extra.
		findViewById(R.id.profileEditCancelTv).setOnClickListener(this);

		// The sections that reach the adapter have already been through getCuisineArray. By this
		// point summary items are gone, every section allows several choices, and the items are
		// sorted for the current language.
		mSearchFilterArray.addAll(getCuisineArray().getMenuSection());
		//恢复已选中的菜系状态
		for (MenuSectionEntity section : mSearchFilterArray) {
			// Matching is done per item. One saved entry therefore checks every item whose English
			// search key equals it, not only the first such item in the list.
			for (FilterItemEntity item : section.getMenuItem()) {
				// Saved entries are tried in list order. A duplicate entry in the saved list does
				// no harm, because the match breaks on the first hit and setting the flag again
				// would have the same effect.
				for (CuisineSelectBean bean : checkedCuisine) {
					// This is an exact, case-sensitive String.equals on the English search key.
					// The Chinese key stored in each saved entry plays no part in the restore.
					if (bean.getCuisine().equals(item.getEnSearchKey())) {
						// The loop only ever sets flags to true and never clears one. The restore
						// therefore adds to whatever checked state the parsed items already start
						// with.
						item.setIsChecked(true);
						// Stops scanning the saved list once this item is checked. The outer loops
						// still go on to the next item and the next section.
						break;
					}
				}
			}
		}

		// The adapter receives the filtered section list and this activity as its FilterCallback.
		// This is how row selections reach itemClick and itemDeCheck.
		mSelectCuisineAdapter = new SelectCuisineAdapter(mContext, mSearchFilterArray, this);
		// The adapter is attached after the restore loop has run, so the restored flags need no
		// later notify call to appear.
		search_detail_filter_lv.setAdapter(mSelectCuisineAdapter);

		// The save listener is registered after the adapter is attached, so a tap on save finds
		// mSearchFilterArray already filled and restored.
		findViewById(R.id.profileEditSaveTv).setOnClickListener(this);
	}

	/**
	 * The adapter calls this when a row is selected. It sets the flag on the item object passed
	 * in, and that flag is exactly what the save handler tests, so nothing else is updated here.
	 * Selecting an already checked item just sets true again.
	 */
	@Override
	public void itemClick(MenuSectionEntity section, int sectionIndex, FilterItemEntity filterItem) {
		//选中该菜系
		filterItem.setIsChecked(true);
	}

	@Override
	public void itemDeCheck(MenuSectionEntity section, int sectionIndex, FilterItemEntity filterItem) {

	}


	/**
	 * Returns the value stored under the key MenuCuisine, or the built-in JSON when none is
	 * stored. The default has seven sections, and each gives its title in two languages and an
	 * items array. Every item carries multipleChoice, sectionKey, parameterKey, cnSearchKey, key
	 * and two titles. The Western section's items array holds a single entry, and the key Guizhou
	 * is used by two items in the Chinese section. Any edit must keep the JSON parseable into
	 * SearchFilterBean, because getCuisineArray parses it without catching errors.
	 */
	private String getMenuCuisine() {
		//读取保存的菜系筛选配置,没有时使用内置的默认配置
		return mLsm.getValue("MenuCuisine",
				"{\n" +
						"    \"notificationKeys\": [\n" +
						"                         \"cuisine\"\n" +
						"                         ],\n" +
						"    \"multipleChoice\":0,\n" +
						"    \"section\": [\n" +
						"                    {\n" +
						"                    \"sectionKey\": \"cuisine\",\n" +
						"                    \"title1\": \"中餐\",\n" +
						"                    \"title0\": \"Chinese\",\n" +
						"                    \"items\": [\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"a\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"所有中餐\",\n" +
						"                                 \"key\": \"All Chinese\",\n" +
						"                                 \"title1\": \"所有中餐\",\n" +
						"                                 \"title0\": \"All Chinese\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"京菜\",\n" +
						"                                 \"key\": \"Beijing\",\n" +
						"                                 \"title1\": \"京菜\",\n" +
						"                                 \"title0\": \"Beijing\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"粤菜\",\n" +
						"                                 \"key\": \"Cantonese\",\n" +
						"                                 \"title1\": \"粤菜\",\n" +
						"                                 \"title0\": \"Cantonese\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"东北菜\",\n" +
						"                                 \"key\": \"Dongbei\",\n" +
						"                                 \"title1\": \"东北菜\",\n" +
						"                                 \"title0\": \"Dongbei\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"黔菜\",\n" +
						"                                 \"key\": \"Guizhou\",\n" +
						"                                 \"title1\": \"黔菜\",\n" +
						"                                 \"title0\": \"Guizhou\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"湘菜\",\n" +
						"                                 \"key\": \"Hunan\",\n" +
						"                                 \"title1\": \"湘菜\",\n" +
						"                                 \"title0\": \"Hunan\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"上海菜\",\n" +
						"                                 \"key\": \"Shanghainese\",\n" +
						"                                 \"title1\": \"上海菜\",\n" +
						"                                 \"title0\": \"Shanghainese\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"川菜\",\n" +
						"                                 \"key\": \"Sichuan\",\n" +
						"                                 \"title1\": \"川菜\",\n" +
						"                                 \"title0\": \"Sichuan\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"台湾菜\",\n" +
						"                                 \"key\": \"Taiwanese\",\n" +
						"                                 \"title1\": \"台湾菜\",\n" +
						"                                 \"title0\": \"Taiwanese\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"西北菜/新疆菜\",\n" +
						"                                 \"key\": \"Xibei/Xinjiang\",\n" +
						"                                 \"title1\": \"西北菜/新疆菜\",\n" +
						"                                 \"title0\": \"Xibei/Xinjiang\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"云南菜\",\n" +
						"                                 \"key\": \"Yunnan\",\n" +
						"                                 \"title1\": \"云南菜\",\n" +
						"                                 \"title0\": \"Yunnan\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"浙江菜\",\n" +
						"                                 \"key\": \"Zhejiang\",\n" +
						"                                 \"title1\": \"浙江菜\",\n" +
						"                                 \"title0\": \"Zhejiang\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"绍兴菜\",\n" +
						"                                 \"key\": \"Shaoxing\",\n" +
						"                                 \"title1\": \"绍兴菜\",\n" +
						"                                 \"title0\": \"Shaoxing\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"赣菜\",\n" +
						"                                 \"key\": \"Jiangxi\",\n" +
						"                                 \"title1\": \"赣菜\",\n" +
						"                                 \"title0\": \"Jiangxi\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"徽菜\",\n" +
						"                                 \"key\": \"Anhui\",\n" +
						"                                 \"title1\": \"徽菜\",\n" +
						"                                 \"title0\": \"Anhui\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"贵州菜\",\n" +
						"                                 \"key\": \"Guizhou\",\n" +
						"                                 \"title1\": \"贵州菜\",\n" +
						"                                 \"title0\": \"Guizhou\"\n" +
						"                                 }\n" +
						"                                 ]\n" +
						"                    },\n" +
						"                    {\n" +
						"                    \"sectionKey\": \"cuisine\",\n" +
						"                    \"title1\": \"其它亚洲菜\",\n" +
						"                    \"title0\": \"Other Asian\",\n" +
						"                    \"items\": [\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"印度菜\",\n" +
						"                                 \"key\": \"Indian\",\n" +
						"                                 \"title1\": \"印度菜\",\n" +
						"                                 \"title0\": \"Indian\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"印尼菜\",\n" +
						"                                 \"key\": \"Indonesian\",\n" +
						"                                 \"title1\": \"印尼菜\",\n" +
						"                                 \"title0\": \"Indonesian\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"日本料理\",\n" +
						"                                 \"key\": \"Japanese\",\n" +
						"                                 \"title1\": \"日本料理\",\n" +
						"                                 \"title0\": \"Japanese\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"韩国菜\",\n" +
						"                                 \"key\": \"Korean\",\n" +
						"                                 \"title1\": \"韩国菜\",\n" +
						"                                 \"title0\": \"Korean\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"马来菜\",\n" +
						"                                 \"key\": \"Malaysian\",\n" +
						"                                 \"title1\": \"马来菜\",\n" +
						"                                 \"title0\": \"Malaysian\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"新加坡菜\",\n" +
						"                                 \"key\": \"Singaporean\",\n" +
						"                                 \"title1\": \"新加坡菜\",\n" +
						"                                 \"title0\": \"Singaporean\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"东南亚菜\",\n" +
						"                                 \"key\": \"Southeast Asian\",\n" +
						"                                 \"title1\": \"东南亚菜\",\n" +
						"                                 \"title0\": \"Southeast Asian\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"泰国菜\",\n" +
						"                                 \"key\": \"Thai\",\n" +
						"                                 \"title1\": \"泰国菜\",\n" +
						"                                 \"title0\": \"Thai\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"越南菜\",\n" +
						"                                 \"key\": \"Vietnamese\",\n" +
						"                                 \"title1\": \"越南菜\",\n" +
						"                                 \"title0\": \"Vietnamese\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"中东菜\",\n" +
						"                                 \"key\": \"Middle Eastern\",\n" +
						"                                 \"title1\": \"中东菜\",\n" +
						"                                 \"title0\": \"Middle Eastern\"\n" +
						"                                 }\n" +
						"                                 ]\n" +
						"                    },\n" +
						"                    {\n" +
						"                    \"sectionKey\": \"cuisine\",\n" +
						"                    \"title1\": \"西餐\",\n" +
						"                    \"title0\": \"Western\",\n" +
						"                    \"items\": [\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"所有西餐\",\n" +
						"                                 \"key\": \"All Western\",\n" +
						"                                 \"title1\": \"所有西餐\",\n" +
						"                                 \"title0\": \"All Western\"\n" +
						"                                 }\n" +
						"                                 ]\n" +
						"                    },\n" +
						"                    {\n" +
						"                    \"sectionKey\": \"cuisine\",\n" +
						"                    \"title1\": \"欧洲菜\",\n" +
						"                    \"title0\": \"European\",\n" +
						"                    \"items\": [\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"欧洲菜\",\n" +
						"                                 \"key\": \"European\",\n" +
						"                                 \"title1\": \"欧洲菜\",\n" +
						"                                 \"title0\": \"European\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"葡国菜\",\n" +
						"                                 \"key\": \"Portuguese\",\n" +
						"                                 \"title1\": \"葡国菜\",\n" +
						"                                 \"title0\": \"Portuguese\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"法国菜\",\n" +
						"                                 \"key\": \"French\",\n" +
						"                                 \"title1\": \"法国菜\",\n" +
						"                                 \"title0\": \"French\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"德国菜\",\n" +
						"                                 \"key\": \"German\",\n" +
						"                                 \"title1\": \"德国菜\",\n" +
						"                                 \"title0\": \"German\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"英国菜\",\n" +
						"                                 \"key\": \"British\",\n" +
						"                                 \"title1\": \"英国菜\",\n" +
						"                                 \"title0\": \"British\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"意大利菜\",\n" +
						"                                 \"key\": \"Italian\",\n" +
						"                                 \"title1\": \"意大利菜\",\n" +
						"                                 \"title0\": \"Italian\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"地中海菜\",\n" +
						"                                 \"key\": \"Mediterranean\",\n" +
						"                                 \"title1\": \"地中海菜\",\n" +
						"                                 \"title0\": \"Mediterranean\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"俄国菜\",\n" +
						"                                 \"key\": \"Russian\",\n" +
						"                                 \"title1\": \"俄国菜\",\n" +
						"                                 \"title0\": \"Russian\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"西班牙菜\",\n" +
						"                                 \"key\": \"Spanish\",\n" +
						"                                 \"title1\": \"西班牙菜\",\n" +
						"                                 \"title0\": \"Spanish\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"土耳其菜\",\n" +
						"                                 \"key\": \"Turkish\",\n" +
						"                                 \"title1\": \"土耳其菜\",\n" +
						"                                 \"title0\": \"Turkish\"\n" +
						"                                 }\n" +
						"                                 ]\n" +
						"                    },\n" +
						"                    {\n" +
						"                    \"sectionKey\": \"cuisine\",\n" +
						"                    \"title1\": \"美洲菜\",\n" +
						"                    \"title0\": \"American\",\n" +
						"                    \"items\": [\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"北美菜\",\n" +
						"                                 \"key\": \"American\",\n" +
						"                                 \"title1\": \"北美菜\",\n" +
						"                                 \"title0\": \"American\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"墨西哥菜\",\n" +
						"                                 \"key\": \"Mexican/Tex-Mex\",\n" +
						"                                 \"title1\": \"墨西哥菜\",\n" +
						"                                 \"title0\": \"Mexican/Tex-Mex\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"南美菜\",\n" +
						"                                 \"key\": \"South American\",\n" +
						"                                 \"title1\": \"南美菜\",\n" +
						"                                 \"title0\": \"South American\"\n" +
						"                                 }\n" +
						"                                 ]\n" +
						"                    },\n" +
						"                    {\n" +
						"                    \"sectionKey\": \"cuisine\",\n" +
						"                    \"title1\": \"其他菜系\",\n" +
						"                    \"title0\": \"Others\",\n" +
						"                    \"items\": [\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"澳洲菜\",\n" +
						"                                 \"key\": \"Australian\",\n" +
						"                                 \"title1\": \"澳洲菜\",\n" +
						"                                 \"title0\": \"Australian\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"环球美食\",\n" +
						"                                 \"key\": \"Global Cuisine\",\n" +
						"                                 \"title1\": \"环球美食\",\n" +
						"                                 \"title0\": \"Global Cuisine\"\n" +
						"                                 }\n" +
						"                                 ]\n" +
						"                    },\n" +
						"                    {\n" +
						"                    \"sectionKey\": \"cuisine\",\n" +
						"                    \"title1\": \"美食分类\",\n" +
						"                    \"title0\": \"Categories\",\n" +
						"                    \"items\": [\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"所有分类\",\n" +
						"                                 \"key\": \"All Categories\",\n" +
						"                                 \"title1\": \"所有分类\",\n" +
						"                                 \"title0\": \"All Categories\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"自助餐\",\n" +
						"                                 \"key\": \"All-You-Can-Eat\",\n" +
						"                                 \"title1\": \"自助餐\",\n" +
						"                                 \"title0\": \"All-You-Can-Eat\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"面包烘焙\",\n" +
						"                                 \"key\": \"Bakery & Pastries\",\n" +
						"                                 \"title1\": \"面包烘焙\",\n" +
						"                                 \"title0\": \"Bakery & Pastries\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"烧烤\",\n" +
						"                                 \"key\": \"Barbecue\",\n" +
						"                                 \"title1\": \"烧烤\",\n" +
						"                                 \"title0\": \"Barbecue\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"酒吧\",\n" +
						"                                 \"key\": \"Bar\",\n" +
						"                                 \"title1\": \"酒吧\",\n" +
						"                                 \"title0\": \"Bar\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"咖啡厅\",\n" +
						"                                 \"key\": \"Cafe\",\n" +
						"                                 \"title1\": \"咖啡厅\",\n" +
						"                                 \"title0\": \"Cafe\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"早茶点心\",\n" +
						"                                 \"key\": \"Dim Sum\",\n" +
						"                                 \"title1\": \"早茶点心\",\n" +
						"                                 \"title0\": \"Dim Sum\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"甜品\",\n" +
						"                                 \"key\": \"Dessert\",\n" +
						"                                 \"title1\": \"甜品\",\n" +
						"                                 \"title0\": \"Dessert\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"创意菜\",\n" +
						"                                 \"key\": \"Fusion\",\n" +
						"                                 \"title1\": \"创意菜\",\n" +
						"                                 \"title0\": \"Fusion\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"杂货\",\n" +
						"                                 \"key\": \"Grocery\",\n" +
						"                                 \"title1\": \"杂货\",\n" +
						"                                 \"title0\": \"Grocery\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"清真\",\n" +
						"                                 \"key\": \"Halal\",\n" +
						"                                 \"title1\": \"清真\",\n" +
						"                                 \"title0\": \"Halal\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"火锅\",\n" +
						"                                 \"key\": \"Hot Pot\",\n" +
						"                                 \"title1\": \"火锅\",\n" +
						"                                 \"title0\": \"Hot Pot\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"果汁饮料\",\n" +
						"                                 \"key\": \"Juice & Beverages\",\n" +
						"                                 \"title1\": \"果汁饮料\",\n" +
						"                                 \"title0\": \"Juice & Beverages\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"披萨\",\n" +
						"                                 \"key\": \"Pizza\",\n" +
						"                                 \"title1\": \"披萨\",\n" +
						"                                 \"title0\": \"Pizza\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"小吃快餐\",\n" +
						"                                 \"key\": \"Fast Casual\",\n" +
						"                                 \"title1\": \"小吃快餐\",\n" +
						"                                 \"title0\": \"Fast Casual\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"三明治&简食\",\n" +
						"                                 \"key\": \"Sandwiches & Delis\",\n" +
						"                                 \"title1\": \"三明治&简食\",\n" +
						"                                 \"title0\": \"Sandwiches & Delis\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"海鲜\",\n" +
						"                                 \"key\": \"Seafood\",\n" +
						"                                 \"title1\": \"海鲜\",\n" +
						"                                 \"title0\": \"Seafood\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"寿司\",\n" +
						"                                 \"key\": \"Sushi\",\n" +
						"                                 \"title1\": \"寿司\",\n" +
						"                                 \"title0\": \"Sushi\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"牛排店\",\n" +
						"                                 \"key\": \"Steakhouse\",\n" +
						"                                 \"title1\": \"牛排店\",\n" +
						"                                 \"title0\": \"Steakhouse\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"素食\",\n" +
						"                                 \"key\": \"Vegetarian\",\n" +
						"                                 \"title1\": \"素食\",\n" +
						"                                 \"title0\": \"Vegetarian\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"红酒吧\",\n" +
						"                                 \"key\": \"Wine Bar\",\n" +
						"                                 \"title1\": \"红酒吧\",\n" +
						"                                 \"title0\": \"Wine Bar\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"其他\",\n" +
						"                                 \"key\": \"Other\",\n" +
						"                                 \"title1\": \"其他\",\n" +
						"                                 \"title0\": \"Other\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"正餐\",\n" +
						"                                 \"key\": \"Fine Dining\",\n" +
						"                                 \"title1\": \"正餐\",\n" +
						"                                 \"title0\": \"Fine Dining\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"水果店\",\n" +
						"                                 \"key\": \"Fruit Vendor\",\n" +
						"                                 \"title1\": \"水果店\",\n" +
						"                                 \"title0\": \"Fruit Vendor\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"地道小吃\",\n" +
						"                                 \"key\": \"Local Snacks\",\n" +
						"                                 \"title1\": \"地道小吃\",\n" +
						"                                 \"title0\": \"Local Snacks\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"面馆\",\n" +
						"                                 \"key\": \"Noodle Shop\",\n" +
						"                                 \"title1\": \"面馆\",\n" +
						"                                 \"title0\": \"Noodle Shop\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"私房菜\",\n" +
						"                                 \"key\": \"Refined Homestyle\",\n" +
						"                                 \"title1\": \"私房菜\",\n" +
						"                                 \"title0\": \"Refined Homestyle\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"家常菜\",\n" +
						"                                 \"key\": \"Rustic Homestyle\",\n" +
						"                                 \"title1\": \"家常菜\",\n" +
						"                                 \"title0\": \"Rustic Homestyle\"\n" +
						"                                 },\n" +
						"                                 {\n" +
						"                                 \"multipleChoice\":0,\n" +
						"                                 \"sectionKey\":\"cuisine\",\n" +
						"                                 \"parameterKey\": \"&cuisine=\",\n" +
						"                                 \"cnSearchKey\": \"烤串\",\n" +
						"                                 \"key\": \"Skewers\",\n" +
						"                                 \"title1\": \"烤串\",\n" +
						"                                 \"title0\": \"Skewers\"\n" +
						"                                 }\n" +
						"                                 ]\n" +
						"                    }\n" +
						"                    ]\n" +
						"}");
	}

	/**
	 * Parses the definition only while the cache is empty. On every call it then marks each
	 * section as multi-select, drops summary items and sorts. onCreate is the only shown caller.
	 */
	private SearchFilterBean getCuisineArray() {
		// Because of this lazy parse, a change to the stored MenuCuisine value made after the
		// first call is not seen by this activity instance.
		if (mCuisineArray == null) {
			// Gson throws a JsonSyntaxException when the stored value is malformed JSON. Nothing
			// here catches it, so it propagates out of onCreate.
			mCuisineArray = GsonUtil.getGson().fromJson(getMenuCuisine(), SearchFilterBean.class);
		}
		// These are indexed loops, so getMenuSection and getMenuItem are read again on each pass.
		// The inner loop shrinks menuItemArray while walking it, so its size is re-checked every
		// step.
		for (int sectionCount = 0; sectionCount < mCuisineArray.getMenuSection().size(); sectionCount++) {
			// Every section gets this flag set to true, overriding whatever the parsed data held
			// for it. This lets the user tick several cuisines within one section.
			mCuisineArray.getMenuSection().get(sectionCount).setIsMultipleCanCheck(true);
			List<FilterItemEntity> menuItemArray = mCuisineArray.getMenuSection().get(sectionCount).getMenuItem();
			//去掉"全部"、"所有"、"其他"这类汇总条目
			for (int itemCount = 0; itemCount < menuItemArray.size(); itemCount++) {
				// Filtering is decided on the Chinese display name alone, whatever the current
				// language. The same items are therefore removed for every user.
				String item = menuItemArray.get(itemCount).getCnShowName();
				// These are substring tests, so any name merely containing one of the four markers
				// is dropped. For example, 所有中餐 and 其他 both go, while 烧烤 stays.
				if (item.contains("全部") || item.contains("其他") || item.contains("所有") || item.contains("其它")) {
					// After a remove, the items that follow shift down one place. Decrementing the
					// index makes the loop's increment land on the item that moved into this slot.
					// Example: items [所有分类, 自助餐, …] at index 0. 所有分类 is removed, the index drops
					// to -1, and the loop raises it back to 0, so 自助餐 is tested next. Without the
					// decrement, a marker name sitting right after another would be skipped and
					// kept.
					menuItemArray.remove(itemCount);
					itemCount--;
				}
			}
		}
		// Sorting runs after filtering, so removed entries never take part in the comparisons.
		sortArrayByIndex(mCuisineArray);
		// Returns the cached bean itself. onCreate then adds its sections to mSearchFilterArray
		// for the adapter and the save handler.
		return mCuisineArray;
	}

	/**
	 * 根据语言将每个分区中的条目按显示名称排序
	 *
	 * @param section 菜系筛选数据
	 */
	private void sortArrayByIndex(SearchFilterBean section) {
		// Each section is sorted on its own. Sections keep their order from the JSON, and items
		// never move from one section to another.
		for (MenuSectionEntity filterOne : section.getMenuSection()) {
			// Collections.sort is stable, so items that compare as equal keep the relative order
			// they had in the parsed data. The language is read inside the comparator, once for
			// every comparison.
			Collections.sort(filterOne.getMenuItem(), (o1, o2) -> {
				int i = 0;
				// Language code 1 selects the Chinese display names and Chinese collation. Any
				// other value, null included, takes the English branch, because the check is
				// "1".equals(...).
				if ("1".equals(PublicApplication.getInstance().getLang())) {
					// The pair counts as equal if either Chinese name contains one of these five
					// markers. Items containing 全部 or 其他 were already removed by getCuisineArray,
					// so the remaining items reach the collator unless a name contains ¥, > or <.
					i = checkReturnZero(o1.getCnShowName(), o2.getCnShowName(), "全部", "¥", ">", "<", "其他");
					// checkReturnZero only ever yields 0 or -1. Here -1 merely signals a
					// fall-through to the collator and is never returned as an ordering.
					if (i == 0) {
						return i;
					}
					// Fetches a Collator for the Chinese locale on each comparison. It compares
					// the two Chinese display names by that locale's collation rules instead of by
					// raw char values.
					Collator comparator = Collator.getInstance(Locale.CHINESE);
					return comparator.compare(o1.getCnShowName(), o2.getCnShowName());

				} else {
					// English names are not filtered by getCuisineArray. A name such as
					// All-You-Can-Eat survives the Chinese-name filter; the marker is "All " with a
					// trailing space, so it does not match that name and the collator orders it.
					if (o1.getEnShowName().contains("All ") || o2.getEnShowName().contains("All ") ||
							o1.getEnShowName().contains("¥") || o2.getEnShowName().contains("¥")) {
						// The pair counts as equal when either English name contains "All"
						// followed by a space, or the yen sign. Names such as All Chinese are
						// therefore never ordered by the collator.
						return 0;
					}
					// The check just above already covers "All " and ¥, so this call changes the
					// outcome only for names containing >, < or Other. For example, Other against
					// Sushi yields 0, and that pair counts as equal.
					i = checkReturnZero(o1.getEnShowName(), o2.getEnShowName(), "All ", "¥", ">", "<", "Other");
					if (i == 0) {
						return i;
					}
					// Collator.getInstance() is given no locale argument, so English names are
					// ordered by the device default locale's collation rather than by
					// String.compareTo.
					Collator comparator = Collator.getInstance();
					return comparator.compare(o1.getEnShowName(), o2.getEnShowName());
				}
			});
		}
	}

	/**
	 * Returns 0 when either string contains any of the five keys, and -1 otherwise; the -1 is a
	 * signal to keep comparing, not a sign of order. Example with the Chinese keys: 京菜 and 粤菜 give
	 * -1, while 烧烤 against 其他 gives 0 because the second name contains 其他. Calling contains on a
	 * null string throws, so every item that reaches the sort needs non-null display names.
	 */
	private int checkReturnZero(String cn1, String cn2, String key1, String key2, String key3, String key4, String key5) {
		if (cn1.contains(key1) || cn2.contains(key1) ||
				cn1.contains(key2) || cn2.contains(key2) ||
				cn1.contains(key3) || cn2.contains(key3) ||
				cn1.contains(key4) || cn2.contains(key4) ||
				cn1.contains(key5) || cn2.contains(key5)) {
			return 0;
		} else {
			return -1;
		}
	}

	/**
	 * Instrumented marks this handler for the GrowingIO agent. The first statement of the body
	 * hands the click to that agent before the switch runs.
	 */
	@Instrumented
	@Override
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		// Dispatches on the view id. Only the cancel and save ids registered in onCreate are
		// handled; any other id matches no case and nothing happens.
		switch (v.getId()) {
			case R.id.profileEditCancelTv: {
				finish();
			}
			// This break sits outside the braces of the case block. Without it, the cancel case
			// would fall through into the save case and build and set a result after finish had
			// already been called.
			break;
			// Builds the result from the flags in mSearchFilterArray. It therefore reflects both
			// the flags set by the restore loop and those set through itemClick.
			case R.id.profileEditSaveTv: {
				// Entries are added section by section in sorted display order. If nothing is
				// checked, the list is serialised as an empty JSON array, so a save always sends
				// the checkedCuisine extra.
				List<CuisineSelectBean> checkedC = new ArrayList<>();
				//遍历数据源中状态
				for (MenuSectionEntity section : mSearchFilterArray) {
					for (FilterItemEntity item : section.getMenuItem()) {
						// Only the flag decides inclusion. Two checked items with the same English
						// key each produce their own entry in the result.
						if (item.isChecked()) {
							CuisineSelectBean bean = new CuisineSelectBean();
							// The Chinese search key is passed back for the caller's use. When
							// this list is fed back in through favouriteCuisines, only the English
							// key set next is used for matching.
							bean.setCnCuisine(item.getCnSearchKey());
							// onCreate compares this field with each item's English search key.
							// Keep the two sides in step when changing either one, or earlier
							// choices will no longer be restored.
							bean.setCuisine(item.getEnSearchKey());
							checkedC.add(bean);
						}

					}
				}
				//返回数据给调用者页面
				setResult(2333, new Intent()
						.putExtra("checkedCuisine", GsonUtil.getGson().toJson(checkedC)));
				// setResult has already run by this point, so the calling activity receives result
				// code 2333 with the checkedCuisine JSON. The caller must check for 2333, not
				// RESULT_OK, to pick this result up.
				finish();
			}
			break;
		}
	}
}
