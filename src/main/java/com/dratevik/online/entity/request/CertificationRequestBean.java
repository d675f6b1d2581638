/*
 * Carries a certification submission: a map of dynamic fields, a picture id, an int type and an
 * area code. The String getters swap null for an empty string.
 */
package com.dratevik.online.entity.request;

import java.util.HashMap;

public class CertificationRequestBean {

    /**
     * The setter stores the map reference and the getter returns that same reference. Later
     * changes to that map object therefore show through this bean.
     */
    private HashMap<String, String> dynamicFieldMap;
    private String picId;
    private int type;
    private String areaCode;

    public String getAreaCode() {
        return areaCode == null ? "" : areaCode;
    }

    public HashMap<String, String> getDynamicFieldMap() {
        // Unlike the String getters, this returns null when no map was set.
        return dynamicFieldMap;
    }

    public String getPicId() {
        return picId == null ? "" : picId;
    }

    public int getType() {
        return type;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setDynamicFieldMap(HashMap<String, String> dynamicFieldMap) {
        this.dynamicFieldMap = dynamicFieldMap;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
