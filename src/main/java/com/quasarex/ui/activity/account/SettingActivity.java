/*
 * Settings screen that shows or hides rows according to a test flag, the login state and the
 * distribution channel, then starts two background requests whose results fill the policy and
 * contact fields. A single onClick dispatches every row and every dialog button by view id, so
 * each dialog built here registers this activity as its click listener. The contact flow passes
 * through layoutConnect, initView's list dialog, an item click, showCallOrEmailDialog and finally
 * tv_contact_send; the type and tv_contact fields carry the state between these steps. Deleting
 * the account requires typing DELETE before the confirm button posts an encoded key. Uploading
 * logs zips the private log files and sends them through the Qiniu uploader.
 */
package com.quasarex.ui.activity.account;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.quasarex.R;
import com.quasarex.model.ContactVo;
import com.quasarex.model.VersionUpdateInfo;
import com.quasarex.newkotlin.me.SetPositionActivity;
import com.quasarex.newkotlin.me.adapter.ContactListAdapter;
import com.quasarex.newkotlin.util.CommonUtils;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.model.PrivatePolicyBean;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.qiniu.android.http.ResponseInfo;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DateUtil;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.QiniuFileUploadManager;
import core.util.ScreenUtil;
import core.util.SkipPageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;
import core.util.VSfaZipControl;
import core.util.exception.LogEx;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivity extends PublicActivity implements View.OnClickListener {

    /**
     * Contact-list dialog created in the layoutConnect branch; tv_dialogCancel and
     * showCallOrEmailDialog dismiss it, so both run only after that branch has built it.
     */
    private AlertDialog dialog;
    private SelectPicPopupWindow mSelectPicMenuWindow;
    /**
     * Filled asynchronously by getPolicyData; while it is still null, tapping the policy row does
     * nothing.
     */
    private PrivatePolicyBean privatePolicyBean;
    /**
     * Refreshed from privatePolicyBean on each policy row click and read by itemsOnClick; a null
     * value turns the matching popup item into a no-op.
     */
    private PrivatePolicyBean.BodyBean.PolicyVoBean.ClickParameterBean policyParameter;
    private PrivatePolicyBean.BodyBean.GuideLineVoBean.ClickParameterBeanX guideParameter;
    private AlertDialog contactDialog;
    /**
     * The list and its adapter are set together by getContactData; before that reply arrives,
     * initView shows an empty list with no item listener.
     */
    private List<ContactVo.BodyBean.ListBean> list;
    private ContactListAdapter contactListAdapter;
    private String contactTitle;
    /**
     * Text view of the current single-contact dialog; the send handler builds its mailto or tel
     * URI from this text.
     */
    private TextView tv_contact;
    /**
     * Contact kind of the last tapped entry; the send handler treats 2 as email and any other
     * value as a phone number.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settting);
        View ll_notifi = findViewById(R.id.setting_activity_notifi_ll);
        View ll_bind = findViewById(R.id.setting_activity_bind_ll);
        View ll_body = findViewById(R.id.ll_body);

        // Forces the body container to the real screen height reported by ScreenUtil.
        int height = ScreenUtil.getScreenRealHeight(this);
        ViewGroup.LayoutParams layoutParams = ll_body.getLayoutParams();
        layoutParams.height = height;
        ll_body.setLayoutParams(layoutParams);

        View become_user = findViewById(R.id.change_service);
        View update = findViewById(R.id.check_update);
        View ll_policy = findViewById(R.id.ll_policy);
        View view_hidden = findViewById(R.id.view_hidden);
        View view_position = findViewById(R.id.view_position);
        View ll_position = findViewById(R.id.ll_position);
        // The server switch and the position controls appear only when IS_SHOW_MASTER_TEST is set.
        if (Constant.IS_SHOW_MASTER_TEST) {
            become_user.setVisibility(View.VISIBLE);
            view_hidden.setVisibility(View.VISIBLE);
            view_position.setVisibility(View.VISIBLE);
            ll_position.setVisibility(View.VISIBLE);
        } else {
            become_user.setVisibility(View.GONE);
            view_hidden.setVisibility(View.GONE);
            view_position.setVisibility(View.GONE);
            ll_position.setVisibility(View.GONE);
        }

        ll_bind.setOnClickListener(this);
        findViewById(R.id.setting_activity_lang_ll).setOnClickListener(this);
        findViewById(R.id.setting_activity_feedback_ll).setOnClickListener(this);

        TextView textView = (TextView) findViewById(R.id.setting_activity_version_tv);
        // SettingActivity006 is a format string, and the app version fills its placeholder.
        textView.setText(String.format(getString(R.string.SettingActivity006), Constant.getAppVersion()));

        findViewById(R.id.layoutConnect).setOnClickListener(this);

        View llSettingActivityLogout = findViewById(R.id.setting_activity_logout_ll);
        View btnLogout = findViewById(R.id.setting_activity_logout_tv);
        View tv_delete_account = findViewById(R.id.setting_delete_account_tv);
        View space = findViewById(R.id.space);

        llSettingActivityLogout.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
        ll_notifi.setOnClickListener(this);
        tv_delete_account.setOnClickListener(this);
        ll_position.setOnClickListener(this);
        view_position.setOnClickListener(this);
        update.setOnClickListener(this);
        become_user.setOnClickListener(this);
        ll_policy.setOnClickListener(this);

        findViewById(R.id.layoutUploadLog).setOnClickListener(this);

        // A non-empty user id counts as logged in, which shows logout and account binding; the
        // notification row stays hidden in both branches.
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            llSettingActivityLogout.setVisibility(View.VISIBLE);
            btnLogout.setVisibility(View.VISIBLE);
            llSettingActivityLogout.setVisibility(View.VISIBLE);
            ll_notifi.setVisibility(View.GONE);
            ll_bind.setVisibility(View.VISIBLE);
        } else {
            llSettingActivityLogout.setVisibility(View.GONE);
            btnLogout.setVisibility(View.GONE);
            ll_notifi.setVisibility(View.GONE);
            ll_bind.setVisibility(View.GONE);
        }

        // On the google channel the update row and its spacer are hidden; checkUpdate repeats the
        // same check.
        if ("google".equals(Constant.getChannelName())) {
            update.setVisibility(View.GONE); //如果是google版本，不显示版本更新按钮
            space.setVisibility(View.GONE);
        } else {
            update.setVisibility(View.VISIBLE);
            space.setVisibility(View.VISIBLE);
        }
        // Both requests are fire-and-forget; their results land in fields that are read only when
        // the user later taps the policy or contact rows.
        getPolicyData();
        getContactData();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_service:
                // Flips the debug flag in memory, then restarts MainActivity with a cleared task
                // so the app starts over in the new mode.
                Constant.IS_DEBUG_MODE = !Constant.IS_DEBUG_MODE;

                Intent intent = new Intent(this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                break;
            case R.id.check_update:
                checkUpdate();
                break;
            case R.id.setting_activity_bind_ll:
                startActivity(new Intent(mContext, BindAccountsActivity.class));
                break;
            case R.id.setting_activity_lang_ll:
                startActivity(new Intent(mContext, ChooseLangActivity.class));
                break;
            case R.id.setting_activity_feedback_ll:
                ToWebPageUtil.redirectRequireLogin("feedback", false, mContext);
                break;
            // The logout row and the logout button behave the same way: log out, then close this
            // screen.
            case R.id.setting_activity_logout_ll:
                AccountUtil.userLogOut(mContext, mLsm);
                finish();
                break;
            case R.id.setting_activity_notifi_ll:
                ToWebPageUtil.redirectRequireLogin("setting-mynotifications", true, mContext);
                break;
            case R.id.setting_activity_logout_tv:
                AccountUtil.userLogOut(mContext, mLsm);
                finish();
                break;
            case R.id.setting_delete_account_tv:// 删除账户
                deleteAccount();
                break;
            case R.id.ll_policy://隐私政策
                // Requires the policy reply to have arrived; its body is then read directly to
                // pick the guideline and policy targets.
                if (privatePolicyBean == null)
                    return;
                if (privatePolicyBean.getBody().getPolicyVo() != null) {
                    policyParameter = privatePolicyBean.getBody().getPolicyVo().getClickParameter();
                }
                if (privatePolicyBean.getBody().getGuideLineVo() != null) {
                    guideParameter = privatePolicyBean.getBody().getGuideLineVo().getClickParameter();
                }
                // 实例化SelectPicPopupWindow
                if (mSelectPicMenuWindow == null) {
                    // Built once and reused on later taps; it is given itemsOnClick and the string
                    // ids for its two items.
                    mSelectPicMenuWindow = new SelectPicPopupWindow(this, itemsOnClick, 0, 0, R.string.SettingActivity029, R.string.SettingActivity028);
                }
                mSelectPicMenuWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                setBgDarken(mSelectPicMenuWindow);
                break;
            case R.id.layoutConnect:
                // Inflates a fresh contact-list dialog on every tap and stores it in dialog, so
                // the cancel button and showCallOrEmailDialog can close it.
                final View view1 = LayoutInflater.from(this).inflate(R.layout.view_setting_dialog_connect, null);
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.My_Dialog);
                initView(view1);
                builder.setView(view1);
                dialog = builder.create();
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                break;
            // Cancel button inside the contact-list dialog, wired up in initView.
            case R.id.tv_dialogCancel:
                dialog.dismiss();
                break;
            case R.id.layoutUploadLog:
                updataLogAndDatabase();
                break;
            case R.id.ll_position:
                startActivity(new Intent(this, SetPositionActivity.class));
                break;
            // Cancel and send buttons of the single-contact dialog, wired up in
            // showCallOrEmailDialog.
            case R.id.tv_contact_cancel:
                contactDialog.dismiss();
                break;
            case R.id.tv_contact_send:
                // Type 2 opens an email composer via mailto, and any other type opens the dialer
                // via tel; both close the contact dialog. For example, an entry with type 1 and
                // info 12345 dials tel:12345.
                if (type == 2) {
                    Uri uri = Uri.parse("mailto:" + tv_contact.getText().toString());
                    Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                    startActivity(it);
                    contactDialog.dismiss();
                } else {
                    Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_contact.getText().toString()));
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent1);
                    contactDialog.dismiss();
                }
                break;
        }
    }

    /**
     * 删除账户
     */
    private void deleteAccount() {
        // The dialog cannot be cancelled, so it closes only through the close icon or a successful
        // delete reply.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.My_Dialog);
        View view = View.inflate(getContext(), R.layout.account_pop_dialog, null);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_ok = view.findViewById(R.id.tv_ok);
        EditText et_input = view.findViewById(R.id.et_input);
        builder.setView(view);
        builder.setCancelable(false);
        // builder.show() returns the dialog, which is kept so the close icon and
        // DeleteAccountCallback can dismiss it.
        AlertDialog show = builder.show();
        et_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exact, case-sensitive match after trimming: " DELETE " enables OK, while
                // "delete" or "DELETED" keeps it disabled with the unclick background.
                if (s.toString().trim().equals("DELETE")) {
                    tv_ok.setClickable(true);
                    tv_ok.setBackgroundResource(R.drawable.ok_bg);
                } else {
                    tv_ok.setClickable(false);
                    tv_ok.setBackgroundResource(R.drawable.unclick_bg);
                }

            }
        });
        iv_close.setOnClickListener(v -> show.dismiss());
        tv_ok.setOnClickListener(v -> {
            // The key joins month+10, the result of CommonUtils.getRandomNum(10), day+10, then
            // _latitude_longitude. With a month value of 3 and a day value of 5, it starts with
            // "13", then the random part, then "15_" followed by the coordinates.
            int month = DateUtil.getCurrentMonth() + 10;
            BonRPsAdapter params = new BonRPsAdapter();
            String key = month + "" + CommonUtils.getRandomNum(10) + (DateUtil.getCurrentDay() + 10) + "_" + Constant.getUserEntity().getLatitude() + "_" + Constant.getUserEntity().getLongitude();
            // getBytes uses the platform default charset; Base64.DEFAULT output can contain line
            // breaks, which the URL encoding below escapes.
            String str = new String(Base64.encode(key.getBytes(), Base64.DEFAULT));
            try {
                params.addBodyParameter("key", URLEncoder.encode(str, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            // The callback gets the dialog so that a reply with code 1 can dismiss it and finish
            // this activity.
            HttpUtil.postData(this, "@ALAN_NEW@/users/user/deleteAccount", params, new DeleteAccountCallback(this, show), true, true);

        });
        // Setting a click listener makes a view clickable, so OK has to be disabled after its
        // listener is attached; it stays disabled until DELETE is typed.
        tv_ok.setClickable(false);
    }

    /**
     * 获取隐私政策
     */
    private void getPolicyData() {
        HttpUtil.postData(this, "@ALAN_NEW@/users/user/privacyPolicy", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String results) throws JSONException {
                // Stores the parsed bean for the policy row; when parsing yields null, the base
                // handler is skipped.
                privatePolicyBean = new Gson().fromJson(results, PrivatePolicyBean.class);
                if (privatePolicyBean == null)
                    return;
                super.parseJsonData(results);
            }
        }, false, false);
    }

    /*
     * 获取联系方式
     */
    private void getContactData() {
        HttpUtil.postData(this, "@ALAN_NEW@/users/user/contact", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String results) throws JSONException {
                ContactVo contactVo = new Gson().fromJson(results, ContactVo.class);
                if (contactVo == null)
                    return;
                ContactVo.BodyBean body = contactVo.getBody();
                // Replaces the title, list and adapter; a new adapter is used only by the next
                // contact dialog, because an open dialog keeps the adapter it was given in
                // initView.
                contactTitle = body.getTitle();
                list = body.getList();
                contactListAdapter = new ContactListAdapter(R.layout.adapter_contact_item, list);
                super.parseJsonData(results);
            }
        }, false, false);
    }

    // 弹窗点击时触发
    private View.OnClickListener itemsOnClick = new View.OnClickListener() {

        // Dismisses the popup first, then sends the first item to the guideline target and the
        // second to the privacy-policy target through SkipPageUtil. Each uses the type, fkId and
        // parameter from the server reply.
        public void onClick(View v) {
            mSelectPicMenuWindow.dismiss();
            switch (v.getId()) {
                case R.id.bottom_popup_first_ll:
                    // 员工指引
                    if (guideParameter == null)
                        return;
                    SkipPageUtil.Companion.to(SettingActivity.this, guideParameter.getType(), guideParameter.getFkId(), guideParameter.getParameter());
                    break;
                case R.id.bottom_popup_second_ll:
                    // 隐私政策
                    if (policyParameter == null)
                        return;
                    SkipPageUtil.Companion.to(SettingActivity.this, policyParameter.getType(), policyParameter.getFkId(), policyParameter.getParameter());
                    break;
                default:
                    break;
            }
        }

    };

    /**
     * 版本更新
     */
    private void checkUpdate() {
        // Same channel rule as in onCreate, so a direct call cannot trigger an update check on the
        // google channel.
        if ("google".equals(Constant.getChannelName())) {
            return;// google版本不显示更新功能
        }
        HttpUtil.postData(this, "@ALAN_NEW@/users/version/update-check", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String results) throws JSONException {
                VersionUpdateInfo info = new Gson().fromJson(results, VersionUpdateInfo.class);
                if (info == null)
                    return;
                // Code 1 opens UpdateVersionActivity and passes the raw JSON as the updateBean
                // extra; any other code shows the server message as a long toast.
                if (info.getCode() == 1) {
                    Intent updateIntent = new Intent(SettingActivity.this, UpdateVersionActivity.class);
                    updateIntent.putExtra("updateBean", results);
                    startActivity(updateIntent);
                } else {
                    showLongToast(info.getMessage());
                }
                super.parseJsonData(results);
            }
        }, true, true);
    }

    /**
     * 联系客服 弹窗
     */
    private void showCallOrEmailDialog(int type, String content) {
        // Closes the contact-list dialog before opening the single-contact one; this is called
        // only from that list's item click, so dialog already exists.
        dialog.dismiss();
        final View view1 = LayoutInflater.from(this).inflate(R.layout.view_dialog_connect, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.My_Dialog);
        builder.setView(view1);
        contactDialog = builder.create();
        contactDialog.setCanceledOnTouchOutside(true);
        contactDialog.show();
        tv_contact = view1.findViewById(R.id.tv_contact);
        TextView tv_cancel = view1.findViewById(R.id.tv_contact_cancel);
        TextView tv_send = view1.findViewById(R.id.tv_contact_send);
        // The label is chosen by whether type is 1, while the send action in onClick is chosen by
        // whether the type field is 2.
        if (type == 1) {
            tv_send.setText(StringUtil.getResStr(R.string.SettingActivity022));
        } else {
            tv_send.setText(StringUtil.getResStr(R.string.SettingActivity023));
        }
        tv_contact.setText(content);
        // Both buttons reach this activity's onClick and are told apart by their ids.
        tv_cancel.setOnClickListener(this);
        tv_send.setOnClickListener(this);
    }

    /**
     * 初始化
     */
    private void initView(View view1) {
        RecyclerView ry_contact = view1.findViewById(R.id.ry_contact);
        TextView tv_dialogCancel = view1.findViewById(R.id.tv_dialogCancel);
        TextView tv_dialogTitle = view1.findViewById(R.id.tv_dialogTitle);
        // The title and adapter come from getContactData; if it has not returned yet, the title is
        // null and the list is empty.
        tv_dialogTitle.setText(contactTitle);
        ry_contact.setLayoutManager(new LinearLayoutManager(this));
        ry_contact.setAdapter(contactListAdapter);
        // An item click records the entry's type for the later send action, then opens the
        // single-contact dialog with the entry's info text.
        if (contactListAdapter != null) contactListAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (list == null || list.get(position) == null)
                return;
            type = list.get(position).getType();
            showCallOrEmailDialog(type, list.get(position).getInfo());
        });
        tv_dialogCancel.setOnClickListener(this);
    }

    private void updataLogAndDatabase() {
        // A null zip means an error was already handled, so the method returns before any progress
        // dialog is shown.
        File logZip = getZipFile(this, true, Environment.getExternalStorageDirectory());
        if (logZip == null) {
            return;
        }

        DialogUtils.showProgressDialog(this);
        // Remote key under DebugLog/Android, reusing the local zip file name.
        String qiniuRemoteLogDir = "DebugLog/Android/" + logZip.getName();
        QiniuUploadPicCallbackAdapter qiniuUploadPicCallbackAdapter = new QiniuUploadPicCallbackAdapter() {
            @Override
            public void uploadPicSuccessCallback(String results) {
                DialogUtils.dismissProgressDialog();
                super.uploadPicSuccessCallback(results);
            }

            @Override
            public void uploadPicFailCallback(Context cxt, String key, ResponseInfo info, JSONObject response) {
                DialogUtils.dismissProgressDialog();
            }
        };
        // The same callback is passed both to the constructor and to startUpload.
        QiniuFileUploadManager qiniuFileUploadManager = new QiniuFileUploadManager(this, logZip.getAbsolutePath(), qiniuRemoteLogDir, false, qiniuUploadPicCallbackAdapter);
        qiniuFileUploadManager.startUpload(qiniuUploadPicCallbackAdapter);
    }

    /**
     * Zips the files of the private ba_log directory into externalFileDir as
     * android_<userName>_<DateUtil.getTMDHMSDate()>.zip. It returns the new file, or null on any
     * failure.
     */
    public static File getZipFile(Context context, boolean hasLog, File externalFileDir) {
        try {
            Collection<File> files = new ArrayList<>();
            // With hasLog false the collection stays empty, so the zip is created with no entries.
            if (hasLog) {
                for (String fileName : context.getDir("ba_log", Context.MODE_PRIVATE).list()) {
                    files.add(new File(context.getDir("ba_log", Context.MODE_PRIVATE), fileName));
                }
            }
            File zipFile = new File(externalFileDir, "android_" + Constant.getUserEntity().getUserName() + "_" + DateUtil.getTMDHMSDate() + ".zip");
            // If the parent folder is missing and cannot be created, the method skips to the final
            // null without logging.
            if (zipFile.getParentFile().exists() || zipFile.getParentFile().mkdirs()) {
                // An existing file with the same name makes createNewFile return false; the
                // exception thrown then is caught below and logged, and the method returns null.
                if (zipFile.createNewFile()) {
                    VSfaZipControl.zipFiles(files, zipFile);
                    return zipFile;
                } else {
                    throw new RuntimeException("file already exists.");
                }
            }
        } catch (Exception e) {
            String err = e.getMessage();
            if (err != null) {
                err = err.toLowerCase(Locale.getDefault());
                // Permission-denied failures, matched case-insensitively on both words in the
                // message, return null silently; every other failure is logged first.
                if (err.contains("permission") && err.contains("denied")) {
                    return null;
                }
            }
            LogEx.e(TAG, e);
        }
        return null;
    }
}
