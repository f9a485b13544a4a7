package com.quasarex.core.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Field names keep their underscores, and the accessor names follow them. Renaming a field means
 * renaming its getter and setter too.
 */
public class ChopeFlashGiveAway implements Serializable {
    /**
     * Because the id is fixed, older serialized data reads added fields as defaults. Changing a
     * field's type makes that data unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String rid;
    /**
     * Primitive counts read 0 when never set. Nothing here keeps vouchers_available at or below
     * vouchers_in_total.
     */
    private int vouchers_in_total;
    private int vouchers_available;
    /**
     * Both dates are null until set, and nothing checks that begining comes before ending.
     */
    private Date begining;
    private Date ending;
    private String pic_url;
    private String chope_widget_url;

    /**
     * @return the rid
     */
    public String getRid() {
        return rid;
    }

    /**
     * @param rid the rid to set
     */
    public void setRid(String rid) {
        this.rid = rid;
    }

    /**
     * @return the vouchers_in_total
     */
    public int getVouchers_in_total() {
        return vouchers_in_total;
    }

    /**
     * @param vouchers_in_total the vouchers_in_total to set
     */
    public void setVouchers_in_total(int vouchers_in_total) {
        this.vouchers_in_total = vouchers_in_total;
    }

    /**
     * @return the vouchers_available
     */
    public int getVouchers_available() {
        return vouchers_available;
    }

    /**
     * @param vouchers_available the vouchers_available to set
     */
    public void setVouchers_available(int vouchers_available) {
        this.vouchers_available = vouchers_available;
    }

    /**
     * @return the begining
     */
    public Date getBegining() {
        return begining;
    }

    /**
     * @param begining the begining to set
     */
    public void setBegining(Date begining) {
        this.begining = begining;
    }

    /**
     * @return the ending
     */
    public Date getEnding() {
        return ending;
    }

    /**
     * @param ending the ending to set
     */
    public void setEnding(Date ending) {
        this.ending = ending;
    }

    /**
     * @return the pic_url
     */
    public String getPic_url() {
        return pic_url;
    }

    /**
     * @param pic_url the pic_url to set
     */
    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    /**
     * @return the chope_widget_url
     */
    public String getChope_widget_url() {
        return chope_widget_url;
    }

    /**
     * @param chope_widget_url the chope_widget_url to set
     */
    public void setChope_widget_url(String chope_widget_url) {
        this.chope_widget_url = chope_widget_url;
    }

}
