package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class SearchRestaurantQuery extends BaseQuery {

	private String userIdStr;

	private Integer distance;
	private Float latitude;
	private String name;
	private String sort;
	private Integer isNewOpen;
	private String cuisine;
	private String neighborhood;
	private String price;
	private String promotionTypes;
	private Integer bookingAvailable;
	private Integer menuAvailable;
	private Integer onMyWishlist;
	private Float longitude;
	private Integer cityId;
	private String appVersion;
	private Integer appVersionCode;
	private Integer globalAgentType;
	private Double lat2;
	private Double long1;
	private Double lat1;
	private Double long2;


	public Integer getDistance() {
		return distance;
	}

	public void setDistance(Integer distance) {
		this.distance = distance;
	}

	public Float getLatitude() {
		return latitude;
	}

	public void setLatitude(Float latitude) {
		this.latitude = latitude;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public Integer getIsNewOpen() {
		return isNewOpen;
	}

	public void setIsNewOpen(Integer isNewOpen) {
		this.isNewOpen = isNewOpen;
	}

	public String getCuisine() {
		return cuisine;
	}

	public void setCuisine(String cuisine) {
		this.cuisine = cuisine;
	}

	public String getNeighborhood() {
		return neighborhood;
	}

	public void setNeighborhood(String neighborhood) {
		this.neighborhood = neighborhood;
	}


	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPromotionTypes() {
		return promotionTypes;
	}

	public void setPromotionTypes(String promotionTypes) {
		this.promotionTypes = promotionTypes;
	}

	public Integer getBookingAvailable() {
		return bookingAvailable;
	}

	public void setBookingAvailable(Integer bookingAvailable) {
		this.bookingAvailable = bookingAvailable;
	}

	public Integer getMenuAvailable() {
		return menuAvailable;
	}

	public void setMenuAvailable(Integer menuAvailable) {
		this.menuAvailable = menuAvailable;
	}

	public Integer getOnMyWishlist() {
		return onMyWishlist;
	}

	public void setOnMyWishlist(Integer onMyWishlist) {
		this.onMyWishlist = onMyWishlist;
	}

	public Float getLongitude() {
		return longitude;
	}

	public void setLongitude(Float longitude) {
		this.longitude = longitude;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public String getAppVersion() {
		return appVersion;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public Integer getAppVersionCode() {
		return appVersionCode;
	}

	public void setAppVersionCode(Integer appVersionCode) {
		this.appVersionCode = appVersionCode;
	}

	public Integer getGlobalAgentType() {
		return globalAgentType;
	}

	public void setGlobalAgentType(Integer globalAgentType) {
		this.globalAgentType = globalAgentType;
	}

	public Double getLat2() {
		return lat2;
	}

	public void setLat2(Double lat2) {
		this.lat2 = lat2;
	}

	public Double getLong1() {
		return long1;
	}

	public void setLong1(Double long1) {
		this.long1 = long1;
	}

	public Double getLat1() {
		return lat1;
	}

	public void setLat1(Double lat1) {
		this.lat1 = lat1;
	}

	public Double getLong2() {
		return long2;
	}

	public void setLong2(Double long2) {
		this.long2 = long2;
	}

	public String getUserIdStr() {
		return userIdStr;
	}

	public void setUserIdStr(String userIdStr) {
		this.userIdStr = userIdStr;
	}

	/** Language of the results (the app's language code as a number). */
	private Integer lang;

	public Integer getLang() {
		return lang;
	}

	public void setLang(Integer lang) {
		this.lang = lang;
	}

	/**
	 * The search's URL parameters, "userIdStr=...&distance=...&limit=20". An unset field prints
	 * "null", which callers remove; SearchResQuery adds the box corners.
	 */
	@Override
	public String toString() {
		return "userIdStr=" + userIdStr + "&distance=" + distance + "&latitude=" + latitude + "&longitude=" + longitude
				+ "&name=" + name + "&sort=" + sort + "&isNewOpen=" + isNewOpen + "&cuisine=" + cuisine
				+ "&neighborhood=" + neighborhood + "&price=" + price + "&promotionTypes=" + promotionTypes
				+ "&bookingAvailable=" + bookingAvailable + "&menuAvailable=" + menuAvailable + "&onMyWishlist=" + onMyWishlist
				+ "&cityId=" + cityId + "&appVersion=" + appVersion + "&appVersionCode=" + appVersionCode
				+ "&globalAgentType=" + globalAgentType + "&lang=" + lang + "&page=" + getPage() + "&limit=" + getLimit();
	}
}
