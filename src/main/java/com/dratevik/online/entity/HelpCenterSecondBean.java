/*
 * Child row under an expandable help question holding one content string. Its item type 1 sets it
 * apart from the parent's type 0, and getContent turns null into an empty string.
 */
package com.dratevik.online.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HelpCenterSecondBean implements MultiItemEntity {
    private String content;

    public HelpCenterSecondBean(String content) {
        this.content = content;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
