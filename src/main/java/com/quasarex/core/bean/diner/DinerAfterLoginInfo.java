/*
 * Carries a diner's post-login data: it extends DinerBasicOtherInfo, whose inherited setters the
 * main method uses for the profile fields, and adds a user id, a WechatShareVoucherInfo and an
 * isNew int. The main method builds one sample instance with a nested voucher and prints it as
 * JSON through Gson. Gson reflectively writes the non-static fields of this class and of its
 * superclasses.
 */
package com.quasarex.core.bean.diner;

import com.google.gson.Gson;
import com.quasarex.core.bean.WechatShareVoucherInfo;

/**
 * Diner login otherInfo that contains wechat shared vouchers' info.
 * 
 */
public class DinerAfterLoginInfo extends DinerBasicOtherInfo {
	/**
	 * Java serialization compares this id with the one stored in a serialized instance, so
	 * changing it makes earlier serialized instances fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 541205875277763017L;
	
	private String userId;
	
	private WechatShareVoucherInfo wechatShareVoucherInfo;

	/**
	 * Primitive int, so it defaults to 0 and always appears in the Gson output. The reference
	 * fields, by contrast, are left out of default Gson output while they are null.
	 */
	private int isNew;
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public WechatShareVoucherInfo getWechatShareVoucherInfo() {
		return wechatShareVoucherInfo;
	}

	public void setWechatShareVoucherInfo(
			WechatShareVoucherInfo wechatShareVoucherInfo) {
		this.wechatShareVoucherInfo = wechatShareVoucherInfo;
	}
	

	public int getIsNew() {
		return isNew;
	}

	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

	public static void main(String[] args) {
		DinerAfterLoginInfo afterLoginInfo = new DinerAfterLoginInfo();
		afterLoginInfo.setEmail("diner@mail.example");
		afterLoginInfo.setFirstName("Tony");
		afterLoginInfo.setHeadImage("test/sdfsdfsdf");
		afterLoginInfo.setNation("China");
		afterLoginInfo.setNickName("TOny");
		afterLoginInfo.setPhone("23423123123123");
		afterLoginInfo.setPowerStatus(1);
		afterLoginInfo.setSignupDate("Apri, 2304");
		afterLoginInfo.setTagline("s34234");
		afterLoginInfo.setUserId("234desfsdf@##dfsdsf");
		afterLoginInfo.setUserName("Tony");
		
		WechatShareVoucherInfo wechatShareVoucherInfo = new WechatShareVoucherInfo();
		wechatShareVoucherInfo.setPrice("100RMB");
		wechatShareVoucherInfo.setSenderDinerId(5);
		wechatShareVoucherInfo.setSenderHeadImage("test/rert/retrt");
		wechatShareVoucherInfo.setSenderPowerStatus(1);
		wechatShareVoucherInfo.setSenderUserName("sdfsdfsdfsdfsd");
		
		afterLoginInfo.setWechatShareVoucherInfo(wechatShareVoucherInfo);
		
		Gson gson = new Gson();
		System.out.println(gson.toJson(afterLoginInfo));
	}

	
	
	
}
