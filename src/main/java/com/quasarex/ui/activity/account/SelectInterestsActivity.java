/*
 * Builds an interest list from a string array paired with 15 bundled icons and hands
 * mChoosedInterest to the adapter. When the next button is pressed it reads that list back and
 * posts the choices as one comma-separated string. Opening the screen already stores
 * isSelectedInterest as true. The jumpToProfile extra picks the next screen: MainActivity when
 * false, the my-profile web page when true. Every exit path finishes this activity.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.SelectInterestsBean;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.SelectInterestsAdapter;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.HttpUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 选择兴趣界面
 */
public class SelectInterestsActivity extends PublicActivity implements View.OnClickListener {

	private ListView select_interests_item_lv;
	private TextView select_interests_item_next_tv;
	/**
	 * This list is shared with the adapter by reference, and onClick reads its contents, so it
	 * must not be replaced with a new list.
	 */
	private List<String> mChoosedInterest = new ArrayList<String>();
	private boolean mJumpToProfile = false;


	private SelectInterestsAdapter mMeetFilterAreasAdapter;
	private int[] picArray;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_interests);

		// Icons are matched to interest names by index, so the string array may hold at most these
		// 15 entries; otherwise addLocalData reads past the end of this array.
		picArray = new int[] { 
				R.drawable.icon_select_interest_one,
				R.drawable.icon_select_interest_two,
				R.drawable.icon_select_interest_three,
				R.drawable.icon_select_interest_four,
				R.drawable.icon_select_interest_five,
				R.drawable.icon_select_interest_six,
				R.drawable.icon_select_interest_seven,
				R.drawable.icon_select_interest_eight,
				R.drawable.icon_select_interest_nine,
				R.drawable.icon_select_interest_ten,
				R.drawable.icon_select_interest_eleven,
				R.drawable.icon_select_interest_twelve,
				R.drawable.icon_select_interest_theirteen,
				R.drawable.icon_select_interest_fourteen,
				R.drawable.icon_select_interest_fifteen 
		};
		
		mJumpToProfile = getIntent().getBooleanExtra("jumpToProfile", false);

		select_interests_item_lv = (ListView) findViewById(R.id.select_interests_item_lv);
		select_interests_item_next_tv = (TextView) findViewById(R.id.select_interests_item_next_tv);
		select_interests_item_next_tv.setOnClickListener(this);

		// The flag is stored as soon as the screen opens, before any interest is chosen or sent.
		mLsm.saveValue("isSelectedInterest", true);

		List<SelectInterestsBean> SelectInterestsList = new ArrayList<SelectInterestsBean>();
		addLocalData(SelectInterestsList);

		mMeetFilterAreasAdapter = new SelectInterestsAdapter(mContext, SelectInterestsList,mChoosedInterest);
		select_interests_item_lv.setAdapter(mMeetFilterAreasAdapter);
	}

	/**
	 * Appends one bean per string-array entry, pairing each name with the icon at the same
	 * position in picArray.
	 */
	private void addLocalData(List<SelectInterestsBean> SelectInterestsList) {
		String[] interestsArray = getResources().getStringArray(R.array.SelectInterestsActivity001);
		for (int i = 0; i < interestsArray.length; i++) {
			SelectInterestsBean temp = new SelectInterestsBean();
			temp.setName(interestsArray[i]);
			temp.setPicRes(picArray[i]);
			SelectInterestsList.add(temp);
		}
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.select_interests_item_next_tv: {
			// An empty list skips the request and goes straight to the next screen.
			if (mChoosedInterest.size() > 0 && mChoosedInterest.toString().length() > 0) {
				String interestContent = mChoosedInterest.toString();
				// A toString of two characters or fewer comes only from a list holding a single
				// empty string, which prints as "[]"; that case also skips the request.
				if(interestContent.length() <= 2){
					if(!mJumpToProfile){
						startActivity(new Intent(mContext, MainActivity.class));
					}else{
						ToWebPageUtil.redirectRequireLogin("my-profile", false, mContext,4);
					}
					finish();
					break;
				}
				// 去掉列表的方括号并以逗号连接
				interestContent = interestContent.substring(1,interestContent.length() - 1);
				// Example: ["music", "film"] prints as "[music, film]", loses its brackets to
				// become "music, film", and ends as "music,film".
				interestContent = interestContent.replaceAll(", ", ",");
				RequestParams params = new RequestParams();
				params.addBodyParameter("interests", interestContent);
				params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				HttpUtil.postData(mContext, "/user/update_interests.json", params, new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean onFailure(Throwable error, String msg) {
						return super.onFailure(error, msg);
					}
					
					// Both this method and parseJsonData navigate and finish, so the screen leaves
					// on whichever of them HttpUtil calls; onFailure only defers to the default
					// handling.
					@Override
					public boolean resultCodeReturn(String content) {
						if(!mJumpToProfile){
							startActivity(new Intent(mContext, MainActivity.class));
						}else{
							ToWebPageUtil.redirectRequireLogin("my-profile", false, mContext,4);
						}
						finish();
						return super.resultCodeReturn(content);
					}
					
					@Override
					public void parseJsonData(String content) throws JSONException {
						if(!mJumpToProfile){
							startActivity(new Intent(mContext, MainActivity.class));
						}else{
							ToWebPageUtil.redirectRequireLogin("my-profile", false, mContext,4);
						}
						finish();
						super.parseJsonData(content);
					}
				}, true);

			} else {
				// This is the same navigation as the callbacks use, reached without any request
				// when nothing was chosen.
				if(!mJumpToProfile){
					startActivity(new Intent(mContext, MainActivity.class));
				}else{
					ToWebPageUtil.redirectRequireLogin("my-profile", false, mContext,4);
				}
				finish();
			}
		}
			break;
		}
	}
}
