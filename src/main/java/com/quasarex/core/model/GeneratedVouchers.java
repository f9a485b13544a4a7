/*
 * Carries one generated voucher: its code, owning diner, coupon and voucher types, creator,
 * status, expiry and redemption details. It also holds names, picture, price and user phone, which
 * callers fill in. Every field is set on its own and the class derives nothing.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable without declaring serialVersionUID, so Java computes one from the class
 * shape. Adding or removing fields changes that value, and objects serialized before the change
 * then fail to read back.
 */
public class GeneratedVouchers extends BaseModel implements Serializable{
	
												
	/**
	 * id and voucherId are separate fields with no link kept between them.
	 */
	private Integer id;
							
	/**
	 * Stored as given; nothing here ties it to voucherId or any other id.
	 */
	private Integer fkId;
			
	private String voucherCode;
			
	private Integer fkDinerId;
			
	private Integer couponType;
			
	private Date createDate;
				
	private String createdBy;
			
	/**
	 * status, expireTime, redeemTime and redeemRestaurantId are set independently. Nothing here
	 * changes status when a redemption is recorded, and nothing checks expiry.
	 */
	private Integer status;
			
	private Date expireTime;
			
	private Integer redeemRestaurantId;
			
	private Date redeemTime;
	
	private String redeemRestaurantName;
	
	private String dateDesc;
	
	private String userName;
	
	/**
	 * An int, unlike the Integer redeemRestaurantId, so an unset value reads as 0 and cannot be
	 * told apart from a stored 0; the same holds for voucherId and reIsValid.
	 */
	private int fkRestaurantId;
	
	private int voucherId;
	
	private String name;
	
	private String voucherPic;
	
	private int reIsValid;
	
	private Integer sendType;
	
	private Integer voucherType;
	
	/**
	 * voucherName and voucherCnName are kept apart; a caller that wants one name must pick between
	 * them itself.
	 */
	private String voucherName;
	
	/**
	 * An Integer, so a missing price is null, and callers that do arithmetic on it must check
	 * first.
	 */
	private Integer voucherPrice;
	
	private String userPhone;
	
	private String voucherCnName;
	
	public String getRedeemRestaurantName() {
		return redeemRestaurantName;
	}

	public void setRedeemRestaurantName(String redeemRestaurantName) {
		this.redeemRestaurantName = redeemRestaurantName;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getVoucherId() {
		return voucherId;
	}

	public void setVoucherId(int voucherId) {
		this.voucherId = voucherId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getVoucherPic() {
		return voucherPic;
	}

	public void setVoucherPic(String voucherPic) {
		this.voucherPic = voucherPic;
	}

	public int getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(int fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	/**
	 * Builds a voucher with only id set; the no-argument constructor below is still needed because
	 * Java adds none once this one exists.
	 */
	public GeneratedVouchers(Integer id) {
		this.id = id;
	}

	public GeneratedVouchers() {
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	public Integer getId() {
		return this.id;
	}
	
	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}
	
	public Integer getFkId() {
		return this.fkId;
	}
	
	public void setVoucherCode(String voucherCode) {
		this.voucherCode = voucherCode;
	}
	
	public String getVoucherCode() {
		return this.voucherCode;
	}
	
	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}
	
	public Integer getFkDinerId() {
		return this.fkDinerId;
	}
	
	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}
	
	public Integer getCouponType() {
		return this.couponType;
	}
	
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
	
	public Date getCreateDate() {
		return this.createDate;
	}
	
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	
	public String getCreatedBy() {
		return this.createdBy;
	}
	
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	public Integer getStatus() {
		return this.status;
	}
	
	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}
	
	public Date getExpireTime() {
		return this.expireTime;
	}
	
	public void setRedeemRestaurantId(Integer redeemRestaurantId) {
		this.redeemRestaurantId = redeemRestaurantId;
	}
	
	public Integer getRedeemRestaurantId() {
		return this.redeemRestaurantId;
	}
	
	public void setRedeemTime(Date redeemTime) {
		this.redeemTime = redeemTime;
	}
	
	public Date getRedeemTime() {
		return this.redeemTime;
	}

	public String getDateDesc() {
		return dateDesc;
	}

	public void setDateDesc(String dateDesc) {
		this.dateDesc = dateDesc;
	}

	public int getReIsValid() {
		return reIsValid;
	}

	public void setReIsValid(int reIsValid) {
		this.reIsValid = reIsValid;
	}

	public Integer getSendType() {
		return sendType;
	}

	public void setSendType(Integer sendType) {
		this.sendType = sendType;
	}

	public Integer getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(Integer voucherType) {
		this.voucherType = voucherType;
	}

	public String getVoucherName() {
		return voucherName;
	}

	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}

	public Integer getVoucherPrice() {
		return voucherPrice;
	}

	public void setVoucherPrice(Integer voucherPrice) {
		this.voucherPrice = voucherPrice;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getVoucherCnName() {
		return voucherCnName;
	}

	public void setVoucherCnName(String voucherCnName) {
		this.voucherCnName = voucherCnName;
	}

}
