/*
 * Steps the user through pages of venue option groups, read from the JSON in the
 * "propertyListVoList" extra, with one group per page. Each page lists a group's key-value options
 * below a header that shows a point value, and tapping a row toggles its selected flag. The next
 * button posts the selected keys for the current group to the server. It then either moves mPage
 * forward and redraws, or on the last page opens FoodReviewRecommendActivity with the "intentRes"
 * and "json" extras and finishes. parseJson must run before showListPage, which reads mList.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.find.adapter.VenueOptionsAdapter;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VenuOptionActivity extends PublicActivity {

	private RecyclerView recyclerView;
	/**
	 * The adapter holds this same instance; showListPage clears and refills it rather than
	 * replacing it, so the adapter always sees the current page.
	 */
	private List<ResDetailsBean.KeyValueVoListBean> lists = new ArrayList<>();
	private View headView;
	private TextView nextTv;
	private VenueOptionsAdapter mAdapter;
	private String mResId;
	private List<ResDetailsBean.VenueExtraInfoBean.GoodForScenarioBean> mList;
	private String mJson;
	private int mPoint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_venu_option);
		StatusBarLightMode(this);
		nextTv = findViewById(R.id.nextTv);
		mResId = getIntent().getStringExtra("mResId");
		recyclerView = findViewById(R.id.optionsRv);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setHasFixedSize(true);
		mAdapter = new VenueOptionsAdapter(R.layout.item_res_options, lists);
		headView = LayoutInflater.from(this).inflate(R.layout.activity_venu_option_header, null);
		mAdapter.addHeaderView(headView);
		recyclerView.setAdapter(mAdapter);
		// Flips the row's flag between 1 and 0 and redraws; the next button reads this flag when
		// it builds the keys.
		mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
			if (view.getId() == R.id.optionLl) {
				lists.get(position).setSelected(lists.get(position).getSelected() == 1 ? 0 : 1);
				mAdapter.notifyDataSetChanged();
			}
		});
		parseJson();
		showListPage();

	}

	/**
	 * Zero-based index into mList of the page on screen; only the next button moves it forward.
	 */
	private int mPage = 0;

	private void showListPage() {
		lists.clear();
		// Loads the options of the group at mPage into the shared list.
		lists.addAll(mList.get(mPage).getKeyValueVoList());
		mAdapter.notifyDataSetChanged();
		doneFun();

	}

	private void parseJson() {
		try {
			String propertyListVoList = getIntent().getStringExtra("propertyListVoList");
			Gson gson = GsonUtil.getGson();
			Type type = new TypeToken<List<ResDetailsBean.VenueExtraInfoBean.GoodForScenarioBean>>() {
			}.getType();
			mList = gson.fromJson(propertyListVoList, type);
			mJson = getIntent().getStringExtra("json");
			JSONObject jsonObject = new JSONObject(mJson);

			mPoint = jsonObject.optInt("resultData");
			// optInt returns 0 for a missing resultData, so both a missing and a zero value show
			// 4. If parsing throws, the catch skips the header text.
			if (mPoint == 0) {
				mPoint = 4;
			}
			TextView pointTx = (TextView) headView.findViewById(R.id.point);
			pointTx.setText(String.format(getResStr(R.string.ActivityVenueOption003), mPoint));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void doneFun() {

		// Last page check: with three groups the label changes when mPage is 2.
		if (mList.size() == (mPage + 1)) {
			nextTv.setText(getString(R.string.MSGI0012));
		}
		CharSequence[] sequences = new CharSequence[lists.size()];
		boolean[] booleans = new boolean[lists.size()];
		for (int i = 0, j = lists.size(); i < j; i++) {
			sequences[i] = String.valueOf(lists.get(i).getValue());
			booleans[i] = lists.get(i).getSelected() == 1;
		}
		// Set again on each page, replacing the previous listener; it reads mPage when clicked.
		nextTv.setOnClickListener(view -> {
			// Joins the selected keys with commas: with keys "a" and "c" selected, "a,c," is
			// trimmed to "a,c", and no selection sends an empty string.
			String k = "";
			for (int i = 0; i < lists.size(); i++) {
				if (lists.get(i).getSelected() == 1) {
					k += lists.get(i).getKey() + ",";
				}
			}
			if (k.length() > 0) {
				k = k.substring(0, k.length() - 1);
			}
			BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
			bonRPsAdapter.addBodyParameter("restaurantId", mResId);
			bonRPsAdapter.addBodyParameter("typeName", mList.get(mPage).getPropertyName());
			bonRPsAdapter.addBodyParameter("keys", k);
			// The reply is not awaited; the page advances or the next screen opens straight away.
			HttpUtil.postData(mContext, "@HOST_NEW@/restaurant/restaurant/updateInfo", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {

			}, false);

			// On the last group the flow leaves this screen; otherwise the next group's options
			// replace the current ones.
			if (mList.size() == (mPage + 1)) {
				try {
					String intentRes = getIntent().getStringExtra("intentRes");
					startActivity(new Intent(mContext, FoodReviewRecommendActivity.class).putExtra("intentRes", intentRes).putExtra("isShowPoint", false).putExtra("json", mJson));
					finish();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				mPage = mPage + 1;
				showListPage();
			}
		});
	}
}
