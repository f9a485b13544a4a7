/*
 * Payment sources with Chinese display names and int codes 1 to 8; several codes share a name,
 * such as ALIPAY and ALIPAY_WAP.
 */
package com.quasarex.core.constant;

public enum PayCnSource {
    ALIPAY("支付宝",1),    
    WECHAT("微信支付",2),  
    UNION("银联",3),
    ALIPAY_WAP("支付宝",4),
    WX_PUP("微信支付",5),
    UNION_PUP("银联",6),
    PAYPAL("贝宝",7),
    
    FOREIGN_CARDS("外卡",8);

	private String name;
	private int type;

	PayCnSource(String name, int type) {
		this.name = name;
		this.type = type;
	}

	/**
	 * Covers only codes 1 to 5; 6, 7, 8 and any other value return null.
	 */
	public static PayCnSource findByType(int i) {
		if (i == 1) {
			return ALIPAY;
		} else if (i == 2) {
			return WECHAT;
		} else if (i == 3) {
			return UNION;
		} else if (i == 4) {
			return ALIPAY_WAP;
		} else if (i == 5) {
			return WX_PUP;
		}
		return null;
	}

	public int getType() {
		return type;
	}

	public String getName() {
		return name;
	}

}
