/*
 * Shows a people-search screen with two lists: past search names read from local storage under the
 * "userSearch" key, and hot users fetched from a server endpoint. Tapping a name in the history or
 * result list saves it to that history and opens SearchPeopleActivity for a result with request
 * code 6606. onActivityResult then reads the static returnSearchkey: it finishes this screen when
 * the value is "-1" and only clears it otherwise. initView resets that static, binds the views,
 * loads both data sources and attaches the adapters, so it has to run before any list is used.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.find.adapter.HotSearchPeopleAdapter;
import com.quasarex.ui.activity.find.findModel.SearchPplsHotSearchBean;

import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchUserActivity extends PublicActivity implements
		View.OnClickListener {
	/** 返回状态 **/
	public static String returnSearchkey = null;

	/** 列表名称 * */
	private List<String> listItems = new ArrayList<String>();
	/**
	 * Replaced by the split history string in initSearchListData; it stays empty when no history
	 * is stored.
	 */
	private List<String> mSearchHistoryListItem = new ArrayList<>();
	/**
	 * Replaced by the parsed hot-user list when the server answers; a missing or null resultList
	 * leaves an empty list here.
	 */
	private List<SearchPplsHotSearchBean> mHotSearchListItem = new ArrayList<>();
	/** 列表适配器 **/
	private ArrayAdapter<String> mAdapter;
	private HotSearchPeopleAdapter mHotSearchPeopleAdapter;

	private ArrayAdapter<String> mHotSearchAdapter;

	private ArrayAdapter<String> mSearchHistoryAdapter;

	/** 列表视图 **/

	private ListView search_restaurant_lv;
	private ListView search_history_lv;
	private View search_history;
	private View search_empty_ll;
	private ListView search_hot_search_lv;
	private View search_hot_search_ll;
	private ImageView search_delete;

	private String mKeyWords;
	private String mIntentType;
	private String mIntentExtras;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_tab);
		initView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 6606 is the request code passed in jumpToDetailsByName. A "-1" value closes this screen,
		// any other non-empty value is only cleared, and an empty value leaves the static as it
		// is.
		if (6606 == requestCode
				&& "-1".equals(returnSearchkey)) {
			returnSearchkey = null;
			finish();
		} else if (6606 == requestCode
				&& !StringUtil.isEmpty(returnSearchkey)) {
			returnSearchkey = null;
		}
	}

	private void initView() {
		// Clears any value left in the static by an earlier instance before this screen starts
		// handling results.
		returnSearchkey = null;
		search_empty_ll = findViewById(R.id.search_empty_ll);
		search_hot_search_ll = findViewById(R.id.search_hot_search_ll);
		search_history = findViewById(R.id.search_history);
		search_restaurant_lv = (ListView) findViewById(R.id.search_restaurant_lv);
		search_history_lv = (ListView) findViewById(R.id.search_history_lv);
		search_hot_search_lv = (ListView) findViewById(R.id.search_ppls_hot_search_lv);

		search_hot_search_lv.setVisibility(View.VISIBLE);

		// Must run before the adapters are built, because it may replace mSearchHistoryListItem
		// with a new list, and the history adapter has to wrap that final list.
		initSearchListData();


		mAdapter = new ArrayAdapter<String>(this, R.layout.adapter_search,
				R.id.restaurant_tv, listItems);

		mSearchHistoryAdapter = new ArrayAdapter<String>(this,
				R.layout.adapter_search, R.id.restaurant_tv,
				mSearchHistoryListItem);

		search_restaurant_lv.setAdapter(mAdapter);
		search_history_lv.setAdapter(mSearchHistoryAdapter);
		listClick();
		// Checked again after loading, because a stored key can be non-empty yet split into no
		// rows.
		if (mSearchHistoryListItem.size() == 0) {
			findViewById(R.id.search_history_ll).setVisibility(View.GONE);

		}
	}

	private void listClick() {
		search_history_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> arg0,
					View arg1, int position, long arg3) {
				VdsAgent.onItemClick(this, arg0, arg1, position, arg3);
				// Takes the name from the row's own TextView rather than looking it up by
				// position, so the searched name is exactly the text shown.
				String value = ((TextView) arg1
						.findViewById(R.id.restaurant_tv)).getText().toString();

				jumpToDetailsByName(value);
			}
		});
		search_restaurant_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> arg0,
					View arg1, int position, long arg3) {
				VdsAgent.onItemClick(this, arg0, arg1, position, arg3);
				String value = ((TextView) arg1
						.findViewById(R.id.restaurant_tv)).getText().toString();

				jumpToDetailsByName(value);
			}
		});
	}

	protected void jumpToDetailsByName(String name) {
		// Only non-empty names are saved to history, but the search screen is opened even for an
		// empty name.
		if (!StringUtil.isEmpty(name)) {
			mLsm.updateResSearchKey(name, "userSearch");
		}
		startActivityForResult(new Intent(this, SearchPeopleActivity.class)
				.putExtra("searchUserName", name),
				6606);
		// The transition is applied through getParent(), so this screen has to be hosted as an
		// embedded child of another activity.
		getParent().overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
	}

	private void initSearchListData() {
		String key = mLsm.getSearchKey("userSearch");
		if (StringUtil.isEmpty(key)) {
			findViewById(R.id.search_history_ll).setVisibility(View.GONE);
		} else {
			// History is kept as one comma-joined string, so "a,b" becomes the two rows a and b;
			// Arrays.asList returns a fixed-size list over the split array.
			mSearchHistoryListItem = Arrays.asList(key.split(","));

		}

		BonRPsAdapter params = new BonRPsAdapter();
		// Posts an empty parameter set. The hot-user section is shown or hidden only after the
		// response has been parsed.
		HttpUtil.postData(mContext, "@HOST_NEW@/users/user/hot_user.json", params,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public void parseJsonData(String jsonData) throws JSONException {
						JSONObject jsonObject = new JSONObject(jsonData);

						Type type = new TypeToken<List<SearchPplsHotSearchBean>>() {
						}.getType();
						Gson gson = GsonUtil.getGson();
						// optString gives an empty string when resultList is absent, and Gson
						// turns that into null, which the check below replaces with an empty list.
						mHotSearchListItem = gson.fromJson(jsonObject.optString("resultList"), type);
						if (mHotSearchListItem == null) {
							mHotSearchListItem = new ArrayList<>();
						}
						if (mHotSearchListItem.size() == 0) {
							findViewById(R.id.search_hot_search_ll).setVisibility(View.GONE);

						} else {
							findViewById(R.id.search_hot_search_ll).setVisibility(View.VISIBLE);
							mHotSearchPeopleAdapter = new HotSearchPeopleAdapter(mContext,mHotSearchListItem);

							search_hot_search_lv.setAdapter(mHotSearchPeopleAdapter);
						}
						// Passes the raw data on to the base callback after the list and its
						// visibility have been updated.
						super.parseJsonData(jsonData);
					}
				}, false);



	}


	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {

			default:
				break;
		}
	}

}
