/*
 * Shows a list of suggested users passed in as JSON in the "userSuggested" intent extra, parsed
 * with Gson into SuggestedUserBean objects and displayed through SuggestedUserDetailsAdapter.
 */
package com.quasarex.ui.activity.nativeactivity;

import android.os.Bundle;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.model.SuggestedUserBean;
import com.quasarex.ui.activity.nativeactivity.adapter.SuggestedUserDetailsAdapter;

import core.util.GsonUtil;
import core.util.StringUtil;

import java.util.List;

public class SuggestedUserDetailsActivity extends PublicActivity {

    private SuggestedUserDetailsAdapter mAdapter;
    private List<SuggestedUserBean> mDataArray;
    private ListView mListView;
    @Override
	protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggested_user_details);
         String userData =     getIntent().getStringExtra("userSuggested");
        // With an empty or missing extra nothing below runs, so the list view is never looked up
        // and no adapter is set.
        if (!StringUtil.isEmpty(userData)) {
            mDataArray = GsonUtil.getGson().fromJson(userData, new TypeToken<List<SuggestedUserBean>>(){}.getType());

        mListView = (ListView) findViewById(R.id.feed_suggested_user_ll);
        mAdapter = new SuggestedUserDetailsAdapter(mContext,mDataArray);
        mListView.setAdapter(mAdapter);
        }
    }
}
