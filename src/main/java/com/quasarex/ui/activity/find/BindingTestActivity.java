/*
 * Sets up a data-bound test screen: it applies full-screen system UI flags, launches a share
 * chooser, tints and fills a progress bar, and binds two ChooseCityBean objects. It then builds
 * the list and loads it from the server. The list and a BindingTestAdapter share mDataArrays, and
 * loadData appends the parsed response to it and calls notifyDataSetChanged, which also rebuilds
 * the adapter's title list. Tapping a row sends that row's id to a detail page that requires
 * login.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;
import com.quasarex.databinding.ActivityBindingTestBinding;
import com.quasarex.model.ChooseCityBean;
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

/**
 * databinding测试 
 */
public class BindingTestActivity extends PublicActivity
{

	private ListView mListView;
	private BindingTestAdapter mAdapter;
	private List<BonappChoiceMenuVo> mDataArrays = new ArrayList<BonappChoiceMenuVo>();
	private int mOldTagEtCount = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		ActivityBindingTestBinding mTestBinding = DataBindingUtil.setContentView(this, R.layout.activity_binding_test);
		
		
		// The flags are OR-ed into one mask that hides the status and navigation bars and lays
		// content out behind them; although set through the bound TextView, they apply to the
		// window.
		mTestBinding.bindTestTv.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_FULLSCREEN
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LOW_PROFILE);
		
		Intent share = new Intent(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.setType("text/*");
        share.putExtra(Intent.EXTRA_STREAM, "http://www.baidu.com");
        share.putExtra(Intent.EXTRA_SUBJECT, "测试标题");
        share.putExtra(Intent.EXTRA_TEXT, "测试内容");
        // setClassName pins the intent to a single activity in another package, so the chooser
        // offers only that target.
        share.setClassName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
        final Intent chooser = Intent.createChooser(share, "来自xxx");
        // Returning here would skip the rest of onCreate, including initView and loadData.
        if (chooser == null)
        {
            return;
        }
        // The chooser opens over this screen straight away, while the rest of onCreate keeps
        // running.
        startActivity(chooser);
		
		int color = Color.parseColor("#ff00f0");
		// SRC_IN keeps the drawable's shape and alpha but replaces its color with the parsed one.
		mTestBinding.testPb.getProgressDrawable().setColorFilter(color,PorterDuff.Mode.SRC_IN);
		// 80 is measured against the bar's max, which is 100 unless the layout sets another value.
		mTestBinding.testPb.setProgress(80);
		
		mTestBinding.bindTestTv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showToast("sldfksldfj");
			}
		});
		
		ChooseCityBean cityBean = new ChooseCityBean();
		cityBean.setCityName("哟西哟西");
		
		// Generated setters hand the two beans to the layout's binding variables.
		mTestBinding.setBindingTestWokao(cityBean);
		
		
		ChooseCityBean cityBeanTwo = new ChooseCityBean();
		cityBeanTwo.setCityName("撒打发斯蒂芬");
		
		mTestBinding.setBindingTestWokaoTwo(cityBeanTwo);
		// initView must run before loadData, because the response callback calls
		// mAdapter.notifyDataSetChanged.
		initView();
		loadData();
		
	}

	/**
	 * 加载控件
	 */
	private void initView()
	{
		mListView = (ListView) findViewById(R.id.discovery_lv);

		mAdapter = new BindingTestAdapter(mContext, mDataArrays);
		mListView.setAdapter(mAdapter);

		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int index, long id)
			{
				JSONObject json = new JSONObject();
				try
				{
					// The click index matches a position in mDataArrays because the adapter reads
					// that same list.
					json.put("articleId", mDataArrays.get(index).getId());
					ToWebPageUtil.redirectRequireLogin("bestof-detail", json.toString(), false, mContext, -1);// 跳转至详情页面
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}

			}
		});
	}

	/** 加载数据 */
	private void loadData()
	{
		final BonRPsAdapter rps = new BonRPsAdapter();
		HttpUtil.postData(mContext, "/choice/list.json", rps, new HttpUtil.HttpCallbackAdapter()
		{

			@Override
			public void parseJsonData(String json) throws JSONException
			{
				JSONObject jb = new JSONObject(json);
				// optString returns an empty string for a missing key instead of throwing, and
				// Gson parses the string into a list through the TypeToken.
				List<BonappChoiceMenuVo> temp = GsonUtil.getGson().fromJson(jb.optString("resultList"), new TypeToken<List<BonappChoiceMenuVo>>()
				{
				}.getType());
				// A null or empty result returns before super.parseJsonData, so the superclass
				// handler is skipped.
				if (temp == null || temp.size() == 0)
				{
					return;
				}

				// Items are appended, not replaced, so repeated loads add to the existing rows.
				mDataArrays.addAll(temp);
				// Besides redrawing, this rebuilds the adapter's title list, which getView reads
				// for every position.
				mAdapter.notifyDataSetChanged();
				super.parseJsonData(json);
			}
		}, true);
	}

}
