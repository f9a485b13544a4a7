package com.quasarex.model;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a meet's attendees with the checked-in and not-checked-in counts.
 */
public class MeetCheckInBean implements Serializable {

	private BodyBean body;

	public BodyBean getBody() {
		return body;
	}

	public void setBody(BodyBean body) {
		this.body = body;
	}

	public static class BodyBean implements Serializable {

		private int notCheckined;
		private int alreadyCheckined;
		private List<MeetAttendeeVoListBean> meetAttendeeVoList;

		public int getNotCheckined() {
			return notCheckined;
		}

		public void setNotCheckined(int notCheckined) {
			this.notCheckined = notCheckined;
		}

		public int getAlreadyCheckined() {
			return alreadyCheckined;
		}

		public void setAlreadyCheckined(int alreadyCheckined) {
			this.alreadyCheckined = alreadyCheckined;
		}

		public List<MeetAttendeeVoListBean> getMeetAttendeeVoList() {
			return meetAttendeeVoList;
		}

		public void setMeetAttendeeVoList(List<MeetAttendeeVoListBean> meetAttendeeVoList) {
			this.meetAttendeeVoList = meetAttendeeVoList;
		}

		public static class MeetAttendeeVoListBean implements Serializable {

			private int userId;
			private String userName;
			private String headImage;
			private String email;
			private String phone;
			private String redeemCode;

			public int getUserId() {
				return userId;
			}

			public void setUserId(int userId) {
				this.userId = userId;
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

			public String getEmail() {
				return email;
			}

			public void setEmail(String email) {
				this.email = email;
			}

			public String getPhone() {
				return phone;
			}

			public void setPhone(String phone) {
				this.phone = phone;
			}

			public String getRedeemCode() {
				return redeemCode;
			}

			public void setRedeemCode(String redeemCode) {
				this.redeemCode = redeemCode;
			}
		}
	}
}
