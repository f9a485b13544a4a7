/*
 * Shows the user's wallet total, fetched from the balance endpoint each time the screen resumes,
 * and links to the bank-card and balance screens. The fetched WalletBalanceBean is kept in
 * balanceBeen and shared by the title-bar menu and the balance link. Both do nothing until a fetch
 * has succeeded. Because the fetch runs in onResume, coming back from any child screen refreshes
 * the total.
 */
package com.quasarex.ui.activity.account.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityWalletBinding;
import com.quasarex.model.ResultBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.model.WalletBalanceBean;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;

import java.math.BigDecimal;

public class WalletActivity extends PublicActivity implements View.OnClickListener {

    private ActivityWalletBinding mBinding;
    /**
     * Last successful balance response. It is null until the first fetch returns a body, and each
     * later success replaces it.
     */
    private WalletBalanceBean balanceBeen;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet);
        // Tapping the title-bar icon goes through showMenu, which returns early while no balance
        // has been loaded.
        mBinding.viewTitle.setRightSecondIvClickListener(R.drawable.icon_wallet_menu,
                v -> showMenu());
        mBinding.viewTitle.setCenterText("");
        mBinding.walletMyBankCards.setOnClickListener(this);
        mBinding.walletMyBalance.setOnClickListener(this);
    }

    /**
     * Posts the current user's id to the balance endpoint and, on a parsable reply with a body,
     * stores the bean and shows its total. A missing or negative total is shown as "¥ 0.0". For
     * example, 12.50 shows "¥ 12.50" because BigDecimal keeps its scale, while -3 shows "¥ 0.0". A
     * reply without a body shows an error toast and leaves the earlier balanceBeen and text in
     * place.
     */
    private void initData(){
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId",Constant.getUserEntity().getUserId());
        HttpUtil.postData(WalletActivity.this, "@ALAN_NEW@/users/account/balanceInfo", params, new HttpUtil.HttpCallbackAdapter() {
            @Override public void parseJsonData(String jsonObjectData) {
                ResultBean<WalletBalanceBean> resultBean = GsonUtil.toBean(jsonObjectData,new TypeToken<ResultBean<WalletBalanceBean>>() {}.getType());
                if (resultBean != null && resultBean.getBody() != null){
                    balanceBeen = resultBean.getBody();
                    if (balanceBeen.getTotalBalance() != null  && balanceBeen.getTotalBalance().compareTo(BigDecimal.ZERO) >= 0){
                        mBinding.walletBalance.setText("¥ "+balanceBeen.getTotalBalance());
                    } else {
                        mBinding.walletBalance.setText("¥ 0.0");
                    }
                } else {
                    showToast(R.string.MSGE0016);
                }
            }
        });
    }


    private void showMenu() {
        // balance info not loaded yet
        if (balanceBeen == null) {
            return;
        }
        // A null payment-password flag is passed as 0 so the popup always receives an int.
        WalletPasswordOptionsPopupWindow mPop = new WalletPasswordOptionsPopupWindow(this, balanceBeen.getHasPaymentPassword() == null ? 0 : balanceBeen.getHasPaymentPassword());
        RelativeLayout anchor = mBinding.nativtActivityRv;
        mPop.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        VdsAgent.showAtLocation((PopupWindow) mPop, anchor, Gravity.BOTTOM, 0, 0);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.wallet_my_bank_cards: {
                startActivity(new Intent(this, WalletBankCardActivity.class));
                break;
            }
            case R.id.wallet_my_balance: {
                // The balance screen reads this bean back as a Serializable extra, so the tap is
                // ignored until a fetch has succeeded.
                if (balanceBeen != null){
                    Intent intent = new Intent(this, WalletBalanceActivity.class);
                    intent.putExtra("balanceBeen",balanceBeen);
                    startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override protected void onResume() {
        // Fetching here rather than in onCreate refreshes the total on every return, e.g. after a
        // completed withdrawal finishes WalletBalanceActivity.
        initData();
        super.onResume();
    }



    @Override protected void onDestroy() {
        super.onDestroy();
    }
}
