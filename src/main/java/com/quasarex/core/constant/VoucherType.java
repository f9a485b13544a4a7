/*
 * Voucher kinds coded 1 to 4; HUNDRED is code 3 here, unlike the 100 of VoucherPrice.HUNDRED.
 */
package com.quasarex.core.constant;

public enum VoucherType {

	PRICE_VOUCHER(1),
    DISCOUNT_VOUCHER(2),
    HUNDRED(3),
    VOUCHER_VOUCHER(4);
	
	private int type;
	private VoucherType(int i) {
		type = i; 
	}

	public int getType() {
		return type;
	}
}
