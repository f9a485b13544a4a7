/*
 * Serializable record linking a badge id to a criteria id, plus its own id; all three are nullable
 * Integers set and read through plain accessors.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;

public class BadgeCriteria extends BaseModel implements Serializable {

    private Integer id;

    private Integer fkBadgeId;

    private Integer fkCriteriaId;

    public void setId(Integer id){
        this.id=id;
    }

    public Integer getId(){
        return id;
    }

    public void setFkBadgeId(Integer fkBadgeId){
        this.fkBadgeId = fkBadgeId;
    }

    public Integer getFkBadgeId(){
        return fkBadgeId;
    }

    public void setFkCriteriaId(Integer fkCriteriaId){
        this.fkCriteriaId = fkCriteriaId;
    }

    public Integer getFkCriteriaId(){
        return fkCriteriaId;
    }

}
