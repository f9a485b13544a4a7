/*
 * Holds the full details of one event as a mutable bean. Each private field is read and written
 * through a plain getter and setter pair, with no validation, conversion or defaults, so readers
 * get back exactly what a caller stored. Nested objects and lists are kept by reference and
 * returned as the same instances, so a change made through a getter's result shows up in this
 * object too. Two nested types come with it: a pay-type enum that maps four names to the numbers 0
 * to 3, and a small holder for one start and end time pair with its display text.
 */
package com.quasarex.model;

import com.quasarex.core.model.MeetPics;
import com.quasarex.core.model.Restaurant;

import java.util.Date;
import java.util.List;

/**
 * Wrapper-typed fields such as Integer and Date start as null, so check for null before unboxing
 * or formatting them; auditState is the only primitive and reads as 0 until it is set.
 */
public class BonappEventDetailVo {
	private String menu;
	private Integer eventHeight;
	private Integer eventWidth;
	private Integer meetId;
	private String name;
	private Integer solds;
	private Date createDate;
	private Integer isValid;
	private Date updateDate;
	private String introduce;
	private String meetDateStr;
	private String venueOrVendorTitle;//the location address
	private String eventContentPicture;
	private String menuOrSchuduleTitle;
	private String eventContentPart;
	private String eventDateDesc;
	private Integer fkEventLocationId;
	private String meetCheckCode;
	private String meetTrickDesc;
	private String subName;
	private Integer eventType;
	private Date meetEndDate;
	private Date startBuyDate;
	private Integer cityId;
	private Date lastMinutesToPurchase;
	private Date displayUntilDate;
	private Integer isSharingMenu;
	/**
	 * Price is kept as text exactly as given; nothing in this class parses it or formats it as a
	 * number.
	 */
	private String price;
	private Integer meetType;
	private Integer isBuy;
	/**
	 * Single nested objects such as this one, the location, the host and the event list are stored
	 * by reference, and their setters accept null without complaint.
	 */
	private BonappEventWishlistVo bonappEventWishlistVo;
	private BonappEventLocation eventLocation;
	private MeetHostVoEx meetHostVo;
	private CustomBonappEventVos bonappEventVos;
	/**
	 * Lists are stored as passed in, so a null list stays null rather than becoming empty, and
	 * callers must check before iterating.
	 */
	private List<MeetPics> meetPics;
	private List<Restaurant> restaurants;
	private List<String> interests;
	private Integer liveNowStatus;
	private Integer saveStatus;
	/**
	 * Each MeetTime keeps its times as long values, unlike the Date fields of this class, so
	 * callers convert between the two forms themselves.
	 */
	private List<MeetTime> meetTimes;
	/**
	 * As a primitive int this cannot hold null; a value that was never set is indistinguishable
	 * from a real 0.
	 */
	private int auditState;
	private String languageString;
	private String payTypeDescription;
	private String payDetails;
	private String rsvpDateString;
	private Integer payType;
	private String meetLangSupport;
	private Integer joinedThisMeet;
	private Integer itHasEnded;
	private String stampIcon;
	private String thirdPaymentInfo;
	
	

	public String getThirdPaymentInfo() {
		return thirdPaymentInfo;
	}

	public void setThirdPaymentInfo(String thirdPaymentInfo) {
		this.thirdPaymentInfo = thirdPaymentInfo;
	}

	public String getStampIcon() {
		return stampIcon;
	}

	public void setStampIcon(String stampIcon) {
		this.stampIcon = stampIcon;
	}

	public Integer getItHasEnded() {
		return itHasEnded;
	}

	public void setItHasEnded(Integer itHasEnded) {
		this.itHasEnded = itHasEnded;
	}

	public Integer getJoinedThisMeet() {
		return joinedThisMeet;
	}

	public void setJoinedThisMeet(Integer joinedThisMeet) {
		this.joinedThisMeet = joinedThisMeet;
	}

	public String getMeetLangSupport() {
		return meetLangSupport;
	}

	public void setMeetLangSupport(String meetLangSupport) {
		this.meetLangSupport = meetLangSupport;
	}

	public Integer getPayType() {
		return payType;
	}

	public void setPayType(Integer payType) {
		this.payType = payType;
	}

	public String getRsvpDateString() {
		return rsvpDateString;
	}

	public void setRsvpDateString(String rsvpDateString) {
		this.rsvpDateString = rsvpDateString;
	}

	public String getPayTypeDescription() {
		return payTypeDescription;
	}

