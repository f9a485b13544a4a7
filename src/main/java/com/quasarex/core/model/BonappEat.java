/*
 * Plain data holder for one eat offer: eatName and eatCnName, a restaurant key, two prices, counts
 * and limits, Integer flags, dates, images and the location fields x, y and distance. Every field
 * is read and written only through its getter and setter, with no checks or conversion. All fields
 * are boxed or reference types that start as null, except solds, a primitive int that starts at 0.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class BonappEat extends BaseModel {

    /**
     * Used by Java serialization when the class is serializable; changing it makes earlier
     * serialized forms unreadable.
     */
    private static final long serialVersionUID = 5454155825314635342L;

    private Integer eatId;

    private String eatName;

    private String eatCnName;

    private Integer fkRestaurantId;

    /**
     * Prices are Double, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double originalPrice;

    private Double ticketPrice;

    private Integer peopleAmount;

    private Integer maxTickets;

    /**
     * isSharingMenu and isValid are Integer flags, not booleans, so each may be null or any int
     * value.
     */
    private Integer isSharingMenu;

    /**
     * Date fields are stored and returned as the same mutable objects, so a caller that changes a
     * returned Date changes this object's value too.
     */
    private Date expirationDate;

    private Integer isValid;

    /**
     * limitNumber is boxed and may be null, while solds beside it is an int that reads 0 when
     * never set.
     */
    private Integer limitNumber;
    private int solds;

    private Date createDate;
    private String picPath;

    private String area;

    /**
     * x, y and distance are only stored here; nothing in this class computes distance from x and
     * y.
     */
    private Float x;

    private Float y;

    private Double distance;

    /**
     * cnImage and enImage are held apart from picPath; this class never derives one from another.
     */
    private String cnImage;
    private String enImage;

    private Date startSellTime;

    private Date usePeriodDate;

    public void setEatId(Integer eatId) {
        this.eatId = eatId;
    }

    public Integer getEatId() {
        return eatId;
    }

    public void setEatName(String eatName) {
        this.eatName = eatName;
    }

    public String getEatName() {
        return eatName;
    }

    public void setEatCnName(String eatCnName) {
        this.eatCnName = eatCnName;
    }

    public String getEatCnName() {
        return eatCnName;
    }

    public void setFkRestaurantId(Integer fkRestaurantId) {
        this.fkRestaurantId = fkRestaurantId;
    }

    public Integer getFkRestaurantId() {
        return fkRestaurantId;
    }

    public void setOriginalPrice(Double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public Double getOriginalPrice() {
        return originalPrice;
    }

    public void setTicketPrice(Double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public Double getTicketPrice() {
        return ticketPrice;
    }

    public void setPeopleAmount(Integer peopleAmount) {
        this.peopleAmount = peopleAmount;
    }

    public Integer getPeopleAmount() {
        return peopleAmount;
    }

    public void setMaxTickets(Integer maxTickets) {
        this.maxTickets = maxTickets;
    }

    public Integer getMaxTickets() {
        return maxTickets;
    }

    public void setIsSharingMenu(Integer isSharingMenu) {
        this.isSharingMenu = isSharingMenu;
    }

    public Integer getIsSharingMenu() {
        return isSharingMenu;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public int getSolds() {
        return solds;
    }

    public void setSolds(int solds) {
        this.solds = solds;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public Float getX() {
        return x;
    }

    public void setX(Float x) {
        this.x = x;
    }

    public Float getY() {
        return y;
    }

    public void setY(Float y) {
        this.y = y;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public String getCnImage() {
        return cnImage;
    }

    public void setCnImage(String cnImage) {
        this.cnImage = cnImage;
    }

    public String getEnImage() {
        return enImage;
    }

    public void setEnImage(String enImage) {
        this.enImage = enImage;
    }

    public Date getStartSellTime() {
        return startSellTime;
    }

    public void setStartSellTime(Date startSellTime) {
        this.startSellTime = startSellTime;
    }

    public Date getUsePeriodDate() {
        return usePeriodDate;
    }

    public void setUsePeriodDate(Date usePeriodDate) {
        this.usePeriodDate = usePeriodDate;
    }

    public Integer getLimitNumber() {
        return limitNumber;
    }

    public void setLimitNumber(Integer limitNumber) {
        this.limitNumber = limitNumber;
    }
}
