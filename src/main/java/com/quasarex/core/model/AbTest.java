/*
 * Serializable data holder for one test record: an id, a test version, a diner key, a test date, a
 * validity flag and a name. Each field is read and written through its getter and setter with no
 * checks; all are boxed or reference types, so unset fields are null.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class AbTest  extends BaseModel implements Serializable {

    private Integer id;

    /**
     * Capitalised field name; getTestVersion and setTestVersion are its only accessors, and the
     * setter assigns it without this, which works because the parameter name differs in case.
     */
    private Integer TestVersion;

    private Integer fkDinerId;

    private Date testDate;

    /**
     * An Integer flag, not a boolean, so it may be null or any int value; this class imposes no
     * range.
     */
    private Integer isValid;

    private String testName;

    public AbTest(){

    }

    /**
     * Fills only the id; every other field stays null until set.
     */
    public AbTest(Integer id) {
        this.id = id;
    }

    public void setId(Integer id){
        this.id=id;
    }

    public Integer getId(){
        return id;
    }

    public void setFkDinerId(Integer fkDinerId){
        this.fkDinerId = fkDinerId;
    }

    public Integer getFkDinerId(){
        return fkDinerId;
    }

    public void setTestDate(Date testDate){
        this.testDate = testDate;
    }

    public Date getTestDate(){
        return testDate;
    }

    public void setIsValid(Integer isValid){
        this.isValid = isValid;
    }

    public Integer getIsValid(){
        return isValid;
    }

    public Integer getTestVersion() {
        return TestVersion;
    }

    public void setTestVersion(Integer testVersion) {
        TestVersion = testVersion;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }
}
