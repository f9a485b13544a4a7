/*
 * Holds a diner's id, name, avatar image, creation date and two Integer flags, and implements
 * Serializable. Its equals and hashCode look only at dinerId, userName and headImage, so two
 * objects that differ only in the date or the flags count as equal and hash alike.
 */
package com.quasarex.model;

import java.io.Serializable;
import java.util.Date;

public class DinerBase implements Serializable  {
	private Date createDate;
	private Integer dinerId;
	private String userName;
	private String headImage;
	/**
	 * The field name starts with a capital letter, but it is still reached only through
	 * getIsModified and setIsModified.
	 */
	private Integer IsModified;
	private Integer isCurrentUser;



	public Integer getIsCurrentUser() {
		return isCurrentUser;
	}

	public void setIsCurrentUser(Integer isCurrentUser) {
		this.isCurrentUser = isCurrentUser;
	}

	public Integer getIsModified() {
		return IsModified;
	}

	public void setIsModified(Integer isModified) {
		IsModified = isModified;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		// Because it compares getClass, an instance of a subclass never equals a plain DinerBase,
		// even when all three compared fields match.
		if (o == null || getClass() != o.getClass()) return false;

		DinerBase that = (DinerBase) o;

		// Each compared field counts as matching when both values are null or when they are equal
		// by equals.
		if (dinerId != null ? !dinerId.equals(that.dinerId) : that.dinerId != null)
			return false;
		if (userName != null ? !userName.equals(that.userName) : that.userName != null)
			return false;
		return !(headImage != null ? !headImage.equals(that.headImage) : that.headImage != null);

	}

	@Override
	public int hashCode() {
		// Uses the same three fields as equals, with null counted as 0. For example, dinerId 5
		// with the other two null gives 5, then 155, then 4805.
		int result = dinerId != null ? dinerId.hashCode() : 0;
		result = 31 * result + (userName != null ? userName.hashCode() : 0);
		result = 31 * result + (headImage != null ? headImage.hashCode() : 0);
		return result;
	}
}
