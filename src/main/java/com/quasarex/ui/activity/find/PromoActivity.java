/*
 * Shows a multi-select list of promotion types and turns the ticked items into a
 * SearchRestaurantQuery for the search results screen. onCreate asks getPromoArray for the menu.
 * That method parses the JSON from mLsm once, sorts each section's items by the current language
 * and marks every section multi-checkable, all before the adapter is built. The adapter reports
 * ticks and unticks through itemClick and itemDeCheck. These pick the Chinese or English search
 * key and add it to, or remove it from, the shared mSearchRestaurantQuery. Pressing done finishes
 * this screen and opens SearchDetailsActivity carrying that query.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.model.SearchFilterBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.SearchDetailFilterListAdapter;

import core.util.GsonUtil;
import core.util.StringUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PromoActivity extends PublicActivity implements View.OnClickListener,SearchDetailFilterListAdapter.FilterCallback{

	/**
	 * group 带回调的复选框
	 */
	private ListView search_detail_filter_lv;
	
	/**
	 * 过滤的复选框adapter
	 */
	private SearchDetailFilterListAdapter				mSearchDetailFilterListAdapter;
	
	/**
	 * Done button; its click ends this screen and opens SearchDetailsActivity with the accumulated
	 * query.
	 */
	private View										search_detail_filter_done_tv;
	
	/**
	 * Built-in menu: one section with five items, all keyed "promotionTypes" so setSearchKey
	 * routes them into the promotion list, with search keys "1" to "5" that are the same in both
	 * languages.
	 */
	private final String menuPromo = "{\n" +
			"    \"menuKey\": \"promotionTypes\",\n" +
			"    \"menuType\":1,\n" +
			"    \"menuSection\": [\n" +
			"                    {\n" +
			"                    \"sectionKey\": \"promotionTypes\",\n" +
			"                    \"cnTitle\": \"\",\n" +
			"                    \"enTitle\": \"\",\n" +
			"                    \"menuItem\": [\n" +
			"                                 {\n" +
			"                                 \"type\": 1,\n" +
			"                                 \"key\": \"promotionTypes\",\n" +
			"                                 \"menuParameter\": \"&promotionTypes=\",\n" +
			"                                 \"cnSearchKey\": \"1\",\n" +
			"                                 \"enSearchKey\": \"1\",\n" +
			"                                 \"cnShowName\": \"欢乐时光\",\n" +
			"                                 \"enShowName\": \"Happy Hour\"\n" +
			"                                 },\n" +
			"                                 {\n" +
			"                                 \"type\": 1,\n" +
			"                                 \"key\": \"promotionTypes\",\n" +
			"                                 \"menuParameter\": \"&promotionTypes=\",\n" +
			"                                 \"cnSearchKey\": \"2\",\n" +
			"                                 \"enSearchKey\": \"2\",\n" +
			"                                 \"cnShowName\": \"女士之夜\",\n" +
			"                                 \"enShowName\": \"Ladies Night\"\n" +
			"                                 },\n" +
			"                                 {\n" +
			"                                 \"type\": 1,\n" +
			"                                 \"key\": \"promotionTypes\",\n" +
			"                                 \"menuParameter\": \"&promotionTypes=\",\n" +
			"                                 \"cnSearchKey\": \"3\",\n" +
			"                                 \"enSearchKey\": \"3\",\n" +
			"                                 \"cnShowName\": \"开怀畅饮\",\n" +
			"                                 \"enShowName\": \"Drink Promo\"\n" +
			"                                 },\n" +
			"                                 {\n" +
			"                                 \"type\": 1,\n" +
			"                                 \"key\": \"promotionTypes\",\n" +
			"                                 \"menuParameter\": \"&promotionTypes=\",\n" +
			"                                 \"cnSearchKey\": \"4\",\n" +
			"                                 \"enSearchKey\": \"4\",\n" +
			"                                 \"cnShowName\": \"特别活动\",\n" +
			"                                 \"enShowName\": \"Special Event\"\n" +
			"                                 },\n" +
			"                                 {\n" +
			"                                 \"type\": 1,\n" +
			"                                 \"key\": \"promotionTypes\",\n" +
			"                                 \"menuParameter\": \"&promotionTypes=\",\n" +
			"                                 \"cnSearchKey\": \"5\",\n" +
			"                                 \"enSearchKey\": \"5\",\n" +
			"                                 \"cnShowName\": \"精选套餐\",\n" +
			"                                 \"enShowName\": \"Dining Promo\"\n" +
			"                                 }\n" +
			"                                 ]\n" +
			"                    }\n" +
			"                    ]\n" +
			"}";

	/**
	 * Rows handed to the adapter, filled once in onCreate from the parsed menu.
	 */
	private List<MenuSectionEntity>						mSearchFilterArray				= new ArrayList<MenuSectionEntity>();
	
	/**
	 * Parsed menu cache; null until the first getPromoArray call fills it, so later calls skip
	 * parsing and sorting.
	 */
	private SearchFilterBean mPromoArray = null;

	/**
	 * Holds every current selection; each activity instance starts with a new, empty query, which
	 * is sent whole as the searchRestaurantQuery extra.
	 */
	private SearchRestaurantQuery								mSearchRestaurantQuery = new SearchRestaurantQuery();
	

	/**
	 * The menu must be parsed and sorted before the adapter is created, because the adapter
	 * receives mSearchFilterArray as it stands at that moment.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_promo);
		search_detail_filter_lv = (ListView) findViewById(R.id.search_detail_filter_lv);

		search_detail_filter_done_tv = findViewById(R.id.search_detail_filter_done_tv);
		search_detail_filter_done_tv.setOnClickListener(this);
		
		findViewById(R.id.promo_back_iv).setOnClickListener(this);
		
		// addAll copies section references, so the adapter shows the same objects getPromoArray
		// marked multi-checkable.
		mSearchFilterArray.addAll(getPromoArray().getMenuSection());
		mSearchDetailFilterListAdapter = new SearchDetailFilterListAdapter(mContext, mSearchFilterArray,this);
		search_detail_filter_lv.setAdapter(mSearchDetailFilterListAdapter);
	}

	/**
	 * Both buttons close the screen; only done also starts the search, passing the query and
	 * isClseWhenJumpSearchDetail set to 1.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		// Reports the click to VdsAgent before any handling, so back presses are recorded too.
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.promo_back_iv:
				this.finish();
				break;
			case R.id.search_detail_filter_done_tv:
				// finish only asks Android to end this activity after the current callback, so
				// startActivity below still runs from this context.
				this.finish();
				startActivity(new Intent(mContext,SearchDetailsActivity.class)
	    		.putExtra("searchRestaurantQuery", mSearchRestaurantQuery)
	    		.putExtra("isClseWhenJumpSearchDetail", 1));
				
				break;
			default:
				break;
		}
	}

	/**
	 * Appends the item's key to the query first, then marks the item checked; ticking an item
	 * whose key is already listed appends it again, since setSearchKey does not look for
	 * duplicates.
	 */
	@Override
	public void itemClick(MenuSectionEntity menuSection, int groupPosition, FilterItemEntity menuItem) {
		setSearchKey(menuItem);
		menuItem.setIsChecked(true);
	}
	
	/**
	 * Reads the menu JSON stored in mLsm under "MenuPromo", passing the embedded menuPromo string
	 * along with it.
	 */
	private String getMenuPromo(){
		return mLsm.getValue("MenuPromo",menuPromo);
	}

	
	/**
	 * Parses, sorts and flags the menu on first use only; Gson throws if the text it gets is
	 * malformed JSON.
	 */
	private SearchFilterBean getPromoArray(){
		if(mPromoArray==null){
			mPromoArray = GsonUtil.getGson().fromJson(getMenuPromo(), SearchFilterBean.class);
			sortArrayByIndex(mPromoArray);
			for(MenuSectionEntity menuSection:mPromoArray.getMenuSection()){
				menuSection.setIsMultipleCanCheck(true);
			}
		}
		return mPromoArray;
	}
	
	/**
	 * Sorts each section's items in place by show name in the current language, "1" meaning
	 * Chinese. Collections.sort is stable, so pairs the comparator calls equal keep their JSON
	 * order. With the built-in menu no English name holds a marker, so English sorts plainly by
	 * Collator: Dining Promo, Drink Promo, Happy Hour, Ladies Night, Special Event.
	 */
	private void sortArrayByIndex(SearchFilterBean searchFilterBean){
		for(MenuSectionEntity section : searchFilterBean.getMenuSection()){
			Collections.sort(section.getMenuItem(),new Comparator<FilterItemEntity>() {

				@Override
				public int compare(FilterItemEntity lhs, FilterItemEntity rhs) {
					String str1 ;
					String str2 ;
					// Chinese names go through the marker checks first, then a Chinese-locale
					// Collator.
					if("1".equals(PublicApplication.getInstance().getLang())) {
						str1 = lhs.getCnShowName();
						str2 = rhs.getCnShowName();
						int compareValue = checkReturnZero(str1,str2,"全部","所有","¥",">","<","其他");
						if(compareValue != -2){
							return compareValue;
						}
						Comparator<Object> com = Collator.getInstance(Locale.CHINESE);
						return com.compare(str1,str2);
					} else {
						str1 = lhs.getEnShowName();
						str2 = rhs.getEnShowName();
						
						// Any pair where either English name contains "All" or "¥" compares equal
						// here, so checkReturnZero's All rule is never reached for English names.
						if (str1.contains("All") || str2.contains("All") || str1.contains("¥")
									|| str2.contains("¥")) {
							return 0;
						}
						
						int compareValue = checkReturnZero(str1,str2,"All","All","¥",">","<","Other");
						if(compareValue != -2){
							return compareValue;
						}
						
						// Collator.getInstance() uses the device's default locale.
						Comparator<Object> com = Collator.getInstance();
						return com.compare(str1,str2);
					}
					
				}
				
			});
		}
		
	}
	
	/**
	 * Returns 1 when str1 contains the others marker or str2 holds either all marker, and 0 when
	 * either name holds any remaining marker. Otherwise it returns -2, a value those rules never
	 * produce, to tell the caller to fall back to Collator. Example: "Other" against "Happy Hour"
	 * gives 1, placing Other after; "Happy Hour" against "Ladies Night" gives -2.
	 */
	private int checkReturnZero(String str1,String str2,String allValue1,String allValue2, String currency, String plus,String mimus, String others) {
		//如果为 'Other' 或 '其他' 则始终排在最后
		if(str1.contains(others)){
			return 1;
		}
		//如果str2 是all或者 所有则始终排在第一位
		if(str2.contains(allValue1) || str2.contains(allValue2)){
			return 1;
		}
		//含有特殊标记时视为相等，否则返回 -2 交给调用方排序
		if(str1.contains(allValue1) || str2.contains(allValue1)
						||str1.contains(currency)  ||  str2.contains(currency)
						||str1.contains(plus) || str2.contains(plus)
						||str1.contains(mimus) || str2.contains(mimus)) {
			return 0;
		}
		return -2;
	}
	
	
	/**
	 * Chooses the Chinese search key when the language is "1", otherwise the English one; in the
	 * built-in menu both are equal.
	 */
	private void setSearchKey(FilterItemEntity menuItem) {
		if("1".equals(PublicApplication.getInstance().getLang())){
			setSearchKey(menuItem, menuItem.getCnSearchKey());
		}else{
			setSearchKey(menuItem, menuItem.getEnSearchKey());
		}
	}
	/**
	 * Keys cuisine, neighborhood and sort replace the previous value, while promotionTypes and
	 * price build a comma list: ticking 1 then 3 gives "1,3". isNewOpen and distance parse the key
	 * as an Integer. A key StringUtil.isEmpty accepts sets null there, and non-numeric text makes
	 * Integer.valueOf throw NumberFormatException. Unknown keys change nothing.
	 */
	private void setSearchKey(FilterItemEntity menuItem,String searcKey) {
		//&cuisine=
		//&sort=
		//&neighborhood=
		//&promotionTypes=
		//&isNewOpen=
		//&price=
		//&distance=
		if("cuisine".equals(menuItem.getKey())){
			mSearchRestaurantQuery.setCuisine(searcKey);
		}else if("neighborhood".equals(menuItem.getKey())){
			mSearchRestaurantQuery.setNeighborhood(searcKey);
		}else if("sort".equals(menuItem.getKey())){
			mSearchRestaurantQuery.setSort(searcKey);
		}else if("promotionTypes".equals(menuItem.getKey())){
			// The first key is stored alone so the list never starts with a comma.
			if(StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())){
				mSearchRestaurantQuery.setPromotionTypes(searcKey);
			}else{
				mSearchRestaurantQuery.setPromotionTypes(mSearchRestaurantQuery.getPromotionTypes()+","+searcKey);
			}
		}else if("isNewOpen".equals(menuItem.getKey())){
			if(StringUtil.isEmpty(searcKey)){
				mSearchRestaurantQuery.setIsNewOpen(null);
			}else{
				mSearchRestaurantQuery.setIsNewOpen(Integer.valueOf(searcKey));
			}
		}else if("price".equals(menuItem.getKey())){
			if(StringUtil.isEmpty(mSearchRestaurantQuery.getPrice())){
				mSearchRestaurantQuery.setPrice(searcKey);
			}else{
				mSearchRestaurantQuery.setPrice(mSearchRestaurantQuery.getPrice()+","+searcKey);
			}
		}else if("distance".equals(menuItem.getKey())){
			if(StringUtil.isEmpty(searcKey)){
				mSearchRestaurantQuery.setDistance(null);
			}else{
				mSearchRestaurantQuery.setDistance(Integer.valueOf(searcKey));
			}
		}
	}

	/**
	 * Uses the same language choice as itemClick so the key removed matches the one that was
	 * added.
	 */
	@Override
	public void itemDeCheck(MenuSectionEntity menuSection, int groupPosition,FilterItemEntity menuItem) {
		if("1".equals(PublicApplication.getInstance().getLang())){
			deSelectKey(menuItem,menuItem.getCnSearchKey());
		}else{
			deSelectKey(menuItem,menuItem.getEnSearchKey());
		}
	}
	
	/**
	 * List and single-value keys alike go through stringDeSelectFun, which leaves an empty string
	 * when the only stored value is removed. isNewOpen is set to null on either branch, and the
	 * neighborhood and distance branches leave the query unchanged.
	 */
	private void deSelectKey(FilterItemEntity menuItem,String searcKey) {
		//&cuisine=
		//&sort=
		//&neighborhood=
		//&promotionTypes=
		//&isNewOpen=
		//&price=
		//&distance=
		if("cuisine".equals(menuItem.getKey())){
			mSearchRestaurantQuery.setCuisine(stringDeSelectFun(mSearchRestaurantQuery.getCuisine(),searcKey));
		}else if("neighborhood".equals(menuItem.getKey())){
		}else if("sort".equals(menuItem.getKey())){
			mSearchRestaurantQuery.setSort(stringDeSelectFun(mSearchRestaurantQuery.getSort(),searcKey));
		}else if("promotionTypes".equals(menuItem.getKey())){
			mSearchRestaurantQuery.setPromotionTypes(stringDeSelectFun(mSearchRestaurantQuery.getPromotionTypes(),searcKey));
		}else if("isNewOpen".equals(menuItem.getKey())){
			if(StringUtil.isEmpty(searcKey)){
				mSearchRestaurantQuery.setIsNewOpen(null);
			}else{
				mSearchRestaurantQuery.setIsNewOpen(null);
			}
		}else if("price".equals(menuItem.getKey())){
			mSearchRestaurantQuery.setPrice(stringDeSelectFun(mSearchRestaurantQuery.getPrice(),searcKey));
		}else if("distance".equals(menuItem.getKey())){
		}
	}

	private String stringDeSelectFun(String str,String deSelectKey){
		
		// '@' marks both ends so the first and last entries can be matched like inner ones
		String newStr = "@"+str+"@";
		
		if(newStr.contains(","+deSelectKey+",")){
			newStr = newStr.replaceFirst(","+deSelectKey+",", ",");
		}else if(newStr.contains("@"+deSelectKey+",")){
			newStr = newStr.replaceFirst("@"+deSelectKey+",", "@");
		}else if(newStr.contains(","+deSelectKey+"@")){
			newStr = newStr.replaceFirst(","+deSelectKey+"@", "@");
		}else if(newStr.equals("@"+deSelectKey+"@")){
			newStr = "@@";
		}
		
		// Strips the markers, so a full match "@@" becomes empty and an unmatched input only loses
		// its added @ signs.
		newStr = newStr.replaceAll("@", "");
		return newStr;
	}
}
