/*
 * Describes a meet invitation from one diner: the inviter's id, name and head image, the meet it
 * refers to, and a free-text note. All of these are get/set properties with no checks.
 */
package com.quasarex.core.bean.vo.message;

public class DinerMeetInviteMessage {

    private Integer inviteDinerId;
    private String inviteUserName;
    private String inviteHeadImage;
    /**
     * Boxed like the inviter id, so a missing meet reads as null, and unboxing it straight into an
     * int would throw NullPointerException.
     */
    private Integer meetId;
    private String leaveMessage;

    public Integer getInviteDinerId() {
        return inviteDinerId;
    }
    public void setInviteDinerId(Integer inviteDinerId) {
        this.inviteDinerId = inviteDinerId;
    }
    public String getInviteUserName() {
        return inviteUserName;
    }
    public void setInviteUserName(String inviteUserName) {
        this.inviteUserName = inviteUserName;
    }
    public String getInviteHeadImage() {
        return inviteHeadImage;
    }
    public void setInviteHeadImage(String inviteHeadImage) {
        this.inviteHeadImage = inviteHeadImage;
    }
    public Integer getMeetId() {
        return meetId;
    }
    public void setMeetId(Integer meetId) {
        this.meetId = meetId;
    }
    public String getLeaveMessage() {
        return leaveMessage;
    }
    public void setLeaveMessage(String leaveMessage) {
        this.leaveMessage = leaveMessage;
    }

}
