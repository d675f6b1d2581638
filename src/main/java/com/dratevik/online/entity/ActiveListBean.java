package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

import java.util.List;

/**
 * The activity list: each activity's name, picture, period and status (0 not started), and where
 * a tap leads (type 1 a web url, else a page of the app named by bundle, or android_url).
 */
public class ActiveListBean extends ErrorBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String name;
        private String picPath;
        private String startTime;
        private String endTime;
        private int status;
        private int type;
        private String url;
        private String bundle;
        private String android_url;

        public String getName() {
            return name;
        }

        public String getPicPath() {
            return picPath;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getBundle() {
            return bundle;
        }

        public String getAndroid_url() {
            return android_url;
        }
    }
}
