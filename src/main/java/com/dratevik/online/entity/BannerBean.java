/*
 * Holds a list of banner items. Each item has an activity id, an id, a type, a title, an image
 * URL, two link URLs and a bundle string. Each String getter turns null into "", and the list
 * getter returns a new empty list when none was set. Display code can therefore bind any item
 * without null checks. The int fields read 0 when unset.
 */
package com.dratevik.online.entity;

import java.util.ArrayList;
import java.util.List;

public class BannerBean {
    //轮播图
    private List<IndexBannerBean> indexBanner;

    public List<IndexBannerBean> getIndexBanner() {
        // The empty list is a new object on each call and is not stored, so adding to it changes
        // nothing held here.
        return indexBanner == null ? new ArrayList<>() : indexBanner;
    }

    public void setIndexBanner(List<IndexBannerBean> indexBanner) {
        this.indexBanner = indexBanner;
    }

    public static class IndexBannerBean {
        //活动id
        private int activityId;
        //Android图片的跳转链接
        private String android_url;
        //包名
        private String bundle;
        private int id;
        //图片的url
        private String image_url;
        //链接图片的跳转链接
        private String link_url;
        //标题
        private String title;
        //类型
        private int type;

        /**
         * activityId, id and type are primitive ints, so a missing value reads the same as 0.
         */
        public int getActivityId() {
            return activityId;
        }

        public String getAndroid_url() {
            return android_url == null ? "" : android_url;
        }

        public String getBundle() {
            return bundle == null ? "" : bundle;
        }

        public int getId() {
            return id;
        }

        public String getImage_url() {
            return image_url == null ? "" : image_url;
        }

        public String getLink_url() {
            return link_url == null ? "" : link_url;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public int getType() {
            return type;
        }

        public void setActivityId(int activityId) {
            this.activityId = activityId;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public void setBundle(String bundle) {
            this.bundle = bundle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
