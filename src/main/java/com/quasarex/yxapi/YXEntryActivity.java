/*
 * Subclasses the Yixin handler activity and leaves its received-message callback empty.
 */
package com.quasarex.yxapi;

import cn.sharesdk.yixin.utils.YXMessage;
import cn.sharesdk.yixin.utils.YixinHandlerActivity;

/**
 * YXEntryActivity是处理易信发送并接收消息的入口
 * 
 */
public class YXEntryActivity extends YixinHandlerActivity {

	@Override
	public void onReceiveMessageFromYX(YXMessage message) {
		
	}
}
