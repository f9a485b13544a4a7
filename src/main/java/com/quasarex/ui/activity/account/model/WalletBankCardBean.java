package com.quasarex.ui.activity.account.model;

import java.io.Serializable;

public class WalletBankCardBean implements Serializable {

	private String bankShortName;
	private String cardNumber;
	private String phoneArea;
	private String bankPhone;
	private String bankCnName;

	public String getBankShortName() {
		return bankShortName;
	}

	public void setBankShortName(String bankShortName) {
		this.bankShortName = bankShortName;
	}

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getPhoneArea() {
		return phoneArea;
	}

	public void setPhoneArea(String phoneArea) {
		this.phoneArea = phoneArea;
	}

	public String getBankPhone() {
		return bankPhone;
	}

	public void setBankPhone(String bankPhone) {
		this.bankPhone = bankPhone;
	}

	public String getBankCnName() {
		return bankCnName;
	}

	public void setBankCnName(String bankCnName) {
		this.bankCnName = bankCnName;
	}
}
