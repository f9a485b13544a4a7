/*
 * Collects a six-digit payment password in steps on one password view, either creating it (enter,
 * then confirm) or changing it (current, new, confirm), depending on the "hasPaymentPassword"
 * argument. Each finished input goes to verifyPassword. That method stores the digits in
 * createPasswordMap or updatePasswordMap under the key for the current step, then re-titles and
 * clears the view for the next step. When changing, the current password is first posted to
 * comparePassword, and it is only recorded after that response is parsed. Matching entries are
 * posted by createPassword or updatePassword, and their success shows a panel whose button
 * finishes the activity. A mismatch shows an alert whose callback runs retry, which resets the
 * step maps.
 */
package com.quasarex.ui.activity.account.wallet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bonapp.encode.PasswordEncoder;
import com.quasarex.R;
import com.quasarex.databinding.FragmentWalletInputPasswordBinding;
import com.quasarex.ui.fragment.PublicFragment;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 输入密码
 */

public class WalletInputPasswordFragment extends PublicFragment {

    /**
     * Mode flag: 0 means create and 1 means change; it stays 0 when no arguments are given, so the
     * create flow runs.
     */
    private int hasPaymentPassword;
    private FragmentWalletInputPasswordBinding mBinding;
    /**
     * Step state keyed "create"/"confirm" for creating and "origin"/"new"/"confirm" for changing;
     * a missing key means that step has not been entered yet.
     */
    private Map<String,String> createPasswordMap = new HashMap<>(2), updatePasswordMap = new HashMap<>(3);

