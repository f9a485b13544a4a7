/*
 * Carries a voucher or coupon record as a mutable bean with many fields, most of them behind plain
 * getters and setters. The start and expiry dates are the exception: each is kept both as a Date
 * and as a string in the pattern yyyy-MM-dd HH:mm:ss. The string setters parse into the Date
 * fields at once, and the Date getters fall back to parsing the strings when the Date is null. The
 * two forms therefore share state, as traced on getStartDate.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RestaurantVouchers extends BaseModel implements Serializable{

	private Integer voucherId;
	/**
	 * fkRestaurantId, voucherType and the other int fields read as 0 until set, while Integer
	 * fields such as voucherId and voucherLeft read as null. Callers that unbox the Integer
	 * getters must handle null.
	 */
	private int fkRestaurantId;
	private int voucherType;//券类型
	private Integer voucherPrice;
	private Date createDate;
	private Integer voucherAmount;
	private Integer voucherLeft;
	private Integer isValid;
	private String voucherName;
	private String voucherPic;
	private String voucherUseGuide;
	private int validPeriod;
	private String name;//优惠券名称
	private int couponType;//优惠券类型
	private int spendMoney;//满多少钱
	private int minusAmount;//减多少钱
	private int redeemRestaurantId;//在哪家餐厅兑换
	private String voucherCnName;
	private String voucherCnUseGuide;
	private int usedAmount;
	private int sentAmount;
	private String dateString;//创建优惠券使用
	private String restaurantIds;//创建优惠券使用
	private String startDateString;//创建优惠券使用
	private String endDateString;//创建优惠券使用
	private int rIsValid;//是否被删除
	private String dateDesc;//发送日期描述
	private Integer useCouponId;//使用优惠劵在userConpon表的Id
	private Date startDate;//优惠劵开始日期
	private Date expireTime;//优惠劵失效日期
	private Date receiveDate;//领取优惠劵的日期
	private Date updateDate;//更新领取优惠劵日期
	private int redeemType;//赎回优惠券的类型
	private String voucherTypeTag;//优惠券类型标签，英文
	private String voucherTypeCnTag;//优惠券类型标签，中文
	
	private int status;//优惠券/满减券领取后是否可用

	/**
	 * Shared by the date getters and the two string setters. It is neither static nor transient,
	 * so each object builds its own formatter and carries it through serialization.
	 * SimpleDateFormat keeps mutable state while parsing, so one object's date methods must not
	 * run on two threads at once.
	 */
	SimpleDateFormat smp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	public RestaurantVouchers() {
		super();
	}

	/**
	 * Sets only voucherId; every other field keeps its default, for example fkRestaurantId 0 and
	 * isValid null.
	 */
	public RestaurantVouchers(Integer id) {
		super();
		this.voucherId=id;
	}

	public int getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(int voucherType) {
		this.voucherType = voucherType;
	}

	public int getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(int fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public int getValidPeriod() {
		return validPeriod;
	}

	public void setValidPeriod(int validPeriod) {
		this.validPeriod = validPeriod;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCouponType() {
		return couponType;
	}

	public void setCouponType(int couponType) {
		this.couponType = couponType;
	}

	public int getSpendMoney() {
		return spendMoney;
	}

	public void setSpendMoney(int spendMoney) {
		this.spendMoney = spendMoney;
	}

	public void setVoucherId(Integer voucherId){
		this.voucherId=voucherId;
	}
	public Integer getVoucherId(){
		return this.voucherId;
	}
	public void setVoucherPrice(Integer voucherPrice){
		this.voucherPrice=voucherPrice;
	}
	public Integer getVoucherPrice(){
		return this.voucherPrice;
	}
	public void setCreateDate(Date createDate){
		this.createDate=createDate;
	}
	public Date getCreateDate(){
		return this.createDate;
	}
	public void setVoucherAmount(Integer voucherAmount){
		this.voucherAmount=voucherAmount;
	}
	public Integer getVoucherAmount(){
		return this.voucherAmount;
	}
	public void setVoucherLeft(Integer voucherLeft){
		this.voucherLeft=voucherLeft;
	}
	public Integer getVoucherLeft(){
		return this.voucherLeft;
	}
	public void setVoucherName(String voucherName){
		this.voucherName=voucherName;
	}
	public String getVoucherName(){
		return this.voucherName;
	}
	public void setVoucherPic(String voucherPic){
		this.voucherPic=voucherPic;
	}
	public String getVoucherPic(){
		return this.voucherPic;
	}
	public void setVoucherUseGuide(String voucherUseGuide){
		this.voucherUseGuide=voucherUseGuide;
	}
	public String getVoucherUseGuide(){
		return this.voucherUseGuide;
	}
	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public int getMinusAmount() {
		return minusAmount;
	}
	public void setMinusAmount(int minusAmount) {
		this.minusAmount = minusAmount;
	}
	public String getVoucherCnName() {
		return voucherCnName;
	}
	public void setVoucherCnName(String voucherCnName) {
		this.voucherCnName = voucherCnName;
	}
	public String getVoucherCnUseGuide() {
		return voucherCnUseGuide;
	}
	public void setVoucherCnUseGuide(String voucherCnUseGuide) {
		this.voucherCnUseGuide = voucherCnUseGuide;
	}
	public String getDateString() {
		return dateString;
	}
	public void setDateString(String dateString) {
		this.dateString = dateString;
	}
	public String getRestaurantIds() {
		return restaurantIds;
	}
	public void setRestaurantIds(String restaurantIds) {
		this.restaurantIds = restaurantIds;
	}
	public int getrIsValid() {
		return rIsValid;
	}
	public void setrIsValid(int rIsValid) {
		this.rIsValid = rIsValid;
	}
	public int getRedeemRestaurantId() {
		return redeemRestaurantId;
	}
	public void setRedeemRestaurantId(int redeemRestaurantId) {
		this.redeemRestaurantId = redeemRestaurantId;
	}
	
	public String getDateDesc() {
		return dateDesc;
	}
	public void setDateDesc(String dateDesc) {
		this.dateDesc = dateDesc;
	}
	public Integer getUseCouponId() {
		return useCouponId;
	}
	public void setUseCouponId(Integer useCouponId) {
		this.useCouponId = useCouponId;
	}
	/**
	 * Returns the stored startDate when present, else a newly parsed Date from startDateString,
	 * else null. An unparseable string also yields null because the ParseException is swallowed.
	 * Example: call setStartDateString with a valid string, then setStartDate(null); this getter
	 * still returns a Date, rebuilt from the string on each call. Nulling the Date alone therefore
	 * does not clear the start.
	 */
	public Date getStartDate() {
		if(startDate!=null){
			return startDate;
		}
		try {
			// The null check keeps parse from throwing NullPointerException, which the catch below
			// would not handle.
			if(startDateString!=null){
				return smp.parse(startDateString);
			}
		} catch (ParseException e) {
		}
		return null;
	}
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
	
	/**
	 * Same fallback as getStartDate, reading endDateString. A null expireTime with a null or
	 * unparseable endDateString gives null.
	 */
	public Date getExpireTime() {
		if(expireTime!=null){
			return expireTime;
		}
		try {
			if(endDateString!=null){
				return smp.parse(endDateString);
			}
		} catch (ParseException e) {
		}
		return null;
	}
	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}
	public String getStartDateString() {
		return startDateString;
	}
	/**
	 * Parses eagerly into startDate, so a later setStartDate overrides this call, and this call
	 * overrides an earlier setStartDate. On a parse failure startDate is cleared,
	 * while the raw string is stored either way. Only ParseException is caught.
	 */
	public void setStartDateString(String startDateString) {
		try {
			// A null argument makes parse throw NullPointerException before either field is
			// assigned, so the object is left unchanged. parse reads from the start of the text
			// and accepts extra trailing characters after a full match.
			startDate=smp.parse(startDateString);
		} catch (ParseException e) {
			startDate=null;
		}
		this.startDateString = startDateString;
	}
	public String getEndDateString() {
		return endDateString;
	}
	/**
	 * Mirrors setStartDateString for expireTime. A failed parse clears expireTime.
	 */
	public void setEndDateString(String endDateString) {
		try {
			// As in setStartDateString, a null argument throws before endDateString is stored,
			// leaving both fields unchanged.
			expireTime=smp.parse(endDateString);
		} catch (ParseException e) {
			expireTime=null;
		}
		this.endDateString = endDateString;
	}
	public Date getReceiveDate() {
		return receiveDate;
	}
	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public int getRedeemType() {
		return redeemType;
	}
	public void setRedeemType(int redeemType) {
		this.redeemType = redeemType;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public int getUsedAmount() {
		return usedAmount;
	}
	public void setUsedAmount(int usedAmount) {
		this.usedAmount = usedAmount;
	}
	
	public String getVoucherTypeTag() {
		return voucherTypeTag;
	}
	public void setVoucherTypeTag(String voucherTypeTag) {
		this.voucherTypeTag = voucherTypeTag;
	}
	public String getVoucherTypeCnTag() {
		return voucherTypeCnTag;
	}
	public void setVoucherTypeCnTag(String voucherTypeCnTag) {
		this.voucherTypeCnTag = voucherTypeCnTag;
	}
	public int getSentAmount() {
		return sentAmount;
	}
	public void setSentAmount(int sentAmount) {
		this.sentAmount = sentAmount;
	}
	
}
