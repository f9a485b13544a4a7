/*
 * Carries one voucher as shown to a diner: name, picture, code, owner id, price, usage guide and
 * id. The expiry is held twice, as a raw long timestamp and as a preformatted display string.
 */
package com.quasarex.model;

public class availableVouchersBean {
    private String voucherName;//券名称
    private String expireTimeStr;//过期时间显示给用户
    private String voucherPic;//券图片地址
    private String voucherCode;//券码
    /**
     * A primitive int, so an unset owner reads as 0 rather than null.
     */
    private int fkDinerId;//用户id
    /**
     * Nothing links this to expireTimeStr, so both setters must be called for the two to agree.
     * The unit of the timestamp is not fixed here.
     */
    private long expireTime;//券的过期时间戳
    private String voucherUseGuide;//用法指南
    private int voucherId;//券id
    /**
     * A whole-number amount; a fractional price cannot be held.
     */
    private int voucherPrice;//券金额

    public int getVoucherPrice() {
        return voucherPrice;
    }

    public void setVoucherPrice(int voucherPrice) {
        this.voucherPrice = voucherPrice;
    }

    /**
     * Returns 0 if never set, which reads as the epoch rather than as missing.
     */
    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public String getVoucherPic() {
        return voucherPic;
    }

    public void setVoucherPic(String voucherPic) {
        this.voucherPic = voucherPic;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public int getFkDinerId() {
        return fkDinerId;
    }

    public void setFkDinerId(int fkDinerId) {
        this.fkDinerId = fkDinerId;
    }

    public String getExpireTimeStr() {
        return expireTimeStr;
    }

    public void setExpireTimeStr(String expireTimeStr) {
        this.expireTimeStr = expireTimeStr;
    }

    public String getVoucherUseGuide() {
        return voucherUseGuide;
    }

    public void setVoucherUseGuide(String voucherUseGuide) {
        this.voucherUseGuide = voucherUseGuide;
    }

    /**
     * Unset, this also reads as 0, so a zero id cannot be told apart from a missing one.
     */
    public int getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(int voucherId) {
        this.voucherId = voucherId;
    }
}
