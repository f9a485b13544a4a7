/*
 * Shows a diner's custom listings: the current user's own, or another user's when a userId extra
 * is passed. onCreate wires the ListView, the adapter and the click handlers once. onResume calls
 * loadData on every visit, which posts to the listing endpoint and refills mDataArrays in place,
 * so the adapter holding that same list redraws it. Tapping a row opens either a web page or
 * ListDetailsActivity, and the header row, added only to the own list, opens the create screen.
 */
package com.quasarex.ui.activity.account.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.model.AccountListItemBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.adapter.MyListAdapter;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.web.AP;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PplsListActivity extends PublicActivity {

	/**
	 * Shared with mAdapter, so it is cleared and refilled rather than replaced; assigning a new
	 * list would leave the adapter showing the old one.
	 */
	private List<AccountListItemBean> mDataArrays = new ArrayList<AccountListItemBean>();
	private MyListAdapter mAdapter;

	private View headLayout;
	/**
	 * Only the first loadData request passes true. The flag is cleared right after the call is
	 * made, so later reloads from onResume pass false.
	 */
	private boolean isFirstTimeLoad = true;
	/**
	 * Null or empty means the own list; otherwise it is sent as dinerId and changes the header,
	 * the adapter flag and the tap targets.
	 */
	private String theUserId;
	private String tongjiTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_list);
		AP.gIns().p("ANDROID_MD_BACKEND_DATA_USER_LIST_VIEW");

		theUserId = getIntent().getStringExtra("userId");
		tongjiTitle = getIntent().getStringExtra("tongjiTitle");
		setListData();
	}

	private void setListData() {
		ListView lv = (ListView) findViewById(R.id.list_my_list_lv);
		// Inflated in both cases so the click listener below has a view to attach to, though it is
		// added to the list only for the own list.
		headLayout = ((Activity) mContext).getLayoutInflater().inflate(
				R.layout.view_list_mine_head_create_big, null);

		// Only the own list (no user id given) shows the "create" header
		if (StringUtil.isEmpty(theUserId)) {
			lv.addHeaderView(headLayout);
			mAdapter = new MyListAdapter(mContext, mDataArrays, true);
		} else {
			mAdapter = new MyListAdapter(mContext, mDataArrays, false);
		}

		mAdapter.setAdapterCallback(new AdapterCallbackAdapter() {

			@Override
			public void onCustomChange(int val) {
				super.onCustomChange(val);
				// val is used directly as an index into mDataArrays, so the adapter must report
				// data positions, not ListView positions that include the header.
				mDataArrays.remove(val);
				mAdapter.notifyDataSetChanged();
			}
		});

		lv.setAdapter(mAdapter);

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Skip the header row
				if (StringUtil.isEmpty(theUserId)) {
					// With the header present, ListView positions are shifted by one: tapping the
					// first data row gives position 1, which becomes index 0.
					position--;
				}
				// Rows of list type 5 open the web page instead of the details screen. For another
				// user the id is placed into a JSON string, so 42 gives {"otherUserId":42}.
				if (mDataArrays.get(position).getListType() == 5) {
					if (StringUtil.isEmpty(theUserId)) {
						ToWebPageUtil.redirectRequireLogin("wished-meet", true,
								mContext);
					} else {
						ToWebPageUtil.redirectRequireLogin("wished-meet",
								"{\"otherUserId\":" + theUserId + "}", true,
								mContext);
					}
				} else {
					if (StringUtil.isEmpty(theUserId)) {
						// The row is passed serialized with Gson together with its diner id; both
						// branches build the same intent.
						startActivity(new Intent(mContext,
								ListDetailsActivity.class).putExtra(
								"theUserId",
								mDataArrays.get(position).getFkDinerId())
								.putExtra("listBean",
										GsonUtil.getGson().toJson(
												mDataArrays.get(position))));
					} else {
						startActivity(new Intent(mContext,
								ListDetailsActivity.class).putExtra(
								"theUserId",
								mDataArrays.get(position).getFkDinerId())
								.putExtra("listBean",
										GsonUtil.getGson().toJson(
												mDataArrays.get(position))));
					}
				}
			}
		});

		headLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				mContext.startActivity(new Intent(mContext,
						ListCreateOrUpdateActivity.class));
			}
		});

	}

	@Override
	protected void onResume() {
		// Runs before super.onResume and on every return to the screen, so a listing made on the
		// create screen shows once the user comes back.
		loadData();
		super.onResume();
	}

	private void loadData() {
		BonRPsAdapter rPsAdapter = new BonRPsAdapter();
		// The signed-in user's id is sent whenever it is set, and dinerId only when viewing
		// another user.
		if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			rPsAdapter.addBodyParameter("userId", Constant.getUserEntity()
					.getUserId());
		}
		if (!StringUtil.isEmpty(theUserId)) {
			rPsAdapter.addBodyParameter("dinerId", theUserId);
		}
		HttpUtil.postData(mContext,
				"@ALAN_NEW@/restaurant/customListing/list.json", rPsAdapter,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public void parseJsonData(String json) throws JSONException {
						JSONObject obj = new JSONObject(json);
						List<AccountListItemBean> result = GsonUtil
								.getGson()
								.fromJson(
										obj.optString("resultList"),
										new TypeToken<List<AccountListItemBean>>() {
										}.getType());

						// A missing result keeps the rows already shown and skips
						// super.parseJsonData.
						if (result == null) {
							return;
						} else {
							// Refilling the shared list in place keeps the adapter and the list in
							// step.
							mDataArrays.clear();
							mDataArrays.addAll(result);
							mAdapter.notifyDataSetChanged();
						}
						super.parseJsonData(json);
					}

				}, isFirstTimeLoad);
		isFirstTimeLoad = false;

	}
}
