/*
 * Shows a list of curated articles fetched from the server and opens a web detail page for the
 * tapped article. onCreate calls initView before loadData because the network callback appends to
 * mDataArrays and notifies mAdapter, and both must already exist. The adapter and the click
 * handler share that same list instance, so a list position maps straight to an article.
 */
package com.quasarex.ui.activity.find;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.BestOfAdapter;

import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class BestOfActivity extends PublicActivity {

	private ListView mListView;
	private List<BonappChoiceMenuVo> mDataArrays = new ArrayList<>();

	private BestOfAdapter mAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_best_of);
		initView();
		loadData();
	}

	private void initView() {
		mListView = (ListView) findViewById(R.id.discovery_lv);
		mAdapter = new BestOfAdapter(mContext, mDataArrays);
		mListView.setAdapter(mAdapter);
		// The tapped position indexes mDataArrays directly, which holds because the adapter is
		// backed by that list; the article id is wrapped as {"articleId": id} and sent to the
		// "bestof-detail" page, which requires login.
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
									long arg3) {
				VdsAgent.onItemClick(this, arg0, arg1, arg2, arg3);
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("articleId", mDataArrays.get(arg2).getId());
					ToWebPageUtil.redirectRequireLogin(
							"bestof-detail",
							jsonObject.toString(), false, mContext, -1);
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	private void loadData() {
		BonRPsAdapter params = new BonRPsAdapter();
		HttpUtil.postData(mContext, "/choice/list.json", params, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public void parseJsonData(String jsonData) throws JSONException {
				JSONObject jsonObj = new JSONObject(jsonData);
				List<BonappChoiceMenuVo> mdatas = GsonUtil.getGson()
						.fromJson(jsonObj.optString("resultList"),
								new TypeToken<List<BonappChoiceMenuVo>>() {
								}.getType());
				// A null or empty resultList returns before super.parseJsonData, leaving the list
				// and adapter untouched.
				if (mdatas == null || mdatas.size() == 0) {
					return;
				}

				// Results are appended rather than replacing the list, which is safe only because
				// loadData runs once from onCreate.
				mDataArrays.addAll(mdatas);
				mAdapter.notifyDataSetChanged();
				super.parseJsonData(jsonData);
			}
		}, true);
	}
}
