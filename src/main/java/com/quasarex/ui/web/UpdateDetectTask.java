/*
 * Decides whether to offer an app update and shows the offer. The constructor reads the installed
 * version code and the time the user last answered the prompt, and sets needAskUser when no such
 * time is stored or it is more than 48 hours old. doInBackground then fetches and parses the
 * remote update description and returns "1" only when its version is higher. onPostExecute shows a
 * dialog whose upgrade button broadcasts the parsed map to UpdateReceiver, which starts the
 * download.
 */
package com.quasarex.ui.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;

public class UpdateDetectTask extends AsyncTask<String, String, String> {

    private static String LAST_UPDATE_QUERY_TIME = "LAST_UPDATE_QUERY_TIME";
    private Context context;
    private Activity activity;
    private long lastTimeUpdateQuery = 0;
    private boolean needAskUser = false;
    HashMap<String, String> mHashMap = null;
    /**
     * Stays 0 when the package lookup fails, so any positive remote version is then treated as
     * newer.
     */
    int currentVersion = 0;


    public UpdateDetectTask(Activity activity) {
        this.activity = activity;
        try {
            PackageManager packageManager = activity.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    "com.quasarex", 0);

            currentVersion = packageInfo.versionCode;
        } catch (Exception e) {
            System.out.println("no handle execption");
        }

        //check whether its time to ask user to do update
        SharedPreferences prefs = activity.getSharedPreferences(
                "QuasaRexVersion", Context.MODE_PRIVATE);
        // The stored time is written only when the user presses a dialog button, so it measures
        // the time since the last answer, not since the last check.
        lastTimeUpdateQuery = prefs.getLong(LAST_UPDATE_QUERY_TIME, 0);
        if (lastTimeUpdateQuery == 0) {
            needAskUser = true;
        } else {
            long currentTime = System.currentTimeMillis();
            try {
                // 172800000 ms is 48 hours (172800000 / 3600000).
                if (currentTime - lastTimeUpdateQuery > 172800000) {
                    needAskUser = true;
                } else {
                    needAskUser = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                needAskUser = true;
            }

        }
    }

    public boolean isNeedAskUser() {
        return needAskUser;
    }

    /**
     * Lets a caller force or skip the network check before execute, because doInBackground reads
     * the flag.
     */
    public void setNeedAskUser(boolean needAskUser) {
        this.needAskUser = needAskUser;
    }

    @Override
    protected String doInBackground(String... paramss) {
        // When false, the task returns "0" without any network access.
        if (needAskUser) {
            try {
                URL url = new URL("http://download.example/apk/app_download_information.xml");
                URLConnection urlConn = url.openConnection();
                ParseXmlService service = new ParseXmlService();
                try {
                    // ParseXmlService turns the response into a string map; onPostExecute later
                    // reads its title and updatedesc entries, and the broadcast carries the whole
                    // map.
                    mHashMap = service.parseXml(urlConn.getInputStream());
                    // A missing or non-numeric version throws and is reported as "0", the same as
                    // no update.
                    int remoteVersion = Integer.parseInt(mHashMap.get("version"));
                    if (remoteVersion > currentVersion) {
                        return "1";
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return "0";
                }
            } catch (Exception e) {
                e.printStackTrace();
                return "0";
            }
        }
        return "0";
    }

    @Override
    protected void onPostExecute(String result) {
        if ("1".equals(result)) {
            try {


                AlertDialog.Builder builder = null;
                // Not cancelable, so the user must pick one of the two buttons, and each button
                // records the answer time.
                builder = new AlertDialog.Builder(activity).setCancelable(false);

                builder.setTitle(mHashMap.get("title")).setMessage(mHashMap.get("updatedesc"))
                        .setPositiveButton("Upgrade Now", new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                SharedPreferences.Editor editor = activity.getSharedPreferences(
                                        "QuasaRexVersion", Context.MODE_PRIVATE)
                                        .edit();
                                editor.putLong(LAST_UPDATE_QUERY_TIME, System.currentTimeMillis());
                                editor.commit();
                                Intent intent = new Intent();
                                intent.setAction(UpdateReceiver.ACTION_PROCRESS);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                // HashMap is Serializable, which is what lets UpdateReceiver read
                                // it back with getSerializable.
                                intent.putExtra(UpdateReceiver.PARAM_IN, mHashMap);
                                dialog.dismiss();
                                activity.sendBroadcast(intent);
                            }
                        })
                        .setNegativeButton("Remind Me Later", new DialogInterface.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                // Only records the time, so the prompt comes back after another 48
                                // hours.
                                SharedPreferences.Editor editor = activity.getSharedPreferences(
                                        "QuasaRexVersion", Context.MODE_PRIVATE).edit();
                                editor.putLong(LAST_UPDATE_QUERY_TIME, System.currentTimeMillis());
                                editor.commit();
                            }
                        });

                if (!(builder instanceof AlertDialog.Builder)) {
                    builder.show();
                } else {
                    VdsAgent.showAlertDialogBuilder(builder);
                }
            } catch (Exception e) {
                // A failure while building or showing the dialog is only logged, and no retry is
                // scheduled.
                e.printStackTrace();
            }

        }
    }

}
