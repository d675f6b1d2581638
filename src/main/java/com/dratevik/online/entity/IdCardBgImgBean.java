/*
 * Holds one image path, which reads back as an empty string when unset.
 */
package com.dratevik.online.entity;

public class IdCardBgImgBean {
    private String imgPath;

    public String getImgPath() {
        return imgPath == null ? "" : imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }
}
