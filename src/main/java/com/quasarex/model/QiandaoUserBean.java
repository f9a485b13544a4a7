/*
 * Pairs a diner with a restaurant record, along with a click count, a creation date string and a
 * list id. The diner appears both as the fkdinerId number and as the nested DinerBean, and the
 * restaurant as fkRestaurantId and an untyped object; this class keeps no link between each id and
 * its object, so they can disagree or be unset independently.
 */
package com.quasarex.model;

public class QiandaoUserBean {
	private int fkdinerId;
	private DinerBean diner;
	private int fkRestaurantId;
	/**
	 * Typed as Object, so callers must check the runtime type of what getRestaurant returns before
	 * casting it.
	 */
	private Object restaurant;
	/**
	 * Plain int that reads 0 when never set; nothing in this class increments it.
	 */
	private int clickAmount;
	private String createDateStr;

	private int listId;

	public DinerBean getDiner() {
		return diner;
	}

	public void setDiner(DinerBean diner) {
		this.diner = diner;
	}

	public int getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(int fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public Object getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(Object restaurant) {
		this.restaurant = restaurant;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public int getListId() {
		return listId;
	}

	public void setListId(int listId) {
		this.listId = listId;
	}

	public int getClickAmount() {
		return clickAmount;
	}

	public void setClickAmount(int clickAmount) {
		this.clickAmount = clickAmount;
	}

	public int getFkdinerId() {
		return fkdinerId;
	}

	public void setFkdinerId(int fkdinerId) {
		this.fkdinerId = fkdinerId;
	}

	/**
	 * Static nested class holding the diner's profile fields; it can be built without a
	 * QiandaoUserBean, and its dinerId is stored separately from the outer fkdinerId.
	 */
	public static class DinerBean {
		private String headImage;
		private String firstName;
		private String nation;
		private String signupDate;
		private int powerStatus;
		private String tagline;
		private int relation;
		private String similar;
		private String userName;
		/**
		 * The only Object-typed field in DinerBean, so readers must type-check it; relation and
		 * powerStatus are ints with no allowed range enforced here.
		 */
		private Object reviews;
		private int dinerId;

		public Object getReviews() {
			return reviews;
		}

		public void setReviews(Object reviews) {
			this.reviews = reviews;
		}

		public String getHeadImage() {
			return headImage;
		}

		public void setHeadImage(String headImage) {
			this.headImage = headImage;
		}

		public String getFirstName() {
			return firstName;
		}

		public void setFirstName(String firstName) {
			this.firstName = firstName;
		}

		public String getNation() {
			return nation;
		}

		public void setNation(String nation) {
			this.nation = nation;
		}

		public String getSignupDate() {
			return signupDate;
		}

		public void setSignupDate(String signupDate) {
			this.signupDate = signupDate;
		}

		public int getPowerStatus() {
			return powerStatus;
		}

		public void setPowerStatus(int powerStatus) {
			this.powerStatus = powerStatus;
		}

		public String getTagline() {
			return tagline;
		}

		public void setTagline(String tagline) {
			this.tagline = tagline;
		}

		public int getRelation() {
			return relation;
		}

		public void setRelation(int relation) {
			this.relation = relation;
		}

		public String getSimilar() {
			return similar;
		}

		public void setSimilar(String similar) {
			this.similar = similar;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public int getDinerId() {
			return dinerId;
		}

		public void setDinerId(int dinerId) {
			this.dinerId = dinerId;
		}

	}

}
