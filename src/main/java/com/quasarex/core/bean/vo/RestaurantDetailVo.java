/*
 * Serializable holder for a restaurant detail view. It holds identity and text fields, vote and
 * count figures, opening state, promotion and deal lists, and ad data. It implements Serializable
 * directly and declares no serialVersionUID, so the JVM computes one from the class structure;
 * adding or removing a field changes that value and prevents reading previously serialized
 * instances. The list elements must also be serializable, or writing an instance throws
 * NotSerializableException.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.core.bean.RestaurantDeals;
import com.quasarex.core.bean.ShortRestaurantPromotion;

import java.io.Serializable;
import java.util.List;

public class RestaurantDetailVo implements Serializable {
    /**
     * Holds the value passed to setRestaurantId, whose parameter is named id.
     */
    private Integer restaurantId;
    private String name;
    private String cnName;
    /**
     * x and y are boxed Double values, null when unset; unboxing a null one in arithmetic throws
     * NullPointerException.
     */
    private Double x;

    /**
     * Its accessors sit at the end of the class; as an int it reads 0 until set.
     */
    private int favoriteAmount;

    private Double y;

    private String location;

    private String cnLocation;

    private String cuisine;

    private String area;

    private String telephone;

    private String website;

    /**
     * Kept as a String, so nothing here checks that it is numeric; callers that compare or compute
     * with it must parse it first.
     */
    private String averagePrice;

    private String introduction;

    /**
     * A boxed Integer that can be null, unlike isOpen, which is a primitive int.
     */
    private Integer isValid;

    private String thumbnail;

    /**
     * Stored already formatted; nothing here computes it from x and y.
     */
    private String distanceStr;

    private String openHours;

    /**
     * likeVotes and dislikeVotes are boxed Integer values, while percentVotes and totalVoteString
     * are separate strings. Nothing here recomputes those strings when the counts change, so
     * whoever sets the counts must set the strings as well.
     */
    private Integer likeVotes;

    private Integer dislikeVotes;

    private Integer isLiked;

    private String percentVotes;

    /**
     * A boxed Integer, so null when unset.
     */
    private Integer adPosition;

    /**
     * The setter stores the caller's list, and the getter returns that same list, so changes made
     * through either side affect this object.
     */
    private List<ShortRestaurantPromotion> shortRestaurantPromotions;


    private String restaurantMetro;
    //是否营业 0 表示关门 1 表示营业
    private int isOpen;

    //已打卡人数
    private int checkinAmount;
    //已喜欢该餐厅的用户
    private int wishlistAmount;
    //餐厅有营业时间段
    private String nowOpenHourString;

    /**
     * Another preformatted string, independent of the vote counts above.
     */
    private String totalVoteString;


    /**
     * A primitive int that defaults to 0.
     */
    private int isNewOpen;

    /**
     * Stored by reference, the same as the promotion list.
     */
    private List<RestaurantDeals> restaurantDeals;

    /**
     * A separate field from isLiked; the two are never synchronised, and this one reads 0 when
     * unset, while isLiked reads null.
     */
    private int likeIt;

    /**
     * Bean tools derive the property name adurl from getAdurl, with no camel-case break.
     */
    private String adurl;

    public String getAdurl() {
        return adurl;
    }

    public void setAdurl(String adurl) {
        this.adurl = adurl;
    }

    public Integer getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(Integer adPosition) {
        this.adPosition = adPosition;
    }

    public int getLikeIt() {
        return likeIt;
    }

    public void setLikeIt(int likeIt) {
        this.likeIt = likeIt;
    }

    public int getIsNewOpen() {
        return isNewOpen;
    }

    public void setIsNewOpen(int isNewOpen) {
        this.isNewOpen = isNewOpen;
    }

    public List<RestaurantDeals> getRestaurantDeals() {
        return restaurantDeals;
    }

    public void setRestaurantDeals(List<RestaurantDeals> restaurantDeals) {
        this.restaurantDeals = restaurantDeals;
    }

    public int getCheckinAmount() {
        return checkinAmount;
    }

    public void setCheckinAmount(int checkinAmount) {
        this.checkinAmount = checkinAmount;
    }

    public int getWishlistAmount() {
        return wishlistAmount;
    }

    public void setWishlistAmount(int wishlistAmount) {
        this.wishlistAmount = wishlistAmount;
    }

    public Integer getRestaurantId() {
        return restaurantId;
    }

    /**
     * The parameter name differs, but the property remains restaurantId, because getRestaurantId
     * and setRestaurantId determine it.
     */
    public void setRestaurantId(Integer id) {
        this.restaurantId = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public Double getX() {
        return x;
    }

    public void setX(Double x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getCnLocation() {
        return cnLocation;
    }

    public void setCnLocation(String cnLocation) {
        this.cnLocation = cnLocation;
    }

    public String getCuisine() {
        return cuisine;
    }

    public void setCuisine(String cuisine) {
        this.cuisine = cuisine;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getAveragePrice() {
        return averagePrice;
    }

    public void setAveragePrice(String averagePrice) {
        this.averagePrice = averagePrice;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getDistanceStr() {
        return distanceStr;
    }

    public void setDistanceStr(String distanceStr) {
        this.distanceStr = distanceStr;
    }

    public String getOpenHours() {
        return openHours;
    }

    public void setOpenHours(String openHours) {
        this.openHours = openHours;
    }

    public Integer getLikeVotes() {
        return likeVotes;
    }

    public void setLikeVotes(Integer likeVotes) {
        this.likeVotes = likeVotes;
    }

    public Integer getDislikeVotes() {
        return dislikeVotes;
    }

    public void setDislikeVotes(Integer dislikeVotes) {
        this.dislikeVotes = dislikeVotes;
    }

    public Integer getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(Integer isLiked) {
        this.isLiked = isLiked;
    }

    public String getPercentVotes() {
        return percentVotes;
    }

    public void setPercentVotes(String percentVotes) {
        this.percentVotes = percentVotes;
    }

    public List<ShortRestaurantPromotion> getShortRestaurantPromotions() {
        return shortRestaurantPromotions;
    }

    public void setShortRestaurantPromotions(List<ShortRestaurantPromotion> shortRestaurantPromotions) {
        this.shortRestaurantPromotions = shortRestaurantPromotions;
    }

    public String getRestaurantMetro() {
        return restaurantMetro;
    }

    public void setRestaurantMetro(String restaurantMetro) {
        this.restaurantMetro = restaurantMetro;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public String getNowOpenHourString() {
        return nowOpenHourString;
    }

    public void setNowOpenHourString(String nowOpenHourString) {
        this.nowOpenHourString = nowOpenHourString;
    }

    public String getTotalVoteString() {
        return totalVoteString;
    }

    public void setTotalVoteString(String totalVoteString) {
        this.totalVoteString = totalVoteString;
    }

	public int getFavoriteAmount() {
		return favoriteAmount;
	}

	public void setFavoriteAmount(int favoriteAmount) {
		this.favoriteAmount = favoriteAmount;
	}
}
