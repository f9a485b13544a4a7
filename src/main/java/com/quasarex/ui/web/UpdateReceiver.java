/*
 * Receives the upgrade broadcast from UpdateDetectTask, takes the serialized update map from its
 * extras under PARAM_IN and starts an UpdateAsyncTask with it to download and install the APK.
 */
package com.quasarex.ui.web;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class UpdateReceiver extends BroadcastReceiver {
	    //定义要使用的Action、参数标识字符
	    public static final String ACTION_PROCRESS="com.quasarex.intent.action.ACTION_PROCRESS";
	    public static final String PARAM_IN="apkinfo";
	    @SuppressWarnings("unchecked")
		@Override
		public void onReceive(Context context, Intent intent) {
	    	//从Intent中提取参数的值
	    	Map map=(Map) intent.getExtras().getSerializable(PARAM_IN);
	    	//执行耗时间任务
	    	new UpdateAsyncTask(context,map).execute(10);	    
	    }   
}
