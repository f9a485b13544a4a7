/*
 * Shows the user's linked bank cards in a list with an add-card footer, and runs the add-card flow
 * as panels shown over the list in the same layout. Tapping a card opens WalletCardDetailActivity
 * for a result, and an OK result reloads the list from the userCards endpoint. Tapping the footer
 * sets isAddingCard. If the user already has cards, it first asks for the payment password;
 * otherwise it goes straight to the card details form. restoreMyBankCardPage hides every panel,
 * clears their fields and resets the title bar. While isAddingCard is set, both back and the
 * title-bar back icon ask for confirmation before restoring the list page.
 */
package com.quasarex.ui.activity.account.wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.bonapp.encode.PasswordEncoder;
import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.databinding.ActivityWalletBankCardBinding;
import com.quasarex.model.ResultBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.adapter.WalletBankCardListAdapter;
import com.quasarex.ui.activity.account.adapter.WalletCertificateTypeSpinnerAdapter;
import com.quasarex.ui.activity.account.model.WalletBankCardBean;
import com.quasarex.ui.activity.account.model.WalletCertificateTypeBean;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class WalletBankCardActivity extends PublicActivity {

    private ActivityWalletBankCardBinding mBinding;

    /**
     * Backing list shared with bankCardListAdapter. loadUserBankCards clears and refills it in
     * place, so the adapter keeps the same reference. List rows map to it by position.
     */
    private List<WalletBankCardBean> walletBankCardBeanList ;
    private WalletBankCardListAdapter bankCardListAdapter;

    /**
     * Request code for the card detail screen. onActivityResult reloads the list only when this
     * code comes back with RESULT_OK, which the detail screen sets after a card is unbound.
     */
    private static int REQUEST_CODE_SHOW_CARD_DETAIL = 1;

    /**
     * True from the footer tap until restoreMyBankCardPage runs. onBackPressed uses it to choose
     * between a confirm dialog and normal back behaviour.
     */
    private boolean isAddingCard;

    /**
     * Read by submitStep3 for the phone area and bank phone; restoreMyBankCardPage resets it to
     * null.
     */
    private WalletBankCardBean bankCardBean;
    /**
     * Card number entered in step 1, stored by submitStep1 before step 2 opens.
     */
    private String cardNumber;
    /**
     * Integer body of the SMS confirmation response. When it is 0, the success page's OK button
     * opens WalletInputPasswordActivity.
     */
    private Integer hasPaymentPassword;

    /**
     * Certificate type options behind the step 2 spinner. startStep2 creates the list on first
     * use, loadCertificateTypes refills it in place, and submitStep2 indexes it by the spinner's
     * selected position.
     */
    private List<WalletCertificateTypeBean.KeyValueVoListBean> keyValueVoListBeanList;
    private WalletCertificateTypeSpinnerAdapter certificateTypeSpinnerAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wallet_bank_card);
        mBinding.viewTitle.setCenterText(getResources().getString(R.string.wallet_my_bank_cards));

        walletBankCardBeanList = new ArrayList<>();
        bankCardListAdapter = new WalletBankCardListAdapter(this, walletBankCardBeanList);

        // add footer
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_wallet_bank_list_footer, null);
        // The footer's add button starts the add-card flow. The footer is one extra list row after
        // the cards.
        footerView.findViewById(R.id.wallet_bank_add_card).setOnClickListener(v -> addBankCard());

        // The footer is added before setAdapter, so the ListView includes it in the adapter it
        // wraps around bankCardListAdapter.
        mBinding.walletBankCardContiner.addFooterView(footerView);
        mBinding.walletBankCardContiner.setAdapter(bankCardListAdapter);
        mBinding.walletBankCardContiner.setOnItemClickListener((parent, view, position, id) -> {
            // parent.getAdapter() is the ListView's wrapping adapter, so its count includes the
            // footer. With 3 cards the count is 4, and position 3 is the footer. That tap is
            // skipped here because the footer's own button handles it.
            int lastItemPos = parent.getAdapter().getCount() - 1;

            if (lastItemPos != position) {
                Intent intent = new Intent(this, WalletCardDetailActivity.class);
                // There are no header views, so any position before the footer matches
                // walletBankCardBeanList directly. The card is passed under the extra key the
                // detail screen reads.
                intent.putExtra("bankCardBeen", walletBankCardBeanList.get(position));
                startActivityForResult(intent, REQUEST_CODE_SHOW_CARD_DETAIL);
            }
        });


        // Cards load asynchronously, so the list shows only the footer until the response arrives.
        loadUserBankCards();

    }

    /**
     * Returns from any add-card panel to the plain list. It clears the in-progress state, restores
     * the back arrow that finishes the activity, and hides and empties every step panel, the
     * success view and the password panel. It is the callback for each confirm dialog and for the
     * success page's OK button.
     */
    private void restoreMyBankCardPage () {
        bankCardBean = null;
        isAddingCard = false;

        mBinding.viewTitle.setTitlebarLeftIvClickLister(R.drawable.back, view -> finish());
        mBinding.viewTitle.setCenterText(getString(R.string.wallet_my_bank_cards));

        mBinding.walletAddCardStep1View.walletAddCardStep1Container.setVisibility(View.GONE);
        mBinding.walletAddCardStep1View.walletAddCardStep1CardNumber.setText("");

        mBinding.walletAddCardStep2View.walletAddCardStep2Container.setVisibility(View.GONE);
        mBinding.walletAddCardStep2View.walletAddCardStep2BankBranch.setText("");
        mBinding.walletAddCardStep2View.walletAddCardStep2IdNumber.setText("");
        mBinding.walletAddCardStep2View.walletAddCardStep2OwnerName.setText("");
        mBinding.walletAddCardStep2View.walletAddCardStep2Phone.setText("");

        mBinding.walletAddCardStep3View.walletAddCardStep3Container.setVisibility(View.GONE);
        mBinding.walletAddCardStep3View.walletAddCardStep3SmsCode.setText("");

        mBinding.walletIncludeSuccessView.walletSuccessView.setVisibility(View.GONE);

        mBinding.walletInputPasswordInclude.walletInputPasswordContainer.setVisibility(View.GONE);
    }


    /**
     * Fetches the current user's cards and replaces the list contents. A null result or body
     * leaves the list and adapter untouched, while an empty body clears the list down to the
     * footer alone.
     */
    private void loadUserBankCards() {
        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());

        HttpUtil.postData(WalletBankCardActivity.this, "@ALAN_NEW@/users/account/userCards", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String content) {
                ResultBean<List<WalletBankCardBean>> resultBean = GsonUtil.toBean(content, new TypeToken<ResultBean<List<WalletBankCardBean>>>() {
                }.getType());

                if (null != resultBean && null != resultBean.getBody()) {
                    List<WalletBankCardBean> bankList = resultBean.getBody();

                    walletBankCardBeanList.clear();
                    if (bankList.size() > 0) {
                        walletBankCardBeanList.addAll(bankList);
                    }

                    bankCardListAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * Users who already have cards must verify the payment password and then enter a card number
     * in step 1. With no cards yet, the flow goes straight to the card details form in step 2 and
     * skips step 1.
     */
    private void addBankCard () {

        isAddingCard = true;

        if (walletBankCardBeanList.size() > 0) {
            startEnterPaymentPassword();
        }
        else {
            startStep2();
        }


    }

    /**
     * Shows the password panel over the list. The back arrow now asks for confirmation and resets
     * the page, and finishing the password input triggers verification.
     */
    private void startEnterPaymentPassword() {
        mBinding.viewTitle.setCenterText("");


        mBinding.viewTitle.setTitlebarLeftIvClickLister(R.drawable.back, view -> {

            DialogUtils.showConfirmDialog(getContext(), dialog -> restoreMyBankCardPage());

        });

        mBinding.walletInputPasswordInclude.walletInputPasswordContainer.setVisibility(View.VISIBLE);
        mBinding.walletInputPasswordInclude.passwordTitle.setText(getString(R.string.wallet_enter_your_payment_password));

        mBinding.walletInputPasswordInclude.passwordView.setOnFinishInput(() -> {
            verifyPaymentPassword();
        });


    }

    /**
     * Sends the user id and the encoded payment password. onSuccess passes the raw response to
     * HttpUtil.parsingSuccessResult, and parseJsonData opens step 1 with true, because
     * startEnterPaymentPassword has already installed the confirming back handler.
     */
    private void verifyPaymentPassword() {

        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        bonRPsAdapter.addBodyParameter("password", PasswordEncoder.encode(mBinding.walletInputPasswordInclude.passwordView.getStrPassword()));


        HttpUtil.postData(WalletBankCardActivity.this, "@ALAN_NEW@/users/account/comparePassword", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void onSuccess(String content) {
                super.onSuccess(content);

                HttpUtil.parsingSuccessResult(WalletBankCardActivity.this, content);

            }

            @Override
            public void parseJsonData(String content) {

                startStep1(true);

            }
        });



    }

    /**
     * When alreadyHasPaymentPassword is true, the title-bar back handler was already replaced on
     * the password panel. The confirm-on-back handler is installed here only when it is false.
     */
    private void startStep1(boolean alreadyHasPaymentPassword) {
        mBinding.viewTitle.setCenterText("Step 1");
        mBinding.walletInputPasswordInclude.walletInputPasswordContainer.setVisibility(View.GONE);

        if (!alreadyHasPaymentPassword) {
            mBinding.viewTitle.setTitlebarLeftIvClickLister(R.drawable.back, view -> {

                DialogUtils.showConfirmDialog(getContext(), dialog -> restoreMyBankCardPage());

            });
        }

        mBinding.walletAddCardStep1View.walletAddCardStep1Container.setVisibility(View.VISIBLE);

        mBinding.walletAddCardStep1View.walletAddCardStep1Next.setOnClickListener(v -> {
            submitStep1();
        });



    }

    private void submitStep1 () {
        // Only emptiness is checked. The trimmed number is kept in cardNumber before moving to
        // step 2.
        String input = mBinding.walletAddCardStep1View.walletAddCardStep1CardNumber.getText().toString().trim();
        if (input.length() == 0) {
            DialogUtils.showAlertDialog(WalletBankCardActivity.this, null, getString(R.string.wallet_please_input_bank_card_number));
        } else {
            cardNumber = input;
            startStep2();
        }

    }

    /**
     * Card details form, reached after step 1 or directly from addBankCard when the user has no
     * cards. Each entry builds a new spinner adapter around the same option list and requests the
     * certificate types again.
     */
    private void startStep2() {
        mBinding.viewTitle.setCenterText("添加银行卡");
        mBinding.walletAddCardStep1View.walletAddCardStep1Container.setVisibility(View.GONE);

        mBinding.walletAddCardStep2View.walletAddCardStep2Container.setVisibility(View.VISIBLE);

        mBinding.walletAddCardStep2View.walletAddCardStep2Confirm.setOnClickListener(v -> {
            submitStep2();
        });

        // The list is kept across repeated entries so loadCertificateTypes can refill it in place
        // and the new adapter sees the same object.
        if (null == keyValueVoListBeanList) {
            keyValueVoListBeanList = new ArrayList<>();
        }
        certificateTypeSpinnerAdapter = new WalletCertificateTypeSpinnerAdapter(WalletBankCardActivity.this, keyValueVoListBeanList);
        mBinding.walletAddCardStep2View.walletAddCardStep2IdType.setAdapter(certificateTypeSpinnerAdapter);

        loadCertificateTypes();

        mBinding.walletAddCardStep2View.walletAddCardStep2IdType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The size check keeps the lookup inside the loaded options before the list is
                // indexed by the selected position.
                if (keyValueVoListBeanList.size() > position) {
                    WalletCertificateTypeBean.KeyValueVoListBean keyValueVoListBean = keyValueVoListBeanList.get(position);
                    String certificateNumberHint;

                    // With SYSTEM_LANG "1" and key "9", a dedicated string is used as the ID
                    // number hint. Every other case builds the hint as the type's value followed
                    // by the suffix string.
                    if ("1".equals(PublicApplication.getInstance().SYSTEM_LANG)) {
                        //其它证件类型的键值为 9
                        if ("9".equals(keyValueVoListBean.getKey())) {
                            certificateNumberHint = getString(R.string.wallet_other_certificate_number_zh);

                        } else {
                            certificateNumberHint = keyValueVoListBean.getValue() + getString(R.string.wallet_certificate_number_suffix);

                        }
                    } else {
                        certificateNumberHint = keyValueVoListBean.getValue() + getString(R.string.wallet_certificate_number_suffix);
                    }

                    mBinding.walletAddCardStep2View.walletAddCardStep2IdNumber.setHint(certificateNumberHint);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Requests the certificate types with an empty body. A non-empty list replaces the spinner's
     * options and refreshes the adapter. A missing body or an empty list shows the MSGE0016 toast
     * and keeps the current options.
     */
    private void loadCertificateTypes() {
        LogUtil.i("loadCertificateTypes");

        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();

        HttpUtil.postData(WalletBankCardActivity.this, "@ALAN_NEW@/users/account/certificateTypes", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String content) {
                ResultBean<WalletCertificateTypeBean> resultBean = GsonUtil.toBean(content, new TypeToken<ResultBean<WalletCertificateTypeBean>>() {
                }.getType());

                if (resultBean != null && resultBean.getBody() != null) {
                    List<WalletCertificateTypeBean.KeyValueVoListBean> keyValueVoListBeen = resultBean.getBody().getKeyValueVoList();

                    if (keyValueVoListBeen != null && keyValueVoListBeen.size() > 0) {
                        keyValueVoListBeanList.clear();
                        keyValueVoListBeanList.addAll(keyValueVoListBeen);

                        if (certificateTypeSpinnerAdapter != null) {
                            certificateTypeSpinnerAdapter.notifyDataSetChanged();
                        }
                    } else {
                        showToast(R.string.MSGE0016);
                    }

                } else {
                    showToast(R.string.MSGE0016);
                }

            }

        });

    }

    /**
     * Reads the step 2 form and requires owner name, certificate type, ID number, branch and
     * phone; bank name and card number are sent without being checked. The card number sent here
     * comes from the step 2 form's own field.
     */
    private void submitStep2() {

        String bankName = mBinding.walletAddCardStep2View.bankName.getText().toString().trim();
        String cardNumber = mBinding.walletAddCardStep2View.walletAddCardNum.getText().toString().trim();
        String ownerName = mBinding.walletAddCardStep2View.walletAddCardStep2OwnerName.getText().toString().trim();
        // The spinner's selected position indexes keyValueVoListBeanList directly; with no valid
        // selection the type is left empty and the required-fields alert is shown.
        int idTypePosition = mBinding.walletAddCardStep2View.walletAddCardStep2IdType.getSelectedItemPosition();
        String idType = (idTypePosition >= 0 && idTypePosition < keyValueVoListBeanList.size()) ? keyValueVoListBeanList.get(idTypePosition).getKey() : "";
        String idNumber = mBinding.walletAddCardStep2View.walletAddCardStep2IdNumber.getText().toString().trim();
        String bankBranch = mBinding.walletAddCardStep2View.walletAddCardStep2BankBranch.getText().toString().trim();
        String phone = mBinding.walletAddCardStep2View.walletAddCardStep2Phone.getText().toString().trim();


        if (ownerName.length() == 0 || idType.length() == 0 || idNumber.length() == 0 || bankBranch.length() == 0 || phone.length() == 0) {
            DialogUtils.showAlertDialog(WalletBankCardActivity.this, null, getString(R.string.wallet_please_input_all_items));
        } else {

            BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();

            bonRPsAdapter.addBodyParameter("bankName", bankName);
            bonRPsAdapter.addBodyParameter("cardNumber", cardNumber);
            bonRPsAdapter.addBodyParameter("idType", idType);
            bonRPsAdapter.addBodyParameter("idNo", idNumber);
            bonRPsAdapter.addBodyParameter("bankBranch", bankBranch);
            bonRPsAdapter.addBodyParameter("phone", phone);
            bonRPsAdapter.addBodyParameter("ownerName", ownerName);
            // The country code comes from a string resource, not from user input.
            bonRPsAdapter.addBodyParameter("countryCode", getString(R.string.wallet_country_code));

            HttpUtil.postData(WalletBankCardActivity.this, "@ALAN_NEW@/users/account/confirmCardInformation", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void onSuccess(String content) {
                    super.onSuccess(content);

                    HttpUtil.parsingSuccessResult(WalletBankCardActivity.this, content);
                }

                @Override
                public void parseJsonData(String content) {

                    LogUtil.i("content" + content);

                    // On a parsed success, the activity finishes and then starts again from its
                    // own intent. Calling overridePendingTransition(0, 0) around finish and before
                    // startActivity suppresses the close and open animations, so the page returns
                    // as a fresh card list.
                    Intent intent=getIntent();
                    overridePendingTransition(0, 0);
                    finish();
                    overridePendingTransition(0, 0);


                    startActivity(intent);
                }
            });
        }
    }


    /**
     * Replaces the step 2 panel with the SMS code panel and wires its confirm button to
     * submitStep3.
     */
    private void startStep3() {
        mBinding.viewTitle.setCenterText("Step 3");

        mBinding.walletAddCardStep2View.walletAddCardStep2Container.setVisibility(View.GONE);

        mBinding.walletAddCardStep3View.walletAddCardStep3Container.setVisibility(View.VISIBLE);

        mBinding.walletAddCardStep3View.walletAddCardStep3Confirm.setOnClickListener(v -> {
            submitStep3();
        });
    }

    /**
     * Requires a non-empty SMS code, then posts it with the user id, the text of the step 1 card
     * number field, and the phone area and number from bankCardBean.
     */
    private void submitStep3(){

        String smsCode=mBinding.walletAddCardStep3View.walletAddCardStep3SmsCode.getText().toString().trim();

        if (smsCode.length() == 0){
            DialogUtils.showAlertDialog(this, null, getString(R.string.wallet_please_input_verification_code));
        }else {


                BonRPsAdapter bonRPsAdapter=new BonRPsAdapter();

                bonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                bonRPsAdapter.addBodyParameter("cardNumber",mBinding.walletAddCardStep1View.walletAddCardStep1CardNumber.getText().toString());
                bonRPsAdapter.addBodyParameter("countryCode",bankCardBean.getPhoneArea());
                bonRPsAdapter.addBodyParameter("phone",bankCardBean.getBankPhone());
                bonRPsAdapter.addBodyParameter("verifiedCode",mBinding.walletAddCardStep3View.walletAddCardStep3SmsCode.getText().toString().trim());

                HttpUtil.postData(this, "@ALAN_NEW@/users/account/confirmPhoneWithSMSCode", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void onSuccess(String content) {
                        super.onSuccess(content);

                        HttpUtil.parsingSuccessResult(WalletBankCardActivity.this, content);

                    }

                    // The card list is reloaded before the body is checked. An Integer body is
                    // stored in hasPaymentPassword and leads to the success page; a missing body
                    // shows the MSGE0016 toast instead.
                    @Override
                    public void parseJsonData(String content) {

                        //重新加载银行列表
                        loadUserBankCards();

                        ResultBean<Integer> resultBean = GsonUtil.toBean(content, new TypeToken<ResultBean<Integer>>() {
                        }.getType());

                        if (null != resultBean && null!=resultBean.getBody()) {

                            hasPaymentPassword = resultBean.getBody();

                            showSuccessPage();

                        } else {
                            showToast(R.string.MSGE0016);
                        }

                    }
                });
            }


    }


    /**
     * Hides the title-bar back icon, so the OK button is the only on-screen way out. OK restores
     * the list page and, when hasPaymentPassword is 0, also opens WalletInputPasswordActivity and
     * passes that value along.
     */
    private void showSuccessPage() {
        mBinding.viewTitle.setCenterText("");

        mBinding.viewTitle.hideTitlebarLeftIv();

        mBinding.walletAddCardStep3View.walletAddCardStep3Container.setVisibility(View.GONE);

        mBinding.walletIncludeSuccessView.walletSuccessView.setVisibility(View.VISIBLE);

        String message = getString(R.string.wallet_bind_success)  + "\n"  + getString(R.string.wallet_your_card_is_now_linked_to_bon_app);
        // Turns literal backslash-n sequences in the combined resource text into real line breaks.
        message = message.replace("\\n","\n");
        mBinding.walletIncludeSuccessView.walletSuccessMessage.setText(message);


        mBinding.walletIncludeSuccessView.walletSuccessOk.setOnClickListener(v ->
                {
                    restoreMyBankCardPage();

                    if (hasPaymentPassword == 0) {
                        Intent intent= new Intent();

                        intent.setClass(mContext,WalletInputPasswordActivity.class);
                        intent.putExtra("hasPaymentPassword",hasPaymentPassword);
                        startActivity(intent);

                    }

                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK from the card detail screen triggers a reload. Leaving that screen with
        // back returns no OK result and leaves the list as it is.
        if (REQUEST_CODE_SHOW_CARD_DETAIL == requestCode && RESULT_OK == resultCode) {
            loadUserBankCards();
        }

    }

    @Override
    public void onBackPressed() {


        // During the add-card flow, back asks for confirmation and returns to the list instead of
        // leaving the activity.
        if (isAddingCard) {
            DialogUtils.showConfirmDialog(getContext(), view -> {
                restoreMyBankCardPage();
            });
        }  else {
            super.onBackPressed();
        }
    }


}
