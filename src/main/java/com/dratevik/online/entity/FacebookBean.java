/*
 * A plain holder with no error fields, unlike the ErrorBean answers beside it; it has no behaviour
 * beyond its getters and setters.
 */
package com.dratevik.online.entity;

/** The Facebook profile of a sign-in: id, name, e-mail and picture (picture.data.url). */
public class FacebookBean {
    private String id;
    private String name;
    private String email;
    /**
     * Either level of the picture path can be null, so reading the address means checking
     * getPicture() and then getData() before calling getUrl().
     */
    private PictureBean picture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public PictureBean getPicture() {
        return picture;
    }

    public void setPicture(PictureBean picture) {
        this.picture = picture;
    }

    public static class PictureBean {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
