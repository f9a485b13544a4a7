/*
 * Lets the current user edit their profile and posts the result to the server. The form covers
 * text fields, switches, single- and multi-choice properties, nation, birthday and up to six
 * photos. The profile comes either as JSON in the launching Intent or from a network request. A
 * second request always fetches the full option lists, and once both are present
 * resetProfileFullBean marks which options the profile already holds. Tapping a property row opens
 * a chooser dialog or a picker screen, and its result replaces the matching adapter's list. Saving
 * first uploads any local photos, then saveUserInfo reads every field back from the views and
 * adapters, and finishResult returns the profile JSON to the caller.
 */
package com.quasarex.ui.activity.account;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityProfileEditBinding;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.adapter.ChoiceKeyValueAdapter;
import com.quasarex.ui.activity.account.adapter.ProfileLangueChoiceAdapter;
import com.quasarex.ui.activity.account.login.LoginPhoneConfirmActivity;
import com.quasarex.ui.activity.account.model.ProfilePropertyBean;
import com.quasarex.ui.activity.account.model.ProfileSeeMoreNewBean;
import com.quasarex.ui.activity.account.model.SquareImageBean;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean;
import com.quasarex.ui.activity.find.findModel.ResDetailsBean.KeyValueVoListBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.quasarex.ui.widget.image.FileUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.qiniu.android.http.ResponseInfo;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogDateTimePicker;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.LogUtil;
import core.util.PermissionUtils;
import core.util.ScreenUtil;
import core.util.StringUtil;
import core.util.UriUtil;
import core.util.WindowsUtil;
import core.util.permission.PermissionActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so one onClick switch handles taps on most rows, and
 * PermissionActivity.CheckPermListener so superPermission can resume the photo flow after
 * permissions are granted.
 */
public class ProfileEditActivity extends PublicActivity implements View.OnClickListener, PermissionActivity.CheckPermListener {
    /**
     * Binding for activity_profile_edit. Every view read or written here goes through it, and
     * onCreate sets it before any other method touches a view.
     */
    ActivityProfileEditBinding mBinding;
    /**
     * The profile being edited, taken from the Intent extra or the profile-full response. setData
     * reads it to fill the form, and the save path writes the merged head images into it before
     * finishResult returns it.
     */
    private ProfileSeeMoreNewBean profileSeeMoreNewBean;
    /**
     * Full option lists for every property, filled by loadChoices. Its selected flags are
     * rewritten by resetProfileFullBean and again in onClick before each multi-choice screen
     * opens.
     */
    private ProfilePropertyBean profilePropertyBean;
    private String mPath = "";
    /**
     * Flag passed to dragSquare.fillItemImage, recorded by pickImage or takeImage before the
     * permission check.
     */
    private boolean isModify;
    /**
     * Photo slot index for the same fillItemImage calls. loadDefaultPic also passes it, and it is
     * 0 until a pick or take call sets it.
     */
    private int imageStatus;
    private ChoiceKeyValueAdapter mCuisineAdapter;
    private ChoiceKeyValueAdapter mWineAdapter;
    private ChoiceKeyValueAdapter mInterestAdapter;
    private ChoiceKeyValueAdapter mCountryAdapter;
    private ChoiceKeyValueAdapter mPersonalityAdapter;
    private ChoiceKeyValueAdapter mLanguageAdapter;
    //BON ID修改专用
    private boolean mIsAlertBonId;
    /**
     * BON ID as loaded. setData stores it as an empty string when StringUtil.isJsonEmpty reports
     * it empty. saveUserInfo compares the ID field text against it to tell whether the ID was
     * changed.
     */
    private String mOldBonAppId;
    //选择生日弹框
    private DialogDateTimePicker dateTimePicker;
    /**
     * Set on the first tap of the birthday row, so the warning dialog is shown once and later taps
     * open the date picker directly.
     */
    private boolean mIsAlertPickBirthday = false;
    //多选语言适配器
    private ProfileLangueChoiceAdapter langueChoiceAdapter;

