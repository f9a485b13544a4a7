package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class RestaurantSearchResultVo extends BaseModel {

	private Integer likeVotes;
	private Integer dislikeVotes;

	public Integer getLikeVotes() {
		return likeVotes;
	}

	public void setLikeVotes(Integer likeVotes) {
		this.likeVotes = likeVotes;
	}

	public Integer getDislikeVotes() {
		return dislikeVotes;
	}

	public void setDislikeVotes(Integer dislikeVotes) {
		this.dislikeVotes = dislikeVotes;
	}
}
