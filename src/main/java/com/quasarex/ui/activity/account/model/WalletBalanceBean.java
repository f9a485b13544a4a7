/*
 * Holds one wallet's balances, counters and card list as a serializable value object with plain
 * getters and setters and no arithmetic. Every field is a boxed type or a reference, so any of
 * them can be null.
 */
package com.quasarex.ui.activity.account.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * With no serialVersionUID declared, the runtime derives one from the class members, so adding or
 * removing a field makes older serialized forms unreadable. Serializing also fails if userCards
 * holds non-Serializable elements.
 */
public class WalletBalanceBean implements Serializable {

    private Long fkUserId;
    private Integer isValid;
    /**
     * The balances are BigDecimal, so compare them with compareTo rather than equals: new
     * BigDecimal("1.0").equals(new BigDecimal("1.00")) is false, while compareTo returns 0.
     */
    private BigDecimal totalBalance;
    private BigDecimal withdrawableBalance;
    private BigDecimal withdrawingBalance;
    /**
     * alreadyWithdrawBalance is an Integer, unlike the BigDecimal balances above, so it holds
     * whole numbers only.
     */
    private Integer alreadyWithdrawBalance;
    private Integer hasPaymentPassword;
    private List<WalletBankCardBean> userCards;

    public Long getFkUserId() {
        return fkUserId;
    }

    public void setFkUserId(Long fkUserId) {
        this.fkUserId = fkUserId;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public BigDecimal getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(BigDecimal totalBalance) {
        this.totalBalance = totalBalance;
    }

    public BigDecimal getWithdrawableBalance() {
        return withdrawableBalance;
    }

    public void setWithdrawableBalance(BigDecimal withdrawableBalance) {
        this.withdrawableBalance = withdrawableBalance;
    }

    public BigDecimal getWithdrawingBalance() {
        return withdrawingBalance;
    }

    public void setWithdrawingBalance(BigDecimal withdrawingBalance) {
        this.withdrawingBalance = withdrawingBalance;
    }

    public Integer getAlreadyWithdrawBalance() {
        return alreadyWithdrawBalance;
    }

    public void setAlreadyWithdrawBalance(Integer alreadyWithdrawBalance) {
        this.alreadyWithdrawBalance = alreadyWithdrawBalance;
    }

    public Integer getHasPaymentPassword() {
        return hasPaymentPassword;
    }

    public void setHasPaymentPassword(Integer hasPaymentPassword) {
        this.hasPaymentPassword = hasPaymentPassword;
    }

    public List<WalletBankCardBean> getUserCards() {
        return userCards;
    }

    public void setUserCards(List<WalletBankCardBean> userCards) {
        this.userCards = userCards;
    }


}
