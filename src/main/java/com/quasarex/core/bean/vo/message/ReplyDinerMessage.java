/*
 * Identifies who replied and on which feed entry: the replier's id, name and head image and
 * feedId, held as get/set properties.
 */
package com.quasarex.core.bean.vo.message;

public class ReplyDinerMessage {

    private Integer replyDinerId;
    private String replyUserName;
    private String replyHeadImage;
    /**
     * Same String type as feedId in the comment payload, so values move between the two without
     * conversion.
     */
    private String feedId;

    public Integer getReplyDinerId() {
        return replyDinerId;
    }
    public void setReplyDinerId(Integer replyDinerId) {
        this.replyDinerId = replyDinerId;
    }
    public String getReplyUserName() {
        return replyUserName;
    }
    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }
    public String getReplyHeadImage() {
        return replyHeadImage;
    }
    public void setReplyHeadImage(String replyHeadImage) {
        this.replyHeadImage = replyHeadImage;
    }
    public String getFeedId() {
        return feedId;
    }
    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

}
