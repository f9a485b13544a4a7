package com.quasarex.ui.activity.account.model;

import java.io.Serializable;

public class UserFootprintBean implements Serializable {

	private RestaurantVoBean restaurantVo;
	private Integer checkInsAmount;
	private Integer galleryAmount;
	private Integer reviewAmount;

	public RestaurantVoBean getRestaurantVo() {
		return restaurantVo;
	}

	public void setRestaurantVo(RestaurantVoBean restaurantVo) {
		this.restaurantVo = restaurantVo;
	}

	public Integer getCheckInsAmount() {
		return checkInsAmount;
	}

	public void setCheckInsAmount(Integer checkInsAmount) {
		this.checkInsAmount = checkInsAmount;
	}

	public Integer getGalleryAmount() {
		return galleryAmount;
	}

	public void setGalleryAmount(Integer galleryAmount) {
		this.galleryAmount = galleryAmount;
	}

	public Integer getReviewAmount() {
		return reviewAmount;
	}

	public void setReviewAmount(Integer reviewAmount) {
		this.reviewAmount = reviewAmount;
	}

	public static class RestaurantVoBean implements Serializable {

		private Integer restaurantId;
		private String name;
		private String thumbnail;
		private String area;
		private String cuisine;
		private String distance;
		private Double x;
		private Double y;

		public Integer getRestaurantId() {
			return restaurantId;
		}

		public void setRestaurantId(Integer restaurantId) {
			this.restaurantId = restaurantId;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getThumbnail() {
			return thumbnail;
		}

		public void setThumbnail(String thumbnail) {
			this.thumbnail = thumbnail;
		}

		public String getArea() {
			return area;
		}

		public void setArea(String area) {
			this.area = area;
		}

		public String getCuisine() {
			return cuisine;
		}

		public void setCuisine(String cuisine) {
			this.cuisine = cuisine;
		}

		public String getDistance() {
			return distance;
		}

		public void setDistance(String distance) {
			this.distance = distance;
		}

		public Double getX() {
			return x;
		}

		public void setX(Double x) {
			this.x = x;
		}

		public Double getY() {
			return y;
		}

		public void setY(Double y) {
			this.y = y;
		}
	}
}
