/*
 * Shows the bank card passed in the intent, with its bank name and formatted card number, and lets
 * the user unbind it. Unbinding opens the payment password panel. Once the password check succeeds
 * the unbind request is sent, and a successful unbind finishes the activity with RESULT_OK so the
 * list screen reloads. While isUnbindingBankCard is set, both back and the close icon ask for
 * confirmation, and restoreCardDetail returns to the plain detail view.
 */
package com.quasarex.ui.activity.account.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bonapp.encode.PasswordEncoder;
import com.quasarex.R;
import com.quasarex.databinding.ActivityWalletBankCardDetailBinding;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.model.WalletBankCardBean;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.StringUtil;

// 显示银行卡信息页面
public class WalletCardDetailActivity extends PublicActivity {

    private ActivityWalletBankCardDetailBinding binding;

    /**
     * Card received from the list screen under the "bankCardBeen" extra. Its number is sent in the
     * unbind request.
     */
    private WalletBankCardBean bankCard;



    /**
     * Set while the password panel is open for unbinding; cleared by restoreCardDetail.
     */
    private boolean isUnbindingBankCard;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_bank_card_detail);
        binding.viewTitle.setCenterText(getString(R.string.wallet_card_account_detail));


        // bind click listeners
        binding.walletBankCardUnbind.setOnClickListener(view -> unbindBankCard());



        // init data
        initData();
    }

    private void restoreCardDetail() {
        isUnbindingBankCard = false;

        binding.viewTitle.setTitlebarLeftIvClickLister(R.drawable.back, view -> finish());
        binding.viewTitle.setCenterText(getString(R.string.wallet_card_account_detail));

        binding.walletInputPasswordInclude.walletInputPasswordContainer.setVisibility(View.GONE);
    }

    /**
     * Fills the view only from fields that are present. The bank name row is set only when the
     * short name is non-null, even if a Chinese name exists.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            bankCard = (WalletBankCardBean) intent.getSerializableExtra("bankCardBeen");

            if (null != bankCard) {
                if (null != bankCard.getBankShortName()) {
                    // SYSTEM_LANG "1" shows the Chinese bank name when present; otherwise the short
                    // name is shown.
                    if ("1".equals(PublicApplication.getInstance().SYSTEM_LANG) && null != bankCard.getBankCnName()) {
                        binding.itemWalletBankCardDetailInclude.itemWalletBankName.setText(bankCard.getBankCnName().trim());
                    } else {
                        binding.itemWalletBankCardDetailInclude.itemWalletBankName.setText(bankCard.getBankShortName().trim());
                    }

                }

                String cardNumber = bankCard.getCardNumber();

                if (null != cardNumber) {
                    // The trimmed number goes through StringUtil.formatPrivateCardNumber before
                    // display rather than being shown as received.
                    binding.itemWalletBankCardDetailInclude.itemWalletBankCardNumber.setText(StringUtil.formatPrivateCardNumber(cardNumber.trim()));
                }
            }
        }

    }


    /**
     * Switches the page into unbind mode. The close icon replaces the back arrow and asks for
     * confirmation, and the password panel calls verifyPaymentPassword when input finishes.
     */
    private void unbindBankCard() {
        isUnbindingBankCard = true;

        binding.viewTitle.setTitlebarLeftIvClickLister(R.drawable.icon_wallet_close, view -> {
            DialogUtils.showConfirmDialog(getContext(), dialog -> restoreCardDetail());
        });
        binding.viewTitle.setCenterText("");

        binding.walletInputPasswordInclude.walletInputPasswordContainer.setVisibility(View.VISIBLE);
        binding.walletInputPasswordInclude.passwordTitle.setText(getString(R.string.wallet_enter_your_payment_password));

        binding.walletInputPasswordInclude.passwordView.setOnFinishInput(() -> {
            verifyPaymentPassword();
        });
    }

    /**
     * Posts the user id and the encoded payment password. parseJsonData chains into
     * submitUnbindBankCard, so the unbind request goes out only after this call's parsed success.
     */
    private void verifyPaymentPassword () {

        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        bonRPsAdapter.addBodyParameter("password", PasswordEncoder.encode(binding.walletInputPasswordInclude.passwordView.getStrPassword()));


        HttpUtil.postData(WalletCardDetailActivity.this, "@ALAN_NEW@/users/account/comparePassword", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                HttpUtil.parsingSuccessResult(WalletCardDetailActivity.this, content);

            }

            @Override
            public void parseJsonData(String content) {

                submitUnbindBankCard();

            }
        });



    }



    /**
     * Unbinds bankCard for the current user. On success, RESULT_OK is set before finishing so
     * WalletBankCardActivity reloads its card list.
     */
    private void submitUnbindBankCard() {
        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();

        bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        bonRPsAdapter.addBodyParameter("cardNumber", bankCard.getCardNumber());


        HttpUtil.postData(WalletCardDetailActivity.this, "@ALAN_NEW@/users/account/unbundledBankCard", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);
                HttpUtil.parsingSuccessResult(WalletCardDetailActivity.this, content);

            }

            @Override
            public void parseJsonData(String content) {

                setResult(RESULT_OK);
                finish();

            }
        });
    }


    @Override
    public void onBackPressed() {

        // In unbind mode, back returns to the detail view after confirmation instead of closing
        // the screen.
        if (isUnbindingBankCard) {
            DialogUtils.showConfirmDialog(getContext(), view -> restoreCardDetail());
        } else {
            super.onBackPressed();
        }
    }

}
