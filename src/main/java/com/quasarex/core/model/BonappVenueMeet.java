/*
 * Holds one venue meet record as a mutable bean built on BaseModel, with ids, bilingual name, menu
 * and introduction text, prices, ticket limits, status codes, pictures and several timestamps.
 * Most members are plain accessors. The meet date and the last purchase time are each kept twice,
 * once as a Date and once as a string in the pattern yyyy-MM-dd HH:mm:ss. The string setters parse
 * into the Date field, and the Date getters fall back to parsing the string when the Date field is
 * null. Setting a Date directly leaves its matching string untouched, so the two can differ.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BonappVenueMeet extends BaseModel {

	private Integer venueMeetId;
	private String name;
	private String cnName;
	private Integer fkRestaurantId;
	private Double price;
	private Double originalPrice;
	private Integer maxTickets;
	private Integer minTickets;
	private String menu;
	private String cnMenu;
	private Date createDate;
	private Integer isValid;
	private Date updateDate;
	private String introduce;
	private String cnIntroduce;
	private List<MeetPics> meetPics;
	/**
	 * This is a primitive int, unlike the other numeric fields, so it reads 0 rather than null
	 * until it is set.
	 */
	private int meetType;
	private Integer checkStatus;
	private String restaurantName;
	private String meetPicture;
	/**
	 * Filled either by setMeetDate or as a side effect of setMeetDateString; getMeetDate falls
	 * back to the string when this is null.
	 */
	private Date meetDate;
	private String meetDateString;
	private Date lastMinutesToPurchase;
	private String lastMinutesToPurchaseString;
	private String meetContactUrl;

	public Integer getVenueMeetId() {
		return venueMeetId;
	}

	public void setVenueMeetId(Integer venueMeetId) {
		this.venueMeetId = venueMeetId;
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

	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(Double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public Integer getMaxTickets() {
		return maxTickets;
	}

	public void setMaxTickets(Integer maxTickets) {
		this.maxTickets = maxTickets;
	}

	public Integer getMinTickets() {
		return minTickets;
	}

	public void setMinTickets(Integer minTickets) {
		this.minTickets = minTickets;
	}

	public String getMenu() {
		return menu;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public String getCnMenu() {
		return cnMenu;
	}

	public void setCnMenu(String cnMenu) {
		this.cnMenu = cnMenu;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public String getCnIntroduce() {
		return cnIntroduce;
	}

	public void setCnIntroduce(String cnIntroduce) {
		this.cnIntroduce = cnIntroduce;
	}

	public List<MeetPics> getMeetPics() {
		return meetPics;
	}

	public void setMeetPics(List<MeetPics> meetPics) {
		this.meetPics = meetPics;
	}

	public int getMeetType() {
		return meetType;
	}

	public void setMeetType(int meetType) {
		this.meetType = meetType;
	}

	public Integer getCheckStatus() {
		return checkStatus;
	}

	public void setCheckStatus(Integer checkStatus) {
		this.checkStatus = checkStatus;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public String getMeetPicture() {
		return meetPicture;
	}

	public void setMeetPicture(String meetPicture) {
		this.meetPicture = meetPicture;
	}

	/**
	 * Returns the stored Date if there is one; otherwise it parses meetDateString, so a bean
	 * filled only through the string still yields a date. A null or unparsable string gives null.
	 * The parsed value is not cached, so each call parses again.
	 */
	public Date getMeetDate() {
		if (meetDate != null) {
			return meetDate;
		}
		// A new SimpleDateFormat is built on each call because that class keeps mutable parsing
		// state and is not thread-safe.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			if (meetDateString != null) {
				return sdf.parse(meetDateString);
			}
		} catch (ParseException e) {
		}
		return null;
	}

	/**
	 * Passing null here makes getMeetDate fall back to parsing meetDateString again.
	 */
	public void setMeetDate(Date meetDate) {
		this.meetDate = meetDate;
	}

	public String getMeetDateString() {
		return meetDateString;
	}

	/**
	 * Parses before storing, so after this call meetDate and meetDateString agree; passing null
	 * clears both.
	 */
	public void setMeetDateString(String meetDateString) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// On a ParseException meetDate is cleared.
			meetDate = meetDateString == null ? null : sdf.parse(meetDateString);
		} catch (ParseException e) {
			meetDate = null;
		}
		// The raw string is kept even when it failed to parse.
		this.meetDateString = meetDateString;
	}

	/**
	 * Passing null makes getLastMinutesToPurchase fall back to parsing the stored string.
	 */
	public void setLastMinutesToPurchase(Date lastMinutesToPurchase) {
		this.lastMinutesToPurchase = lastMinutesToPurchase;
	}

	/**
	 * Uses the same fallback as getMeetDate: the stored Date wins, otherwise
	 * lastMinutesToPurchaseString is parsed on each call, and null or unparsable text yields null.
	 */
	public Date getLastMinutesToPurchase() {
		if (lastMinutesToPurchase != null) {
			return lastMinutesToPurchase;
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			if (lastMinutesToPurchaseString != null) {
				return sdf.parse(lastMinutesToPurchaseString);
			}
		} catch (ParseException e) {
		}
		return null;
	}

	public String getLastMinutesToPurchaseString() {
		return lastMinutesToPurchaseString;
	}

	/**
	 * Mirrors setMeetDateString(). A failed parse clears lastMinutesToPurchase while the new
	 * string is still stored.
	 */
	public void setLastMinutesToPurchaseString(
			String lastMinutesToPurchaseString) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			lastMinutesToPurchase = lastMinutesToPurchaseString == null ? null
					: sdf.parse(lastMinutesToPurchaseString);
		} catch (ParseException e) {
			lastMinutesToPurchase = null;
		}
		this.lastMinutesToPurchaseString = lastMinutesToPurchaseString;
	}

	public String getMeetContactUrl() {
		return meetContactUrl;
	}

	public void setMeetContactUrl(String meetContactUrl) {
		this.meetContactUrl = meetContactUrl;
	}

}
