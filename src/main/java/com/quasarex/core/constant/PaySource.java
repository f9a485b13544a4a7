/*
 * English-named payment sources with the same codes 1 to 8 as PayCnSource; ALIPAY and ALIPAY_WAP
 * share the name Alipay.
 */
package com.quasarex.core.constant;

public enum PaySource {
    ALIPAY("Alipay",1),
    WECHAT("WeChat Payment",2),
    UNION("UnionPay",3),
    ALIPAY_WAP("Alipay",4),
    WX_PUP("WeChat Payment",5),
    UNION_PUP("Union Payment",6),
    PAYPAL("Paypal",7),
    
    FOREIGN_CARDS("Foreign Cards",8);

	private String name;
	private int type;

	PaySource(String name, int type) {
		this.name = name;
		this.type = type;
	}

	/**
	 * Maps codes 1 to 5 only; UNION_PUP, PAYPAL and FOREIGN_CARDS (6 to 8) and unknown codes give
	 * null.
	 */
	public static PaySource findByType(int i) {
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
