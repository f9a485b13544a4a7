/*
 * Holds a voucher's key, name and id, plus a selection flag that starts false and can be set
 * directly or flipped by the no-argument setChoosed.
 */
package com.quasarex.model;

public class CaixiBean {
	private String voucherKey;
	private String voucherName;
	private String neilId;
	private boolean isChoosed = false;

	public String getVoucherKey() {
		return voucherKey;
	}

	public void setVoucherKey(String voucherKey) {
		this.voucherKey = voucherKey;
	}

	public String getNeilId() {
		return neilId;
	}

	public void setNeilId(String neilId) {
		this.neilId = neilId;
	}

	public String getVoucherName() {
		return voucherName;
	}

	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}

	public boolean isChoosed() {
		return isChoosed;
	}

	public void setChoosed(boolean isChoosed) {
		this.isChoosed = isChoosed;
	}
	/**
	 * 选中与取消选中切换
	 */
	public void setChoosed() {
		// Between them the two branches cover both flag values, so each call flips it: false
		// becomes true and true becomes false.
		if(this.isChoosed){
			this.isChoosed =false;
		}else if(isChoosed == false){
			isChoosed = true;
		}
	}
}
