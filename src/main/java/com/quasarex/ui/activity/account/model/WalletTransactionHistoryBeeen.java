/*
 * Describes one wallet transaction as a plain data object: ids and codes as boxed integers, two
 * Long fields, three BigDecimal amounts, display strings and a list of key/value detail rows. No
 * method computes or checks anything. Each getter returns what its setter stored, and every field
 * is null until set.
 */
package com.quasarex.ui.activity.account.model;

import java.math.BigDecimal;
import java.util.List;

public class WalletTransactionHistoryBeeen {

    /**
     * fkUserId is an Integer here but a Long in WalletBalanceBean, so equals fails even for the
     * same number: Integer.valueOf(5).equals(Long.valueOf(5)) is false. Convert with longValue()
     * before comparing.
     */
    private Integer fkUserId;
    /**
     * cd and ud are boxed Longs that may be null; unboxing either to a long before it is set
     * throws NullPointerException.
     */
    private Long cd;
    private Long ud;
    /**
     * status, transferType and addType are boxed Integers, so a switch on them or a comparison
     * with == against an int unboxes them and throws NullPointerException while they are null.
     */
    private Integer status;
    private Integer transferType;
    private Integer addType;
    /**
     * The three amounts are stored separately, so the bean enforces no relation between the
     * before, after and transaction values. Compare them with compareTo, since BigDecimal.equals
     * also checks scale.
     */
    private BigDecimal transactionAmount;
    private BigDecimal beforeTransactionAmount;
    private BigDecimal afterTransactionAmount;
    /**
     * The two memo strings are kept side by side, and nothing here picks one, so the reading code
     * decides which to show.
     */
    private String transferMemoEn;
    private String transferMemoCn;
    private String serialNumber;
    private String voucherImage;
    /**
     * dateString is stored as given and is not derived from cd or ud, so it can differ from them
     * when they are set independently.
     */
    private String dateString;
    private String purchaserName;
    private List<HistoryDetailsBean> historyDetails;

    public String getPurchaserName() {
        return purchaserName;
    }

    public void setPurchaserName(String purchaserName) {
        this.purchaserName = purchaserName;
    }

    public Integer getFkUserId() {
        return fkUserId;
    }

    public void setFkUserId(Integer fkUserId) {
        this.fkUserId = fkUserId;
    }

    public Integer getTransferType() {
        return transferType;
    }

    public void setTransferType(Integer transferType) {
        this.transferType = transferType;
    }

    public Integer getAddType() {
        return addType;
    }

    public void setAddType(Integer addType) {
        this.addType = addType;
    }

    public Long getCd() {
        return cd;
    }

    public void setCd(Long cd) {
        this.cd = cd;
    }

    public Long getUd() {
        return ud;
    }

    public void setUd(Long ud) {
        this.ud = ud;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public BigDecimal getBeforeTransactionAmount() {
        return beforeTransactionAmount;
    }

    public void setBeforeTransactionAmount(BigDecimal beforeTransactionAmount) {
        this.beforeTransactionAmount = beforeTransactionAmount;
    }

    public BigDecimal getAfterTransactionAmount() {
        return afterTransactionAmount;
    }

    public void setAfterTransactionAmount(BigDecimal afterTransactionAmount) {
        this.afterTransactionAmount = afterTransactionAmount;
    }

    public String getTransferMemoEn() {
        return transferMemoEn;
    }

    public void setTransferMemoEn(String transferMemoEn) {
        this.transferMemoEn = transferMemoEn;
    }

    public String getTransferMemoCn() {
        return transferMemoCn;
    }

    public void setTransferMemoCn(String transferMemoCn) {
        this.transferMemoCn = transferMemoCn;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getVoucherImage() {
        return voucherImage;
    }

    public void setVoucherImage(String voucherImage) {
        this.voucherImage = voucherImage;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    /**
     * Returns the stored list reference, so a caller that adds or removes rows changes this bean's
     * contents.
     */
    public List<HistoryDetailsBean> getHistoryDetails() {
        return historyDetails;
    }

    public void setHistoryDetails(List<HistoryDetailsBean> historyDetails) {
        this.historyDetails = historyDetails;
    }

    /**
     * Each detail row is a key/value string pair with an Integer selected marker that is null
     * unless set, so a check such as selected == 1 must guard against null before unboxing.
     */
    public static class HistoryDetailsBean {

        private Integer selected;
        private String key;
        private String value;

        public Integer getSelected() {
            return selected;
        }

        public void setSelected(Integer selected) {
            this.selected = selected;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
