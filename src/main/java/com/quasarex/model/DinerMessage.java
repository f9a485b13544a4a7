/*
 * Holds one message addressed to a diner as a mutable bean: identifying fields, two text fields,
 * two int flags, string timestamps and one slot per kind of typed payload. The payload slots are
 * independent fields with plain getters and setters, so nothing here ties msgType to which slot is
 * filled or stops several from being set at once; a reader must check the slot it expects for
 * null. The nested DinerSavedCustomListingMessage is one such payload type, declared in this class
 * rather than imported with the others.
 */
package com.quasarex.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.vo.message.AdminDinerMessage;
import com.quasarex.core.bean.vo.message.DinerCommentMessage;
import com.quasarex.core.bean.vo.message.DinerFollowMessage;
import com.quasarex.core.bean.vo.message.DinerGotSomeMessage;
import com.quasarex.core.bean.vo.message.DinerMeetDtailMessage;
import com.quasarex.core.bean.vo.message.DinerMeetInviteMessage;
import com.quasarex.core.bean.vo.message.DinerPraiseMessage;
import com.quasarex.core.bean.vo.message.DinerPromotionMessage;
import com.quasarex.core.bean.vo.message.DinerWriteRelevantMessage;
import com.quasarex.core.bean.vo.message.ReplyDinerMessage;
import com.quasarex.core.bean.vo.message.RestaurantReplyDinerMessage;

public class DinerMessage extends BaseModel {

	private String	id;

	/**
	 * A boxed Integer, so it stays null when never set, unlike the int fields below, which read 0.
	 */
	private Integer	dinerId;

	private String	userName;

	private String	message;

	private String	cnMessage;

	/**
	 * Plain int with no constants or checks here; any value is accepted, and an unset message
	 * reads 0.
	 */
	private int		msgType;

	/**
	 * An int used as a flag; this class does not limit it to 0 and 1, and it reads 0 until set.
	 */
	private int		isSystemMsg;

	/**
	 * Each payload field from here to dinerSavedCustomListingMessage starts null and changes only
	 * through its own setter; the getters return the stored reference, so changes made to a
	 * returned payload show up in this message.
	 */
	private AdminDinerMessage	adminDinerMessage;

	private DinerCommentMessage	dinerCommentMessage;

	private DinerFollowMessage	dinerFollowMessage;

	private DinerGotSomeMessage	dinerGotSomeMessage;

	private DinerMeetDtailMessage dinerMeetDtailMessage;

	private DinerMeetInviteMessage dinerMeetInviteMessage;

	private DinerPraiseMessage	dinerPraiseMessage;

	private DinerPromotionMessage	dinerPromotionMessage;

	private DinerWriteRelevantMessage	dinerWriteRelevantMessage;

	private ReplyDinerMessage	replyDinerMessage;

	private RestaurantReplyDinerMessage	restaurantReplyDinerMessage;

	private DinerSavedCustomListingMessage dinerSavedCustomListingMessage;

	/**
	 * Read state kept as an int that defaults to 0; the setter accepts any value.
	 */
	private int isRead;

	/**
	 * Both timestamps are kept as strings exactly as set; no parsing or format check happens in
	 * this class, so treating them as dates is up to the caller.
	 */
	private String createDate;

	private String updateDate;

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

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getCnMessage() {
		return cnMessage;
	}

	public void setCnMessage(String cnMessage) {
		this.cnMessage = cnMessage;
	}

	public int getMsgType() {
		return msgType;
	}

	public void setMsgType(int msgType) {
		this.msgType = msgType;
	}

	public int getIsSystemMsg() {
		return isSystemMsg;
	}

	public void setIsSystemMsg(int isSystemMsg) {
		this.isSystemMsg = isSystemMsg;
	}

	public AdminDinerMessage getAdminDinerMessage() {
		return adminDinerMessage;
	}

	public void setAdminDinerMessage(AdminDinerMessage adminDinerMessage) {
		this.adminDinerMessage = adminDinerMessage;
	}

	public DinerCommentMessage getDinerCommentMessage() {
		return dinerCommentMessage;
	}

	public void setDinerCommentMessage(DinerCommentMessage dinerCommentMessage) {
		this.dinerCommentMessage = dinerCommentMessage;
	}

	public DinerFollowMessage getDinerFollowMessage() {
		return dinerFollowMessage;
	}

