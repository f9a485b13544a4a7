/*
 * Carries one ticket price tier of an event: ids, price, English and Chinese names, total and
 * remaining counts, validity, timestamps and the count a user selected. It extends BaseModel and
 * holds no logic beyond plain accessors.
 */
package com.quasarex.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class TicketsBean extends BaseModel {
    // 门票id
    private Integer priceId;
    // 活动id
    private Integer fkEventId;
    // 门票价格
    private double eventPrice;
    // 门票英文名称
    private String priceEnName;
    // 门票中文名称
    private String priceCnName;
    // 总量
    private Integer totalAmount;
    // 剩余数量
    private Integer leftAmount;
    // 创建日期
    private Date createDate;

    /**
     * Last-modified time. Like createDate, it is a mutable Date that both accessors pass by
     * reference, so callers share the same instance.
     */
    private Date updateDate;

    // 是否有效
    private Integer IsValid;
    //选择门票数量
    private Integer tickets;

    public Integer getPriceId() {
        return priceId;
    }

    public void setPriceId(Integer priceId) {
        this.priceId = priceId;
    }

    public Integer getFkEventId() {
        return fkEventId;
    }

    public void setFkEventId(Integer fkEventId) {
        this.fkEventId = fkEventId;
    }

    /**
     * The price is a binary double, so a value such as 0.1 is stored only approximately.
     */
    public double getEventPrice() {
        return eventPrice;
    }

    public void setEventPrice(double eventPrice) {
        this.eventPrice = eventPrice;
    }

    public String getPriceEnName() {
        return priceEnName;
    }

    public void setPriceEnName(String priceEnName) {
        this.priceEnName = priceEnName;
    }

    public String getPriceCnName() {
        return priceCnName;
    }

    public void setPriceCnName(String priceCnName) {
        this.priceCnName = priceCnName;
    }

    /**
     * Boxed Integer, so this returns null until set; unboxing that into an int throws
     * NullPointerException.
     */
    public Integer getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Integer totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Null until set, as with totalAmount; nothing here keeps it at or below totalAmount.
     */
    public Integer getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(Integer leftAmount) {
        this.leftAmount = leftAmount;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The user's selected quantity is stored on the tier itself and is null until set.
     */
    public Integer getTickets() {
        return tickets;
    }

    public void setTickets(Integer tickets) {
        this.tickets = tickets;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * The field is named IsValid with a capital I. Getter-based tools see the property isValid,
     * while field-based tools see IsValid.
     */
    public Integer getIsValid() {
        return IsValid;
    }

    public void setIsValid(Integer isValid) {
        IsValid = isValid;
    }
}
