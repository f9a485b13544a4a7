/*
 * Morphia-mapped document for the userActionCollection collection. Each instance records one user
 * action as separate values: who acted, the behaviour, cnName, the restaurant id and name, when it
 * happened and the IP address. It implements Serializable and has only accessors.
 */
package com.quasarex.core.model.mongo;

import java.io.Serializable;

import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;

@Entity(value = "userActionCollection", noClassnameStored = true)
public class UserActionCollection implements Serializable {
    /**
     * The id field is named ObjectId with a capital O. setObjectId can assign it without this
     * because the parameter's name differs in case.
     */
    @Id
    private String ObjectId;

    private String who;

    private String behaviour;

    private String cnName;

    /**
     * restaurant holds an Integer id rather than an object, and it may be null.
     */
    private Integer restaurant;

    private String restaurantName;

    /**
     * Because when is text, sorting by it orders values lexically. That matches time order only
     * while every value keeps the same fixed-width pattern.
     */
    private String when;// 格式为 yyyy-MM-dd HH:mm:ss

    /**
     * whenStr is a second text field set on its own; nothing here derives it from when.
     */
    private String whenStr;

    private String ip;

    public String getObjectId() {
        return ObjectId;
    }

    public void setObjectId(String objectId) {
        ObjectId = objectId;
    }

    public String getBehaviour() {
        return behaviour;
    }

    public void setBehaviour(String behaviour) {
        this.behaviour = behaviour;
    }

    public String getWho() {
        return who;
    }

    public void setWho(String who) {
        this.who = who;
    }

    public Integer getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(Integer restaurant) {
        this.restaurant = restaurant;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getWhenStr() {
        return whenStr;
    }

    public void setWhenStr(String whenStr) {
        this.whenStr = whenStr;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

}
