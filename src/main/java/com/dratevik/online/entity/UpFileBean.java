package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

/** Answer of a file upload: the id the uploaded picture is referred to by. */
public class UpFileBean extends ErrorBean {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
