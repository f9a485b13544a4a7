/*
 * Models one message sent to a diner: common header fields (ids, two message texts, integer type
 * and flag codes, and date strings) plus one reference slot for each kind of notice payload. The
 * class only stores values. It never reads msgType or checks which payload slot is filled, so
 * whoever builds the object must keep the type code and the filled slot in agreement.
 */
package com.quasarex.core.bean.vo.message;

import com.quasarex.base.BaseModel;

/**
 * 食客消息
 *
 */
public class DinerMessage extends BaseModel {

    /**
     * Kept as a String, unlike the Integer diner ids, so it is compared and passed on as text.
     */
    private String id;
    private Integer dinerId;                                   // 接收者ID
    private String userName;
    private String message;                                    // 消息内容
    /**
     * Second text kept beside message; nothing here keeps the two in step, so setting one leaves
     * the other unchanged.
     */
    private String cnMessage;
    /**
     * msgType, isSystemMsg and isRead are primitive ints, so an object that never had them set
     * reports 0 for each. That default cannot be told apart from an explicitly stored 0.
     */
    private int msgType;
    private int isSystemMsg;
    private int isRead;
    /**
     * Dates are plain Strings; no format is parsed or enforced, so sorting or comparing them
     * depends on the format the producer writes.
     */
    private String createDate;
    private String updateDate;

    /**
     * Each payload field below starts as null, and any number of them may be set at once, because
     * no setter clears the others.
     */
    private AdminDinerMessage adminDinerMessage;               // 系统推送消息
    private DinerFollowMessage dinerFollowMessage;             // 食客追随通知
    private DinerPraiseMessage dinerPraiseMessage;             // 食客点赞通知
    private DinerWriteRelevantMessage dinerWriteRelevantMessage; // 食客写与交友关联餐厅
    private DinerCommentMessage dinerCommentMessage;           // 食客对动态评论
    private DinerGotSomeMessage dinerGotSomeMessage;           // 食客获得好东西
    private DinerMeetInviteMessage dinerMeetInviteMessage;     // 食客约餐邀请别人
    private DinerMeetDtailMessage dinerMeetDtailMessage;       // 食客约餐被确认加入明细
    private DinerPromotionMessage dinerPromotionMessage;       // 餐厅促销推送明细
    private ReplyDinerMessage replyDinerMessage;               // 食客回复通知
    private RestaurantReplyDinerMessage  restaurantReplyDinerMessage; // 餐厅回复点评，食客收到消息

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
    /**
     * Returns the stored type code as is; this class gives no meaning to any value.
     */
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
    /**
     * Payload getters return the stored reference itself, not a copy, so changes made through the
     * returned object show up through this message too.
     */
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

    /**
     * Passing null empties this slot; the same holds for every payload setter.
     */
    public void setRestaurantReplyDinerMessage(RestaurantReplyDinerMessage restaurantReplyDinerMessage) {
        this.restaurantReplyDinerMessage = restaurantReplyDinerMessage;
    }
    /**
     * The read flag is an int rather than a boolean, so values other than 0 and 1 are stored
     * unchecked.
     */
    public int getIsRead() {
        return isRead;
    }
    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
    public String getCreateDate() {
        return createDate;
    }
    /**
     * Stored verbatim; updateDate is separate, and nothing changes it when createDate or any other
     * field is set.
     */
    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
    public String getUpdateDate() {
        return updateDate;
    }
    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

}
