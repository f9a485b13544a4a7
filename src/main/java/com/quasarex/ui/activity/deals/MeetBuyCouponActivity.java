/*
 * Lets the user apply a discount to a meet order, either by picking one of the order's available
 * vouchers or by typing a code for the server to validate. The caller passes the meet id, product,
 * price, quantity and the prepared order as JSON. The voucher list comes from that order, and
 * tapping a voucher returns result code 24444 with its price and id. A typed code, confirmed by
 * the button or the keyboard action, is posted to the valid-discount endpoint, and success returns
 * result code 2333 with the distributeId. Both paths finish the activity at once, so the calling
 * screen gets one result per visit.
 */
package com.quasarex.ui.activity.deals;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityMeetOrderCouponBinding;
import com.quasarex.model.MeetBuyBean;
import com.quasarex.model.ResultBean;
import com.quasarex.model.ValidDiscountBean;
import com.quasarex.model.availableVouchersBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.CouponListAdapter;

import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.LogUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class MeetBuyCouponActivity extends PublicActivity implements
        View.OnClickListener {
    private ActivityMeetOrderCouponBinding mBinding;
    private CouponListAdapter mAdapter;
    private String mMeetId;
    private ListView mListView;
    private EditText meet_order_coupon_et;
    private MeetBuyBean mMeetBuyBean;
    private List<availableVouchersBean> mDataArrays = new ArrayList<availableVouchersBean>();
    private String productId;
    private String priceId;
    private String quantity;
    private ValidDiscountBean validDiscountBeen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityMeetOrderCouponBinding) DataBindingUtil
                .setContentView(this, R.layout.activity_meet_order_coupon);
        Intent intent = getIntent();
        // The caller sends the meet id under "mMeetId", quantity, productId and priceId as
        // strings, and the prepared order as JSON under "mMeetBuyBean".
        mMeetId = intent.getStringExtra("mMeetId");
        LogUtil.i("MeetCouponId:" + mMeetId);

        productId = intent.getStringExtra("productId");
        priceId = intent.getStringExtra("priceId");
        quantity = intent.getStringExtra("quantity");

        List<View> spaceViews = new ArrayList<>();
        keyboardControl(spaceViews);

        mBinding.viewMeetOrderCouponHead.findViewById(R.id.meet_order_coupon_confirm_tv).setOnClickListener(this);

        meet_order_coupon_et = (EditText) mBinding.viewMeetOrderCouponHead.findViewById(R.id.meet_order_coupon_et);

        meet_order_coupon_et
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Validation runs on the keyboard's Send or Done action or on a hardware
                        // Enter key-down. Returning true marks every editor action as handled,
                        // including ones that do not validate.
                        if (actionId == EditorInfo.IME_ACTION_SEND
                                || actionId == EditorInfo.IME_ACTION_DONE
                                || (event != null
                                && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event
                                .getAction() == KeyEvent.ACTION_DOWN)) {
                            validDiscount();
                        }

                        return true;
                    }

                });
        initList();
        // Parsed after initList because setData fills the adapter and list view that initList
        // creates.
        mMeetBuyBean = GsonUtil.getGson().fromJson(intent.getStringExtra("mMeetBuyBean"), MeetBuyBean.class);
        setData(mMeetBuyBean);
    }

    private void initList() {
        mListView = (ListView) this.findViewById(R.id.meet_order_coupon_lv);
        mAdapter = new CouponListAdapter(mContext, mDataArrays);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(couponItemOnClick);
        // The voucher list starts hidden; setData shows it when the order has vouchers.
        mListView.setVisibility(View.GONE);
    }

    private void setData(MeetBuyBean job) {

        // The coupon container is always shown, while the voucher list below it appears only when
        // there are vouchers.
        mBinding.viewMeetOrderCouponLl.setVisibility(View.VISIBLE);

        if (job.getAvailableVouchers() != null && job.getAvailableVouchers().size() > 0) {
            // Vouchers are appended to mDataArrays, the list given to the adapter in initList, and
            // the adapter is then told to redraw.
            mDataArrays.addAll(job.getAvailableVouchers());
            mAdapter.notifyDataSetChanged();
            mListView.setVisibility(View.VISIBLE);
        }
    }

    private AdapterView.OnItemClickListener couponItemOnClick = new AdapterView.OnItemClickListener() {

        @Instrumented
        @Override
        public void onItemClick(AdapterView<?> parent, View view,
                                int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            Intent intent = new Intent();
            // The caller reads both values with getIntExtra, so they are expected as int extras.
            // For example, a voucher worth 20 makes the caller store 20 as the coupon discount.
            intent.putExtra("discountAmount", mDataArrays.get(position).getVoucherPrice());
            intent.putExtra("fkCouponId", mDataArrays.get(position).getVoucherId());
            setResult(24444, intent);
            finish();
        }
    };

    /**
     * A code that is empty after trimming shows a prompt and sends no request. Otherwise the code
     * is posted with priceId and quantity, and the meet id is sent under productId.
     */
    private void validDiscount() {
        String code = meet_order_coupon_et.getText().toString().trim();
        if (StringUtil.isEmpty(code)) {
            showToast(R.string.MeetPage032);
            return;
        }
        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        bonRPsAdapter.addBodyParameter("productId", mMeetId);
        bonRPsAdapter.addBodyParameter("priceId", priceId);
        bonRPsAdapter.addBodyParameter("code", code);
        bonRPsAdapter.addBodyParameter("quantity", quantity);
        HttpUtil.postData(this, "@ALAN_NEW@/restaurant/product/valid-discount", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String result) {
                ResultBean<ValidDiscountBean> bean = GsonUtil.toBean(result, new TypeToken<ResultBean<ValidDiscountBean>>() {
                }.getType());
                if (bean != null && bean.getBody() != null) {
                    validDiscountBeen = bean.getBody();
                    Intent intent = new Intent();
                    // The caller stores this as its distributeId and sends it with every later
                    // price request and as privilegeCode when the order is created.
                    intent.putExtra("distributeId", String.valueOf(validDiscountBeen.getDistributeId()));
                    setResult(2333, intent);
                    finish();
                } else {
                    // A missing body keeps the screen open so the user can correct the code.
                    showToast(R.string.MSGE0016);
                }
            }
        });
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.meet_order_coupon_confirm_tv:
                validDiscount();
                break;
            default:
                break;
        }
    }

}
