/*
 * Lets the user report a restaurant by picking one of three reasons and submitting it; the
 * restaurant's name, cuisine, area and thumbnail come from the launch extras. onCheckedChanged
 * records the chosen code in checkFlage, swaps the radio icons and enables the free-text field
 * only for the third reason. submit sends the code, the "ResId" extra and, for the third reason,
 * the typed text. On success it opens ReportOkActivity and finishes.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

import core.util.BonRPsAdapter;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.ScreenUtil;
import core.util.WindowsUtil;

import org.xutils.common.util.LogUtil;

public class ReportComplaintsActivity extends PublicActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Reason codes sent as errorType; onCheckedChanged maps rb_1, rb_2 and rb_3 to 161, 162 and
     * 163 in that order.
     */
    public static Integer FLAG_SOLICITED_POSTIVE_REWIEWS  = 161;
    public static Integer FLAG_REFUSE_PROMO_VOUCHERS =162;
    public static Integer FLAG_OTHER =163;

    Drawable left_drawable_uncheck;
    Drawable left_drawable_check;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    /**
     * 0 means no reason has been chosen yet; onClick refuses to submit until a button sets one of
     * the three codes.
     */
    private int checkFlage = 0;
    private EditText edt_flage_reason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_complaint);
        WindowsUtil.setTransTitleBarMargin(findViewById(R.id.transTopView));
        StatusBarLightMode(this);

        Bundle bundle = getIntent().getExtras();

        // Without extras, the restaurant views keep their layout defaults.
        if (bundle != null) {
            ((TextView) findViewById(R.id.restaurant_name_tv)).setText(bundle.getString("ResName"));
            ((TextView) findViewById(R.id.restaurant_cusine_tv)).setText(bundle.getString("ResCuisine"));
            ((TextView) findViewById(R.id.restaurant_areas_tv)).setText(bundle.getString("ResArea"));

            ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(bundle.getString("Resthumbnail"), "300", "300"),
                    (ImageView) findViewById(R.id.restaurant_avatar_iv), ImageUtil.smallResOnlySimpleOption);
        }

        radioButton1 = findViewById(R.id.rb_1);
        radioButton2 = findViewById(R.id.rb_2);
        radioButton3 = findViewById(R.id.rb_3);

        left_drawable_uncheck = ContextCompat.getDrawable(this, R.drawable.icon_circle_yellow);
        // setCompoundDrawables draws with the drawable's own bounds, so each icon is sized here to
        // a 24dp square; without bounds it would not show.
        left_drawable_uncheck.setBounds(0, 0, ScreenUtil.dip2px(this, 24), ScreenUtil.dip2px(this, 24));
        left_drawable_check = ContextCompat.getDrawable(this, R.drawable.circle);
        left_drawable_check.setBounds(0, 0, ScreenUtil.dip2px(this, 24), ScreenUtil.dip2px(this, 24));

        // Every button starts with the unchecked icon, and onCheckedChanged swaps icons by code on
        // each selection.
        radioButton1.setCompoundDrawables(left_drawable_uncheck, null, null, null);
        radioButton2.setCompoundDrawables(left_drawable_uncheck, null, null, null);
        radioButton3.setCompoundDrawables(left_drawable_uncheck, null, null, null);

        ((RadioGroup) findViewById(R.id.rg_group)).setOnCheckedChangeListener(this);

        findViewById(R.id.bangdanTopBackIv).setOnClickListener(this);
        findViewById(R.id.submit_tv).setOnClickListener(this);

        edt_flage_reason = findViewById(R.id.edt_flage_reason);
        // Stays disabled until the third reason is chosen.
        edt_flage_reason.setEnabled(false);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bangdanTopBackIv:
                finish();
                break;

            case R.id.submit_tv:
                if (checkFlage == 0) {
                    showLongToast("选择原因");
                } else {
                    submit();
                }
                break;
        }
    }

    private void submit() {
        try {
            BonRPsAdapter adapter = new BonRPsAdapter();

            Bundle mbundle = getIntent().getExtras();
            // fkVenueId is sent only when extras exist.
            if (mbundle != null) {
                adapter.addBodyParameter("fkVenueId", mbundle.getString("ResId"));
            }
            // errorType carries the code as decimal text; for example, choosing rb_3 sends "163".
            adapter.addBodyParameter("errorType", String.valueOf(checkFlage));
            adapter.addBodyParameter("operateType", "3");
            // checkFlage is compared by unboxing FLAG_OTHER, so only the third reason adds
            // flagReason, and that text may be empty.
            if (checkFlage == FLAG_OTHER) {
                adapter.addBodyParameter("flagReason", edt_flage_reason.getText().toString());
            }
            HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/updateVenue", adapter, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void onSuccess(String strMsg) {
                    Intent intent = new Intent(ReportComplaintsActivity.this, ReportOkActivity.class);
                    ReportComplaintsActivity.this.startActivity(intent);
                    ReportComplaintsActivity.this.finish();
                    super.onSuccess(strMsg);
                }

                @Override
                public boolean onFailure(Throwable t, String strMsg) {
                    return super.onFailure(t, strMsg);
                }

                @Override
                public void parseJsonData(String content) {

                }

            }, true);
        }catch (Exception ex){
            LogUtil.d(ex.toString());
        }
    }

    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Each case sets the code, toggles the text field and gives the checked icon only to the
        // selected button; any other id changes nothing.
        switch (checkedId) {
            case R.id.rb_1:
                checkFlage = FLAG_SOLICITED_POSTIVE_REWIEWS;
                edt_flage_reason.setEnabled(false);
                radioButton1.setCompoundDrawables(left_drawable_check, null, null, null);
                radioButton2.setCompoundDrawables(left_drawable_uncheck, null, null, null);
                radioButton3.setCompoundDrawables(left_drawable_uncheck, null, null, null);
                break;
            case R.id.rb_2:
                checkFlage = FLAG_REFUSE_PROMO_VOUCHERS;
                edt_flage_reason.setEnabled(false);
                radioButton1.setCompoundDrawables(left_drawable_uncheck, null, null, null);
                radioButton2.setCompoundDrawables(left_drawable_check, null, null, null);
                radioButton3.setCompoundDrawables(left_drawable_uncheck, null, null, null);
                break;
            case R.id.rb_3:
                checkFlage = FLAG_OTHER;
                edt_flage_reason.setEnabled(true);
                radioButton1.setCompoundDrawables(left_drawable_uncheck, null, null, null);
                radioButton2.setCompoundDrawables(left_drawable_uncheck, null, null, null);
                radioButton3.setCompoundDrawables(left_drawable_check, null, null, null);
                break;
        }

    }
}
