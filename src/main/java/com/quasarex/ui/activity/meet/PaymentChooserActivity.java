/*
 * Lets the user pay for an order: tapping the pay-now view posts order parameters to the pay URL
 * and passes the server's charge response to a WXPayEntryActivity inside the app's own package.
 * That activity is started for a result, and onActivityResult reads its pay_result to open a
 * success page, install the UnionPay plugin, or open a failure page. The request bodies carry
 * their own literal values, while mOrderId, set in onCreate, is what the success page receives as
 * its orderId.
 */
package com.quasarex.ui.activity.meet;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.TitleBar;
import com.unionpay.UPPayAssistEx;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.URLManager;

import org.json.JSONException;

public class PaymentChooserActivity extends PublicActivity {
	/**
	 * Links the startActivityForResult calls in both request methods to the check in
	 * onActivityResult; results returned under any other code are ignored.
	 */
	private static final int REQUEST_CODE_PAYMENT = 1;
	public String mOrderId = "";
	public String mChannel = "";
	public String mAmount = "";
	public String mDinerId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_payment_choose);
		TitleBar viewTitle = (TitleBar) findViewById(R.id.title_activity_payment_choose);
		viewTitle.showLeftIv();

		Intent intent = getIntent();
		intent.getExtras();

		mChannel = "2";
		mAmount = "250";
		mDinerId = Constant.getUserEntity().getUserId();
		mOrderId = "110";

		// The pay-now tap goes through submitOrder, not requestOrder.
		findViewById(R.id.payment_chooser_paynow_tv).setOnClickListener(
				new View.OnClickListener() {

					@Override
					@Instrumented
					public void onClick(View v) {
						// Reports the click to the GrowingIO analytics agent before the order is
						// submitted.
						VdsAgent.onClick(this, v);
						 submitOrder();
					}
				});

	}

	/**
	 * Posts to the relative path /order/add.json through postData with the activity context; on
	 * success it launches the payment screen the same way submitOrder does.
	 */
	public void requestOrder() {
		BonRPsAdapter mBonRPsAdapter = new BonRPsAdapter();
		mBonRPsAdapter.addBodyParameter("dinerIdString", "#IDN3MDN##gN0EzMxUjN3MDN0QTM");
		mBonRPsAdapter.addBodyParameter("channel", "1");
		mBonRPsAdapter.addBodyParameter("amount", "275");
		mBonRPsAdapter.addBodyParameter("orderId", "20024977");
		HttpUtil.postData(mContext, "/order/add.json", mBonRPsAdapter,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean onFailure(Throwable t, String strMsg) {
						System.out.println(strMsg);
						return false;
					}

					@Override
					public void parseJsonData(String strResult)
							throws JSONException {
						Intent intent = new Intent();
						// The target class name is built from the runtime package name, so the
						// component resolves under whatever package the app is installed as; the
						// raw response string is the charge extra.
						intent.setComponent(new ComponentName(mContext
								.getPackageName(), mContext.getPackageName()
								+ ".wxapi.WXPayEntryActivity"));
						intent.putExtra(
								"com.pingplusplus.android.PaymentActivity.CHARGE",
								strResult);
						startActivityForResult(intent, REQUEST_CODE_PAYMENT);
						super.parseJsonData(strResult);
					}

				});
	}

	public void submitOrder() {

		BonRPsAdapter mBonRPsAdapter = new BonRPsAdapter();
		mBonRPsAdapter.addBodyParameter("dinerIdString",
				"%23IDN3MDN%23%23gN0EzMxUjN3MDN0QTM");
		mBonRPsAdapter.addBodyParameter("channel", "2");
		mBonRPsAdapter.addBodyParameter("amount", "275");
		mBonRPsAdapter.addBodyParameter("orderId", "20024977");
		// Unlike requestOrder, this posts to the URL from URLManager.getPayUrl() rather than a
		// relative path.
		HttpUtil.post(URLManager.getPayUrl(), mBonRPsAdapter,
				true,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean onFailure(Throwable t, String strMsg) {
						// Logs the failure with an empty tag, then leaves the rest of the handling
						// to the adapter's default.
						DialogUtils.printLog("", "支付失败了");
						return super.onFailure(t, strMsg);
					}

					@Override
					public void parseJsonData(String strResult)
							throws JSONException {
						Intent intent = new Intent();
						intent.setComponent(new ComponentName(mContext
								.getPackageName(), mContext.getPackageName()
								+ ".wxapi.WXPayEntryActivity"));
						intent.putExtra(
								"com.pingplusplus.android.PaymentActivity.CHARGE",
								strResult);
						startActivityForResult(intent, REQUEST_CODE_PAYMENT);
						// The base handler runs only after the payment screen has been started.
						super.parseJsonData(strResult);
					}

				});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only an OK result for this request code is handled; any other result is ignored.
		if (requestCode == REQUEST_CODE_PAYMENT && resultCode == RESULT_OK) {
			// The branches below compare with "success".equals and "invalid".equals, so a missing
			// pay_result (null) falls through to the failure page.
			String result_pay = data.getExtras().getString("pay_result");
			if ("success".equals(result_pay)) {
				data.getExtras().getString("error_msg");
				data.getExtras().getString("extra_msg");
				showToast(result_pay);
				// Any exception while building or starting the success page is printed, not
				// rethrown.
				try {
					Intent statusIntent = new Intent(PaymentChooserActivity.this,
							BonappWebviewActivity.class);
					Bundle bundle = new Bundle();
					bundle.putString("url", "meet-paysuccess");
					// mOrderId is inserted without quotes; with the value "110" set in onCreate
					// the parameter becomes {"orderId":110}.
					bundle.putString("parameter", "{\"orderId\":" + mOrderId + "}");
					bundle.putString("userinfo", AccountUtil.getUserInfo(mContext));
					statusIntent.putExtras(bundle);
					startActivity(statusIntent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if ("invalid".equals(result_pay)) {
				// 安装银联插件
				UPPayAssistEx.installUPPayPlugin(this);
			} else {
				// Any pay_result other than "success" or "invalid" opens the failure page with an
				// empty orderId string.
				Intent attendfailIntent = new Intent(PaymentChooserActivity.this,
						BonappWebviewActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("url", "meet-payfail");
				bundle.putString("parameter", "{\"orderId\":\"\"}");
				bundle.putString("userinfo", AccountUtil.getUserInfo(mContext));
				attendfailIntent.putExtras(bundle);
				startActivity(attendfailIntent);
			}
		}
	}

}
