package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks one entry of a string array whose items read "shown name,code" (e.g. "China,86"),
 * listed by shown name. The "arrayId" extra names the array (countries, provinces); without it
 * the phone dialing codes are listed. The pick is returned with result code 200 as the extras
 * "Name" and "Code".
 */
public class SortedCountry extends PublicActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_country);
		StatusBarLightMode(this);

		int arrayId = getIntent().getIntExtra("arrayId", R.array.countryPhoneCode);
		final List<String[]> items = new ArrayList<>();
		for (String item : getResources().getStringArray(arrayId)) {
			items.add(item.split(","));
		}
		Collections.sort(items, (a, b) -> a[0].compareToIgnoreCase(b[0]));

		RecyclerView list = (RecyclerView) findViewById(R.id.rl_country);
		list.setLayoutManager(new LinearLayoutManager(this));
		BaseQuickAdapter<String[], BaseViewHolder> adapter = new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.app_adapter_select_country, items) {
			@Override
			protected void convert(BaseViewHolder helper, String[] item) {
				helper.setText(R.id.tv_country, item[0]);
			}
		};
		adapter.setOnItemClickListener((a, view, position) -> {
			String[] item = items.get(position);
			setResult(200, new Intent().putExtra("Name", item[0]).putExtra("Code", item[1]));
			finish();
		});
		list.setAdapter(adapter);
	}
}
