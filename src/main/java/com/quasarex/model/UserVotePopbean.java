package com.quasarex.model;

import java.io.Serializable;
import java.util.List;

public class UserVotePopbean implements Serializable {

	private List<BodyBean> body;

	public List<BodyBean> getBody() {
		return body;
	}

	public void setBody(List<BodyBean> body) {
		this.body = body;
	}

	/**
	 * A restaurant the user is asked to vote on.
	 */
	public static class BodyBean implements Serializable {

		private int restaurantId;
		private String name;
		private String cnName;
		private String thumbnail;

		public int getRestaurantId() {
			return restaurantId;
		}

		public void setRestaurantId(int restaurantId) {
			this.restaurantId = restaurantId;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getCnName() {
			return cnName;
		}

		public void setCnName(String cnName) {
			this.cnName = cnName;
		}

		public String getThumbnail() {
			return thumbnail;
		}

		public void setThumbnail(String thumbnail) {
			this.thumbnail = thumbnail;
		}
	}
}
