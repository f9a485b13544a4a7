/*
 * Morphia-mapped document for the DinerSubmitContentLog collection. Each instance records one
 * diner submission: who sent it, from which agent and app, when, what kind of item it was, and its
 * text. Values are set and read only through the accessors, and none are checked.
 */
package com.quasarex.core.model.mongo;

import com.quasarex.base.BaseModel;

import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;

/**
 * As in the other entities here, noClassnameStored leaves the class name out of stored documents.
 */
@Entity(value = "DinerSubmitContentLog", noClassnameStored = true)
public class DinerSubmitContentLog extends BaseModel {
	@Id
	private String id;
	/**
	 * The boxed Integer fields may be null. subType is a primitive, so it reads as 0 when never
	 * set.
	 */
	private Integer dinerId;
	private String userName;
	private Integer agentType; // 1- IOS,2- Android,3- WEB,4- iPad
	private String createDate; // 记录创建了时间
	private Integer fkId; // submit content id
	private int subType;// 1-restaurant 2-gallery 3-comment ...
	private Integer appCode;// 1-yaha 2-zhiya
    /**
     * content holds the submitted text as given; its length and form are not checked here.
     */
    private String content;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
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
	public Integer getAgentType() {
		return agentType;
	}
	public void setAgentType(Integer agentType) {
		this.agentType = agentType;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public Integer getFkId() {
		return fkId;
	}
	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}
	public int getSubType() {
		return subType;
	}
	public void setSubType(int subType) {
		this.subType = subType;
	}
	public Integer getAppCode() {
		return appCode;
	}
	public void setAppCode(Integer appCode) {
		this.appCode = appCode;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}

}
