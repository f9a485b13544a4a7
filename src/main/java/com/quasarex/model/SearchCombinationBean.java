/*
 * Holds a search shortcut's title, icon, int type, URL and Param list, exposed only through
 * getters. With no setters or constructor here, values can arrive only by reflection, as
 * field-based JSON mappers do.
 */
package com.quasarex.model;

import com.quasarex.newkotlin.search.model.prompt.Param;

import java.util.List;

public class SearchCombinationBean {

    private String title;
    private String icon;
    private int type;
    private String url;
    private List<Param> parameters;

    public String getTitle() {
        return title;
    }


    public String getIcon() {
        return icon;
    }


    public int getType() {
        return type;
    }


    public String getUrl() {
        return url;
    }


    public List<Param> getParameters() {
        return parameters;
    }
}
