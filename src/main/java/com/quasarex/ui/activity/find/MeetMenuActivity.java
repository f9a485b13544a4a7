/*
 * Provides the same list behaviour as the binding test screen. initView attaches a
 * BindingTestAdapter over mDataArrays and routes row taps to a detail page that requires login.
 * loadData posts to the choice list endpoint, appends the parsed items to that shared list and
 * refreshes the adapter. initView needs a content view containing discovery_lv and must run before
 * loadData, whose callback uses mAdapter.
 */
package com.quasarex.ui.activity.find;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.BindingTestAdapter;

import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetMenuActivity extends PublicActivity {

	private ListView mListView;
	private BindingTestAdapter mAdapter;
	/**
	 * The adapter shares this list by reference, so appending here and then notifying is enough to
	 * show new rows.
	 */
	private List<BonappChoiceMenuVo> mDataArrays = new ArrayList<BonappChoiceMenuVo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * 加载控件
	 */
	private void initView() {
		// findViewById finds the list only if the current content view contains discovery_lv.
		mListView = (ListView) findViewById(R.id.discovery_lv);

		mAdapter = new BindingTestAdapter(mContext, mDataArrays);
		mListView.setAdapter(mAdapter);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index,
					long id) {
				JSONObject json = new JSONObject();
				try {
					// The click index matches mDataArrays because the adapter reads that same
					// list.
					json.put("articleId", mDataArrays.get(index).getId());
					ToWebPageUtil.redirectRequireLogin("bestof-detail",
							json.toString(), false, mContext, -1);// 跳转至详情页面
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}
		});
	}

	/** 加载数据 */
	private void loadData() {
		final BonRPsAdapter rps = new BonRPsAdapter();
		HttpUtil.postData(mContext,
				"/choice/list.json", rps, new HttpUtil.HttpCallbackAdapter() {

					@Override
					public void parseJsonData(String json)
							throws JSONException {
						JSONObject jb = new JSONObject(json);
						List<BonappChoiceMenuVo> temp = GsonUtil.getGson()
								.fromJson(
										jb.optString("resultList"),
										new TypeToken<List<BonappChoiceMenuVo>>() {
										}.getType());
						// An empty response returns early, leaving the list and adapter untouched
						// and skipping the superclass handler.
						if (temp == null || temp.size() == 0) {
							return;
						}

						mDataArrays.addAll(temp);
						// Besides redrawing, this rebuilds the adapter's title list, which getView
						// needs for each position.
						mAdapter.notifyDataSetChanged();
						super.parseJsonData(json);
					}
				}, true);
	}

}
