/*
 * Describes an app update notice: a version number, a force flag, English and Chinese titles,
 * content and background images, and a result code. It is Serializable and has only plain
 * accessors.
 */
package com.quasarex.model;

import java.io.Serializable;

public class UpdateBonappBean implements Serializable {
    private int vc;//版本號
    private int force;//是否強制更新 0:不強制；1：強制
    private String en_title;//當版本更新的標題
    private String cn_title;
    private String en_cont;//更新內容見以英文分號分隔
    private String cn_cont;
    private String en_background;//背景圖片
    private String cn_background;
    /**
     * A status code sent alongside the update fields; this class gives no meaning to its values.
     */
    private int resultCode;

    public int getVc() {
        return vc;
    }

    public void setVc(int vc) {
        this.vc = vc;
    }

    /**
     * Any int is accepted; nothing here limits it to the two values noted on the field.
     */
    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }

    /**
     * The underscore stays in the property name, so getter-based serializers name it en_title,
     * matching the field.
     */
    public String getEn_title() {
        return en_title;
    }

    public void setEn_title(String en_title) {
        this.en_title = en_title;
    }

    public String getCn_title() {
        return cn_title;
    }

    public void setCn_title(String cn_title) {
        this.cn_title = cn_title;
    }

    /**
     * Returns the whole string; splitting it on the separator is left to the caller.
     */
    public String getEn_cont() {
        return en_cont;
    }

    public void setEn_cont(String en_cont) {
        this.en_cont = en_cont;
    }

    public String getCn_cont() {
        return cn_cont;
    }

    public void setCn_cont(String cn_cont) {
        this.cn_cont = cn_cont;
    }

    public String getEn_background() {
        return en_background;
    }

    public void setEn_background(String en_background) {
        this.en_background = en_background;
    }

    public String getCn_background() {
        return cn_background;
    }

    public void setCn_background(String cn_background) {
        this.cn_background = cn_background;
    }

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }
}
