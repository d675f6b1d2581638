/*
 * Models one row of a help-center list in one of two shapes. A title row is built with a type
 * string; a list row is built with a list of question entries. getItemType reports which shape
 * applies, as the MultiItemEntity contract requires. ErrorBean supplies the remaining fields.
 */
package com.dratevik.online.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratevik.online.base.bean.ErrorBean;

import java.util.List;

public class HelpCenterBean extends ErrorBean implements MultiItemEntity {

    /**
     * Expected itemType values: TYPE_TITLE goes with the String constructor and TYPE_LIST with the
     * List constructor, though neither constructor checks the pairing.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_LIST = 1;
    private int itemType;
    private List<ListBean> list;

    private String type;

    /**
     * Title-row constructor; list stays null, so getList returns null for such rows.
     */
    public HelpCenterBean(int itemType, String type) {
        this.itemType = itemType;
        this.type = type;
    }

    /**
     * List-row constructor; type stays null, and the list reference is stored as given, so later
     * changes to that list show through here.
     */
    public HelpCenterBean(int itemType, List<ListBean> list) {
        this.itemType = itemType;
        this.list = list;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getType() {
        return type;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setType(String type) {
        this.type = type;
    }



    /**
     * One help question entry. content and question read as empty strings when unset, while id is
     * returned as stored and may be null.
     */
    public static class ListBean {
        private String content;
        private String id;
        private int labels;
        private int openMode;
        private String question;

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getId() {
            return id;
        }

        public int getLabels() {
            return labels;
        }

        public int getOpenMode() {
            return openMode;
        }

        public String getQuestion() {
            return question == null ? "" : question;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLabels(int labels) {
            this.labels = labels;
        }

        public void setOpenMode(int openMode) {
            this.openMode = openMode;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }
}
