/*
 * Holds the help centre's top questions as a flat list of ListBean rows, each row read through its
 * getters only.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

import java.util.List;

/** The help centre's top questions: each with its picture, question and HTML answer. */
public class HelpCenterTopBean extends ErrorBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String imgSrc;
        private String question;
        /**
         * Holds HTML rather than plain text, so it needs an HTML-capable view to show as intended.
         */
        private String content;

        public String getImgSrc() {
            return imgSrc;
        }

        public String getQuestion() {
            return question;
        }

        public String getContent() {
            return content;
        }
    }
}
