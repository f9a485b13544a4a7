/*
 * Shows the signed-in user's meets in two stacked lists, upcoming and past, both fetched from
 * /meet/my.json in a single request. loadListData is the only loading path. onCreate calls it
 * without clearing, while onResume and bottom-tab clicks reported through MainActivity call it
 * with clearing, so the lists are replaced rather than appended to. The mIsLoading flag keeps one
 * request at a time and is reset in the parse, result-code and failure callbacks. Tapping a row in
 * either list reads the meet id from the row's view and opens the meet-detail page through
 * ToWebPageUtil with login required.
 */
package com.quasarex.ui.activity.meet;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappMeetVo;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.LoginOne;
import com.quasarex.ui.activity.adapter.BrowseMeetAdapter;
import com.quasarex.ui.widget.NoScoListView;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyMeetsActivity extends PublicActivity implements View.OnClickListener{
    
    private NoScoListView mUpcomingListView, mPastListView;
    private BrowseMeetAdapter mUpcomingAdapter, mPastAdapter;
    private View meet_my_meet_no_data_ll;
    private View meet_my_meet_upcoming_tv, meet_my_meet_past_tv;
    private ScrollView my_meets_sv;

    /**
     * Backing lists shared with the adapters built in onCreate; they are changed in place and the
     * adapters notified, never reassigned.
     */
    private List<BonappMeetVo> mUpcomingDataArray = new ArrayList<BonappMeetVo>();
    private List<BonappMeetVo> mPastDataArray = new ArrayList<BonappMeetVo>();

    /**
     * Makes loadListData ignore calls while a request is pending, such as the onResume call that
     * follows onCreate's request.
     */
    private boolean mIsLoading = false;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_meet);
        
        mUpcomingListView = (NoScoListView) findViewById(R.id.meet_my_meet_upcoming_lv);
        mPastListView = (NoScoListView) findViewById(R.id.meet_my_meet_past_lv);
        meet_my_meet_no_data_ll = findViewById(R.id.meet_my_meet_no_data_ll);
        meet_my_meet_upcoming_tv  = findViewById(R.id.meet_my_meet_upcoming_tv);
        meet_my_meet_past_tv = findViewById(R.id.meet_my_meet_past_tv);
        my_meets_sv = (ScrollView) findViewById(R.id.my_meets_sv);
        

        mUpcomingAdapter = new BrowseMeetAdapter(mContext, mUpcomingDataArray);
        mPastAdapter = new BrowseMeetAdapter(mContext, mPastDataArray , 1);
        mUpcomingListView.setAdapter(mUpcomingAdapter);
        mPastListView.setAdapter(mPastAdapter);
        
        // UpComing meet list click listener
        mUpcomingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                    int position, long id) {

                // The id is read from the row's meet_id_tv text, not from the position, and is
                // spliced into the JSON unquoted, so an id of 42 gives {"meetId":42}.
                if (view.findViewById(R.id.meet_id_tv) != null && ((TextView) view.findViewById(R.id.meet_id_tv)).getText() != null) {
                    String meetId = ((TextView) view.findViewById(R.id.meet_id_tv)).getText().toString();
                    if (!StringUtil.isEmpty(meetId)) {
                        ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + meetId + "}", true, mContext,-1);
                    }
                }
            }

        });
        
        // Past meet list click listener
        mPastListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                    int position, long id) {

                // Past rows open the same meet-detail page as upcoming rows.
                if (view.findViewById(R.id.meet_id_tv) != null && ((TextView) view.findViewById(R.id.meet_id_tv)).getText() != null) {
                    String meetId = ((TextView) view.findViewById(R.id.meet_id_tv)).getText().toString();
                    if (!StringUtil.isEmpty(meetId)) {
                        ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + meetId + "}", true, mContext,-1);
                    }
                }
            }

        });
        
        // Loads without clearing because the lists start empty.
        loadListData(true, false);
        
    }

    private void loadListData(boolean isShowProDialog, final boolean isClearArray) {
        if (!mIsLoading) {
            // With no user id, no request is sent and the login screen opens instead; mIsLoading
            // stays false, so a later call can try again.
            if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                startActivity(new Intent(mContext, LoginOne.class));
            } else {
                mIsLoading = true;
                RequestParams params = new RequestParams();
                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                // The parent activity from getParent() is passed as the context, and
                // isShowProDialog is passed through to HttpUtil.
                HttpUtil.postData(getParent(), "/meet/my.json", params, new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public void parseJsonData(String resultContent) throws JSONException {

                        // A resultData that is missing, empty or the literal string "null" counts
                        // as no data: only the empty-state view is shown and the lists keep
                        // whatever they held.
                        String json = new JSONObject(resultContent).optString("resultData");
                        if (StringUtil.isEmpty(json) || "null".equals(json)) {
                            meet_my_meet_no_data_ll.setVisibility(View.VISIBLE);
                            mIsLoading = false;
                        } else {
                            // resultData is itself a JSON string holding "upcoming" and "past"
                            // arrays, and Gson turns each into a BonappMeetVo list.
                            JSONObject resultData=new JSONObject(new JSONObject(resultContent).optString("resultData"));
                            List<BonappMeetVo> upcomingData=GsonUtil.getGson().fromJson(resultData.optString("upcoming"), new TypeToken<List<BonappMeetVo>>(){}.getType());
                            List<BonappMeetVo> pastData=GsonUtil.getGson().fromJson(resultData.optString("past"), new TypeToken<List<BonappMeetVo>>(){}.getType());
                            
                            // Refresh calls clear the lists first, so new results replace the old
                            // ones instead of being added after them.
                            if (isClearArray) {
                                mUpcomingDataArray.clear();
                                mPastDataArray.clear();
                            }
                            // An empty or absent section hides both its header and its list, so
                            // only sections with meets appear.
                            if(upcomingData == null || upcomingData.size() <= 0){
                            
                                mUpcomingListView.setVisibility(View.GONE);
                                meet_my_meet_upcoming_tv.setVisibility(View.GONE);
                            }else{
                                mUpcomingListView.setVisibility(View.VISIBLE);
                                meet_my_meet_upcoming_tv.setVisibility(View.VISIBLE);
                                mUpcomingDataArray.addAll(upcomingData);
                                mUpcomingAdapter.notifyDataSetChanged();
                            }
                            
                            if(pastData == null || pastData.size() <= 0){
                                mPastListView.setVisibility(View.GONE);
                                meet_my_meet_past_tv.setVisibility(View.GONE);
                            } else {
                                mPastListView.setVisibility(View.VISIBLE);
                                meet_my_meet_past_tv.setVisibility(View.VISIBLE);
                                mPastDataArray.addAll(pastData);
                                mPastAdapter.notifyDataSetChanged();
                            }
                            
                            // Any non-empty resultData hides the empty-state view, even when both
                            // sections turn out empty.
                            if (meet_my_meet_no_data_ll.getVisibility() ==  View.VISIBLE){
                                meet_my_meet_no_data_ll.setVisibility(View.GONE);
                            } 
                            mIsLoading = false;
                            super.parseJsonData(resultContent);
                        }

                    }

                    @Override
                    public boolean resultCodeReturn(String resultCode) {

                        // The empty-state view is shown only when neither list holds anything;
                        // because the lists are cleared only in the parse step, earlier results
                        // stay on screen here.
                        if ((mUpcomingDataArray == null && mPastDataArray== null) || (mUpcomingDataArray.size() == 0 && mPastDataArray.size() == 0)) {
                            meet_my_meet_no_data_ll.setVisibility(View.VISIBLE);
                        }
                        mIsLoading = false;
                        return super.resultCodeReturn(resultCode);
                    }

                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {

                        mIsLoading = false;
                        // As in resultCodeReturn, a failed refresh leaves earlier results visible
                        // and shows the empty-state view only when nothing was loaded before.
                        if ((mUpcomingDataArray == null && mPastDataArray== null) ||  (mUpcomingDataArray.size() == 0 && mPastDataArray.size() == 0)) {
                            meet_my_meet_no_data_ll.setVisibility(View.VISIBLE);
                        }
                        return super.onFailure(t, strMsg);
                    }
                }, isShowProDialog);
            }
        }
       
    }
    
    /**
     * Registered with MainActivity in onResume; a bottom-tab click reloads with clearing and
     * scrolls the page back to the top.
     */
    private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter() {

        @Override
        public void bottomTabClicked(String tabName) {

            loadListData(false, true);
            if (my_meets_sv != null) {
                my_meets_sv.smoothScrollTo(0, 0);
            }
        }

    };
    
    @Override
    protected void onResume() {
        // Reloads with clearing on every resume, then registers the tab callback so that this
        // instance receives bottom-bar clicks.
        loadListData(false, true );
        MainActivity.setBottomBarClickCallback(mTabClickAdapter);
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        default:
            break;
        }

    }

}
