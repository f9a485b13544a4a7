/*
 * Holds who commented and on which feed entry as mutable properties with no validation. Each
 * getter returns exactly what its setter last stored, or null if it was never set.
 */
package com.quasarex.core.bean.vo.message;

public class DinerCommentMessage {

    /**
     * Boxed Integer, so an unset commenter id reads back as null rather than 0.
     */
    private Integer commentDinerId;
    private String commentUserName;
    private String commentHeadImage;
    private String feedId;

    public Integer getCommentDinerId() {
        return commentDinerId;
    }
    public void setCommentDinerId(Integer commentDinerId) {
        this.commentDinerId = commentDinerId;
    }
    public String getCommentUserName() {
        return commentUserName;
    }
    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }
    public String getCommentHeadImage() {
        return commentHeadImage;
    }
    public void setCommentHeadImage(String commentHeadImage) {
        this.commentHeadImage = commentHeadImage;
    }
    public String getFeedId() {
        return feedId;
    }
    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

}
