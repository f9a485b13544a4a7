/*
 * An advertisement entry for a restaurant, holding type, detail text, start and expiry dates, a
 * validity flag and a city. Both dates are held only as Date objects. The string accessors convert
 * through DateUtil on every call, so the string and Date views cannot drift apart.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.util.DateUtil;

import java.util.Date;

public class RestaurantInAdvertisement extends BaseModel {
    /**
     * Fixed serialization id; changing it makes instances serialized under the old value
     * incompatible.
     */
    private static final long serialVersionUID = 5454155825314635342L; 
    private Integer adId;
    private Integer adType;
    private String detail;
    private Integer fkRestaurantId;
    private Date startDate;
    private Date expiredDate;
    private Date createDate;
    private Date updateDate;
    private Integer isValid;
    private Integer cityId;

    public RestaurantInAdvertisement() {
    }

    /**
     * Sets only the id; every other field stays null.
     */
    public RestaurantInAdvertisement(Integer adId) {
        this.adId = adId;
    }

    public void setAdId(Integer adId) {
        this.adId = adId;
    }

    public Integer getAdId() {
        return this.adId;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Integer getAdType() {
        return this.adType;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setFkRestaurantId(Integer fkRestaurantId) {
        this.fkRestaurantId = fkRestaurantId;
    }

    public Integer getFkRestaurantId() {
        return this.fkRestaurantId;
    }

    /**
     * Formats from epoch milliseconds, so startDate must be set first; a null startDate makes
     * getTime() throw NullPointerException.
     */
    public String getStartDateString() {
        return DateUtil.formatDatetime(getStartDate().getTime());
    }

    /**
     * Parses with DateUtil.parseToDateTime and stores the result through setStartDate; no string
     * is kept, so a later getStartDateString re-formats the parsed Date.
     */
    public void setStartDateString(String startDateString) {
        this.setStartDate(DateUtil.parseToDateTime(startDateString));
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getStartDate() {
        return this.startDate;
    }
    
    /**
     * Same precondition as getStartDateString: expiredDate must be non-null, or getTime() throws
     * NullPointerException.
     */
    public String getExpiredDateString() {
        return DateUtil.formatDatetime(getExpiredDate().getTime());
    }

    /**
     * Like setStartDateString, only the parsed Date is kept, and it goes through setExpiredDate.
     */
    public void setExpiredDateString(String expiredDateString) {
        this.setExpiredDate(DateUtil.parseToDateTime(expiredDateString));
    }

    public void setExpiredDate(Date expiredDate) {
        this.expiredDate = expiredDate;
    }

    public Date getExpiredDate() {
        return this.expiredDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    public Date getUpdateDate() {
        return this.updateDate;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Integer getIsValid() {
        return this.isValid;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }
}
