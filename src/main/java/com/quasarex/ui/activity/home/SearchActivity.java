/*
 * Search screen for restaurant names backed by a local SQLite table of names. Each edit clears
 * listItems and refills it from SqliteDbUtil.getRestaurants, while loadNetData posts to
 * "/data/load_all_key.json" and writes the returned name map into that table on a background
 * thread, then reloads the suggestions on the UI thread. Search history comes from mLsm as a
 * comma-separated string, and hot searches are random picks from a string array. The enter key and
 * a click on any of the three lists all go through jumpToDetailsByName, which records the key,
 * closes this screen and opens SearchDetailsActivity.
 */
package com.quasarex.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.model.RestaurantBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.TitleBar;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.http.RequestParams;

import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.NetUtil;
import core.util.SqliteDbUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends PublicActivity  implements
		View.OnClickListener {

	private EditText mSearchEditText;
	private String mKeyWords;
	private ImageView search_delete;
	private ListView search_restaurant_lv,search_history_lv , search_hot_search_lv;
	private View search_empty_ll,search_history;
	private ArrayAdapter<String> mAdapter;
	private ArrayAdapter<String> mSearchHistoryAdapter;
	private ArrayAdapter<String> mHotSearchAdapter;
	/**
	 * Backs mAdapter and is cleared and refilled in place, so the adapter keeps seeing the same
	 * list object.
	 */
	private List<String> listItems = new ArrayList<String>();
	/**
	 * initSearchListData replaces this list, so that must happen before the history adapter is
	 * built.
	 */
	private List<String> mSearchHistoryListItem = new ArrayList<String>();
	private List<String> mHotSearchListItem = new ArrayList<String>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		mKeyWords = getIntent().getStringExtra("keyWords");
		TitleBar mTitleBar = (TitleBar) findViewById(R.id.view_title);
		mTitleBar.showLeftIv();
		initView();
		initEditText();
		
		loadNetData();
		keyboardControl(findViewById(R.id.search_edit_text));
	}

	/**
	 * 初始化搜索
	 */
	private void initEditText() {
		mSearchEditText = (EditText) findViewById(R.id.edt_search_two_page);
		search_delete = (ImageView) findViewById(R.id.search_delete);
		search_delete.setOnClickListener(this);
		mSearchEditText.setHint(R.string.SearchActivity001);
		// A "keyWords" extra pre-fills the box, which also fires the TextWatcher and loads
		// matching suggestions.
		if (!StringUtil.isEmpty(mKeyWords)) {
			mSearchEditText.setText(mKeyWords);
		}
		mSearchEditText.requestFocus();
		mSearchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus){
					StringUtil.validateString(mSearchEditText
							.getText(), getResStr(R.string.SearchActivity001));
				}
			}
		});
		mSearchEditText.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (KeyEvent.KEYCODE_ENTER == keyCode
						&& event.getAction() == KeyEvent.ACTION_UP) {
					String searchKey = ((EditText) (v)).getText().toString()+ "";
					jumpToDetailsByName(searchKey);
					return true;
				}
				return false;
			}
		});
		mSearchEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Clearing first matters because loadData only appends its results.
				listItems.clear();
				loadData();
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The delete icon's visibility serves as state, so sections switch only on
				// empty/non-empty transitions, not on every keystroke.
				if(search_delete.getVisibility() == View.GONE){
					if(s.length() != 0){
						search_delete.setVisibility(View.VISIBLE);
						search_restaurant_lv.setVisibility(View.VISIBLE);
						search_history.setVisibility(View.GONE);
					}
				}else if(search_delete.getVisibility() == View.VISIBLE){
					if(s.length() == 0){
						search_delete.setVisibility(View.GONE);
						search_restaurant_lv.setVisibility(View.GONE);
						search_history.setVisibility(View.VISIBLE);
					}
				}
			}
		});

	}
	/**
	 * 初始化控件
	 */
	private void initView() {
		search_empty_ll = findViewById(R.id.search_empty_ll);
		search_history = findViewById(R.id.search_history);
		search_restaurant_lv = (ListView) findViewById(R.id.search_restaurant_lv);
		search_history_lv = (ListView) findViewById(R.id.search_history_lv);
		search_hot_search_lv = (ListView) findViewById(R.id.search_hot_search_lv);
		// Must run before the adapters are created: it swaps in a new history list, and an adapter
		// built earlier would keep showing the old empty one.
		initSearchListData();
		
		mAdapter = new ArrayAdapter<String>(this, R.layout.adapter_search, R.id.restaurant_tv,
				listItems);
		mSearchHistoryAdapter = new ArrayAdapter<String>(this, R.layout.adapter_search, R.id.restaurant_tv,
				mSearchHistoryListItem);
		mHotSearchAdapter = new ArrayAdapter<String>(this, R.layout.adapter_search, R.id.restaurant_tv,
				mHotSearchListItem);
		search_restaurant_lv.setAdapter(mAdapter);
		search_history_lv.setAdapter(mSearchHistoryAdapter);
		search_hot_search_lv.setAdapter(mHotSearchAdapter);
		listClick();
		
		// A section with no entries is hidden entirely.
		if (mSearchHistoryListItem.size() == 0) {
			findViewById(R.id.search_history_ll).setVisibility(View.GONE);
		}
		if (mHotSearchListItem.size() == 0) {
			findViewById(R.id.search_hot_search_ll).setVisibility(View.GONE);
		}
	}
	/**
	 * 点击条目跳转以及search_history更新。
	 */
	private void listClick() {
		search_hot_search_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				 // The key is read from the clicked row's TextView rather than from the adapter's
				 // data.
				 String searchKey = ((TextView)view.findViewById(R.id.restaurant_tv)).getText()+ "";
				 jumpToDetailsByName(searchKey);
			}
		});
		
		search_history_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				 String searchKey = ((TextView)view.findViewById(R.id.restaurant_tv)).getText()+ "";
				 jumpToDetailsByName(searchKey);
			}
		});
		
		search_restaurant_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				 String searchKey = ((TextView)view.findViewById(R.id.restaurant_tv)).getText()+ "";
				 jumpToDetailsByName(searchKey);
			}
		});
	}
	
	/**
	 * 点击设置名字跳转。
	 * @param searchKey
	 */
	protected void jumpToDetailsByName(String searchKey) {
		// An empty key is not saved to history, but the details search still runs with it.
		if (!StringUtil.isEmpty(searchKey)) {
			mLsm.updateSearchKey(searchKey);
		}
		// Finishing first drops this screen from the back stack, so back returns past it;
		// null_anim suppresses both transitions.
		finish();
		
		SearchRestaurantQuery searchRestaurantQuery = new SearchRestaurantQuery();
		searchRestaurantQuery.setName(StringUtil.encodeString(searchKey));
		startActivity(new Intent(mContext, SearchDetailsActivity.class)
		.putExtra("searchRestaurantQuery", searchRestaurantQuery));
		overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
	}
	/**
	 * 历史记录初始化。
	 */
	private void initSearchListData() {
		/*历史搜索*/
		String searchKey = mLsm.getSearchKey();
		/*热门搜索*/
		String[] hot = getResources().getStringArray(R.array.SearchActivity001);
        List<String> itemList = Arrays.asList(hot);
        Set<String> set = new HashSet<String>();
        Random rand = new Random();
        // Five draws with replacement go into a HashSet, so duplicates collapse: the hot list
        // holds one to five distinct names, in the set's iteration order. nextInt throws
        // IllegalArgumentException if the array is empty.
        set.add(itemList.get(rand.nextInt(itemList.size())));
        set.add(itemList.get(rand.nextInt(itemList.size())));
        set.add(itemList.get(rand.nextInt(itemList.size())));
        set.add(itemList.get(rand.nextInt(itemList.size())));
        set.add(itemList.get(rand.nextInt(itemList.size())));
        mHotSearchListItem.addAll(set);
    
		if (StringUtil.isEmpty(searchKey)) {
			findViewById(R.id.search_history_ll).setVisibility(View.GONE);
		}else {
        	// Arrays.asList yields a fixed-size list backed by the split array.
        	String[] key = searchKey.split(",");
    		mSearchHistoryListItem = Arrays.asList(key);
		}
	}

	private void loadNetData() {
		Long nowTimeStamp = System.currentTimeMillis(); 
		// Last update time in milliseconds; "0" when never stored.
		Long oldTimeStamp = Long.valueOf(mLsm.getValue("ResDbUpdateTime", "0"));
		if (nowTimeStamp.equals(oldTimeStamp)) {
			mLsm.setResUpdateTime(String.valueOf(nowTimeStamp));
		}
		// Whole hours since the last update, rounded down: 3.5 hours gives 3 and qualifies. With
		// no stored time the old value is 0, so the gap is always large.
		Long s = (nowTimeStamp-oldTimeStamp)/(3600*1000);
		if (s >= 3 && NetUtil.isWifi(mContext)) {
			try {
				// "0" asks for the full set; passing the current time lets the callback store it
				// as the new update time.
				updateNetData("0",nowTimeStamp);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else {
			// Otherwise the current time is sent and -1 tells the callback not to store an update
			// time.
			updateNetData(String.valueOf(nowTimeStamp), -1L);
		}
	}
	
	private void updateNetData(final String timestap,final Long nowTimeStamp) {
		RequestParams params = new RequestParams();
		params.addBodyParameter("timestap",timestap);
		HttpUtil.postData(this, "/data/load_all_key.json",params, new HttpUtil.HttpCallbackAdapter(){
			@Override
			public void parseJsonData(String content) throws JSONException {
				JSONObject obj = new JSONObject(content);
				String restaurant = obj.optString("resultList");
				// A value under 3 characters, such as "{}", is treated as carrying no names.
				if (restaurant == null || restaurant.length() < 3)return;
				Gson gson = GsonUtil.getGson();
				Map<String, String> rs = new HashMap<String, String>();
				// resultList is parsed as a map from key to value, and each entry becomes one
				// RestaurantBean.
				rs = gson.fromJson(restaurant, new TypeToken<HashMap<String, String>>(){}.getType());
				final List<RestaurantBean> restaurantList = new ArrayList<RestaurantBean>();
	    		Iterator<String> it=rs.keySet().iterator();
	    		while (it.hasNext()){
	    			String key=it.next().toString();
	    			RestaurantBean res = new RestaurantBean();
	    			res.setRestaurantKey(key);
	    			res.setValue(rs.get(key));
	    			restaurantList.add(res);
	    		}
	    		// Database work runs off the UI thread. The suggestion list is then rebuilt on the UI
	    		// thread with runOnUiThread.
	    		new Thread(new Runnable() {
					@Override
					public void run() {
						// Only a full reload drops the table before inserting; otherwise the new
						// rows are added to the existing ones.
						if ("0".equals(timestap)) {
							try {
								SqliteDbUtil.getDbUtils().dropTable(RestaurantBean.class);
							} catch (DbException e) {
								e.printStackTrace();
							}
						}
						SqliteDbUtil.insertRestaurants(restaurantList);
		    			if (nowTimeStamp != -1) {
							mLsm.setResUpdateTime(String.valueOf(nowTimeStamp));
						}
		    			runOnUiThread(new Runnable() {
							@Override
							public void run() {
								listItems.clear();
								loadData();
							}
						});
					}
				}).start();
	    		
			}
		}, false);
	}
	private void loadData() {
		// Passes the trimmed text with 1 and 10 on the calling thread; both callers run it on the
		// UI thread.
		List<String> list = SqliteDbUtil.getRestaurants(mSearchEditText.getText().toString().trim(),1,10);
		listItems.addAll(list);
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mAdapter.notifyDataSetChanged();
				// The empty-result view shows only when the query found nothing.
				if(listItems.size()==0){
					search_empty_ll.setVisibility(View.VISIBLE);
				}else{
					search_empty_ll.setVisibility(View.GONE);
				}
			}
		});
	}

	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.search_delete:
			// Clearing the text triggers the TextWatcher, which hides the delete icon and the
			// results list and shows the history again.
			mSearchEditText.setText("");
			break;
		default:
			break;
		}
	}
	
	/**
	 * Opens BonappWebviewActivity with url "add-business" and empty parameter and userinfo extras.
	 */
	public void addRestaurant(View v){
		Bundle b = new Bundle();	
		b.putString("url", "add-business");
		b.putString("parameter", "");
		b.putString("userinfo", "");
		Intent it = new Intent(this, BonappWebviewActivity.class);
		it.putExtras(b);
		startActivity(it);
	}
}
