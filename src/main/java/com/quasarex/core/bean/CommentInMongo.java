/*
 * Holds one comment record: its author's name and avatar, the text, the diner replied to, validity
 * and modification flags, and creation time as both a string and a Date. Two records count as
 * equal, and hash alike, only by dinerId.
 */
package com.quasarex.core.bean;

import com.quasarex.core.bean.diner.DinerBasicInfo;

import java.io.Serializable;
import java.util.Date;

/**
 * 保存在Mongo中的点评记录
 */
public class CommentInMongo implements Serializable
{
	//插入im消息的id
	private Integer fkId;
	
	/**
	 * dinerId is the only field that equals and hashCode read.
	 */
	private int dinerId;
	private String userName;
	private String headImage;
	private String comment;
	private DinerBasicInfo replyDiner;

	//定义的是外部key或者是指针
	private String uuid;
	/**
	 * isValid and powerStatus are primitive ints and start at 0, while fkId, dbCommentId and
	 * isModified are Integer and start null.
	 */
	private int isValid;
	//mysql数据库中的id
	private Integer dbCommentId;
	private Integer isModified;
	//创建时间
	private String createDate;
	//用户身份
	private int powerStatus ;
	//时间格式化后date
	private Date date;


	public Integer getFkId() {
		return fkId;
	}

	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}

	public int getDinerId() {
		return dinerId;
	}

	public void setDinerId(int dinerId) {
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

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public DinerBasicInfo getReplyDiner() {
		return replyDiner;
	}

	public void setReplyDiner(DinerBasicInfo replyDiner) {
		this.replyDiner = replyDiner;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public int getIsValid() {
		return isValid;
	}

	public void setIsValid(int isValid) {
		this.isValid = isValid;
	}

	public Integer getDbCommentId() {
		return dbCommentId;
	}

	public void setDbCommentId(Integer dbCommentId) {
		this.dbCommentId = dbCommentId;
	}

	public Integer getIsModified() { return isModified; }

	public void setIsModified(Integer isModified) { this.isModified = isModified; }

	public String getCreateDate() { return createDate; }

	public void setCreateDate(String createDate) { this.createDate = createDate; }

	public int getPowerStatus() {
		return powerStatus;
	}

	public void setPowerStatus(int powerStatus) {
		this.powerStatus = powerStatus;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * Text, uuid and dates are ignored, so two comments by the same diner are equal; a HashSet
	 * holding both keeps only one.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing getClass() means an instance of a subclass is never equal to a plain
		// CommentInMongo, even with the same dinerId.
		if (getClass() != obj.getClass()) {
			return false;
		}
		CommentInMongo user = (CommentInMongo) obj;
		return this.dinerId == user.dinerId;
	}

	/**
	 * Returns dinerId itself, so dinerId 42 hashes to 42; changing dinerId while the object sits
	 * in a hash set leaves it under the old hash.
	 */
	@Override
	public int hashCode() {
		return dinerId;
	}
}