	public void setPayTypeDescription(String payTypeDescription) {
		this.payTypeDescription = payTypeDescription;
	}

	public String getLanguageString() {
		return languageString;
	}

	public void setLanguageString(String languageString) {
		this.languageString = languageString;
	}

	/**
	 * Returns 0 when setAuditState was never called, unlike the Integer getters, which return
	 * null.
	 */
	public int getAuditState() {
		return auditState;
	}

	public void setAuditState(int auditState) {
		this.auditState = auditState;
	}

	/**
	 * Returns the stored list itself rather than a copy, so adding to or clearing the result
	 * changes this object.
	 */
	public List<MeetTime> getMeetTimes() {
		return meetTimes;
	}

	public void setMeetTimes(List<MeetTime> meetTimes) {
		this.meetTimes = meetTimes;
	}

	/**
	 * Declared here among the accessors rather than with the other fields; getPriceDesc and
	 * setPriceDesc further down read and write it.
	 */
	private  String priceDesc;//ticket's title
	
	public String getPayDetails() {
		return payDetails;
	}

	public void setPayDetails(String payDetails) {
		this.payDetails = payDetails;
	}

	public CustomBonappEventVos getBonappEventVos() {
		return bonappEventVos;
	}

	public void setBonappEventVos(CustomBonappEventVos bonappEventVos) {
		this.bonappEventVos = bonappEventVos;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public Integer getIsBuy() {
		return isBuy;
	}

	public void setIsBuy(Integer isBuy) {
		this.isBuy = isBuy;
	}

	public Integer getEventWidth() {
		return eventWidth;
	}

	public void setEventWidth(Integer eventWidth) {
		this.eventWidth = eventWidth;
	}

	public Integer getEventHeight() {
		return eventHeight;
	}

	public void setEventHeight(Integer eventHeight) {
		this.eventHeight = eventHeight;
	}


	public Integer getMeetId() {
		return meetId;
	}

	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMenu() {
		return menu;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public Integer getSolds() {
		return solds;
	}

	public void setSolds(Integer solds) {
		this.solds = solds;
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

	public Integer getMeetType() {
		return meetType;
	}

	public void setMeetType(Integer meetType) {
		this.meetType = meetType;
	}

	/**
	 * Returns the same Date object that was stored, so if a caller later changes that Date, this
	 * value changes too.
	 */
	public Date getLastMinutesToPurchase() {
		return lastMinutesToPurchase;
	}

	public void setLastMinutesToPurchase(Date lastMinutesToPurchase) {
		this.lastMinutesToPurchase = lastMinutesToPurchase;
	}

	public Date getDisplayUntilDate() {
		return displayUntilDate;
	}

	public void setDisplayUntilDate(Date displayUntilDate) {
		this.displayUntilDate = displayUntilDate;
	}

	public Integer getIsSharingMenu() {
		return isSharingMenu;
	}

	public void setIsSharingMenu(Integer isSharingMenu) {
		this.isSharingMenu = isSharingMenu;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public Integer getEventType() {
		return eventType;
	}

	public void setEventType(Integer eventType) {
		this.eventType = eventType;
	}

	public Date getStartBuyDate() {
		return startBuyDate;
	}

	public void setStartBuyDate(Date startBuyDate) {
		this.startBuyDate = startBuyDate;
	}

	/**
	 * This Date end time is separate from the long meetEndDate in each MeetTime entry, and nothing
	 * here keeps the two in step.
	 */
	public Date getMeetEndDate() {
		return meetEndDate;
	}

	public void setMeetEndDate(Date meetEndDate) {
		this.meetEndDate = meetEndDate;
	}

	public String getPriceDesc() {
		return priceDesc;
	}

	public void setPriceDesc(String priceDesc) {
		this.priceDesc = priceDesc;
	}

	public String getMeetTrickDesc() {
		return meetTrickDesc;
	}

	public void setMeetTrickDesc(String meetTrickDesc) {
		this.meetTrickDesc = meetTrickDesc;
	}

	public String getMeetCheckCode() {
		return meetCheckCode;
	}

	public void setMeetCheckCode(String meetCheckCode) {
		this.meetCheckCode = meetCheckCode;
	}

	public Integer getFkEventLocationId() {
		return fkEventLocationId;
	}

	public void setFkEventLocationId(Integer fkEventLocationId) {
		this.fkEventLocationId = fkEventLocationId;
	}

	public String getEventDateDesc() {
		return eventDateDesc;
	}

	public void setEventDateDesc(String eventDateDesc) {
		this.eventDateDesc = eventDateDesc;
	}

	public String getMenuOrSchuduleTitle() {
		return menuOrSchuduleTitle;
	}

	public void setMenuOrSchuduleTitle(String menuOrSchuduleTitle) {
		this.menuOrSchuduleTitle = menuOrSchuduleTitle;
	}

	public String getEventContentPart() {
		return eventContentPart;
	}

	public void setEventContentPart(String eventContentPart) {
		this.eventContentPart = eventContentPart;
	}

	public String getEventContentPicture() {
		return eventContentPicture;
	}

	public void setEventContentPicture(String eventContentPicture) {
		this.eventContentPicture = eventContentPicture;
	}

	public String getVenueOrVendorTitle() {
		return venueOrVendorTitle;
	}

	public void setVenueOrVendorTitle(String venueOrVendorTitle) {
		this.venueOrVendorTitle = venueOrVendorTitle;
	}

	public String getMeetDateStr() {
		return meetDateStr;
	}

	public void setMeetDateStr(String meetDateStr) {
		this.meetDateStr = meetDateStr;
	}

	/**
	 * Like the other Integer status fields, this passes its value through as given; the class
	 * gives no meaning to particular numbers.
	 */
	public Integer getSaveStatus() {
		return saveStatus;
	}

	public void setSaveStatus(Integer saveStatus) {
		this.saveStatus = saveStatus;
	}

	public Integer getLiveNowStatus() {
		return liveNowStatus;
	}

	public void setLiveNowStatus(Integer liveNowStatus) {
		this.liveNowStatus = liveNowStatus;
	}

	/**
	 * Returns the stored list, which may be null if setMeetPics was never called with a list.
	 */
	public List<MeetPics> getMeetPics() {
		return meetPics;
	}

	public void setMeetPics(List<MeetPics> meetPics) {
		this.meetPics = meetPics;
	}
	public List<String> getInterests() {
		return interests;
	}

	public void setInterests(List<String> interests) {
		this.interests = interests;
	}

	public BonappEventWishlistVo getBonappEventWishlistVo() {
		return bonappEventWishlistVo;
	}

	public void setBonappEventWishlistVo(
			BonappEventWishlistVo bonappEventWishlistVo) {
		this.bonappEventWishlistVo = bonappEventWishlistVo;
	}

	public BonappEventLocation getEventLocation() {
		return eventLocation;
	}

	public void setEventLocation(BonappEventLocation eventLocation) {
		this.eventLocation = eventLocation;
	}

	public MeetHostVoEx getMeetHostVo() {
		return meetHostVo;
	}

	public void setMeetHostVo(MeetHostVoEx meetHostVo) {
		this.meetHostVo = meetHostVo;
	}

	public List<Restaurant> getRestaurants() {
		return restaurants;
	}

	public void setRestaurants(List<Restaurant> restaurants) {
		this.restaurants = restaurants;
	}


	/**
	 * Gives each pay type a fixed number: FREE is 0, AVERAGE 1, CONSTANT 2 and BUY 3. Nothing in
	 * this class converts between the enum and the Integer payType field, so callers compare the
	 * numbers themselves.
	 */
	public static enum MeetPayType {
		
		/**
		 * Reordering these constants would not change their numbers, because each number is passed
		 * in explicitly rather than taken from ordinal().
		 */
		FREE(0),AVERAGE(1),CONSTANT(2),BUY(3);
		
		/**
		 * Holds the same number that getType returns; it can be read directly or through the
		 * getter.
		 */
		public int value;
		
		MeetPayType(int value) {
			
			this.value = value;
		}
		public int getType() {
			return value;
		}
	}
	/**
	 * Holds one meeting time as two long values and a display string. Nothing derives the string
	 * from the numbers, so whoever fills an instance must keep all three consistent.
	 */
	public static class MeetTime
	{
		/**
		 * The start and end values are primitive longs, so an unset one reads as 0 rather than
		 * null.
		 */
		private long meetDate;
		private String meetDateString;
		private long  meetEndDate;
		public long getMeetEndDate() {
			return meetEndDate;
		}
		public void setMeetEndDate(long meetEndDate) {
			this.meetEndDate = meetEndDate;
		}
		public long getMeetDate() {
			return meetDate;
		}
		public void setMeetDate(long meetDate) {
			this.meetDate = meetDate;
		}
		/**
		 * Stays null until setMeetDateString is called; it is never computed from meetDate.
		 */
		public String getMeetDateString() {
			return meetDateString;
		}
		public void setMeetDateString(String meetDateString) {
			this.meetDateString = meetDateString;
		}
	}

}
