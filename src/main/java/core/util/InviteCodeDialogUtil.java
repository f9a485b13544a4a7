/*
 * Shows a dialog where the user types an invite code, posts that code to the server for
 * validation, and on a non-empty reply replaces the dialog with a confirmation dialog built from
 * the reply's title and description. Confirming stores the code through SPUtil under the key
 * "inviteCode". The static tempDialog holds whichever of the two dialogs is on screen, so each
 * step dismisses it before the next one is assigned. The context must be an Activity, because both
 * dialogs cast it before showing.
 */
package core.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.newkotlin.spdata.SPUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class InviteCodeDialogUtil {
    /**
     * Shared by both dialogs and the network callback; it is set when a dialog is shown and
     * cleared after dismissal.
     */
    private static Dialog tempDialog;
    public static void showInviteCode(Context context){
        //弹框系列的数据
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_invite_code,null);
        View comfirm = view.findViewById(R.id.badge_jump_tv);
        EditText inviteCodeEt = view.findViewById(R.id.inviteCodeEt);

        // The code is read at click time, so whatever is typed when the button is pressed gets
        // validated.
        comfirm.setOnClickListener(v -> {
            String code = inviteCodeEt.getText().toString();
            checkCode(context,code);
        });
        tempDialog = DialogUtils.showBigShadowNotify((Activity) context,view,0, R.style.notifyThemeDark);
    }
    public static void showInviteCodeConfirm(Context context,String head,String content,String code){
        //弹框系列的数据
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_invite_code_confirm,null);
        TextView headTv = view.findViewById(R.id.badge_title_tv);
        TextView contentTv = view.findViewById(R.id.contentTv);
        View comfirm = view.findViewById(R.id.badge_jump_tv);
        headTv.setText(head);
        contentTv.setText(content);
        comfirm.setOnClickListener(v -> {
            // The code is saved only on confirmation; closing the dialog any other way leaves
            // nothing stored.
            SPUtil.getInstance().saveValue("inviteCode",code);
            tempDialog.dismiss();
            tempDialog = null;
        });
        tempDialog = DialogUtils.showBigShadowNotify((Activity) context,view,0, R.style.notifyThemeDark);
    }

    private static void checkCode(Context context, String code){
        // An empty field sends no request and leaves the input dialog open.
        if(TextUtils.isEmpty(code)){
            return;
        }
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("shareCode",code);
        HttpUtil.postData(context, "@ALAN_NEW@/users/invite/validShareCode", params, new HttpUtil.HttpCallbackAdapter(){
            @Override
            public void parseJsonData(String json) throws JSONException {
                // An empty reply is ignored, so the input dialog stays up for another try.
                if(StringUtil.isJsonEmpty(json)){
                    return;
                }
                JSONObject jsonObject = new JSONObject(json);
                // resultObject is read as a string and parsed again as its own JSON object holding
                // title and description.
                JSONObject info = new JSONObject(jsonObject.optString("resultObject"));

                // The input dialog must be dismissed before the confirmation dialog overwrites
                // tempDialog, or it could no longer be reached.
                tempDialog.dismiss();
                tempDialog = null;

                showInviteCodeConfirm(context,info.optString("title"),info.optString("description"),code);

                super.parseJsonData(json);
            }
        },false);
    }
}