	public void setDinerFollowMessage(DinerFollowMessage dinerFollowMessage) {
		this.dinerFollowMessage = dinerFollowMessage;
	}

	public DinerGotSomeMessage getDinerGotSomeMessage() {
		return dinerGotSomeMessage;
	}

	public void setDinerGotSomeMessage(DinerGotSomeMessage dinerGotSomeMessage) {
		this.dinerGotSomeMessage = dinerGotSomeMessage;
	}

	public DinerMeetDtailMessage getDinerMeetDtailMessage() {
		return dinerMeetDtailMessage;
	}

	public void setDinerMeetDtailMessage(DinerMeetDtailMessage dinerMeetDtailMessage) {
		this.dinerMeetDtailMessage = dinerMeetDtailMessage;
	}

	public DinerMeetInviteMessage getDinerMeetInviteMessage() {
		return dinerMeetInviteMessage;
	}
	public void setDinerMeetInviteMessage(DinerMeetInviteMessage dinerMeetInviteMessage) {
		this.dinerMeetInviteMessage = dinerMeetInviteMessage;
	}

	public DinerPraiseMessage getDinerPraiseMessage() {
		return dinerPraiseMessage;
	}

	public void setDinerPraiseMessage(DinerPraiseMessage dinerPraiseMessage) {
		this.dinerPraiseMessage = dinerPraiseMessage;
	}

	public DinerPromotionMessage getDinerPromotionMessage() {
		return dinerPromotionMessage;
	}

	public void setDinerPromotionMessage(DinerPromotionMessage dinerPromotionMessage) {
		this.dinerPromotionMessage = dinerPromotionMessage;
	}

	public DinerWriteRelevantMessage getDinerWriteRelevantMessage() {
		return dinerWriteRelevantMessage;
	}

	public void setDinerWriteRelevantMessage(DinerWriteRelevantMessage dinerWriteRelevantMessage) {
		this.dinerWriteRelevantMessage = dinerWriteRelevantMessage;
	}

	public ReplyDinerMessage getReplyDinerMessage() {
		return replyDinerMessage;
	}

	public void setReplyDinerMessage(ReplyDinerMessage replyDinerMessage) {
		this.replyDinerMessage = replyDinerMessage;
	}

	public RestaurantReplyDinerMessage getRestaurantReplyDinerMessage() {
		return restaurantReplyDinerMessage;
	}

	public void setRestaurantReplyDinerMessage(RestaurantReplyDinerMessage restaurantReplyDinerMessage) {
		this.restaurantReplyDinerMessage = restaurantReplyDinerMessage;
	}

	public int getIsRead() {
		return isRead;
	}

	public void setIsRead(int isRead) {
		this.isRead = isRead;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public DinerSavedCustomListingMessage getDinerSavedCustomListingMessage() {
		return dinerSavedCustomListingMessage;
	}

	public void setDinerSavedCustomListingMessage(DinerSavedCustomListingMessage dinerSavedCustomListingMessage) {
		this.dinerSavedCustomListingMessage = dinerSavedCustomListingMessage;
	}

	/**
	 * Static nested class, so it can be built and filled without a DinerMessage instance.
	 */
	public static class DinerSavedCustomListingMessage {
		/**
		 * fkDinerId, listId and listType are ints and read 0 when never set, so 0 cannot be told
		 * apart from a missing value.
		 */
		private int fkDinerId;
		private String headImage;
		private int listId;
		/**
		 * Typed as Object, so any value can be stored; the getter returns it unchanged, and
		 * readers must check its runtime type before casting.
		 */
		private Object listName;
		private int listType;
		private String userName;

		public int getListId() {
			return listId;
		}

		public void setListId(int listId) {
			this.listId = listId;
		}

		public String getUserName() {
			return userName;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}

		public int getFkDinerId() {
			return fkDinerId;
		}

		public void setFkDinerId(int fkDinerId) {
			this.fkDinerId = fkDinerId;
		}

		public String getHeadImage() {
			return headImage;
		}

		public void setHeadImage(String headImage) {
			this.headImage = headImage;
		}

		public int getListType() {
			return listType;
		}

		public void setListType(int listType) {
			this.listType = listType;
		}

		public Object getListName() {
			return listName;
		}

		public void setListName(Object listName) {
			this.listName = listName;
		}
	}
}
