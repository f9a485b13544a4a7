/*
 * Full-screen popup that offers to change the payment password, call customer service, or cancel.
 * The constructor inflates the layout, registers this object as the click listener for the four
 * views, fills the screen, becomes focusable and uses a bottom animation. The change option opens
 * WalletInputPasswordActivity with the mode flag, contact opens the dialer with a number from
 * resources, and cancel or a tap on the blank area dismisses the popup.
 */
package com.quasarex.ui.activity.account.wallet;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.WalletPopupWindowPaymentPasswordOptionsBinding;

/**
 * 钱包密码设置弹出窗
 */

public class WalletPasswordOptionsPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    /**
     * Passed unchanged as the "hasPaymentPassword" extra when opening the password screen.
     */
    private int hasPaymentPassword;
    private WalletPopupWindowPaymentPasswordOptionsBinding mBinding;

    public WalletPasswordOptionsPopupWindow(Context context, int hasPaymentPassword) {
        super();
        mContext = context;
        this.hasPaymentPassword = hasPaymentPassword;
        // Inflated without a parent; the popup's own width and height set below decide its size.
        mBinding = WalletPopupWindowPaymentPasswordOptionsBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        setContentView(mBinding.getRoot());

        setListener();

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take touch and key focus, so the back key can dismiss it.
        setFocusable(true);

        setAnimationStyle(R.style.AnimBottom);
    }

    private void setListener() {
        mBinding.walletChangePaymentPassword.setOnClickListener(this);
        mBinding.walletContactUs.setOnClickListener(this);
        mBinding.walletOptionsCancel.setOnClickListener(this);
        mBinding.walletOptionsBlankArea.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to VdsAgent before the view id is checked.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.wallet_change_payment_password:
                Intent intent = new Intent();
                intent.setClass(mContext, WalletInputPasswordActivity.class);
                intent.putExtra("hasPaymentPassword", hasPaymentPassword);
                mContext.startActivity(intent);
                dismiss();
                break;

            case R.id.wallet_contact_us:
                Intent myIntentDial = new Intent("android.intent.action.DIAL");
                // ACTION_DIAL only fills in the number in the dialer, and the user still places
                // the call; the popup stays open in this case.
                myIntentDial.setData(Uri.parse("tel:" + mContext.getResources().getString(R.string.wallet_customer_service_tel)));
                mContext.startActivity(myIntentDial);
                break;

            case R.id.wallet_options_cancel:
            // The blank area covers the rest of the full-screen popup, so tapping outside the
            // option panel closes it like cancel.
            case R.id.wallet_options_blank_area:
                dismiss();
                break;
        }
    }
}
