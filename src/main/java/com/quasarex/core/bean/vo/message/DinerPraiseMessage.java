/*
 * Records who praised something: the praiser's id, name and head image plus fkId, all stored as
 * get/set properties.
 */
package com.quasarex.core.bean.vo.message;

public class DinerPraiseMessage {

    private Integer praiseDinerId;
    private String praiseUserName;
    private String praiseHeadImage;
    /**
     * fkId is a String while praiseDinerId is an Integer, so the two ids cannot be swapped without
     * conversion.
     */
    private String fkId;
    /**
     * Returns null until the setter is called.
     */
    public Integer getPraiseDinerId() {
        return praiseDinerId;
    }
    public void setPraiseDinerId(Integer praiseDinerId) {
        this.praiseDinerId = praiseDinerId;
    }
    public String getPraiseUserName() {
        return praiseUserName;
    }
    public void setPraiseUserName(String praiseUserName) {
        this.praiseUserName = praiseUserName;
    }
    public String getPraiseHeadImage() {
        return praiseHeadImage;
    }
    public void setPraiseHeadImage(String praiseHeadImage) {
        this.praiseHeadImage = praiseHeadImage;
    }
    public String getFkId() {
        return fkId;
    }
    public void setFkId(String fkId) {
        this.fkId = fkId;
    }

}
