/*
 * Lets the user from Constant.getUserEntity() withdraw the full withdrawable wallet balance to a
 * bound bank card, in three stages on one screen: a form filled from the balance bean in the
 * launching intent, a payment-password overlay, and a success view. Confirm opens the overlay only
 * when the withdrawable amount is above zero. Finishing the password input posts it for
 * verification, and only when that callback reaches parseJsonData is the withdrawal request sent.
 * Its own parseJsonData then shows the success view. The isWithdrawingMoney flag and the
 * visibility of the overlay and success view are the state that restoreWithdrawMoneyPage and
 * onBackPressed read and reset.
 */
package com.quasarex.ui.activity.account.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bonapp.encode.PasswordEncoder;
import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.databinding.ActivityWalletWithdrawMoneyBinding;
import com.quasarex.model.ResultBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.adapter.WalletBankCardSpinnerAdapter;
import com.quasarex.ui.activity.account.model.WalletBalanceBean;
import com.quasarex.ui.activity.account.model.WalletBankCardBean;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WalletWithdrawMoneyActivity extends PublicActivity {
    private ActivityWalletWithdrawMoneyBinding mBinding;
    /**
     * Backing list given to the spinner adapter; render appends into this same instance and
     * notifies the adapter, so the field must not be replaced by a new list.
     */
    private List<WalletBankCardBean> beanList;
    /**
     * Balance snapshot taken from the intent extra or from reloadData; submitWithdrawMoney reads
     * the amount and the cards from it, so by then it must hold at least one card.
     */
    private WalletBalanceBean balanceBeen;
    private WalletBankCardSpinnerAdapter walletBankCardSpinnerAdapter;

    /**
     * Set when the password overlay opens and cleared only by restoreWithdrawMoneyPage;
     * onBackPressed checks it after the success view.
     */
    private boolean isWithdrawingMoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_withdraw_money);
        mBinding.viewTitle.setCenterText(getResources().getString(R.string.wallet_withdraw_money));

        beanList = new ArrayList<>();
        walletBankCardSpinnerAdapter = new WalletBankCardSpinnerAdapter(this, beanList);
        mBinding.walletChooseReceivingAccountSpinner.setAdapter(walletBankCardSpinnerAdapter);

        mBinding.walletWithdrawMoneyConfirm.setOnClickListener(view -> startEnterPaymentPassword());

        // Runs after the adapter is attached, because render fills beanList and notifies that
        // adapter.
        initData();
    }

    // 初始化页面数据
    private void initData() {
        Intent intent = getIntent();
        // With no extras, balanceBeen stays null and nothing is rendered, so confirm later shows
        // the no-balance alert.
        if (intent != null && intent.getExtras() != null) {
            // A missing "balanceBeen" key yields null, which render and startEnterPaymentPassword
            // treat like an absent balance.
            balanceBeen = (WalletBalanceBean) intent.getExtras().getSerializable("balanceBeen");
            render();
        }
    }

    private void render() {
        if (balanceBeen != null) {
            if (balanceBeen.getTotalBalance() != null) {
                mBinding.walletBalanceTotal.setText(balanceBeen.getTotalBalance().toString());
            }
            if (balanceBeen.getWithdrawableBalance() != null) {
                mBinding.walletBalanceAvailable.setText(balanceBeen.getWithdrawableBalance().toString());
            }
            if (balanceBeen.getUserCards() != null) {
                beanList.addAll(balanceBeen.getUserCards());
                walletBankCardSpinnerAdapter.notifyDataSetChanged();

                // 如果绑定的银行卡大于1张，则显示下拉选择，否则直接显示出那张信用卡
                if (beanList.size() > 1) {
                    mBinding.walletChooseReceivingAccountTextView.setVisibility(View.GONE);
                    mBinding.walletChooseReceivingAccountContainer.setVisibility(View.VISIBLE);
                } else if (!balanceBeen.getUserCards().isEmpty()) {
                    // Short name and card number are both trimmed, so a null value in either
                    // throws here; the number is masked by StringUtil.formatPrivateCardNumber.
                    mBinding.walletChooseReceivingAccountTextView.setText(
                            balanceBeen.getUserCards().get(0).getBankShortName().trim()
                                    + " " + StringUtil.formatPrivateCardNumber(balanceBeen.getUserCards().get(0).getCardNumber().trim()));
                    mBinding.walletChooseReceivingAccountTextView.setVisibility(View.VISIBLE);
                    mBinding.walletChooseReceivingAccountContainer.setVisibility(View.GONE);
                }
            }
        }
    }

    // 重新加载数据
    private void reloadData() {
        // Fetches a fresh balance for the current user and re-renders on a parsed body; a null
        // result or null body shows the generic error toast instead.
        BonRPsAdapter rParams = new BonRPsAdapter();
        rParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(this, "@ALAN_NEW@/users/account/balanceInfo", rParams, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String json) {
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a
                // WalletBalanceBean body rather than a generic map.
                ResultBean object = GsonUtil.toBean(json, new TypeToken<ResultBean<WalletBalanceBean>>() {
                }.getType());
                if (object != null && object.getBody() != null) {
                    balanceBeen = (WalletBalanceBean) object.getBody();
                    WalletWithdrawMoneyActivity.this.render();
                } else {
                    showToast(R.string.MSGE0016);
                }
            }
        });
    }

    /**
     * Returns from the password overlay to the form: clears the flag, puts back the arrow that
     * finishes the activity and the original title, and hides the overlay and success view. It is
     * the confirm action of both the close icon and back press.
     */
    private void restoreWithdrawMoneyPage() {
        isWithdrawingMoney = false;
        mBinding.viewTitle.setTitlebarLeftIvClickLister(R.drawable.back, v -> finish());
        mBinding.viewTitle.setCenterText(getResources().getString(R.string.wallet_withdraw_money));
        mBinding.walletInputPasswordInclude.walletInputPasswordContainer.setVisibility(View.GONE);
        mBinding.walletIncludeSuccessView.walletSuccessView.setVisibility(View.GONE);
    }

    /**
     * 开始输入支付密码
     */
    private void startEnterPaymentPassword() {
        // compareTo ignores scale, so 0.00 counts as zero. For example, 0.00 gives 0 and shows the
        // alert, while 12.50 gives 1 and opens the overlay.
        if (balanceBeen != null && balanceBeen.getWithdrawableBalance() != null
                && balanceBeen.getWithdrawableBalance().compareTo(BigDecimal.ZERO) > 0) {
            isWithdrawingMoney = true;
            mBinding.viewTitle.setCenterText(getString(R.string.wallet_enter_payment_password));
            // The close icon replaces the back arrow, and it only leaves the password stage after
            // the confirm dialog is accepted.
            mBinding.viewTitle.setTitlebarLeftIvClickLister(R.drawable.icon_wallet_close, view -> DialogUtils.showConfirmDialog(getContext(), v -> restoreWithdrawMoneyPage()));
            mBinding.walletInputPasswordInclude.walletInputPasswordContainer.setVisibility(View.VISIBLE);

            mBinding.walletInputPasswordInclude.passwordTitle.setText("");
            // Each completed password entry sends one verification request; the listener is set
            // again every time the overlay opens.
            mBinding.walletInputPasswordInclude.passwordView.setOnFinishInput(this::verifyPaymentPassword);
        } else {
            DialogUtils.showAlertDialog(this, null, getString(R.string.wallet_no_balance_is_available));
        }
    }

    /**
     * 支付密码校验
     */
    private void verifyPaymentPassword() {
        // Verification step: submitWithdrawMoney is called only from parseJsonData, so the
        // withdrawal is sent only when HttpUtil hands the reply to that method.
        BonRPsAdapter rParams = new BonRPsAdapter();
        rParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        // PasswordEncoder encodes the typed password before sending; submitWithdrawMoney encodes
        // the same field again for the withdrawal request.
        rParams.addBodyParameter("password", PasswordEncoder.encode(mBinding.walletInputPasswordInclude.passwordView.getStrPassword()));
        HttpUtil.postData(this, "@ALAN_NEW@/users/account/comparePassword", rParams, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                // After the default handling, the raw result is passed to
                // HttpUtil.parsingSuccessResult with this activity.
                HttpUtil.parsingSuccessResult(WalletWithdrawMoneyActivity.this, result);
            }

            @Override
            public void parseJsonData(String result) {
                submitWithdrawMoney();
            }
        });
    }

    /**
     * 提交提现
     */
    private void submitWithdrawMoney() {
        // Catches exceptions raised while building the request, such as a null balanceBeen or an
        // empty card list, and shows the generic error toast; exceptions thrown later inside the
        // callback are not caught here.
        try {
            BonRPsAdapter rParams = new BonRPsAdapter();
            rParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            // With several cards, the spinner position indexes balanceBeen's card list, in the
            // same order as beanList. For example, with cards [A, B] and the spinner at 1, B is
            // chosen. With one card, index 0 is used.
            WalletBankCardBean walletBankCardBean = balanceBeen.getUserCards().size() > 1 ?
                    balanceBeen.getUserCards().get(mBinding.walletChooseReceivingAccountSpinner.getSelectedItemPosition()) :
                    balanceBeen.getUserCards().get(0);
            // The amount is the whole withdrawable balance as a BigDecimal string, for example
            // "12.50".
            rParams.addBodyParameter("amount", balanceBeen.getWithdrawableBalance().toString());
            rParams.addBodyParameter("cardNumber", walletBankCardBean.getCardNumber());
            rParams.addBodyParameter("password", PasswordEncoder.encode(mBinding.walletInputPasswordInclude.passwordView.getStrPassword()));
            HttpUtil.postData(this, "@ALAN_NEW@/users/account/withdrawCash", rParams, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void onSuccess(String result) {
                    super.onSuccess(result);
                    HttpUtil.parsingSuccessResult(WalletWithdrawMoneyActivity.this, result);
                }

                @Override
                public void parseJsonData(String result) {
                    showSuccessPage();
                }
            });
        } catch (Exception e) {
            showToast(R.string.MSGE0016);
        }
    }

    /**
     * Clears the title and hides the left icon, so the OK button or back are the remaining ways
     * out, and both report RESULT_OK.
     */
    private void showSuccessPage() {
        mBinding.viewTitle.setCenterText("");
        mBinding.viewTitle.hideTitlebarLeftIv();
        mBinding.walletIncludeSuccessView.walletSuccessView.setVisibility(View.VISIBLE);
        mBinding.walletIncludeSuccessView.walletSuccessMessage.setText(R.string.wallet_payment_will_be_transferred_to_your_account);
        mBinding.walletIncludeSuccessView.walletSuccessOk.setOnClickListener(view -> {
            // RESULT_OK tells the launching screen that a withdrawal request was accepted.
            setResult(RESULT_OK);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // On the success view, back leaves like OK. While the flag is set on the password overlay,
        // back asks for confirmation and returns to the form instead of leaving.
        if (mBinding.walletIncludeSuccessView.walletSuccessView.getVisibility() == View.VISIBLE) {
            setResult(RESULT_OK);
            finish();
        } else if (isWithdrawingMoney) {
            DialogUtils.showConfirmDialog(getContext(), view -> restoreWithdrawMoneyPage());
        } else {
            super.onBackPressed();
        }
    }
}
