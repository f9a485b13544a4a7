/*
 * Runs a business error-report screen. It shows a two-level list of choices parsed from the
 * embedded JSON table, and the user picks one row and then presses txv_next either to open a
 * sub-list or to act on a leaf. Rows are built by addRadioButton and getRelativeLayoutView, and
 * each keeps its JSON entry as a string tag. onLayoutClickListener stores the chosen row in
 * mLastClickLayoutView, which the txv_next handler, jumpt and getLastClickViewErrorType later
 * read. A leaf either posts its errorType at once through submit, opens a map picker whose result
 * onActivityResult posts with coordinates, or hands off to AddBusinessInfoActivity; mLastclickName
 * and mIsFromLastRadioJumpt let the back arrow return from a sub-list to the top list.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.lidroid.xutils.util.LogUtils;

import core.util.BonRPsAdapter;
import core.util.HttpUtil;
import core.util.ScreenUtil;
import core.util.WindowsUtil;
import core.util.location.MapSearchUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class ReportErrorActivity extends PublicActivity implements View.OnClickListener {
    private LinearLayout layout_group;
    private TextView txv_title,txv_next;
    private RadioGroup radioGroup;

    /**
     * Text of the last row whose sub-list or leaf action was opened with txv_next, in the language
     * current at that time; getRelativeLayoutView selects the row with the same text again when a
     * list is rebuilt.
     */
    private String mLastclickName;
    private TextView mLastClickView;
    /**
     * The selected row, null until the first row click. Its tag is that row's JSON entry and its
     * child at index 1 is the ImageView used as the radio mark.
     */
    private RelativeLayout mLastClickLayoutView;
    /**
     * True only while a sub-list is shown after pressing txv_next on a top-level row; the back
     * arrow reads it to decide between rebuilding the top list and finishing.
     */
    private boolean mIsFromLastRadioJumpt = false;
    /**
     * Title text taken from the layout in onCreate, before any changeTitleName call, so going back
     * can restore it.
     */
    private String mDefaultTitleName;
    /**
     * Option tree shown as rows. An entry whose "next" is an array opens that array as a sub-list,
     * and its empty "key" is never sent. An entry whose "next" is "" is a leaf, handled by
     * "jumpt": 2 opens map picking, 3 opens AddBusinessInfoActivity, and 0, 4 or any other value
     * submits "key" as errorType at once.
     */
    private static final String error_list_info = "[\n" +
            "    {\n" +
            "        \"text_en\": \"This business is closed\",\n" +
            "        \"text_cn\": \"此商户已关闭\",\n" +
            "        \"key\": \"\",\n" +
            "        \"next\": [\n" +
            "            {\n" +
            "                \"text_en\": \"Permanently closed\",\n" +
            "                \"text_cn\": \"永久关闭\",\n" +
            "                \"key\": \"11\",\n" +
            "                \"next\": \"\",\n" +
            "                \"jumpt\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"text_en\": \"Temporarily closed\",\n" +
            "                \"text_cn\": \"暂停歇业\",\n" +
            "                \"key\":\"12\",\n" +
            "                \"next\": \"\",\n" +
            "                \"jumpt\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"text_en\": \"Not opened yet\",\n" +
            "                \"text_cn\": \"暂未开业\",\n" +
            "                \"key\": \"13\",\n" +
            "                \"next\": \"\",\n" +
            "                \"jumpt\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"text_en\": \"Has relocated\",\n" +
            "                \"text_cn\": \"已搬迁\",\n" +
            "                \"key\": \"14\",\n" +
            "                \"next\": \"\",\n" +
            "                \"jumpt\": 0\n" +
            "            }\n" +
            "        ],\n" +
            "        \"jumpt\": 1\n" +
            "    },\n" +
            "    {\n" +
            "        \"text_en\": \"Incorrect map location\",\n" +
            "        \"text_cn\": \"地图信息错误\",\n" +
            "        \"key\": \"21\",\n" +
            "        \"next\": \"\",\n" +
            "        \"jumpt\": 2\n" +
            "    },\n" +
            "    {\n" +
            "        \"text_en\": \"Incorrect business info\",\n" +
            "        \"text_cn\": \"商户信息错误\",\n" +
            "        \"key\": \"31\",\n" +
            "        \"next\": \"\",\n" +
            "        \"jumpt\": 3\n" +
            "    },\n" +
            "    {\n" +
            "        \"text_en\": \"Cannot find the business at this address\",\n" +
            "        \"text_cn\": \"此处无相关商户\",\n" +
            "        \"key\": \"\",\n" +
            "        \"next\": [\n" +
            "            {\n" +
            "                \"text_en\": \"There is no business at this address\",\n" +
            "                \"text_cn\": \"此处无相关商户\",\n" +
            "                \"key\": \"41\",\n" +
            "                \"next\": \"\",\n" +
            "                \"jumpt\": 0\n" +
            "            },\n" +
            "            {\n" +
            "                \"text_en\": \"A different business exists at this address\",\n" +
            "                \"text_cn\": \"此处是其他商户\",\n" +
            "                \"key\": \"42\",\n" +
            "                \"next\": \"\",\n" +
            "                \"jumpt\": 4\n" +
            "            }\n" +
            "        ],\n" +
            "        \"jumpt\": 1\n" +
            "    },\n" +
            "    {\n" +
            "        \"text_en\": \"Business has already been listed\",\n" +
            "        \"text_cn\": \"商户重复存在\",\n" +
            "        \"key\": \"61\",\n" +
            "        \"next\": \"\",\n" +
            "        \"jumpt\": 0\n" +
            "    },\n" +
            "    {\n" +
            "        \"text_en\": \"This business has re-opened\",\n" +
            "        \"text_cn\": \"此商户已重新开业\",\n" +
            "        \"key\": \"51\",\n" +
            "        \"next\": \"\",\n" +
            "        \"jumpt\": 0\n" +
            "    }\n" +
            "]";

    /**
     * Each value equals a "key" in error_list_info, for example 42 for "A different business
     * exists at this address"; this activity sends keys as the strings read from the table rather
     * than these constants.
     */
    public static Integer CLOSED_PERMANENTLY = 11;
    public static Integer CLOSED_TEMPORARILY = 12;
    public static Integer CLOSED_NOT_OPEN_YET = 13;
    public static Integer CLOSED_RELOCATED = 14;
    public static Integer MAP_INCORRECT_NO_BIZ_AT_LOCATION = 21;
    public static Integer VENUE_INFO_UPDATE = 31;
    public static Integer CANNOT_FIND_NO_BIZ = 41;
    public static Integer CANNOT_FIND_ANOTHER_BIZ_HERE = 42;
    public static Integer VENUE_REOPENED = 51;
    public static Integer VENUE_ALREADY_LISTED = 61;
    /**
     * Hidden in onCreate and on every txv_next press; addRadioButton shows it only when the last
     * entry of the list it builds has jumpt 4, which is the sub-list under "Cannot find the
     * business at this address".
     */
    View layout_extra;
    private void changeTitleName(String cn) {
        txv_title.setText(cn);
    }
    /**
     * The "close" intent extra. When it is "1", onCreate opens the first row's sub-list at once
     * and the back arrow then always finishes.
     */
    private String close;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_business_error);

        /**
         * 沉浸式状态栏
         */
        WindowsUtil.setTransTitleBarMargin(findViewById(R.id.transTopView));

        /**
         * 设置状态栏字体颜色和状态栏的图标颜色:
         */
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);
        txv_title = (TextView) findViewById(R.id.txv_title);
        mDefaultTitleName = txv_title.getText().toString();
        radioGroup = (RadioGroup) findViewById(R.id.rg_error);
        layout_group = (LinearLayout) findViewById(R.id.layout_group);
        findViewById(R.id.bangdanTopBackIv).setOnClickListener(this);
        txv_next = (TextView) findViewById(R.id.txv_next);
        txv_next.setOnClickListener(this);
        close = getIntent().getStringExtra("close");


        // txv_next starts dim and disabled; onLayoutClickListener enables it on the first row
        // click.
        txv_next.setBackgroundResource(R.drawable.bg_light_dark_little_corners);
        txv_next.setEnabled(false);
        txv_next.setClickable(false);
        layout_extra = findViewById(R.id.layout_extra);
        layout_extra.setVisibility(View.GONE);
        findViewById(R.id.txv_add_new_business).setOnClickListener(this);

        // addRadioButton selects row 0 ("This business is closed"), so the click below with close
        // "1" has a selected row and opens its four closure reasons straight away. Swapping these
        // two steps would leave no row selected.
        addRadioButton(layout_group,error_list_info);
        if ("1".equals(close)){
            txv_next.performClick();
        }
    }

    /**
     * Builds one option row: the TextView is added at index 0 and the ImageView at index 1, an
     * order onLayoutClickListener relies on through getChildAt(1). The row's tag holds the entry's
     * JSON text for later parsing, and i becomes the TextView id.
     */
    private RelativeLayout getRelativeLayoutView(Drawable circleDrawable, JSONObject object, int i) throws Exception {
        TextView tv = new TextView(this);
        tv.setId(i);
        tv.setText(parseText(object));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX,getResources().getDimensionPixelSize(R.dimen.sp16));
        tv.setPadding(ScreenUtil.dip2px(this, 30), 0, 0, 0);

        RelativeLayout.LayoutParams iconLayoutParams = new RelativeLayout.LayoutParams(ScreenUtil.dip2px(this,24),ScreenUtil.dip2px(this,24));

        ImageView iv = new ImageView(this);
        iv.setLayoutParams(iconLayoutParams);
        iv.setImageDrawable(circleDrawable);
        RelativeLayout layout = new RelativeLayout(this);
        // Matches by displayed text, so the comparison only succeeds while the language flag is
        // the same as when mLastclickName was stored.
        boolean isLastClicked = parseText(object).equals(mLastclickName);

        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 50)));
        layout.setPadding(ScreenUtil.dip2px(this, 30),0,0,0);
        layout.setVerticalGravity(Gravity.CENTER_VERTICAL);
        layout.setBackgroundResource(R.color.white);
        layout.addView(tv,0);
        layout.addView(iv,1);

        layout.setClickable(true);
        layout.setEnabled(true);
        layout.setOnClickListener(onLayoutClickListener);

        layout.setTag(object.toString());
        // This click runs before the row is attached. addRadioButton clicks row 0 right after
        // building it, so a matching row further down replaces that choice; going back from the
        // "Cannot find the business at this address" sub-list selects the fourth top-level row
        // again.
        if (isLastClicked) {
            layout.performClick();
        }
        return layout;
    }


    /**
     * Parses str as a JSON array and appends one row per entry to linearLayout. A parse error
     * stops the loop at that entry, and the rows already added stay in place.
     */
    private void addRadioButton(LinearLayout linearLayout, String str) {
        JSONArray array = null;
        try {
            array = new JSONArray(str);

            // One LayoutParams object is shared by every row and replaces the one set in
            // getRelativeLayoutView, adding a 3dp top margin.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(this, 50));
            layoutParams.setMargins(0, ScreenUtil.dip2px(this, 3),0,0);
            Drawable circleDrawable = ContextCompat.getDrawable(this,R.drawable.icon_circle_yellow);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                RelativeLayout layout = getRelativeLayoutView(circleDrawable, object, i + 1);


                layout.setLayoutParams(layoutParams);
                layout.setGravity(Gravity.CENTER_VERTICAL);

                linearLayout.addView(layout);
                // Preselecting the first row makes txv_next usable as soon as a list appears.
                if (i == 0) {
                    layout.performClick();
                }
                // Visibility is overwritten on each pass, so only the last entry decides it; in
                // the "Cannot find" sub-list the last entry is key 42 with jumpt 4, so
                // layout_extra shows.
                int jumptType = parseJumptType(object);
                if(jumptType == 4){
                    layout_extra.setVisibility(View.VISIBLE);
                }else{
                    layout_extra.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getInt throws when "jumpt" is absent or not numeric; every caller catches the exception.
     */
    private int parseJumptType(JSONObject object) throws Exception{
        return object.getInt("jumpt");
    }

    private String parseText(JSONObject object) throws Exception {
        // The language is read from the app-wide flag at call time, so rows, title and
        // mLastclickName follow the setting in force when they are built.
        if (PublicApplication.getInstance().getIsCnLanguage()) {
            return object.getString("text_cn");
        } else {
            return object.getString("text_en");
        }

    }

    /**
     * For a nested entry, org.json's getString returns the array's JSON text, which addRadioButton
     * parses again as the sub-list; for a leaf it returns "".
     */
    private String parseNext(JSONObject object) throws Exception {
        return object.getString("next");
    }

    /**
     * Entries that own a sub-list carry key "", so this value is only meaningful for leaves.
     */
    private String parseKey(JSONObject object) throws Exception {
        return object.getString("key");
    }

    /**
     * Called after a successful post and after AddBusinessInfoActivity returns RESULT_OK;
     * finishing removes the report screen so back does not return to it.
     */
    private void finishAndJumptop() {
        startActivity(new Intent(this, ReportOkActivity.class));
        finish();
    }

    /**
     * The caller fills param with errorType and, for map results, location fields; this method
     * adds fkVenueId from the "ResId" extra when the intent has extras, and operateType "2".
     * Exceptions thrown while building the request are only logged.
     */
    private void submit(BonRPsAdapter param) {
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                String resId = extras.getString("ResId");
                param.addBodyParameter("fkVenueId", resId);
            }
            param.addBodyParameter("operateType", "2");
            HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/updateVenue", param, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void parseJsonData(String str) {

                }

                @Override
                public void onSuccess(String str) {
                    // The success screen is opened before the adapter's own onSuccess runs.
                    finishAndJumptop();
                    super.onSuccess(str);
                }

                @Override
                public boolean onFailure(Throwable t, String s) {
                    return super.onFailure(t, s);
                }
            }, true);
        } catch (Exception e) {
            LogUtil.d(e.toString());
        }
    }

    /**
     * errorType comes from the current selection, so call this after a row is chosen; it is "" if
     * none is. txv_add_new_business passes a fresh Bundle, so no venue extras reach
     * AddBusinessInfoActivity, while jumpt 3 passes this activity's own extras.
     */
    private void startAddBusinessActivity(Bundle bundle) {
        // Request code 104 is the one onActivityResult matches for this screen's result.
        Intent intent = new Intent(mContext, AddBusinessInfoActivity.class);
        bundle.putString("errorType", getLastClickViewErrorType());
        intent.putExtras(bundle);
        startActivityForResult(intent,104);

    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.bangdanTopBackIv:
                // Back inside a sub-list, outside close mode, rebuilds the top list instead of
                // leaving; mLastclickName makes addRadioButton select the row that was opened.
                if (mIsFromLastRadioJumpt && !"1".equals(close)) {
                    layout_group.removeAllViews();
                    changeTitleName(mDefaultTitleName);
                    addRadioButton(layout_group,error_list_info);
                    // Reset so that the next back press finishes the activity.
                    mIsFromLastRadioJumpt = false;
                } else {
                    finish();
                }
                break;
            case R.id.txv_next:
                try {
                    layout_extra.setVisibility(View.GONE);
                    // Throws if no row is selected, and the catch below swallows it. The tag is
                    // the selected row's entry.
                    JSONObject tag = new JSONObject((String) mLastClickLayoutView.getTag());
                    String next = parseNext(tag);
                    int jumptType = parseJumptType(tag);
                    // Stored before the rebuild so the title and the later reselection on back
                    // both use this text.
                    mLastclickName = parseText(tag);
                    // For example, with "This business is closed" selected, next holds its array
                    // text, so the rows are replaced by the four closure reasons, row 0
                    // "Permanently closed" is preselected and the title shows "This business is
                    // closed".
                    if (!StringUtil.isEmpty(next)) {
                        mIsFromLastRadioJumpt = true;
                        layout_group.removeAllViews();
                        layout_group.removeAllViewsInLayout();
                        addRadioButton(layout_group,next);
                        changeTitleName(mLastclickName);
                    } else {
                        // After returning from the map or AddBusinessInfoActivity without a result,
                        // back closes the activity instead of showing the top list.
                        mIsFromLastRadioJumpt = false;
                        jumpt(jumptType);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.txv_add_new_business:
                startAddBusinessActivity(new Bundle());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled map or add-business screen leaves this screen on
        // its current list.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // AddBusinessInfoActivity reported a result, so this screen goes straight to
                    // ReportOkActivity without posting here.
                    case 104:
                        LogUtils.d("==================添加或修改信息餐厅返回");
                        finishAndJumptop();
                        break;
                    // Result of the map picker opened by jumpt 2 with request code 103.
                    case 103:
                        if (data != null) {
                            // A missing lat or lon defaults to 0, and that 0 is still posted.
                            double lat = data.getDoubleExtra("lat", 0);
                            double lon = data.getDoubleExtra("lon", 0);
                            String address = data.getStringExtra("address");
                            // The selection is still the "Incorrect map location" row, so
                            // errorType is "21".
                            String errorType = getLastClickViewErrorType();
                            BonRPsAdapter param = new BonRPsAdapter();
                            param.addBodyParameter("address", address);
                            param.addBodyParameter("lat", String.valueOf(lat));
                            // The longitude is posted under the name "lng".
                            param.addBodyParameter("lng", String.valueOf(lon));
                            param.addBodyParameter("errorType", errorType);
                            LogUtils.d("=====================errorType" + errorType);
                            submit(param);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Receives the jumpt of the selected leaf. For example, "Temporarily closed" has jumpt 0 and
     * falls to the default branch, which posts errorType "12" together with the fkVenueId and
     * operateType fields that submit adds.
     */
    private void jumpt(int jumpttype) {
        switch (jumpttype){
            case 2:
                // Request code 103 ties the picker's result to the branch in onActivityResult that
                // posts the coordinates.
                MapSearchUtil.jumpToMapLocateActivity(this,103,new Bundle());
                break;
            case 3:
                startAddBusinessActivity(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
                break;
            default:
                String errorType = getLastClickViewErrorType();
                BonRPsAdapter param = new BonRPsAdapter();
                param.addBodyParameter("errorType", errorType);
                submit(param);
                break;


        }
    }

    /**
     * Returns "" when no row is selected or the tag fails to parse, because the exception is
     * caught; callers post that value unchanged.
     */
    private String getLastClickViewErrorType() {
        String errorType = "";
        try {
            String tag = (String) mLastClickLayoutView.getTag();
            core.util.LogUtil.i("type:"+tag);
            errorType = parseKey(new JSONObject(tag));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return errorType;
    }

    private View.OnClickListener onTextClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            if (mLastClickView != null) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    mLastClickView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(ReportErrorActivity.this, R.drawable.icon_circle_yellow), null, null, null);
                } else {
                    mLastClickView.setCompoundDrawables(ContextCompat.getDrawable(ReportErrorActivity.this, R.drawable.icon_circle_yellow), null, null, null);
                }
            }
            mLastClickView = (TextView) v;
            if (!txv_next.isEnabled()) {
                txv_next.setClickable(true);
                txv_next.setEnabled(true);
                txv_next.setBackgroundResource(R.drawable.yellow_little_corner_ripple_onclick);
            }
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mLastClickView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(ReportErrorActivity.this, R.drawable.circle), null, null, null);
            } else {
                mLastClickView.setCompoundDrawables(ContextCompat.getDrawable(ReportErrorActivity.this, R.drawable.circle), null, null, null);
            }
            checkRadioTag = (String) v.getTag();
            JSONObject tag = null;
            try {
                tag = new JSONObject(checkRadioTag);
                if (StringUtil.isEmpty(parseNext(tag))) {
                    txv_next.setText(R.string.MeetPage040);
                } else {
                    txv_next.setText(R.string.ReportBusinessErrorActivity19);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    String checkRadioTag;
    /**
     * Gives the rows single-choice behavior: it resets the previous row's mark to the yellow
     * circle, marks the clicked row and enables txv_next. It then labels txv_next with
     * ReportBusinessErrorActivity19 for rows that open another screen or list and with MeetPage040
     * for rows posted directly.
     */
    private View.OnClickListener onLayoutClickListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // On the first click there is no previous row to reset. After a rebuild the previous
            // row is already detached, so resetting it changes nothing on screen.
            if (mLastClickLayoutView != null) {
                ((ImageView)mLastClickLayoutView.getChildAt(1)).setImageDrawable(ContextCompat.getDrawable(ReportErrorActivity.this, R.drawable.icon_circle_yellow));
            }
            mLastClickLayoutView = (RelativeLayout) v;
            // Enabling happens once; nothing disables txv_next again, even when the list is
            // rebuilt.
            if (!txv_next.isEnabled()) {
                txv_next.setClickable(true);
                txv_next.setEnabled(true);
                txv_next.setBackgroundResource(R.drawable.yellow_little_corner_ripple_onclick);
            }
            ((ImageView)mLastClickLayoutView.getChildAt(1)).setImageResource(R.drawable.circle);
            checkRadioTag = (String) v.getTag();
            JSONObject tag = null;
            try {
                tag = new JSONObject(checkRadioTag);
                if (StringUtil.isEmpty(parseNext(tag))) {
                    int jumptType = parseJumptType(tag);
                    // For example, "Incorrect map location" (jumpt 2) and "Incorrect business
                    // info" (jumpt 3) lead to another screen, while "Has relocated" (jumpt 0) is
                    // posted at once.
                    if(jumptType == 2||jumptType == 3){
                        txv_next.setText(R.string.ReportBusinessErrorActivity19);
                    }else{
                        txv_next.setText(R.string.MeetPage040);
                    }
                } else {
                    txv_next.setText(R.string.ReportBusinessErrorActivity19);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
