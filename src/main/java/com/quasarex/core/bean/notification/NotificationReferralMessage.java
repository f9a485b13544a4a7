/*
 * Adds one int crew count to NotificationBaseMessage for a referral notification, and the count
 * reads 0 until set.
 */
package com.quasarex.core.bean.notification;

public class NotificationReferralMessage extends NotificationBaseMessage {
	private static final long serialVersionUID = -3240249984065294436L;
	private int crewNumber;

	public int getCrewNumber() {
		return crewNumber;
	}

	public void setCrewNumber(int crewNumber) {
		this.crewNumber = crewNumber;
	}

}
