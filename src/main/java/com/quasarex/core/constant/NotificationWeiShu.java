/*
 * Notification kinds coded 1 to 8, read back through getType rather than a getter named after the
 * field.
 */
package com.quasarex.core.constant;

public enum NotificationWeiShu {
    FriendJoin(1),
    NewFollow(2),
    ReviewUseful(3),
    NewRecommendation(4),
    NewDeal(5),
    RelevantReview(6),
    Praise(7), 
    Comment(8);
	

	private int weishu;
	private NotificationWeiShu(int i) {
		weishu = i;
	}

	public int getType() {
		return weishu;
	}

}
