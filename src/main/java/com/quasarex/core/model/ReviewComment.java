package com.quasarex.core.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.diner.DinerBasicInfo;

public class ReviewComment extends BaseModel {

	private String content;
	private String userName;
	private Integer commentId;
	private Integer fkDinerId;
	private Integer isModified;
	private DinerBasicInfo replyDiner;
	private String headImage;
	private Integer powerStatus;
	private String createDateStr;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getCommentId() {
		return commentId;
	}

	public void setCommentId(Integer commentId) {
		this.commentId = commentId;
	}

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Integer getIsModified() {
		return isModified;
	}

	public void setIsModified(Integer isModified) {
		this.isModified = isModified;
	}

	public DinerBasicInfo getReplyDiner() {
		return replyDiner;
	}

	public void setReplyDiner(DinerBasicInfo replyDiner) {
		this.replyDiner = replyDiner;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public Integer getPowerStatus() {
		return powerStatus;
	}

	public void setPowerStatus(Integer powerStatus) {
		this.powerStatus = powerStatus;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}
}
