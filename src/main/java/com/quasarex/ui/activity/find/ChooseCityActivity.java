/*
 * Lets the user choose a city from a server-provided grid and returns the choice to the calling
 * activity. onCreate starts two independent requests: loadData fills mDataArrays and caches the
 * raw list, and loadCity fetches the current location city and shows it as a shortcut row. A grid
 * tap, or a tap on that row, ends in chooseFinish, which saves the city to preferences, sets
 * RESULT_OK with extras and finishes. mCurrentLocationBean is the state shared between
 * paseCityData, the row click and chooseFinish.
 */
package com.quasarex.ui.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.ChooseCityAdapter;
import com.quasarex.ui.web.ActionPoster;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description: 选择城市
 */
public class ChooseCityActivity extends PublicActivity implements
		View.OnClickListener {

	private GridView mGridView;

	private List<ChooseCityBean> mDataArrays = new ArrayList<>();

	private ChooseCityAdapter mAdapter;

	/**
	 * 当前城市
	 */
	private ChooseCityBean mCurrentLocationBean;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_city);
		StatusBarLightMode(this);
		initView();
		loadData();
		loadCity();
	}

	/**
	 * On failure, paseCityData(null) turns the label into a retry prompt. On success, the result
	 * is parsed only when the user has a latitude that is neither empty nor "-1"; otherwise the
	 * location views are left unchanged.
	 */
	private void loadCity() {
		
		HttpUtil.postData(mContext, "/city/find_city.json", null, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public boolean onFailure(Throwable error, String strMsg) {
				paseCityData(null);
				return super.onFailure(error, strMsg);
			}
			
			@Override
			public void parseJsonData(String jsonData) throws JSONException {
				ChooseCityBean cityBean = null;
				if (!StringUtil.isEmpty(Constant.getUserEntity().getLatitude()) && !"-1".equals(Constant.getUserEntity().getLatitude())) {
					JSONObject jsonObj = new JSONObject(jsonData);
					String strJson=jsonObj.optString("resultObject");
					cityBean = GsonUtil.getGson().fromJson(strJson, ChooseCityBean.class);
					paseCityData(cityBean);
				}
				
				super.parseJsonData(jsonData);
			}
		}, false);
	}

	/**
	 * With a bean, the row is shown with the name for the current language ("0" selects cityName,
	 * anything else cityCnName), underlined through HTML, and labelled by whether isRealLocation
	 * is 1. With null, the label becomes clickable and calls loadCity again.
	 */
	private void paseCityData(ChooseCityBean cityBean){
		if (cityBean != null){
			mCurrentLocationBean=cityBean;
			
			String strLoaction = "";
			if("0".equals(PublicApplication.getInstance().getLang())){
				strLoaction=cityBean.getCityName();
			}
			else{
				strLoaction=cityBean.getCityCnName();
			}
			String strCity = getString(R.string.ChooseCityActivity002);
			findViewById(R.id.linearLayoutLocation).setVisibility(View.VISIBLE);
			TextView txvGPSLocationCityName =  findViewById(R.id.txvGPSLocationCityName);
			txvGPSLocationCityName.setText(Html.fromHtml("<u>" + strLoaction + "</u>"));
			if (cityBean.getIsRealLocation() != 1) {
				TextView tv = findViewById(R.id.txvLabelCity);
				tv.setText(R.string.ChooseCityActivity003);
				
			}
			else{
				TextView tv = findViewById(R.id.txvLabelCity);
				tv.setText(strCity);
			}
					
			// The two requests can finish in either order, so the location city is matched against
			// the loaded list at tap time, by name in the active language, and the list's own bean
			// is passed on. If the list is still empty or no name matches, the tap does nothing.
			findViewById(R.id.linearLayoutLocation).setOnClickListener(v -> {
				if (mDataArrays.size() > 0) {
					ChooseCityBean cityLocationBean =null;
					for (ChooseCityBean beancity : mDataArrays) {
						if("0".equals(PublicApplication.getInstance().getLang())) {
							if (beancity.getCityName().equals(mCurrentLocationBean.getCityName())) {
								cityLocationBean = beancity;
								break;
							}
						}
						else {
							if (beancity.getCityCnName().equals(mCurrentLocationBean.getCityCnName())) {
								cityLocationBean = beancity;
								break;
							}
						}
					}
					
					if (cityLocationBean != null) {
						chooseFinish(cityLocationBean);
					}
				}
			});
			
		}
		else{
			((TextView) findViewById(R.id.txvLabelCity)).setText(R.string.ChooseCityActivity004);
			findViewById(R.id.txvLabelCity).setOnClickListener(v -> loadCity());
		}
	}
	private void initView() {
		WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.linearlayout_bar));
		FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this,true);
		mGridView = (GridView) findViewById(R.id.discovery_gv);
		findViewById(R.id.choose_city_closed_iv).setOnClickListener(this);
		
		int cityId = Constant.getCityId();
		mAdapter = new ChooseCityAdapter(mContext, mDataArrays,cityId);
		mGridView.setAdapter(mAdapter);
		mGridView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
			ChooseCityBean bean = mDataArrays.get(position);
			chooseFinish(bean);
		});
	}

	/**
	 * Saves the chosen city as JSON, its id, a skip flag and the switch event before building the
	 * result Intent.
	 */
	private void chooseFinish(ChooseCityBean bean) {
		SPUtil.getInstance().saveValue("locatedCityBean", GsonUtil.getGson().toJson(bean));
		SPUtil.getInstance().saveValue("cityId",bean.getId().intValue());//保存城市
		mLsm.saveValue("isChooseCitySkip",1);
		ActionPoster.getInstance().postEvent("ANDROID_MD_HOME_CITY_SWITCH_CITY_CLICK");

		Intent intent = new Intent();
		// The "selectCity" preference always stores the Chinese short name, while the
		// "cityShortName" extra follows the language: "1" gives the Chinese short name, anything
		// else the other short name.
		SPUtil.getInstance().saveValue("selectCity",bean.getCityCnShortName());
		if("1".equals(PublicApplication.getInstance().getLang())){
			intent.putExtra("cityShortName", bean.getCityCnShortName());
		}
		else{
			intent.putExtra("cityShortName", bean.getCityShortName());
		}
		intent.putExtra("cityId", bean.getId());
		
		// A city whose id differs from the located city is marked as not the real location. This
		// changes the bean object itself, which is the list's element when it came from the grid.
		if(mCurrentLocationBean != null){
			if (!bean.getId().equals(mCurrentLocationBean.getId())) {
				bean.setIsRealLocation(0);
			}
		}
	
		intent.putExtra("cityBean", GsonUtil.getGson().toJson(bean).toString());
		
		mLsm.saveValue("lastLocationTime", System.currentTimeMillis());
		
		Constant.getUserEntity().setCurrencySymbol(bean.getCurrencySymbol());
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	/**
	 * A null or empty result returns early, keeping the previous list and cache. Otherwise the
	 * refresh time and raw JSON are cached, and the list is cleared before being refilled so
	 * repeat loads do not duplicate cities.
	 */
	private void loadData() {

		BonRPsAdapter params = new BonRPsAdapter();
		HttpUtil.postData(mContext, "/city/list.json", params,new HttpUtil.HttpCallbackAdapter() {
			@Override
			public void parseJsonData(String jsonData) throws JSONException {
				JSONObject jsonObj = new JSONObject(jsonData);
				List<ChooseCityBean> mdatas = GsonUtil.getGson()
						.fromJson(jsonObj.optString("resultList"),
								new TypeToken<List<ChooseCityBean>>() {
								}.getType());
				if (mdatas == null || mdatas.size() == 0) {
					return;
				}
				mLsm.saveValue("cityDataRefreshTime", System.currentTimeMillis());
				mLsm.saveValue("defaultCityData", jsonObj.optString("resultList"));
				mDataArrays.clear();
				mDataArrays.addAll(mdatas);
				mAdapter.notifyDataSetChanged();
				super.parseJsonData(jsonData);
			}
		}, true);
	}

	/**
	 * Only the close icon is registered with this listener, so every other view id falls through.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		if (v.getId() == R.id.choose_city_closed_iv) {
			finish();
		}
		
	}
}