    public static WalletInputPasswordFragment newInstance() {
        return new WalletInputPasswordFragment();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            hasPaymentPassword = bundle.getInt("hasPaymentPassword", 0);
        }
        //0  需要创建支付密码，1  需要修改支付密码

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_input_password, container, false);

        // The close icon asks for confirmation before finishing the host activity instead of
        // leaving at once.
        mBinding.viewTitle.setTitlebarLeftIvClickLister(R.drawable.icon_wallet_close, view -> showConfirmDialog());
        mBinding.viewTitle.setCenterText("");

        // Runs on every completed entry; verifyPassword ignores anything that is not exactly six
        // characters.
        mBinding.passwordView.setOnFinishInput(() -> verifyPassword());

        // Any mode value other than 0 or 1 leaves the title as the layout set it.
        if (hasPaymentPassword == 0) {
            mBinding.passwordTitle.setText(R.string.wallet_create_payment_password);
        } else if (hasPaymentPassword == 1) {
            mBinding.passwordTitle.setText(R.string.wallet_enter_current_payment_password);
        }
        return mBinding.getRoot();
    }

    /**
     * 更新支付密码时，验证密码是否正确
     */
    private void verifyOriginPaymentPassword(final String password){
        BonRPsAdapter rps = new BonRPsAdapter();
        rps.addBodyParameter("userId",Constant.getUserEntity().getUserId());
        rps.addBodyParameter("password", PasswordEncoder.encode(password));
        // The current password is not stored until parseJsonData runs, so if the check fails the
        // map stays empty and the next entry repeats this check.
        HttpUtil.postData(getContext(), "@ALAN_NEW@/users/account/comparePassword", rps, new HttpUtil.HttpCallbackAdapter(){
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                HttpUtil.parsingSuccessResult(getContext(), result);
            }

            @Override
            public void parseJsonData(String json) {
                // Kept as typed; updatePassword encodes it again when sending oldPassword.
                updatePasswordMap.put("origin", password);
                mBinding.passwordTitle.setText(R.string.wallet_enter_new_payment_password);
                mBinding.passwordView.clearPassword();
            }
        });
    }

    /**
     * 创建和修改支付密码时，验证密码是否正确
     */
    private void verifyPassword() {
        String strPassword = mBinding.passwordView.getStrPassword();
        // Partial input is ignored, so a step only advances on a full six-digit entry.
        if (strPassword == null || strPassword.length() != 6)
            return;

        if (hasPaymentPassword == 0) {// 需要创建支付密码
            // Create flow example: first entry "123456" is stored and the view asks for
            // confirmation; a second "123456" calls createPassword, while "123457" shows an alert
            // whose retry clears both entries.
            if (createPasswordMap.get("create") == null) {
                createPasswordMap.put("create", strPassword);
                mBinding.passwordTitle.setText(R.string.wallet_confirm_payment_password);
                mBinding.passwordView.clearPassword();
            } else if (createPasswordMap.get("confirm") == null){
                createPasswordMap.put("confirm", strPassword);
                if (createPasswordMap.get("create") != null && createPasswordMap.get("create").equals(createPasswordMap.get("confirm"))) {
                    createPassword();
                } else {
                    showAlertDialog(R.string.wallet_password_input_error);
                }
            }
        } else if (hasPaymentPassword == 1) {// 需要修改支付密码
            // Each change step is only reached once the earlier key is filled, so entries move
            // through origin, new and confirm in that order.
            if (updatePasswordMap.get("origin") == null) {
                verifyOriginPaymentPassword(strPassword);
            } else if (updatePasswordMap.get("new") == null) {
                updatePasswordMap.put("new", strPassword);
                // A new password equal to the verified one is rejected; retry keeps "origin" and
                // restarts at the new-password step.
                if (!updatePasswordMap.get("new").equals(updatePasswordMap.get("origin"))) {
                    mBinding.passwordTitle.setText(R.string.wallet_confirm_payment_password);
                    mBinding.passwordView.clearPassword();
                } else {
                    showAlertDialog(R.string.wallet_password_same_as_the_original);
                }
            } else if (updatePasswordMap.get("confirm") == null) {
                updatePasswordMap.put("confirm", strPassword);
                // The confirmation is compared with "new" only; on a mismatch retry again keeps
                // "origin" and drops "new" and "confirm".
                if (updatePasswordMap.get("new").equals(updatePasswordMap.get("confirm"))) {
                    updatePassword();
                } else {
                    showAlertDialog(R.string.wallet_password_input_error);
                }
            }
        }

    }

    /**
     * 密码设置成功
     */
    private void showSuccessView(){
        // Hiding the close icon leaves the OK button as the way out after success.
        mBinding.viewTitle.hideTitlebarLeftIv();

        mBinding.walletIncludeSuccessView.walletSuccessView.setVisibility(View.VISIBLE);
        mBinding.walletIncludeSuccessView.walletSuccessOk.setOnClickListener(v -> getActivity().finish());
    }

    /**
     * 展示错误对话框
     *
     * @param resourceId 错误信息 resourceId
     */
    private void showAlertDialog(int resourceId) {
        String warnStr = getResources().getString(resourceId);
        // retry is given to the dialog as its click callback, so the flow is reset from the
        // dialog.
        DialogUtils.showAlertDialog(getContext(), view -> retry(), warnStr);
    }

    /**
     * 确认提示退出
     */
    private void showConfirmDialog() {
        DialogUtils.showConfirmDialog(getContext(), v -> getActivity().finish());
    }

    /**
     * 输入错误，重试
     */
    private void retry() {
        switch (hasPaymentPassword){
            case 0:
                // Create mode throws away both entries and starts again from the first entry.
                mBinding.passwordTitle.setText(R.string.wallet_create_payment_password);
                createPasswordMap.clear();
                mBinding.passwordView.clearPassword();
                break;

            case 1:
                mBinding.passwordTitle.setText(R.string.wallet_enter_new_payment_password);
                // In change mode the verified current password is saved across the clear, so the
                // user is not asked for it again.
                String str = updatePasswordMap.get("origin");
                updatePasswordMap.clear();
                if (str != null) {
                    updatePasswordMap.put("origin", str);
                }
                mBinding.passwordView.clearPassword();
                break;
        }
    }

    /**
     * 创建支付密码
     */
    private void createPassword() {
        BonRPsAdapter rps = new BonRPsAdapter();
        rps.addBodyParameter("userId",Constant.getUserEntity().getUserId());
        // Both the password and its confirmation are encoded and sent separately, even though they
        // were already checked as equal.
        rps.addBodyParameter("password", PasswordEncoder.encode(createPasswordMap.get("create")));
        rps.addBodyParameter("confirmPassword", PasswordEncoder.encode(createPasswordMap.get("confirm")));
        HttpUtil.postData(getContext(), "@ALAN_NEW@/users/account/setterPaymentPassword", rps, new HttpUtil.HttpCallbackAdapter(){
            @Override
            public void parseJsonData(String json) {
                showSuccessView();
            }
        });
    }

    /**
     * 修改支付密码
     */
    private void updatePassword() {
        BonRPsAdapter rps = new BonRPsAdapter();
        rps.addBodyParameter("userId",Constant.getUserEntity().getUserId());
        // All three values are encoded at send time; the maps hold them unencoded until then.
        rps.addBodyParameter("oldPassword", PasswordEncoder.encode(updatePasswordMap.get("origin")));
        rps.addBodyParameter("password", PasswordEncoder.encode(updatePasswordMap.get("new")));
        rps.addBodyParameter("confirmPassword", PasswordEncoder.encode(updatePasswordMap.get("confirm")));
        HttpUtil.postData(getContext(), "@ALAN_NEW@/users/account/updatePassword", rps, new HttpUtil.HttpCallbackAdapter(){

            @Override
            public void parseJsonData(String json) {
                showSuccessView();
            }
        });
    }

    /**
     * Public so the host activity can route the back key here; it shows the same exit confirmation
     * as the close icon.
     */
    public void onBackPressed() {
        showConfirmDialog();
    }
}
