package com.quasarex.ui.activity.deals;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityProfileConfirmEditBinding;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.login.LoginPhoneConfirmActivity;
import com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile check before joining, buying or creating a meet (activity_profile_confirm_edit): shows the
 * user's profile, and confirming saves it and returns RESULT_OK. The phone must be set unless the
 * extra "电话不必填" is true.
 */
public class ProfileConfirmForMeetActivity extends PublicActivity implements View.OnClickListener {

    private ActivityProfileConfirmEditBinding mBinding;
    private ProfileSeeMoreNewBean mProfileBean;
    private boolean mPhoneNotRequired;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updatePhoneNumber receives the number confirmed on LoginPhoneConfirmActivity.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_confirm_edit);
        mPhoneNotRequired = getIntent().getBooleanExtra("电话不必填", false);
        mBinding.profileEditCancelTv.setOnClickListener(this);
        mBinding.profileEditPhoneTv.setOnClickListener(this);
        mBinding.txvConfirm.setOnClickListener(this);
        loadProfileData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void loadProfileData() {
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/profile-full", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String jsonStr) throws JSONException {
                JSONObject jo = new JSONObject(jsonStr);
                mProfileBean = GsonUtil.getGson().fromJson(jo.optString("resultObject"), ProfileSeeMoreNewBean.class);
                if (mProfileBean == null) {
                    return;
                }
                mBinding.setSeeMoreBean(mProfileBean);
                if (mProfileBean.getGender() != null) {
                    if (mProfileBean.getGender().getKey() == 1) {
                        mBinding.profileEditSexMaleRb.setChecked(true);
                    } else if (mProfileBean.getGender().getKey() == 0) {
                        mBinding.profileEditSexFemaleRb.setChecked(true);
                    }
                }
            }
        }, true);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void updatePhoneNumber(String phoneNumber) {
        mBinding.profileEditPhoneTv.setText(phoneNumber);
        if (mProfileBean != null) {
            mProfileBean.setPhone(phoneNumber);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v == mBinding.profileEditCancelTv) {
            finish();
        } else if (v == mBinding.profileEditPhoneTv) {
            startActivity(new Intent(mContext, LoginPhoneConfirmActivity.class).putExtra("justVerifyYourPhone", true));
        } else if (v == mBinding.txvConfirm) {
            saveProfile();
        }
    }

    private void saveProfile() {
        if (mProfileBean == null) {
            return;
        }
        if (!mPhoneNotRequired && StringUtil.isEmpty(mProfileBean.getPhone())) {
            showToast(R.string.LoginStepOne022);
            return;
        }
        BonRPsAdapter params = new BonRPsAdapter();
        final String userName = mBinding.profileEditNameTv.getText().toString();
        params.addBodyParameter("userName", userName);
        if (!StringUtil.isEmpty(mProfileBean.getPhone())) {
            params.addBodyParameter("phone", mProfileBean.getPhone());
        }
        params.addBodyParameter("email", mBinding.profileEditEmailTv.getText().toString().trim());
        params.addBodyParameter("introduction", mBinding.profileEditAboutMe.getText().toString());
        params.addBodyParameter("school", mBinding.edtProfileSchool.getText().toString());
        if (mBinding.profileEditSexMaleRb.isChecked()) {
            params.addBodyParameter("gender", "1");
        } else if (mBinding.profileEditSexFemaleRb.isChecked()) {
            params.addBodyParameter("gender", "0");
        }
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/update-profile", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String jsonStr) {
                Constant.getUserEntity().setUserName(userName);
                setResult(RESULT_OK);
                finish();
            }
        }, false);
    }
}
