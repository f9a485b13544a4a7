/*
 * Stores one user's personalisation for suggestions: five Integer levels, one per signal, keyed by
 * fkDinerId and stamped with create and update dates. Values pass through the setters unchanged.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

/**
 * 提建议时的个性化设置
 * 
 */
public class SuggestionPersonalize extends BaseModel {

	/**
	 * The field is named ID in capitals, so its setter takes a parameter iD and assigns ID without
	 * this. Renaming either one needs care so that the assignment does not land on the parameter
	 * instead.
	 */
	private Integer ID;// ID
	private Integer fkDinerId;// 用户ID
	/**
	 * The setters do no range check. A level outside 0 to 100, or a null, is kept as given even
	 * though each is described as a percentage.
	 */
	private Integer followPeopleLevel;// 所关注的用户占该建议所在地全部关注用户的百分比值
	private Integer similarPeopleLevel;// 相似用户占该建议所在地全部相似用户的百分比值
	private Integer voteHistoryLevel;// 用户个人的投票历史的百分比
	private Integer dealsLevel;// 用户购买过的商家占所有购买过的商家的百分比值
	private Integer newOpenLevel;// 新开餐厅占所有新开餐厅的百分比
	private Date createDate;// 创建时间
	private Date updateDate;// 更新时间

	public Integer getID() {
		return ID;
	}

	public void setID(Integer iD) {
		ID = iD;
	}

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Integer getFollowPeopleLevel() {
		return followPeopleLevel;
	}

	public void setFollowPeopleLevel(Integer followPeopleLevel) {
		this.followPeopleLevel = followPeopleLevel;
	}

	public Integer getSimilarPeopleLevel() {
		return similarPeopleLevel;
	}

	public void setSimilarPeopleLevel(Integer similarPeopleLevel) {
		this.similarPeopleLevel = similarPeopleLevel;
	}

	public Integer getVoteHistoryLevel() {
		return voteHistoryLevel;
	}

	public void setVoteHistoryLevel(Integer voteHistoryLevel) {
		this.voteHistoryLevel = voteHistoryLevel;
	}

	public Integer getDealsLevel() {
		return dealsLevel;
	}

	public void setDealsLevel(Integer dealsLevel) {
		this.dealsLevel = dealsLevel;
	}

	public Integer getNewOpenLevel() {
		return newOpenLevel;
	}

	public void setNewOpenLevel(Integer newOpenLevel) {
		this.newOpenLevel = newOpenLevel;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

}
