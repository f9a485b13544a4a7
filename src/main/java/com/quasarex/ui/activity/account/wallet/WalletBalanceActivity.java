/*
 * Shows the total and withdrawable balance and routes the user to withdrawal, transaction history
 * or the withdrawal terms page. It first renders the bean passed by the caller under the
 * "balanceBeen" extra. It then refetches from the balance endpoint in onStart and renders again,
 * so the intent copy is shown until the network reply lands. A successful withdrawal reported
 * through onActivityResult closes this screen, and the caller then refetches on resume.
 */
package com.quasarex.ui.activity.account.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityWalletBalanceBinding;
import com.quasarex.model.ResultBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.model.WalletBalanceBean;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ToWebPageUtil;

public class WalletBalanceActivity extends PublicActivity implements View.OnClickListener {

    private ActivityWalletBalanceBinding mBinding;

    /**
     * Request code (1) for the withdrawal screen. onActivityResult reacts only to this code.
     */
    private static int REQUEST_CODE_WITHDRAW_MONEY = 0X0001;

    private WalletBalanceBean balanceBeen;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_balance);
        mBinding.viewTitle.setCenterText(getResources().getString(R.string.wallet_balance));
        initData();
        setListener();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null){
            // The extra is read as Serializable. Without extras, balanceBeen stays null and the
            // withdraw button does nothing until reloadData succeeds.
            balanceBeen = (WalletBalanceBean) intent.getExtras().getSerializable("balanceBeen");
            render();
        }

    }

    private void setListener() {
        mBinding.walletBalanceAvailableLabelHelper.setOnClickListener(this);
        mBinding.walletBalanceWithdrawMoney.setOnClickListener(this);
        mBinding.walletBalanceTransactionHistory.setOnClickListener(this);
    }

    /**
     * Writes each amount only when it is present, so a null field keeps whatever text the view
     * already had. Values are shown with BigDecimal.toString and no currency prefix, e.g. 8.00
     * shows "8.00".
     */
    private void render(){
        if (balanceBeen != null){
            if (null != balanceBeen.getTotalBalance()){
                mBinding.walletBalanceTotal.setText(balanceBeen.getTotalBalance().toString());
            }
            if (null != balanceBeen.getWithdrawableBalance()){
                mBinding.walletBalanceAvailable.setText(balanceBeen.getWithdrawableBalance().toString());
            }
        }
    }

    /**
     * Runs after onCreate and again whenever the screen becomes visible, so returning from history
     * or the bank-card screen refreshes both amounts.
     */
    @Override protected void onStart() {
        super.onStart();
        reloadData();
    }

    /**
     * Same request and parsing as the wallet screen. On a reply without a body, a toast is shown
     * and the previous bean and text stay.
     */
    private void reloadData(){
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId",Constant.getUserEntity().getUserId());
        HttpUtil.postData(WalletBalanceActivity.this, "@ALAN_NEW@/users/account/balanceInfo", params, new HttpUtil.HttpCallbackAdapter() {
            @Override public void parseJsonData(String jsonObjectData) {
                ResultBean<WalletBalanceBean> resultBean = GsonUtil.toBean(jsonObjectData,new TypeToken<ResultBean<WalletBalanceBean>>() {}.getType());
                if (resultBean != null && resultBean.getBody() != null){
                    balanceBeen = resultBean.getBody();
                    render();
                } else {
                    showToast(R.string.MSGE0016);
                }
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // 提现向导
            case R.id.wallet_balance_available_label_helper:
                ToWebPageUtil.toWebpageCustom(mContext, "withdraw-terms", null, -1, false, false);
                break;
            case R.id.wallet_balance_transaction_history:
                startActivity(new Intent(this, WalletTransactionHistoryActivity.class));
                break;
            case R.id.wallet_balance_withdraw_money:
                // balance info not loaded yet
                if (balanceBeen == null) {
                    break;
                }
                // Only a null cards list sends the user to the bank-card screen instead of the
                // withdrawal form.
                if (balanceBeen.getUserCards() != null){
                    Intent intent = new Intent(this, WalletWithdrawMoneyActivity.class);
                    intent.putExtra("balanceBeen",balanceBeen);
                    // Started for a result so a completed withdrawal can close this screen.
                    startActivityForResult(intent,REQUEST_CODE_WITHDRAW_MONEY);
                } else {
                    startActivity(new Intent(this, WalletBankCardActivity.class));
                }
                break;
            default:
                break;
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for the withdrawal request finishes this screen. A cancelled or unrelated
        // result leaves it open.
        if (REQUEST_CODE_WITHDRAW_MONEY == requestCode && RESULT_OK == resultCode){
            finish();
        }
    }
}
