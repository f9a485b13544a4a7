/*
 * Runs the purchase screen for a meet. It loads the prepared order and the meet's ticket products
 * in two separate requests, picks a product, and asks the server to price that product and
 * quantity. At checkout it creates the order and opens a web payment page. Each network callback
 * stores its parsed bean in a field and posts a message code to the handler, which does the UI
 * work on the thread that created the activity. Quantity taps, ticket selection and codes returned
 * from MeetBuyCouponActivity each trigger a new price request. Checkout first checks the user's
 * qualification, and when the profile must be completed the order is created only after
 * ProfileConfirmForMeetActivity returns RESULT_OK.
 */
package com.quasarex.ui.activity.deals;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityMeetOrderBinding;
import com.quasarex.model.CalcuateBean;
import com.quasarex.model.CreateOrderBean;
import com.quasarex.model.MeetBuyBean;
import com.quasarex.model.ProductBean;
import com.quasarex.model.ResultBean;
import com.quasarex.model.ValidDiscountBean;
import com.quasarex.newkotlin.widget.WheelView;
import com.quasarex.ui.activity.PublicActivity;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.ToWebPageUtil;
import core.util.WebJsonObject;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetBuyActivity extends PublicActivity implements
        View.OnClickListener {
    /**
     * Message codes the network callbacks send to the handler. Each code names the field that was
     * filled just before it was sent.
     */
    private static final int LOAD_MAIN_DATA_SUCCESS = 1;
    private static final int LOAD_PRODUCTS_SUCCESS = 2;
    private static final int CALCUATE_SUCCESS = 3;
    private static final int CREATE_ORDER_SUCCESS = 4;
    private ActivityMeetOrderBinding mBinding;
    private String mMeetId;
    private MeetBuyBean mMeetBuyBean;
    /**
     * Ticket quantity, starting at 1. The minus and add buttons keep it between 1 and mLeftAmout,
     * and it is sent as quantity when pricing and as purchaseAmount when creating the order.
     */
    private int mTicketPics = 1;
    /**
     * Tickets left for the current product, copied from it in setPriceWithCoupon. It is 0 until
     * the first price response, so the add button does nothing before then.
     */
    private int mLeftAmout;
    private String mMeetCode = "";
    private String mDiscountCode = "";
    private List<ProductBean> productBeans;
    private ProductBean currentProductBean;
    /**
     * Null until the coupon screen returns a validated code. Once set, it is sent with every price
     * request and as privilegeCode when the order is created.
     */
    private String distributeId;
    /**
     * Set from the fkCouponId int extra, so a missing extra becomes the string "0".
     */
    private String mCouponId = "";
    private int couponDiscountAmount;
    private CalcuateBean calcuateBean;
    private CreateOrderBean orderBean;
    private ValidDiscountBean validDiscountBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = (ActivityMeetOrderBinding) DataBindingUtil.setContentView(
                this, R.layout.activity_meet_order);
        Intent intent = getIntent();
        mMeetId = intent.getStringExtra("meetId");
        LogUtil.i("MeetBuyId:" + mMeetId);
        // The missing extra is normalised to "" so the field is never null.
        mMeetCode = intent.getStringExtra("meetCode");
        if (mMeetCode == null) {
            mMeetCode = "";
        }
        mBinding.meetOrderQuantityMinusLl.setOnClickListener(this);
        mBinding.meetOrderQuantityAddLl.setOnClickListener(this);

        // The two requests are independent and their responses may arrive in either order. The
        // handler treats each message on its own.
        loadData();
        loadProducts();
    }

    private void loadData() {
        BonRPsAdapter requestParams = new BonRPsAdapter();
        requestParams.addBodyParameter("userId", Constant.getUserEntity()
                .getUserId());
        requestParams.addBodyParameter("type", "1");
        requestParams.addBodyParameter("fkId", mMeetId);
        // The meet id goes in as fkId with type "1". Only resultObject is parsed into MeetBuyBean,
        // and a null result sends no message, so the header stays empty and its click listeners
        // are never registered.
        HttpUtil.postData(mContext, "/order/prepare.json", requestParams,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public void parseJsonData(String result)
                            throws JSONException {

                        JSONObject jsondata = new JSONObject(result);

                        mMeetBuyBean = GsonUtil.getGson().fromJson(
                                jsondata.optString("resultObject"),
                                MeetBuyBean.class);

                        if (mMeetBuyBean == null) {
                            return;
                        }
                        handler.sendEmptyMessage(LOAD_MAIN_DATA_SUCCESS);

                    }
                }, true);
    }

    private void loadProducts() {
        BonRPsAdapter requestParams = new BonRPsAdapter();
        requestParams.addBodyParameter("meetId", mMeetId);
        HttpUtil.postData(mContext, "@ALAN_NEW@/event/meet/products", requestParams,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String result) throws JSONException {
                        JSONObject jsonObject = new JSONObject(result);

                        // The whole response is parsed as ResultBean with a product list body. A
                        // missing body shows the generic error toast instead of sending a message.
                        ResultBean<List<ProductBean>> bean = GsonUtil.toBean(result, new TypeToken<ResultBean<List<ProductBean>>>() {
                        }.getType());
                        if (bean != null && bean.getBody() != null) {
                            productBeans = bean.getBody();
                            handler.sendEmptyMessage(LOAD_PRODUCTS_SUCCESS);
                        } else {
                            showToast(R.string.MSGE0016);
                        }

                    }
                });
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case LOAD_MAIN_DATA_SUCCESS:
                    // setData must run before the tap targets for coupon, ticket and checkout
                    // respond, because it is the only place their listeners are set.
                    setData();
                    mBinding.setMeetBuyVariable(mMeetBuyBean);
                    break;
                case LOAD_PRODUCTS_SUCCESS:
                    if (productBeans == null || productBeans.size() <= 0) {
                        return;
                    }
                    // Product choice: a single product is taken as is. Otherwise the first product
                    // whose isDefault is 1 wins, and if none has it the first product is used. For
                    // example, with isDefault values null, 0 and 1, the third product is chosen.
                    if (productBeans.size() == 1) {
                        currentProductBean = productBeans.get(0);
                        calculatePrice();
                    } else {
                        for (ProductBean bean : productBeans) {
                            if (bean != null && bean.getIsDefault() != null) {
                                if (bean.getIsDefault().intValue() == 1) {
                                    currentProductBean = bean;
                                    calculatePrice();
                                    return;
                                }
                            }
                        }
                        currentProductBean = productBeans.get(0);
                        calculatePrice();
                    }

                    break;
                case CALCUATE_SUCCESS:
                    setPrice();
                    break;
                case CREATE_ORDER_SUCCESS:
                    // The orderId is put both directly and inside a JSON string under
                    // "parameters". If the order id is missing, "parameters" is still sent as an
                    // empty object.
                    WebJsonObject webJsonObject = new WebJsonObject();
                    JSONObject dataobj = new JSONObject();
                    try {
                        //首先需要判断orderId 是否为空
                        if (orderBean != null && orderBean.getOrderId() !=null) {
                            dataobj.put("orderId", orderBean.getOrderId());
                            webJsonObject.put("orderId", orderBean.getOrderId());
                        }
                    } catch (JSONException e) {
                    }
                    webJsonObject.put("parameters", dataobj.toString());
                    // payStatus 1 goes straight to the success page, and any other status opens
                    // the payment method page.
                    if (orderBean != null && orderBean.getPayStatus() == 1) {
                        ToWebPageUtil.toWebpageCustom(mContext, "product-pay-success", webJsonObject, -1,true,true);
                    } else {
                        ToWebPageUtil.toWebpageCustom(mContext, "product-payment-method", webJsonObject, -1,true,true);
                    }
                    break;
            }
        }

        ;
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result codes 2333 and 24444 are set by MeetBuyCouponActivity: 2333 for a typed
        // discount code, 24444 for a picked voucher. They are checked whatever the request code
        // is.
        if (resultCode == 2333) {
            distributeId = data.getStringExtra("distributeId");
            calculatePrice();
        } else if (resultCode == 24444) {
            mCouponId = String.valueOf(data.getIntExtra("fkCouponId", 0));
            couponDiscountAmount = data.getIntExtra("discountAmount", 0);
            calculatePrice();
        }
        // Request 100 is the profile confirmation started by checkUserContactInfo. Its RESULT_OK
        // continues the checkout that was interrupted there.
        if (requestCode == 100 && RESULT_OK == resultCode) {
            createOrder();
        }
    }


    /**
     * Needs a current product with a priceId, otherwise it only shows the error toast. productId
     * and distributeId are added only when present. A successful response replaces calcuateBean
     * and triggers setPrice through the handler.
     */
    private void calculatePrice() {
        if (currentProductBean != null && currentProductBean.getPriceId() != null) {
            BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
            bonRPsAdapter.addBodyParameter("quantity", String.valueOf(mTicketPics));
            bonRPsAdapter.addBodyParameter("priceId", String.valueOf(currentProductBean.getPriceId()));
            if (currentProductBean.getId() != null) {
                bonRPsAdapter.addBodyParameter("productId", String.valueOf(currentProductBean.getId()));
            }
            if (distributeId != null) {
                bonRPsAdapter.addBodyParameter("distributeId", distributeId);
            }
            HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/product/calculate", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void parseJsonData(String result) throws JSONException {
                    JSONObject jsonObject = new JSONObject(result);
                    ResultBean<CalcuateBean> bean = GsonUtil.toBean(result, new TypeToken<ResultBean<CalcuateBean>>() {
                    }.getType());
                    if (bean != null && bean.getBody() != null) {
                        calcuateBean = bean.getBody();
                        handler.sendEmptyMessage(CALCUATE_SUCCESS);
                    } else {
                        showToast(R.string.MSGE0016);
                    }

                }
            });
        } else {
            showToast(R.string.MSGE0016);
        }
    }

    private void createOrder() {
        // Returns silently without a product or priceId, so checkout before the products load does
        // nothing.
        if (currentProductBean == null || currentProductBean.getPriceId() == null) {
            return;
        }

        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        bonRPsAdapter.addBodyParameter("purchaseAmount", String.valueOf(mTicketPics));
        bonRPsAdapter.addBodyParameter("priceId", String.valueOf(currentProductBean.getPriceId()));
        if (distributeId != null) {
            bonRPsAdapter.addBodyParameter("privilegeCode", distributeId);
        }
        // A successful response is kept in orderBean, which the CREATE_ORDER_SUCCESS branch reads
        // to choose the next page.
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/orders/create-orders", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String result) throws JSONException {
                ResultBean<CreateOrderBean> bean = GsonUtil.toBean(result, new com.google.gson.reflect.TypeToken<ResultBean<CreateOrderBean>>() {
                }.getType());
                if (bean != null && bean.getBody() != null) {
                    orderBean = bean.getBody();
                    handler.sendEmptyMessage(CREATE_ORDER_SUCCESS);
                } else {
                    showToast(R.string.MSGE0016);
                }
            }
        });
    }

    private void setData() {
        mBinding.meetOrderMeetNameTv.setText(mMeetBuyBean.getTitle());
        mBinding.meetOrderResNameTv.setText(mMeetBuyBean.getSubTitle());
        mBinding.meetOrderCouponLl.setOnClickListener(this);
        mBinding.llSelectTicket.setOnClickListener(this);

        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate();

        // The thumbnail URL is passed through ImageUtil.parsePicSizeAndURL with the size arguments
        // "500" and "500". The placeholder shows until the image arrives, and dontAnimate skips
        // the fade-in.
        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(mMeetBuyBean.getThumbnail(),
                        "500", "500"))
                .apply(options)
                .into(mBinding.meetOrderAvatarIv);
        mBinding.meetOrderCheckoutTv.setOnClickListener(this);
    }

    private void setPrice() {
        // Always passes 0, so the coupon amount line is hidden after every price response.
        setPriceWithCoupon(0);
    }

    private void setPriceWithCoupon(int couponAmount) {
        // Refreshes the stock cap used by the add button from whichever product is now current.
        mLeftAmout = currentProductBean.getProductLeft();
        mBinding.tvSelectTicket.setText(currentProductBean.getPriceName());
        mBinding.meetOrderQuantityTv.setText(String.valueOf(mTicketPics));

        if (calcuateBean != null && calcuateBean.getOriginalAmount().length() > 0) {
            mBinding.meetOrderPriceBottomTv.setText(calcuateBean.getOriginalAmount());
        }
        if (calcuateBean != null && calcuateBean.getOriginalAmount().length() > 0) {
            mBinding.meetOrderTotalBottomTv.setText(calcuateBean.getOrderAmount());
        }
        // The discount row is shown only when the server returns a non-empty discountAmount, and
        // it is hidden again when a later response has none.
        if (calcuateBean != null && (calcuateBean.getDiscountAmount() != null &&
                calcuateBean.getDiscountAmount().length() > 0)) {
            mBinding.meetOrderDiscountLl.setVisibility(View.VISIBLE);
            mBinding.meetOrderDiscountBottomTv.setText(calcuateBean.getDiscountAmount());
        } else {
            mBinding.meetOrderDiscountLl.setVisibility(View.GONE);
        }

        // A non-zero amount is shown with a minus sign and yuan symbol, so 15 shows as "-￥15".
        if (couponAmount != 0) {
            mBinding.meetOrderCouponTv.setVisibility(View.VISIBLE);
            mBinding.meetOrderCouponTv.setText("-￥" + couponAmount);
        } else {
            mBinding.meetOrderCouponTv.setVisibility(View.GONE);
        }
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.meet_order_quantity_add_ll:
                // Increments only while stock remains. With 3 left and 3 already chosen, the tap
                // is ignored and no request is made.
                if (mLeftAmout > mTicketPics) {
                    mTicketPics += 1;
                    calculatePrice();
                }
                break;
            case R.id.meet_order_quantity_minus_ll:
                // The quantity never goes below 1.
                if (mTicketPics > 1) {
                    mTicketPics -= 1;
                    calculatePrice();
                }
                break;
            case R.id.meet_order_coupon_ll:
                if (currentProductBean == null) {
                    return;
                }
                Intent couponView = new Intent(mContext, MeetBuyCouponActivity.class);
                couponView.putExtra("mMeetId", mMeetId);
                //可用兑换券
                couponView.putExtra("productId", currentProductBean.getId().toString());
                couponView.putExtra("priceId", currentProductBean.getPriceId().toString());
                couponView.putExtra("quantity", String.valueOf(mTicketPics));
                couponView.putExtra("mMeetBuyBean", GsonUtil.getGson().toJson(mMeetBuyBean));
                startActivityForResult(couponView, 1554);
                break;
            case R.id.meet_order_checkout_tv:
                checkUserContactInfo();
                break;
            case R.id.llSelectTicket:
                if (productBeans == null || productBeans.size() == 0) {
                    return;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.My_Dialog);
                View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_select_ticket, null);
                TextView commit = dialogView.findViewById(R.id.tv_ok);
                WheelView wheelView = dialogView.findViewById(R.id.select_picker);

                // Each wheel row is the price name followed by "￥" and the price, in the same
                // order as productBeans, so a row's position maps to a list index.
                List<String> data = new ArrayList<>();
                for (int i = 0; i < productBeans.size(); i++) {
                    data.add(productBeans.get(i).getPriceName() + " ￥" + productBeans.get(i).getPrice());
                }
                wheelView.setItems(data);
                // Reset each time the dialog opens, so confirming without scrolling chooses the
                // first product.
                position = 0;
                wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                    @Override
                    public void onSelected(int selectedIndex, String item) {
                        LogUtil.i("selectedIndex:" + selectedIndex);
                        // The wheel's selectedIndex is turned into a list index by subtracting
                        // one. For example, selectedIndex 2 selects productBeans.get(1).
                        position = selectedIndex - 1;
                    }
                });

                builder.setView(dialogView);
                builder.setCancelable(true);

                final AlertDialog dialog = builder.show();
                commit.setOnClickListener(view -> {
                    // A new product is applied and repriced only when position is within the list.
                    // The dialog is dismissed either way.
                    if (productBeans.size() > position) {
                        currentProductBean = productBeans.get(position);
                        calculatePrice();
                    }
                    dialog.dismiss();
                });

                // The window is taken after show(), when the dialog's window exists, and placed at
                // the bottom at full display width.
                Window window = dialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(window.getWindowManager().getDefaultDisplay().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                break;
        }
    }
    /**
     * Written by the wheel listener and read by the confirm button of the ticket dialog.
     */
    private int position;//选择的票种

    /**
     * Posts type "2" to the qualification endpoint. A resultObject of 1 creates the order at once.
     * Any other value opens profile confirmation with request code 100, and onActivityResult
     * creates the order when that screen returns RESULT_OK. A failure shows the server's message
     * as a toast.
     */
    private void checkUserContactInfo() {
        BonRPsAdapter requestParams = new BonRPsAdapter();
        requestParams.addBodyParameter("type", "2");
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/is-qualified-create-edit-meet", requestParams,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean onFailure(Throwable error, String content) {
                        showToast(content);
                        return super.onFailure(error, content);
                    }

                    @Override
                    public void parseJsonData(String result)
                            throws JSONException {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.optInt("resultObject") == 1) {
                            createOrder();
                        } else {
                            Intent confirmInfo = new Intent(MeetBuyActivity.this, ProfileConfirmForMeetActivity.class);
                            confirmInfo.putExtra("电话不必填", false);
                            confirmInfo.putExtra("完善个人信息类型", true);
                            confirmInfo.putExtra("确认相关meet的ID", mMeetId);
                            startActivityForResult(confirmInfo, 100);
                        }
                        super.parseJsonData(result);
                    }
                }, true);
    }

}
