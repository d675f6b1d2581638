/*
 * Holds a category number, text and a Base64 image for a new feed post. The string getters turn an
 * unset (null) value into an empty string, and cate stays 0 until set.
 */
package com.dratevik.online.entity.request;

public class CreateFeedRequestBean {

    public int cate;
    public String content;
    public String imgBase64;


    public int getCate() {
        return cate;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public String getImgBase64() {
        return imgBase64 == null ? "" : imgBase64;
    }

    public void setCate(int cate) {
        this.cate = cate;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgBase64(String imgBase64) {
        this.imgBase64 = imgBase64;
    }
}
