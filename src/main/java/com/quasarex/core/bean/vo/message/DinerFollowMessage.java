/*
 * Carries the follower's id, user name and head image as three independent properties; nothing
 * checks that they agree or are non-null.
 */
package com.quasarex.core.bean.vo.message;

public class DinerFollowMessage {

    /**
     * Integer rather than int, so an unset follower id reads back as null.
     */
    private Integer followerDinerId;
    private String followerUserName;
    private String followerHeadImage;

    public Integer getFollowerDinerId() {
        return followerDinerId;
    }
    public void setFollowerDinerId(Integer followerDinerId) {
        this.followerDinerId = followerDinerId;
    }
    public String getFollowerUserName() {
        return followerUserName;
    }
    public void setFollowerUserName(String followerUserName) {
        this.followerUserName = followerUserName;
    }
    public String getFollowerHeadImage() {
        return followerHeadImage;
    }
    public void setFollowerHeadImage(String followerHeadImage) {
        this.followerHeadImage = followerHeadImage;
    }

}
