/*
 * Holds a pair of ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean entries, read and
 * replaced through plain getters and setters.
 */
package com.quasarex.ui.activity.account.model;

public class CustomEmblemBean {
    public ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean getEmblemOne() {
        return emblemOne;
    }

    public void setEmblemOne(ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemOne) {
        this.emblemOne = emblemOne;
    }

    public ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean getEmblemTwo() {
        return emblemTwo;
    }

    public void setEmblemTwo(ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemTwo) {
        this.emblemTwo = emblemTwo;
    }
    /**
     * Both start null until set, and each setter keeps the reference it is given.
     */
    private ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean emblemOne,emblemTwo;

}
