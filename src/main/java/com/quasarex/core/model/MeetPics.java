/*
 * Holds one picture record as a plain mutable bean with no logic. It stores the normal and large
 * image paths, display order, type, English and Chinese names, thumbnail and validity flags, and
 * creation and update times. Every field is a wrapper or reference type, so any value never set
 * reads back as null.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class MeetPics extends BaseModel {

    private Integer pid;
    private Integer fkMeetId;
    private String picPath;
    private Integer picOrder;            //图片顺序
    private Integer picType;
    private Date createDate;
    private Integer isValid;
    private String bigPicPath;
    private String pictureName;        //图片名
    private String pictureCnName;        //图片中文名
    private Integer isThumbnail;        //是否图片缩略图
    private Date updateDate;
    

    /**
     * Leaves every field null; the setters store values as given, without validation.
     */
    public MeetPics() {
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public Integer getPid() {
        return pid;
    }

    /**
     * Stores the value as given; nothing here checks it against any other record.
     */
    public void setFkMeetId(Integer fkMeetId) {
		this.fkMeetId = fkMeetId;
	}

	public Integer getFkMeetId() {
		return fkMeetId;
	}

	public void setPicPath(String picPath) {
        this.picPath = picPath;
    }

    public String getPicPath() {
        return picPath;
    }

    /**
     * Accepts any Integer, including null or a value repeated across pictures. This class neither
     * sorts nor renumbers.
     */
    public void setPicOrder(Integer picOrder) {
        this.picOrder = picOrder;
    }

    public Integer getPicOrder() {
        return picOrder;
    }

    public void setPicType(Integer picType) {
        this.picType = picType;
    }

    public Integer getPicType() {
        return picType;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public Integer getIsValid() {
        return isValid;
    }

    /**
     * bigPicPath is independent of picPath; setting one neither derives nor changes the other.
     */
    public void setBigPicPath(String bigPicPath) {
        this.bigPicPath = bigPicPath;
    }

    public String getBigPicPath() {
        return bigPicPath;
    }

    public void setPictureName(String pictureName) {
        this.pictureName = pictureName;
    }

    public String getPictureName() {
        return pictureName;
    }

    public void setPictureCnName(String pictureCnName) {
        this.pictureCnName = pictureCnName;
    }

    public String getPictureCnName() {
        return pictureCnName;
    }

    public void setIsThumbnail(Integer isThumbnail) {
        this.isThumbnail = isThumbnail;
    }

    public Integer getIsThumbnail() {
        return isThumbnail;
    }

	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * No other setter touches updateDate, so it changes only when this method is called directly.
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
}
