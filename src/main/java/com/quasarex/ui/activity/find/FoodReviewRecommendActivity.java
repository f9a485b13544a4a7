/*
 * Shows a points popup built from a server response passed in the "json" extra, then lists
 * restaurants decoded from the "intentRes" JSON extra so the user can pick one to review. Picking
 * a row opens AddReviewActivity for that restaurant and closes this screen. With no restaurants,
 * the screen closes: after 2 seconds if a popup was shown, otherwise at once.
 */
package com.quasarex.ui.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.fragment.adapter.RestaurantAdapter;

import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.StringUtil;

import java.util.List;

import org.json.JSONObject;

public class FoodReviewRecommendActivity extends PublicActivity {

    private List<RestaurantSearchResultVo> mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_review_recommend);
        ListView listview = (ListView) findViewById(R.id.restaurantLl);
        String json = getIntent().getStringExtra("json");
        // Defaults to true, so the popup is attempted unless the caller passes false.
        boolean showPoint = getIntent().getBooleanExtra("isShowPoint", true);
        if (showPoint){
            loadAddPointAnim(json);
        }
        // Gson returns null for a missing extra, so both null and an empty list are handled below.
        mList = GsonUtil.getGson().fromJson(getIntent().getStringExtra("intentRes"), new TypeToken<List<RestaurantSearchResultVo>>() {
        }.getType());

        if (mList == null || mList.size() == 0) {
            if (showPoint){
                // The delay keeps the points popup visible before the empty screen closes.
                listview.postDelayed(()->{
                    finish();
                },2000);
            }else {
                finish();
            }
            return;
        }


        listview.setAdapter(new RestaurantAdapter(mContext, mList,true));
        listview.setOnItemClickListener((parent, view, position, id) -> {
            // The restaurant id is turned into a string by appending "", and a null thumbnail is
            // sent as ""; the screen finishes so Back does not return to this list.
            startActivity(new Intent(mContext, AddReviewActivity.class).putExtra("mResName", mList.get(position).getName()).putExtra("mResId", mList.get(position).getRestaurantId() + "").putExtra("resIcon", mList.get(position).getThumbnail() != null ? mList.get(position).getThumbnail() : ""));
            finish();
        });

    }

    /**
     * Unlike the upload screen, this never finishes on its own; a missing resultExtra or a parse
     * error only means no popup is shown.
     */
    private void loadAddPointAnim(String object) {
        try {
            JSONObject jsonObj = new JSONObject(object);
            if (!StringUtil.isJsonEmpty(jsonObj.optString("resultExtra"))) {
                JSONObject extraObj = new JSONObject(jsonObj.optString("resultExtra"));
                int point = jsonObj.optInt("resultData");
                String lastCheckinInvite = extraObj.optString("lastCheckinInvite");
                String pointExtra = extraObj.optString("pointExtra");
                String pointExtraText = extraObj.optString("pointExtraText");
                // optInt gives 0 for a missing resultData, and 0 is shown as 4 points.
                if (point == 0) {
                    point = 4;
                }
                if (!StringUtil.isEmpty(pointExtraText)) {
                    // The value passed as the popup's lastCheckinInvite argument is the
                    // "pointExtra" string.
                    loadMorePoint(point, pointExtra, pointExtraText);
                } else {
                    normalCheckin(point);
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }

    }

    /**
     * Shows the plain popup with the point count prefixed by "+".
     */
    private void normalCheckin(int point) {
        View shadowView = LayoutInflater.from(mContext).inflate(R.layout.view_center_point, null);
        TextView pointNumTv = (TextView) shadowView.findViewById(R.id.profile_point_num_tv);
        pointNumTv.setText("+" + point);
        DialogUtils.showBigShadowNotify((Activity) mContext, shadowView);
    }

    private void loadMorePoint(int point, String lastCheckinInvite, String pointExtraText) {
        View shadowView = LayoutInflater.from(mContext).inflate(R.layout.view_extra_point, null);
        TextView pointNumTv = (TextView) shadowView.findViewById(R.id.profile_point_num_tv);

        TextView doublePointCBT = (TextView) shadowView.findViewById(R.id.doublePointCBT);
        doublePointCBT.setText(pointExtraText);
        TextView doublePointTv = (TextView) shadowView.findViewById(R.id.doublePointTv);
        SpannableString extraPointStr = new SpannableString(String.format(getString(R.string.RestaurantDetailsActivity143), lastCheckinInvite));
        // Enlarges only the first character of the formatted line to the sp26 dimension; the popup
        // is shown for 3000 ms.
        extraPointStr.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.sp26), false), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        doublePointTv.setText(extraPointStr);

        pointNumTv.setText(String.valueOf(point));
        DialogUtils.showBigShadowNotify((Activity) mContext, shadowView,3000L);
    }
}