    //在线加载资料时, 需等两个请求都完成
    private boolean mIsLoadTowic = false;
    /**
     * Counts parsed responses: loadChoices and loadProfileData each add one, and in online mode
     * complateLoad waits for the value 2. A profile response that parses to null returns before
     * counting, so in that case the reset never runs.
     */
    private int mLoadAmount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy. While registered, updatePhoneNumber
        // receives every String event posted on the default bus.
        EventBus.getDefault().register(this);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_profile_edit);
        WindowsUtil.setLinearTransTitleBarMargin(findViewById(R.id.editLayoutLl));
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);
        mBinding.dragSquare.requestFocus();
        mBinding.tvCancelPop.setOnClickListener(this);
        String profileBean = getIntent().getStringExtra("profileSeeMoreBean");
        boolean loadProfileData = getIntent().getBooleanExtra("loadProfileOnLine", false);
        mBinding.profileEditCancelTv.setOnClickListener(this);
        // The option lists are requested in both modes, before the mode is chosen, so the picker
        // data arrives whether or not the profile itself comes from the network.
        loadChoices();
        if (loadProfileData) {
            loadProfileData();
            // The flag is set right after the profile request is issued. From then on complateLoad
            // resets selections only once both responses have been counted.
            mIsLoadTowic = true;
        } else {
            // Offline mode needs the profile JSON; without it there is nothing to show, so the
            // screen finishes and onCreate returns before binding any data.
            if (StringUtil.isEmpty(profileBean)) {
                finish();
                return;
            }
            // Here setData runs immediately. The later options response then calls complateLoad,
            // which resets selections at once because the flag for two loads stays false.
            profileSeeMoreNewBean = GsonUtil.getGson().fromJson(profileBean, ProfileSeeMoreNewBean.class);
            setData();
        }
    }

    //根据个人资料中已选的属性, 重置属性列表的selected值
    private void resetProfileFullBean() {
        // Each block runs only when both the option list and the profile's value for that property
        // are present. Multi-choice properties are cleared and re-marked by key.
        if (profilePropertyBean.getVisitedCountryList() != null && profileSeeMoreNewBean.getVisitedCountries() != null) {
            List<KeyValueVoListBean> totalList = profilePropertyBean.getVisitedCountryList().getKeyValueVoList();
            resetMultilyDataSelected(profileSeeMoreNewBean.getVisitedCountries().getKeyValueVoList(), totalList);
        }
        if (profilePropertyBean.getInterestsDataList() != null && profileSeeMoreNewBean.getInterests() != null) {
            List<KeyValueVoListBean> totalList = profilePropertyBean.getInterestsDataList().getKeyValueVoList();
            resetMultilyDataSelected(profileSeeMoreNewBean.getInterests().getKeyValueVoList(), totalList);
        }
        if (profilePropertyBean.getCuisineDataList() != null && profileSeeMoreNewBean.getFavouriteCuisine() != null) {
            List<KeyValueVoListBean> totalList = profilePropertyBean.getCuisineDataList().getKeyValueVoList();
            resetMultilyDataSelected(profileSeeMoreNewBean.getFavouriteCuisine().getKeyValueVoList(), totalList);
        }
        if (profilePropertyBean.getPersonalityTraitsDataList() != null && profileSeeMoreNewBean.getPersonalityTralits() != null) {
            List<KeyValueVoListBean> totalList = profilePropertyBean.getPersonalityTraitsDataList().getKeyValueVoList();
            resetMultilyDataSelected(profileSeeMoreNewBean.getPersonalityTralits().getKeyValueVoList(), totalList);
        }
        if (profilePropertyBean.getWineDataList() != null && profileSeeMoreNewBean.getWine() != null) {
            List<KeyValueVoListBean> totalList = profilePropertyBean.getWineDataList().getKeyValueVoList();
            resetMultilyDataSelected(profileSeeMoreNewBean.getWine().getKeyValueVoList(), totalList);
        }
        if (profilePropertyBean.getLanguageDataList() != null && profileSeeMoreNewBean.getLanguage() != null) {
            List<KeyValueVoListBean> totalList = profilePropertyBean.getLanguageDataList().getKeyValueVoList();
            resetMultilyDataSelected(profileSeeMoreNewBean.getLanguage().getKeyValueVoList(), totalList);
        }

        // Career and industry use the single-choice variant, which only sets flags and never
        // clears them.
        if (profilePropertyBean.getCareerList() != null && profileSeeMoreNewBean.getCareer() != null) {
            List<KeyValueVoListBean> totalList = profilePropertyBean.getCareerList().getKeyValueVoList();
            resetSingleDataSelected(profileSeeMoreNewBean.getCareer().getKeyValueVoList(), totalList);
        }
        if (profilePropertyBean.getIndustryDataList() != null && profileSeeMoreNewBean.getIndustry() != null) {
            List<KeyValueVoListBean> totalList = profilePropertyBean.getIndustryDataList().getKeyValueVoList();
            resetSingleDataSelected(profileSeeMoreNewBean.getIndustry().getKeyValueVoList(), totalList);
        }
    }

    /**
     * Gate for resetProfileFullBean. In online mode it runs only when mLoadAmount is exactly 2, so
     * whichever response is parsed second triggers it; in offline mode the options response alone
     * triggers it. Exceptions, for example from a bean that is still null, are logged and
     * swallowed so the parse callback that called this is not aborted.
     */
    private void complateLoad() {
        try {
            if (mIsLoadTowic) {
                if (mLoadAmount == 2) {
                    resetProfileFullBean();
                }
            } else {
                resetProfileFullBean();
            }
        } catch (Exception e){
            LogUtil.d(e.getMessage());
        }

    }

    private void loadChoices() {
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/property/all", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable exception, String strMsg) {
                return super.onFailure(exception, strMsg);
            }

            @Override
            public boolean resultCodeReturn(String resultCode) {
                return super.resultCodeReturn(resultCode);
            }

            @Override
            public void parseJsonData(String jsonStr) throws JSONException {
                // Counted before parsing, so a response whose JSON fails to parse has still raised
                // the count.
                mLoadAmount++;
                // The form container becomes visible only once the option lists have arrived.
                mBinding.llProfileEdit.setVisibility(View.VISIBLE);
                JSONObject jo = new JSONObject(jsonStr);
                profilePropertyBean = GsonUtil.getGson().fromJson(jo.optString("resultObject"), ProfilePropertyBean.class);
                complateLoad();
                super.parseJsonData(jsonStr);
            }
        }, false);
    }

    /**
     * Rewrites the selected flag of every entry in totalList by whether its key appears in
     * selectedList. For example, keys A, B and C with a selection of [B] end as 0, 1, 0. If either
     * list is null or empty nothing is touched, so an empty selection leaves the old flags in
     * place.
     */
    private void resetMultilyDataSelected(List<KeyValueVoListBean> selectedList, List<KeyValueVoListBean> totalList) {
        if (selectedList != null && selectedList.size() > 0 && totalList != null && totalList.size() > 0) {
            for (KeyValueVoListBean totalListBean : totalList) {
                totalListBean.setSelected(0);
                String key = totalListBean.getKey();
                for (KeyValueVoListBean selectListBean : selectedList) {
                    // Keys are compared with equals, so every entry in selectedList must carry a
                    // non-null key.
                    if (selectListBean.getKey().equals(key)) {
                        totalListBean.setSelected(1);
                        break;
                    }
                }
            }
        }
    }

    /**
     * For each selected key, the iterator is advanced once, so the key is compared only with the
     * first entry of totalList, which is marked selected on a match; no flag is cleared. With
     * totalList keys 5 and 6, a selected key 5 marks entry 5, while a selected key 6 changes
     * nothing.
     */
    private void resetSingleDataSelected(List<KeyValueVoListBean> selectedList, List<KeyValueVoListBean> totalList) {
        if (selectedList != null && selectedList.size() > 0 && totalList != null && totalList.size() > 0) {
            for (KeyValueVoListBean selectListBean : selectedList) {
                String key = selectListBean.getKey();
                Iterator<KeyValueVoListBean> iterator = totalList.iterator();
                if (iterator.hasNext()) {
                    KeyValueVoListBean totalListBean = iterator.next();
                    if (totalListBean.getKey().equals(key)) {
                        totalListBean.setSelected(1);
                    }
                }
            }
        }
    }

    /**
     * 加载个人资料信息
     */
    private void loadProfileData() {
        // Fetches the full profile for online mode. The parsed resultObject replaces
        // profileSeeMoreNewBean before the response is counted, reset against the options and
        // bound to the form.
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/profile-full", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable exception, String strMsg) {
                return super.onFailure(exception, strMsg);
            }

            @Override
            public void parseJsonData(String jsonStr) throws JSONException {
                JSONObject jo = new JSONObject(jsonStr);
                profileSeeMoreNewBean = GsonUtil.getGson().fromJson(jo.optString("resultObject"), ProfileSeeMoreNewBean.class);
                // A null profile stops here, which leaves the form unbound and the count one
                // short.
                if (profileSeeMoreNewBean == null) {
                    return;
                }
                mLoadAmount++;
                // complateLoad runs before setData. So when the option lists arrived first, their
                // selected flags already reflect this profile when the form is built.
                complateLoad();
                setData();
            }
        }, true);
    }

    @Override
    public void onBackPressed() {
        // Back uses the same confirm dialog as the cancel button, so leaving always takes a second
        // tap on its positive button.
        backConfirm();
    }

    /**
     * Binds profileSeeMoreNewBean to the form, decides for each field whether it can be tapped,
     * and creates the property adapters. getAgeVo is dereferenced without a null check, so the
     * profile must carry an age object.
     */
    private void setData() {
        mBinding.setSeeMoreBean(profileSeeMoreNewBean);
        if (profileSeeMoreNewBean.getBonIdVo() != null) {
            mOldBonAppId = profileSeeMoreNewBean.getBonIdVo().getBonAppId();
            // An empty-looking ID is stored as an empty string, so the equals comparison in
            // saveUserInfo works on a non-null value.
            if (StringUtil.isJsonEmpty(mOldBonAppId)) {
                mOldBonAppId = "";
            }
            // A non-editable ID disables the field and hides the check button. An editable one
            // shows the check button, and the first tap on the ID field shows a warning dialog
            // once.
            if (profileSeeMoreNewBean.getBonIdVo().getIsEditable() == 0) {
                mBinding.profileEditIDTv.setEnabled(false);
                mBinding.profileEditIDTestTv.setVisibility(View.GONE);
            } else {
                mBinding.profileEditIDTestTv.setVisibility(View.VISIBLE);
                mBinding.profileEditIDTv.setOnClickListener(view -> {
                    if (!mIsAlertBonId) {
                        DialogUtils.showConfirmDialog(ProfileEditActivity.this, R.string.ProfileActivity014);
                        mIsAlertBonId = true;
                    }
                });
            }
        }

        // 邮箱
        if (!TextUtils.isEmpty(profileSeeMoreNewBean.getEmail()) && !profileSeeMoreNewBean.getEmail().equals("null")) {
            mBinding.profileEditEmailTv.setText((profileSeeMoreNewBean.getEmail()));
        }
        //学校
        if (!TextUtils.isEmpty(profileSeeMoreNewBean.getSchool()) && !profileSeeMoreNewBean.getSchool().equals("null")) {
            mBinding.edtProfileSchool.setText(profileSeeMoreNewBean.getSchool());
        }
        //公司
        if (!StringUtil.isJsonEmpty(profileSeeMoreNewBean.getEmployer())) {
            mBinding.edtProfileEmployer.setText(profileSeeMoreNewBean.getEmployer());
        }
        //国籍
        if (!TextUtils.isEmpty(profileSeeMoreNewBean.getNation())) {
            // A known nation is shown with the arrow hidden and the new-marker icon visible. The
            // chooser (request 667) is wired only when getCanEditNation is 1, and the arrow then
            // returns. With no nation the chooser is always wired.
            mBinding.iconProfileAddNationIv.setText(profileSeeMoreNewBean.getNation());
            mBinding.iconProfileAddNationIv.setHint("");
            mBinding.ivNationNew.setVisibility(View.VISIBLE);
            mBinding.ivNationRight.setVisibility(View.INVISIBLE);
            mBinding.iconProfileAddNationIv.setCompoundDrawables(null, null, null, null);
            if (profileSeeMoreNewBean.getCanEditNation() == 1) {
                mBinding.ivNationRight.setVisibility(View.VISIBLE);
                mBinding.iconProfileAddNationLl.setOnClickListener(v -> startActivityForResult(new Intent(ProfileEditActivity.this, NativeBadgeChooseActivity.class), 667));
            }
        } else {
            mBinding.iconProfileAddNationIv.setText("");
            mBinding.iconProfileAddNationLl.setOnClickListener(v -> startActivityForResult(new Intent(ProfileEditActivity.this, NativeBadgeChooseActivity.class), 667));
        }

        // meet people
        if (profileSeeMoreNewBean.getOpenToProperty() != null && profileSeeMoreNewBean.getOpenToProperty().getOpenToDate() == 1) {
            mBinding.switchMeet.setChecked(true);
        } else {
            mBinding.switchMeet.setChecked(false);
        }

        //open to make friends
        if (profileSeeMoreNewBean.getOpenToProperty() != null && profileSeeMoreNewBean.getOpenToProperty().getOpenTo() != 0) {
            // Any non-zero openTo turns this switch on, whereas openToDate above must equal 1;
            // saveUserInfo sends both back as 1 or 0.
            mBinding.switchFriends.setChecked(true);
        } else {
            mBinding.switchFriends.setChecked(false);
        }
        //设置照片
        mBinding.dragSquare.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the UI thread 100 ms after setData posts it, rather than inline, and
                // fills the photo grid from the profile's head images.
                loadDefaultPic();
            }
        }, 100);

        //婚姻状况
        mBinding.txvProfileStatu.setOnClickListener(this);
        // The marital status key is kept as a String tag. saveUserInfo sends that tag, and the
        // single-choice dialog uses it to pre-check the current option.
        if (profileSeeMoreNewBean.getMarrageStatus() != null) {
            mBinding.txvProfileStatu.setText(profileSeeMoreNewBean.getMarrageStatus().getValue());
            mBinding.txvProfileStatu.setTag(String.valueOf(profileSeeMoreNewBean.getMarrageStatus().getKey()));
        }
        // Each property row is tappable when the property is absent or its isEditable is 1. Any
        // other value makes the row unclickable and gives it no listener. The same rule repeats
        // for the rows below.
        if (profileSeeMoreNewBean.getCareer() != null && profileSeeMoreNewBean.getCareer().getIsEditable() != 1) {
            mBinding.profileTxvJobTv.setClickable(false);
        } else {
            mBinding.profileTxvJobTv.setOnClickListener(this);
        }
        if (profileSeeMoreNewBean.getIndustry() != null && profileSeeMoreNewBean.getIndustry().getIsEditable() != 1) {
            mBinding.txvProfileIndustry.setClickable(false);
        } else {
            mBinding.txvProfileIndustry.setOnClickListener(this);
        }

        if (profileSeeMoreNewBean.getInterests() != null && profileSeeMoreNewBean.getInterests().getIsEditable() != 1) {
            mBinding.profileInterestLl.setClickable(false);
        } else {
            mBinding.profileInterestLl.setOnClickListener(this);
        }

        if (profileSeeMoreNewBean.getVisitedCountries() != null && profileSeeMoreNewBean.getVisitedCountries().getIsEditable() != 1) {
            mBinding.profileCountryLl.setClickable(false);
        } else {
            mBinding.profileCountryLl.setOnClickListener(this);
        }
        if (profileSeeMoreNewBean.getFavouriteCuisine() != null && profileSeeMoreNewBean.getFavouriteCuisine().getIsEditable() != 1) {
            mBinding.profileEditCuisineLl.setClickable(false);
        } else {
            mBinding.profileEditCuisineLl.setOnClickListener(this);
        }
        if (profileSeeMoreNewBean.getPersonalityTralits() != null && profileSeeMoreNewBean.getPersonalityTralits().getIsEditable() != 1) {
            mBinding.profileTraitsLl.setClickable(false);
        } else {
            mBinding.profileTraitsLl.setOnClickListener(this);
        }
        if (profileSeeMoreNewBean.getWine() != null && profileSeeMoreNewBean.getWine().getIsEditable() != 1) {
            mBinding.profileEditWineLl.setClickable(false);
        } else {
            mBinding.profileEditWineLl.setOnClickListener(this);
        }
        if (profileSeeMoreNewBean.getLanguage() != null && profileSeeMoreNewBean.getLanguage().getIsEditable() != 1) {
            mBinding.profileLangLl.setClickable(false);
        } else {
            mBinding.profileLangLl.setOnClickListener(this);
        }
        // Phone, ID check and save are wired for every profile, whatever its editable flags say.
        mBinding.profileEditPhoneTv.setOnClickListener(this);
        mBinding.profileEditIDTestTv.setOnClickListener(this);
        mBinding.profileEditSaveTv.setOnClickListener(this);

        //加载生日
        if (profileSeeMoreNewBean.getAgeVo().getIsEditable() == 1) {
            // An editable birthday opens the picker on tap. A fixed one loses its drawables and
            // shows the hide-age switch and its label instead.
            mBinding.txvAge.setOnClickListener(this);
        } else {
            mBinding.txvAge.setCompoundDrawables(null, null, null, null);
            mBinding.switchHiddenAge.setVisibility(View.VISIBLE);
            mBinding.tvHiddenAge.setVisibility(View.VISIBLE);
        }
        mBinding.txvAge.setText(profileSeeMoreNewBean.getAgeVo().getBirthday());
        if (profileSeeMoreNewBean.getHiddenAge() == 1) {
            mBinding.switchHiddenAge.setChecked(true);
        } else {
            mBinding.switchHiddenAge.setChecked(false);
        }
        List<View> viewList = new ArrayList<>();
        viewList.add(mBinding.profileEditCancelTv);
        viewList.add(mBinding.profileEditSaveTv);
        viewList.add(mBinding.profileEditSexMaleRb);
        viewList.add(mBinding.profileEditNameTv);
        viewList.add(mBinding.profileEditIDTv);
        viewList.add(mBinding.profileEditIDTestTv);
        viewList.add(mBinding.profileEditWechatTv);
        viewList.add(mBinding.profileEditFacebookTv);
        viewList.add(mBinding.profileEditInstagramTv);
        keyboardControl(viewList);
        //性别
        if (profileSeeMoreNewBean.getGender() != null) {
            // Gender key 1 checks male and 0 checks female. Any other key leaves both unchecked,
            // and saveUserInfo then sends no gender.
            if (profileSeeMoreNewBean.getGender().getKey() == 1) {
                mBinding.profileEditSexMaleRb.setChecked(true);
            } else if (profileSeeMoreNewBean.getGender().getKey() == 0) {
                mBinding.profileEditSexFemaleRb.setChecked(true);
            }
        }
        if (profileSeeMoreNewBean.getBonIdVo() != null) {
            mBinding.profileEditIDTv.setText(profileSeeMoreNewBean.getBonIdVo().getBonAppId());
        }
        // 邮箱
        if (!TextUtils.isEmpty(profileSeeMoreNewBean.getEmail()) && !profileSeeMoreNewBean.getEmail().equals("null")) {
            mBinding.profileEditEmailTv.setText((profileSeeMoreNewBean.getEmail()));
        }
        //学校
        if (!TextUtils.isEmpty(profileSeeMoreNewBean.getSchool()) && !profileSeeMoreNewBean.getSchool().equals("null")) {
            mBinding.edtProfileSchool.setText(profileSeeMoreNewBean.getSchool());
        }
        //职业
        setWeightValue(profileSeeMoreNewBean.getCareer(), mBinding.profileTxvJobTv);
        //行业
        setWeightValue(profileSeeMoreNewBean.getIndustry(), mBinding.txvProfileIndustry);
        //喜欢的美食,饮品,兴趣,个性
        setFavoriteCuisine();
        setFavoriteWine();
        setInterest();
        setCountry();
        setPersonality();
        setLanguage();
        //加载设置语言recycleview
        ProfileSeeMoreNewBean.Property bean = profileSeeMoreNewBean.getLanguage();
        // Shares the list of mLanguageAdapter, which the language screen (1006) fills, so a
        // profile without languages still saves the ones picked there.
        List<KeyValueVoListBean> listData = mLanguageAdapter.getList();
        if (bean != null && bean.getKeyValueVoList() != null) {
            listData = bean.getKeyValueVoList();
        }
        // The language list shown under the add-language row. showDialogMultilyChooice and
        // saveUserInfo both read and change this adapter's list.
        langueChoiceAdapter = new ProfileLangueChoiceAdapter(listData);
        mBinding.listLanguage.setLayoutManager(new LinearLayoutManager(this));
        mBinding.listLanguage.setAdapter(langueChoiceAdapter);
    }

    /**
     * Writes the values, space-joined, as the view's text and the keys, space-joined, as its tag,
     * each with a trailing space. For example, keys 3 and 7 with values A and B give the text "A B
     * " and the tag "3 7 ". A null property or list leaves the view unchanged.
     * showDialogSingleChooseInfo trims the tag, so a single-key tag such as "3 " still pre-checks
     * option 3.
     */
    private void setWeightValue(ProfileSeeMoreNewBean.Property property, TextView view) {
        if (property != null) {
            List<ResDetailsBean.KeyValueVoListBean> careerBeans = property.getKeyValueVoList();
            if (careerBeans != null) {
                StringBuilder value = new StringBuilder();
                StringBuilder key = new StringBuilder();
                for (ResDetailsBean.KeyValueVoListBean careerBean : careerBeans) {
                    value.append(careerBean.getValue()).append(" ");
                    key.append(careerBean.getKey()).append(" ");
                }
                view.setText(value.toString());
                view.setTag(key.toString());
            }
        }
    }

    //加载照片
    private void loadDefaultPic() {
        // Calls fillItemImage once for each URL after ImageUtil.parseUrl. Each call passes the
        // current imageStatus and isModify, which are 0 and false unless a pick or take call ran
        // first.
        if (profileSeeMoreNewBean.getHeadImages() != null) {
            for (String pic : profileSeeMoreNewBean.getHeadImages()) {
                mBinding.dragSquare.fillItemImage(imageStatus, ImageUtil.parseUrl(pic), isModify);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Unregistering stops EventBus from delivering to this destroyed activity; the picture
        // library's cache directory is then cleared.
        PictureFileUtils.deleteCacheDirFile(this);//清空缓存文件
    }

    /**
     * Any String posted to the default EventBus arrives here on the main thread and is taken as
     * the new phone number. It updates both the field and the bean that finishResult returns.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void updatePhoneNumber(String phoneNumber) {
        mBinding.profileEditPhoneTv.setText(phoneNumber);
        profileSeeMoreNewBean.setPhone(phoneNumber);
    }

    //设置喜欢的美食

    private void setFavoriteCuisine() {
        // Each setter passes its adapter field in and stores the return value. The first call
        // creates the adapter, and later calls keep the same one.
        mCuisineAdapter = setMultiChoice(profileSeeMoreNewBean.getFavouriteCuisine(),
                mBinding.txvLabelCuisine, mBinding.profileEditFavoriteCuisineRv, mCuisineAdapter);
    }

    private void setFavoriteWine() {
        mWineAdapter = setMultiChoice(profileSeeMoreNewBean.getFavouriteWine(),
                mBinding.txvLabelWine, mBinding.profileEditWineRv, mWineAdapter);
    }

    //设置兴趣
    private void setInterest() {
        mInterestAdapter = setMultiChoice(profileSeeMoreNewBean.getInterests(),
                mBinding.txvLabelInterest, mBinding.profileInterestRv, mInterestAdapter);
    }

    //设置国家
    private void setCountry() {
        mCountryAdapter = setMultiChoice(profileSeeMoreNewBean.getVisitedCountries(),
                mBinding.txvLabelCountry, mBinding.profileCountryRv, mCountryAdapter);
    }

    //设置个性
    private void setPersonality() {
        mPersonalityAdapter = setMultiChoice(profileSeeMoreNewBean.getPersonalityTralits(),
                mBinding.txvLabelPersonalityTranist, mBinding.profilePersonalityRv, mPersonalityAdapter);
    }

    //设置语言
    private void setLanguage() {
        mLanguageAdapter = setMultiChoice(profileSeeMoreNewBean.getLanguage(),
                mBinding.txvLabelPersonalityLang, mBinding.profileLangRv, mLanguageAdapter);
    }

    /**
     * 多选属性列表设置
     */
    private ChoiceKeyValueAdapter setMultiChoice(ProfileSeeMoreNewBean.Property property, TextView textView,
                                                 RecyclerView recyclerView, ChoiceKeyValueAdapter adapter) {
        // A missing property or list becomes a fresh empty list, so the adapter always holds a
        // non-null list that onActivityResult can clear and refill.
        List<KeyValueVoListBean> list = null;
        if (property != null) {
            list = property.getKeyValueVoList();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // 列表显示
        recyclerView.setLayoutManager(ChipsLayoutManager.newBuilder(mContext).setScrollingEnabled(false)
                .build());
        // Only a null adapter is created and attached. An existing one keeps its list and is not
        // reattached, while the chips layout manager is rebuilt on every call.
        if (adapter == null) {
            adapter = new ChoiceKeyValueAdapter(list, false);
            recyclerView.setAdapter(adapter);
        }
        return adapter;
    }

    /**
     * 拍照
     */
    public void pickImage(int imageSort, boolean isReplase) {
        // Records the target slot and flag that a later camera result uses, then runs the
        // permission check, which leads to the gallery picker.
        this.imageStatus = imageSort;
        this.isModify = isReplase;
        mainCheckCamera();
    }

    private void selectPhoto() {
        // The grid holds at most six photos; with six already present only a toast is shown.
        List<SquareImageBean> selectedListUri = mBinding.dragSquare.getOrderUriList();
        if (selectedListUri.size() == 6) {//限制6张不能选择
            showLongToast(getString(R.string.ProfileActivity019));
            return;
        }
        // The gallery allows 6 minus the current count, so 2 more when 4 photos exist. The camera
        // tile is offered, each image is cropped (square by default, free crop allowed) and
        // compressed, and the result returns under PictureConfig.CHOOSE_REQUEST.
        PictureSelector.create(ProfileEditActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(6 - selectedListUri.size())
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(false)
                .isCamera(true)
                .enableCrop(true)
                .withAspectRatio(1, 1)
                .freeStyleCropEnabled(true)
                .minimumCompressSize(2000)
                .compress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 系统照相
     */
    public void takeImage(int imageSort, boolean isReplase) {
        // Same bookkeeping and permission path as pickImage.
        this.imageStatus = imageSort;
        this.isModify = isReplase;
        this.mainCheckCamera();
    }

    /**
     * Both camera and external-storage write permission are required. When either is missing,
     * checkPermission asks for both, and superPermission re-enters this method afterwards. The
     * gallery opens only when this check passes.
     */
    private void mainCheckCamera() {
        boolean hasCameraPerm = PermissionUtils.hasPermission(this, Manifest.permission.CAMERA);
        boolean hashWritePerm = PermissionUtils.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasCameraPerm && hashWritePerm) {
            selectPhoto();
        } else {
            checkPermission(this, this, R.string.RequestPermission001,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        }
    }

    private void meetCameraPermission() {
        FileUtils.makeSureDirectoryExist(FileUtils.SD_PIC_PATH);
        File f = new File(FileUtils.SD_PIC_PATH, "CameraTemp" + System.currentTimeMillis() + ".jpg");
        mPath = f.getPath();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            doTakePhotoIn7(f.getAbsolutePath());
        } else {
            final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            final Uri uri = Uri.fromFile(f);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, 10007);
        }
    }

    /**
     * Inserts a MediaStore row whose DATA column points at the temp path, so the camera writes
     * there through the returned content URI. Any failure is only printed, and then no camera is
     * launched.
     */
    private void doTakePhotoIn7(String path) {//适配7.0专用
        try {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpg");
            contentValues.put(MediaStore.Images.Media.DATA, path);
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            takePhoto(10007, uri);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void takePhoto(int requestCode, Uri outUri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The grant flags let the camera app read and write outUri. A null outUri launches the
        // camera with no output location.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        if (outUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Codes 1001 to 1006 come back from the multi-choice screen as a JSON list of key-value
     * entries under one extra name. Each result replaces the contents of the list that the
     * matching adapter's getList returns, in place, so every holder of that list sees the change.
     * A null or empty result returns from the whole method and keeps the old selection.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //---------------选择兴趣------其实是一个界面回传----------------
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            List<KeyValueVoListBean> result = GsonUtil.getGson().fromJson(data.getStringExtra("多选项的key"), new TypeToken<List<KeyValueVoListBean>>() {
            }.getType());
            if (result == null || result.size() == 0) {
                return;
            }
            // The adapter is fetched back from its RecyclerView, where setMultiChoice attached it
            // when it was created.
            mInterestAdapter = (ChoiceKeyValueAdapter) mBinding.profileInterestRv.getAdapter();
            List<KeyValueVoListBean> interestList = mInterestAdapter.getList();
            interestList.clear();
            interestList.addAll(result);
            mInterestAdapter.notifyDataSetChanged();
        }
        //---------------选择喜欢的美食------其实是一个界面回传----------------
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            List<KeyValueVoListBean> result = GsonUtil.getGson().fromJson(data.getStringExtra("多选项的key"), new TypeToken<List<KeyValueVoListBean>>() {
            }.getType());
            if (result == null || result.size() == 0) {
                return;
            }
            mCuisineAdapter = (ChoiceKeyValueAdapter) mBinding.profileEditFavoriteCuisineRv.getAdapter();
            List<KeyValueVoListBean> cuisineList = mCuisineAdapter.getList();
            cuisineList.clear();
            cuisineList.addAll(result);
            mCuisineAdapter.notifyDataSetChanged();
        }
        //---------------选择个性------其实是一个界面回传----------------
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK) {
            List<KeyValueVoListBean> result = GsonUtil.getGson().fromJson(data.getStringExtra("多选项的key"), new TypeToken<List<KeyValueVoListBean>>() {
            }.getType());
            if (result == null || result.size() == 0) {
                return;
            }
            mPersonalityAdapter = (ChoiceKeyValueAdapter) mBinding.profilePersonalityRv.getAdapter();
            List<KeyValueVoListBean> personalityList = mPersonalityAdapter.getList();
            personalityList.clear();
            personalityList.addAll(result);
            mPersonalityAdapter.notifyDataSetChanged();
        }

        //--------------选择语言----------
        if (requestCode == 1006 && resultCode == Activity.RESULT_OK) {
            List<KeyValueVoListBean> result = GsonUtil.getGson().fromJson(data.getStringExtra("多选项的key"), new TypeToken<List<KeyValueVoListBean>>() {
            }.getType());
            if (result == null || result.size() == 0) {
                return;
            }
            mLanguageAdapter = (ChoiceKeyValueAdapter) mBinding.profileLangRv.getAdapter();
            List<KeyValueVoListBean> languageList = mLanguageAdapter.getList();
            languageList.clear();
            languageList.addAll(result);
            mLanguageAdapter.notifyDataSetChanged();
        }
        //------------选择国家------其实是一个界面回传----------------
        if (requestCode == 1005 && resultCode == Activity.RESULT_OK) {
            List<KeyValueVoListBean> result = GsonUtil.getGson().fromJson(data.getStringExtra("多选项的key"), new TypeToken<List<KeyValueVoListBean>>() {
            }.getType());
            if (result == null || result.size() == 0) {
                return;
            }
            mCountryAdapter = (ChoiceKeyValueAdapter) mBinding.profileCountryRv.getAdapter();
            List<KeyValueVoListBean> countryList = mCountryAdapter.getList();
            countryList.clear();
            countryList.addAll(result);
            mCountryAdapter.notifyDataSetChanged();
        }
        //-------------选择wine----------------
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK) {
            List<KeyValueVoListBean> result = GsonUtil.getGson().fromJson(data.getStringExtra("多选项的key"), new TypeToken<List<KeyValueVoListBean>>() {
            }.getType());
            if (result == null || result.size() == 0) {
                return;
            }
            mWineAdapter = (ChoiceKeyValueAdapter) mBinding.profileEditWineRv.getAdapter();
            List<KeyValueVoListBean> wineList = mWineAdapter.getList();
            wineList.clear();
            wineList.addAll(result);
            mWineAdapter.notifyDataSetChanged();
        }
        //选择头像返回数据
        else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Each image picked in selectPhoto is appended to the grid by its compressed file
            // path, since compression was requested.
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            for (int i = 0; i < images.size(); i++) {
                mBinding.dragSquare.addNewImage(images.get(i).getCompressPath());
            }
        }
        //系统拍照返回数据
        if (requestCode == 10007 && resultCode == RESULT_OK) {
            mBinding.dragSquare.fillItemImage(imageStatus, "file://" + mPath, isModify);
        }
        //添加国籍返回
        else if (requestCode == 667 && resultCode == RESULT_OK) {
            // A non-empty nation from the chooser is shown with the hint cleared and both icons
            // hidden.
            String result = data.getStringExtra("nation");
            if (!TextUtils.isEmpty(result)) {
                mBinding.iconProfileAddNationIv.setText(result);
                mBinding.iconProfileAddNationIv.setHint("");
                mBinding.ivNationNew.setVisibility(View.INVISIBLE);
                mBinding.ivNationRight.setVisibility(View.INVISIBLE);
                mBinding.iconProfileAddNationIv.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    //多选item点击事件
    public void editProperty(String tittle, ProfileSeeMoreNewBean.Property property, int requestCode) {
        // Opens the multi-choice screen with the full option list, whose selected flags onClick
        // has just synced to the current choices. The screen's result comes back to
        // onActivityResult under the given requestCode. An absent or empty list opens nothing.
        if (property == null || property.getKeyValueVoList() == null || property.getKeyValueVoList().size() == 0) {
            return;
        }
        ProfileMultilyPropertyActivity.startResultActivity(this, tittle, property.getKeyValueVoList(), requestCode);
    }

    /**
     * Shows a single-choice dialog over the full option list. It pre-checks the option whose key
     * equals the view's trimmed tag, or none (-1) when nothing matches. Picking an option writes
     * its value as the view's text and its key as the tag, which saveUserInfo later sends.
     */
    private void showDialogSingleChooseInfo(String tittle, TextView textview, ProfileSeeMoreNewBean.Property property) {
        if (property == null || property.getKeyValueVoList() == null || property.getKeyValueVoList().size() == 0) {
            return;
        }
        final List<KeyValueVoListBean> result = property.getKeyValueVoList();
        final CharSequence[] results = new CharSequence[result.size()];
        int position = -1;
        String origin = com.quasarex.core.util.StringUtil.loadDefaultValue((String) textview.getTag(), "");

        for (int i = 0, length = result.size(); i < length; i++) {
            results[i] = String.valueOf(result.get(i).getValue());
            if (result.get(i).getKey().equals(origin.trim())) {
                position = i;
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(this).setTitle(tittle).setCancelable(true).setSingleChoiceItems(results, position, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                textview.setText(result.get(which).getValue());
                textview.setTag(result.get(which).getKey());
                dialog.dismiss();
            }
        }).create();
        // Window attributes are read before show and applied after it, and only lists longer than
        // 8 options are enlarged. The size is 86% of screen height and 95% of width, for example
        // 1720 by 1026 pixels on a 2000 by 1080 screen.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        dialog.show();
        // Reports the shown dialog to the GrowingIO tracking agent, as the click handlers do with
        // VdsAgent.onClick.
        VdsAgent.showDialog((Dialog) dialog);
        if (result.size() > 8) {
            attributes.height = (int) (0.86 * ScreenUtil.getScreenHeight(this));
            attributes.width = (int) (0.95 * ScreenUtil.getScreenWidth(this));
            window.setAttributes(attributes);
        }
    }

    /**
     * 多选语言
     */
    private void showDialogMultilyChooice() {
        // Builds a multi-choice dialog over the full language list. An option starts checked when
        // its selected flag is 1, unless its key is in the chooser adapter's delete list. Checkbox
        // changes only update the states array until the positive button applies them.
        ProfileSeeMoreNewBean.Property languageProperty = profilePropertyBean.getLanguageDataList();
        if (languageProperty == null || languageProperty.getKeyValueVoList() == null || languageProperty.getKeyValueVoList().size() == 0) {
            return;
        }

        final List<KeyValueVoListBean> languageList = languageProperty.getKeyValueVoList();
        String[] items = new String[languageList.size()];
        final boolean[] states = new boolean[languageList.size()];

        for (int i = 0; i < languageList.size(); i++) {
            items[i] = languageList.get(i).getValue();
            states[i] = languageList.get(i).getSelected() == 1;
            for (String deleteCode : langueChoiceAdapter.getDeleteBeanKey()) {
                if (languageList.get(i).getKey().equals(deleteCode)) {
                    states[i] = false;
                    break;
                }
            }
        }

        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.SettingActivity002)
                .setMultiChoiceItems(items, states, (dialog1, which, isChecked) -> states[which] = isChecked)
                .setPositiveButton(R.string.MSGI0001, (dialog12, which) -> {
                    // On confirm, the chooser adapter's list is rebuilt from the checked options
                    // in list order, and each option's selected flag is set to match. The pending
                    // delete keys are cleared because the states already account for them.
                    List<KeyValueVoListBean> languageList2 = langueChoiceAdapter.getListData();
                    languageList2.clear();
                    for (int i = 0; i < states.length; i++) {
                        if (states[i]) {
                            languageList.get(i).setSelected(1);
                            languageList2.add(languageList.get(i));
                        } else {
                            languageList.get(i).setSelected(0);
                        }
                    }
                    langueChoiceAdapter.getDeleteBeanKey().clear();
                    langueChoiceAdapter.notifyDataSetChanged();

                    // The row's location is captured now and the scroll is posted to the scroll
                    // view's queue. The scroll moves down by twice the add-language row height
                    // plus a small margin.
                    final int[] location = new int[2];
                    mBinding.txvAddlanguage.getLocationOnScreen(location);
                    mBinding.profileEditSv.post(new Runnable() {
                        @Override
                        public void run() {
                            mBinding.profileEditSv.scrollTo(location[0], mBinding.profileEditSv.getScrollY() + mBinding.txvAddlanguage.getHeight() * 2 + ScreenUtil.px2dip(ProfileEditActivity.this, 10));
                        }
                    });
                }).setNegativeButton(R.string.MSGI0002, (dialog13, which) -> dialog13.dismiss()).show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // This dialog is always sized to 86% of screen height and 95% of width, whatever its
        // length, unlike the single-choice one.
        attributes.height = (int) (0.86 * ScreenUtil.getScreenHeight(this));
        attributes.width = (int) (0.95 * ScreenUtil.getScreenWidth(this));
        dialog.getWindow().setAttributes(attributes);
    }

    private void backConfirm() {
        // The positive button finishes without saving or setting a result; the negative callback
        // does nothing itself.
        DialogUtils.twoBtnDialog(mContext, getString(R.string.MSGI0036), getString(R.string.MSGI0046),
                getString(R.string.MSGI0001), getString(R.string.MSGI0002),
                new DialogUtils.TwoBtnDialogCallback() {
                    @Override
                    public void negativeClick(TextView dialog) {
                    }

                    @Override
                    public void positiveClick(TextView dialog, int btnId, String eventType) {
                        finish();
                    }
                });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.profileEditCancelTv:
                backConfirm();
                break;
            case R.id.profileEditIDTestTv:
                // Checks the typed ID with the server. An empty field only shows a toast; the
                // success toast appears once the response parses, and failures fall to
                // HttpCallbackAdapter's defaults.
                String ID = mBinding.profileEditIDTv.getText().toString();
                if (StringUtil.isEmpty(ID)) {
                    showToast(R.string.ProfileSeeMore009);
                    return;
                }
                BonRPsAdapter testRps = new BonRPsAdapter();
                testRps.addBodyParameter("bonAppId", ID);
                HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/checkBonAppId.json", testRps, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String jsonStr) throws JSONException {
                        showToast(R.string.ProfileSeeMore008);
                        super.parseJsonData(jsonStr);
                    }
                }, true);
                break;
            case R.id.profileEditPhoneTv:
                // Opens phone confirmation with justVerifyYourPhone set; no result is requested
                // here.
                startActivity(new Intent(mContext, LoginPhoneConfirmActivity.class).putExtra("justVerifyYourPhone", true));
                break;
            case R.id.profileEditSaveTv:
                //多图保存修改
                DialogUtils.showProgressDialog(ProfileEditActivity.this);
                // Every photo whose URI does not start with http is local and gets uploaded, and
                // content URIs are first resolved to a file path. Each upload success records its
                // key on its bean, and the merge and save run only when no local photo still lacks
                // a key. So only the upload that finishes last triggers saveUserInfo.
                boolean needUpLoadImage = false;
                final List<SquareImageBean> squareImageList = mBinding.dragSquare.getOrderUriList();
                for (SquareImageBean sib : squareImageList) {
                    if (!sib.getUri().startsWith("http")) {
                        String path = sib.getUri();
                        if (path.startsWith("content")) {
                            path = UriUtil.getPath(PublicApplication.getInstance(), Uri.parse(sib.getUri()));
                        }
                        ImageUtil.getInstance().uploadImage(mContext, path, new QiniuUploadPicCallbackAdapter() {
                            @Override
                            public void uploadPicSuccessCallback(String imageKey) {
                                sib.setHttpResult(imageKey);
                                for (SquareImageBean sib : squareImageList) {
                                    if (StringUtil.isJsonEmpty(sib.getHttpResult()) && !sib.getUri().startsWith("http")) {
                                        return;
                                    }
                                }
                                // The merged order follows the grid, using the uploaded key when
                                // present and otherwise the original URI. For example, a grid of
                                // one remote URL and two local files yields the URL followed by
                                // the two upload keys.
                                List<String> merageList = new ArrayList<>();
                                for (SquareImageBean tempSib : squareImageList) {
                                    if (!StringUtil.isJsonEmpty(tempSib.getHttpResult())) {
                                        merageList.add(tempSib.getHttpResult());
                                    } else if (!StringUtil.isJsonEmpty(tempSib.getUri())) {
                                        merageList.add(tempSib.getUri());
                                    }

                                }
                                profileSeeMoreNewBean.setHeadImages(merageList);
                                saveUserInfo();
                                super.uploadPicSuccessCallback(imageKey);
                            }

                            @Override
                            public void uploadPicFailCallback(Context context, String message, ResponseInfo info, JSONObject response) {
                                // A failed upload shows an error and drops the progress dialog.
                                // The merge can then never run, because that photo keeps an empty
                                // key.
                                showToast(R.string.MSGE0014);
                                DialogUtils.dismissProgressDialog();
                            }
                        }, "1", String.valueOf(profileSeeMoreNewBean.getDinerId()));
                        needUpLoadImage = true;
                    }
                }
                // With only remote photos nothing is uploaded, and the same merge runs right away
                // before saving.
                if (!needUpLoadImage) {
                    List<String> merageList = new ArrayList<>();
                    for (SquareImageBean tempSib : squareImageList) {
                        if (!StringUtil.isJsonEmpty(tempSib.getHttpResult())) {
                            merageList.add(tempSib.getHttpResult());
                        } else if (!StringUtil.isJsonEmpty(tempSib.getUri())) {
                            merageList.add(tempSib.getUri());
                        }
                    }
                    profileSeeMoreNewBean.setHeadImages(merageList);
                    saveUserInfo();
                }
                break;
            case R.id.profileTxvJobTv:
                // Career, industry and marital status use the single-choice dialog over
                // profilePropertyBean's lists, so these taps need loadChoices to have finished.
                showDialogSingleChooseInfo(getString(R.string.AccountActivity016), mBinding.profileTxvJobTv, profilePropertyBean.getCareerList());
                break;
            case R.id.txvProfileIndustry:
                showDialogSingleChooseInfo(getString(R.string.AccountActivity075), mBinding.txvProfileIndustry, profilePropertyBean.getIndustryDataList());
                break;
            case R.id.profileInterestLl:
                // Before a multi-choice screen opens, the full list's selected flags are rewritten
                // from the adapter's current entries. The screen then opens with the user's latest
                // picks checked, not the ones first loaded.
                resetMultilyDataSelected(mInterestAdapter.getList(), profilePropertyBean.getInterestsDataList().getKeyValueVoList());
                editProperty(mBinding.txvLabelInterest.getText().toString(), profilePropertyBean.getInterestsDataList(), 1001);
                break;
            case R.id.profileCountryLl:
                resetMultilyDataSelected(mCountryAdapter.getList(), profilePropertyBean.getVisitedCountryList().getKeyValueVoList());
                editProperty(mBinding.txvLabelCountry.getText().toString(), profilePropertyBean.getVisitedCountryList(), 1005);
                break;
            case R.id.profileTraitsLl:
                resetMultilyDataSelected(mPersonalityAdapter.getList(), profilePropertyBean.getPersonalityTraitsDataList().getKeyValueVoList());
                editProperty(mBinding.txvLabelPersonalityTranist.getText().toString(), profilePropertyBean.getPersonalityTraitsDataList(), 1003);
                break;
            case R.id.profileEditCuisineLl:
                resetMultilyDataSelected(mCuisineAdapter.getList(), profilePropertyBean.getCuisineDataList().getKeyValueVoList());
                editProperty(mBinding.txvLabelCuisine.getText().toString(), profilePropertyBean.getCuisineDataList(), 1002);
                break;
            case R.id.profileLangLl:
                resetMultilyDataSelected(mLanguageAdapter.getList(), profilePropertyBean.getLanguageDataList().getKeyValueVoList());
                editProperty(mBinding.txvLabelPersonalityLang.getText().toString(), profilePropertyBean.getLanguageDataList(), 1006);
                break;
            case R.id.profileEditWineLl:
                resetMultilyDataSelected(mWineAdapter.getList(), profilePropertyBean.getWineDataList().getKeyValueVoList());
                editProperty(mBinding.txvLabelWine.getText().toString(), profilePropertyBean.getWineDataList(), 1004);
                break;
            case R.id.txvAge:
                // The first tap shows a warning dialog whose button opens the picker. The flag is
                // set as soon as that dialog is shown, so even a warning closed without confirming
                // is not shown again.
                if (mIsAlertPickBirthday) {
                    selectBirthDay();
                } else {
                    DialogUtils.showConfirmDialog(ProfileEditActivity.this, getString(R.string.ProfileActivity017), new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            DialogUtils.dismissProgressDialog();
                            selectBirthDay();
                        }
                    });
                    mIsAlertPickBirthday = true;
                }
                break;
            case R.id.txvProfileStatu:
                showDialogSingleChooseInfo(getString(R.string.AccountActivity079_1), mBinding.txvProfileStatu, profilePropertyBean.getMarrageStatusDataList());
                break;
            case R.id.tv_cancel_pop:
                // Hides the prompt overlay; nothing in the shown code makes it visible again.
                mBinding.flPromptPop.setVisibility(View.GONE);
                break;
        }
    }

    private void selectBirthDay() {
        // The picker is created on first use and reused afterwards. Its callback writes the chosen
        // value into txvAge, which saveUserInfo sends as the birthday.
        if (dateTimePicker == null) {
            dateTimePicker = new DialogDateTimePicker(ProfileEditActivity.this, new DialogDateTimePicker.CallBack() {
                @Override
                public void choicedValue(String value) {
                    mBinding.txvAge.setText(value);
                }
            });
        }
        dateTimePicker.showDialog();
    }

    //保存修改的信息
    private void saveUserInfo() {
        AP.gIns().p("ANDROID_MD_ME_EDIT_SAVE_CLICK");
        try {
            BonRPsAdapter params = new BonRPsAdapter();
            // Every value is read back from the views and adapters rather than from
            // profileSeeMoreNewBean, except the head images.
            params.addBodyParameter("bonAppId", mBinding.profileEditIDTv.getText().toString());
            params.addBodyParameter("birthday", mBinding.txvAge.getText().toString());
            params.addBodyParameter("userName", mBinding.profileEditNameTv.getText().toString());
            // The cached user name changes before the request is sent, whether or not the request
            // succeeds.
            Constant.getUserEntity().setUserName(mBinding.profileEditNameTv.getText().toString());
            // While the phone field still shows the LoginStepOne022 string, no phone parameter is
            // sent.
            if (!mBinding.profileEditPhoneTv.getText().toString().trim().equals(getResStr(R.string.LoginStepOne022))) {
                params.addBodyParameter("phone", mBinding.profileEditPhoneTv.getText().toString().trim());
            }
            params.addBodyParameter("email", mBinding.profileEditEmailTv.getText().toString().trim());
            params.addBodyParameter("introduction", mBinding.profileEditAboutMe.getText().toString());
            params.addBodyParameter("school", mBinding.edtProfileSchool.getText().toString());
            params.addBodyParameter("employer", mBinding.edtProfileEmployer.getText().toString());
            params.addBodyParameter("openToDate", mBinding.switchMeet.isChecked() ? "1" : "0");
            params.addBodyParameter("openTo", mBinding.switchFriends.isChecked() ? "1" : "0");
            //是否公布年龄
            params.addBodyParameter("hiddenAge", mBinding.switchHiddenAge.isChecked() ? "1" : "0");
            // Marital status, career and industry come from view tags; a view that was never given
            // a tag yields null here.
            params.addBodyParameter("marrageStatus", (String) mBinding.txvProfileStatu.getTag());
            if (mBinding.profileEditSexMaleRb.isChecked()) {
                params.addBodyParameter("gender", "1");
            } else if (mBinding.profileEditSexFemaleRb.isChecked()) {
                params.addBodyParameter("gender", "0");
            }
            // getHeadImages must be non-null, and the save path sets it just before calling. The
            // fixed image-host prefix is stripped from each entry, and the entries are
            // comma-joined with the trailing comma cut at lastIndexOf. For example, a prefixed
            // x.jpg and a key k2 become x.jpg,k2. The first stripped entry becomes the cached head
            // image.
            if (profileSeeMoreNewBean.getHeadImages().size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (String path : profileSeeMoreNewBean.getHeadImages()) {
                    sb.append(path.replace("http://himg.cdn.example/", "")).append(",");
                }
                params.addBodyParameter("headImages", sb.toString().substring(0, sb.lastIndexOf(",")));
                Constant.getUserEntity().setHeadImage(profileSeeMoreNewBean.getHeadImages().get(0).replace("http://himg.cdn.example/", ""));
            }

            // Each multi-choice list is sent as its keys comma-joined without the trailing comma,
            // so keys 4, 9 and 12 give 4,9,12. An empty list, or an adapter never created, sends
            // no parameter for that property.
            if (mCuisineAdapter != null) {
                List<KeyValueVoListBean> favouriteCuisine = mCuisineAdapter.getList();
                if (favouriteCuisine.size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (ResDetailsBean.KeyValueVoListBean splittingIp : favouriteCuisine) {
                        sb.append(splittingIp.getKey()).append(",");
                    }
                    params.addBodyParameter("favouriteCuisine", sb.toString().substring(0, sb.lastIndexOf(",")));
                }
            }
            if (mInterestAdapter != null) {
                List<KeyValueVoListBean> interests = mInterestAdapter.getList();
                if (interests.size() > 0) {
                    StringBuffer sb1 = new StringBuffer();
                    for (ResDetailsBean.KeyValueVoListBean splittingIp1 : interests) {
                        sb1.append(splittingIp1.getKey()).append(",");
                    }
                    params.addBodyParameter("interests", sb1.toString().substring(0, sb1.lastIndexOf(",")));
                }
            }

            if (mCountryAdapter != null) {
                List<KeyValueVoListBean> visitedCountries = mCountryAdapter.getList();
                if (visitedCountries.size() > 0) {
                    StringBuffer sb2 = new StringBuffer();
                    for (ResDetailsBean.KeyValueVoListBean splittingIp2 : visitedCountries) {
                        sb2.append(splittingIp2.getKey()).append(",");
                    }
                    params.addBodyParameter("visitedCountries", sb2.toString().substring(0, sb2.lastIndexOf(",")));
                }
            }
            if (mWineAdapter != null) {
                List<KeyValueVoListBean> favouriteWine = mWineAdapter.getList();
                if (favouriteWine.size() > 0) {
                    StringBuffer sb3 = new StringBuffer();
                    for (ResDetailsBean.KeyValueVoListBean splittingIp3 : favouriteWine) {
                        sb3.append(splittingIp3.getKey()).append(",");
                    }
                    LogUtil.i("favouriteWine:" + sb3.toString().substring(0, sb3.lastIndexOf(",")));
                    params.addBodyParameter("favouriteWine", sb3.toString().substring(0, sb3.lastIndexOf(",")));
                }
            }

            if (mPersonalityAdapter != null) {
                List<KeyValueVoListBean> personalityTralits = mPersonalityAdapter.getList();
                if (personalityTralits.size() > 0) {
                    StringBuffer sb4 = new StringBuffer();
                    for (ResDetailsBean.KeyValueVoListBean splittingIp4 : personalityTralits) {
                        sb4.append(splittingIp4.getKey()).append(",");
                    }
                    params.addBodyParameter("personalityTraits", sb4.toString().substring(0, sb4.lastIndexOf(",")));
                }
            }
            params.addBodyParameter("career", (String) mBinding.profileTxvJobTv.getTag());
            params.addBodyParameter("industry", (String) mBinding.txvProfileIndustry.getTag());

            //保存多选语言
            List<KeyValueVoListBean> tempLanguageList = langueChoiceAdapter.getListData();
            if (tempLanguageList.size() > 0) {
                StringBuffer sb22 = new StringBuffer();
                for (ResDetailsBean.KeyValueVoListBean splittingIp22 : tempLanguageList) {
                    sb22.append(splittingIp22.getKey()).append(",");
                }
                params.addBodyParameter("language", sb22.toString().substring(0, sb22.lastIndexOf(",")));
            }

            params.addBodyParameter("faceBookAccount", mBinding.profileEditFacebookTv.getText().toString().trim());
            params.addBodyParameter("instagramAccount", mBinding.profileEditInstagramTv.getText().toString().trim());
            params.addBodyParameter("weChatAccount", mBinding.profileEditWechatTv.getText().toString().trim());
            params.addBodyParameter("twitterAccount", mBinding.profileEditTwitterTv.getText().toString().trim());
            params.addBodyParameter("blogAccount", mBinding.blog.getText().toString().trim());
            params.addBodyParameter("linkinAccount", mBinding.profileEditLinkInTv.getText().toString().trim());
            //保存bonid为1并且bon id没有进行更改
            if (profileSeeMoreNewBean.getBonIdVo() != null && profileSeeMoreNewBean.getBonIdVo().getIsEditable() == 1 && mOldBonAppId.equals(mBinding.profileEditIDTv.getText().toString())) {
                params.addBodyParameter("bonIdEditAble", "0");
            }

            // Success goes straight to finishResult. On failure a toast is shown and the progress
            // dialog is dismissed so the user can try again.
            HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/update-profile", params, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public boolean onFailure(Throwable exception, String strMsg) {
                    showToast(R.string.MSGI0005);
                    DialogUtils.dismissProgressDialog();
                    return super.onFailure(exception, strMsg);
                }

                @Override
                public void parseJsonData(String jsonStr) {
                    finishResult();
                }
            }, false);
        } catch (Exception e) {
            // Any exception while building the request ends the save; it is logged and the
            // progress dialog is dismissed.
            DialogUtils.printLog("", "profile update报错" + e.getMessage());
            DialogUtils.dismissProgressDialog();
        }
    }

    /**
     * Returns the bean as JSON under the same extra name the screen reads on launch, with result
     * code 666. Of the edited values, the bean holds the merged head images and any phone number
     * received over EventBus.
     */
    private void finishResult() {
        Intent intent = new Intent();
        String object = GsonUtil.getGson().toJson(profileSeeMoreNewBean);
        intent.putExtra("profileSeeMoreBean", object);
        setResult(666, intent);
        finish();
    }

    /**
     * Re-entering mainCheckCamera checks both permissions again and opens the gallery once both
     * are granted.
     */
    @Override
    public void superPermission() {
        mainCheckCamera();
    }
}
