/*
 * String prefixes, one per kind of traffic such as SMS, email, logs or push, each ending in an
 * underscore; getType returns the prefix.
 */
package com.quasarex.core.constant;

public enum MqPrefix {

	// 短信
	SMS("sms_"),
	// 邮件
	EMAIL("email_"),

	// 信息记录日志
	LOG("log_"),

	// 就餐流程进度记录
	DINER_ACTION("dineraction_"),
	
	PUSH("push_"),

	// 用户行为记录
	USER_ACTIVITY("activity_"),

	AUTO_SEND_VOUCHER("autosendvoucher_"),

	DINING_ORACLE("diningoracle_");
	
	private String type;
	
	private MqPrefix(String type){
		this.type = type;
	}
	
	public String getType(){
		return type;
	}
}
