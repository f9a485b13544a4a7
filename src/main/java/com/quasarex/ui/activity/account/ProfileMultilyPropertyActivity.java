/*
 * Lets the user pick several key/value options shown as chips and returns the chosen ones to the
 * caller. startResultActivity serializes the full option list to JSON in an extra and starts this
 * activity for a result with the caller's request code. onCreate parses the list back and hands it
 * to ChoiceKeyValueAdapter. The confirm handler collects the items whose selected flag is 1 and
 * returns them as JSON under the same extra key with RESULT_OK.
 */
package com.quasarex.ui.activity.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.databinding.PopularViewKeyValueListBinding;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.adapter.ChoiceKeyValueAdapter;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;

import core.util.GsonUtil;
import core.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

public class ProfileMultilyPropertyActivity extends PublicActivity {

    public static final String EXTRA_PROPERTY_LIST_KEY = "多选项的key";
    public static final String EXTRA_PROPERTY_TITLE_KEY = "当前标题";

    PopularViewKeyValueListBinding mBinding;
    private ChoiceKeyValueAdapter mRecycleViewAdapter;
    List<ResDetailsBean.KeyValueVoListBean> mDataList;

    /**
     * The context must be an Activity, because it is cast in order to call startActivityForResult;
     * code is the request code the caller later receives.
     */
    public static void startResultActivity(Context activity, String titleName, List<ResDetailsBean.KeyValueVoListBean> mDataList, int code) {
        Intent startIntent = new Intent(activity, ProfileMultilyPropertyActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_PROPERTY_LIST_KEY, GsonUtil.getGson().toJson(mDataList));
        bundle.putString(EXTRA_PROPERTY_TITLE_KEY, titleName);
        startIntent.putExtras(bundle);
        ((Activity) activity).startActivityForResult(startIntent, code);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        //获取明细
        Bundle bundle = getIntent().getExtras();
        String title = null;
        if (bundle != null) {
            String keyList = bundle.getString(EXTRA_PROPERTY_LIST_KEY);
            if (StringUtil.isEmpty(keyList)) return;
            // The list arrives as JSON text, so the items here are new objects parsed from it, not
            // the caller's instances.
            mDataList = GsonUtil.getGson().fromJson(keyList, new TypeToken<List<ResDetailsBean.KeyValueVoListBean>>() {
            }.getType());
            title = bundle.getString(EXTRA_PROPERTY_TITLE_KEY);
        }
        //加载布局文件
        mBinding = DataBindingUtil.setContentView(this, R.layout.popular_view_key_value_list);
        //标题的高度
        WindowsUtil.setLinearTransTitleBarMargin(mBinding.titleTransView);
        //设置titleName
        mBinding.txvTitle.setText(title);
        // 初始化适配器数据
        ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                .setScrollingEnabled(true)
                .build();
        mBinding.recycleView.setLayoutManager(chipsLayoutManager);
        mRecycleViewAdapter = new ChoiceKeyValueAdapter(mDataList, true);
        mBinding.recycleView.setAdapter(mRecycleViewAdapter);

    }

    /**
     * Finishes without calling setResult, so the caller receives RESULT_CANCELED and no data.
     */
    public void onClickBackListener(View view) {
        finish();
    }

    /**
     * Selected items keep their original order. If none are selected, the JSON returned is "[]".
     */
    public void onClickSureListener(View view) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        List<ResDetailsBean.KeyValueVoListBean> mSelectList = new ArrayList<>();
        for (ResDetailsBean.KeyValueVoListBean bean : mDataList) {
            if (bean.getSelected() == 1) mSelectList.add(bean);
        }
        bundle.putString(EXTRA_PROPERTY_LIST_KEY, GsonUtil.getGson().toJson(mSelectList));
        intent.putExtras(bundle);
        ProfileMultilyPropertyActivity.this.setResult(Activity.RESULT_OK, intent);
        //结束
        finish();
    }
}
