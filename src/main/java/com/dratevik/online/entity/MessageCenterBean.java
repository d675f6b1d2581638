/*
 * Models a paged message list response. The outer object extends ErrorBean and holds one page
 * wrapper, which gives the page position, size and totals alongside that page's messages. Each
 * message is Parcelable, written and read field by field in one fixed order. Most string getters
 * on a message return an empty string for null, while id and the int fields are returned as
 * stored.
 */
package com.dratevik.online.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dratevik.online.base.bean.ErrorBean;

import java.util.List;

public class MessageCenterBean extends ErrorBean {

    /**
     * Null until set, so callers must check getList before reading page data.
     */
    private ListBeanX list;

    public ListBeanX getList() {
        return list;
    }

    public void setList(ListBeanX list) {
        this.list = list;
    }

    /**
     * Page metadata kept as received; nothing here checks that pageNumber, pageSize, totalPage,
     * totalRow and the first and last flags agree with each other or with the list size.
     */
    public static class ListBeanX {
        private boolean firstPage;
        private boolean lastPage;
        private int pageNumber;
        private int pageSize;
        private int totalPage;
        private int totalRow;
        /**
         * Messages on this page only; it may be null, since getList returns it unchanged.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalRow() {
            return totalRow;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalRow(int totalRow) {
            this.totalRow = totalRow;
        }

        /**
         * One message. The int fields is_link, is_read, msg_level and uid default to 0 when never
         * set, and because they are parcelled with writeInt they can never carry null.
         */
        public static class ListBean implements Parcelable {
            private String created_str;
            private String id;
            private int is_link;
            private int is_read;
            private String link_url;
            private int msg_level;
            private String pic_path;
            private String summary;
            private String title;
            private int uid;
            private String unique_id;
            private String content;

            public String getContent() {
                return content == null ? "" : content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Lets a message be built empty before setters fill it; the Parcel constructor is a
             * separate path.
             */
            public ListBean() {
            }

            /**
             * Writes twelve values in declaration order, ints with writeInt and strings with
             * writeString, with content last. The Parcel constructor must read them in this same
             * sequence.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.created_str);
                dest.writeString(this.id);
                dest.writeInt(this.is_link);
                dest.writeInt(this.is_read);
                dest.writeString(this.link_url);
                dest.writeInt(this.msg_level);
                dest.writeString(this.pic_path);
                dest.writeString(this.summary);
                dest.writeString(this.title);
                dest.writeInt(this.uid);
                dest.writeString(this.unique_id);
                dest.writeString(this.content);
            }

            /**
             * Reads back in exactly writeToParcel's order. A Parcel carries no field names, so
             * swapping any two lines in either method shifts every later field or misreads an int
             * as a string.
             */
            public ListBean(Parcel in) {
                this.created_str = in.readString();
                this.id = in.readString();
                this.is_link = in.readInt();
                this.is_read = in.readInt();
                this.link_url = in.readString();
                this.msg_level = in.readInt();
                this.pic_path = in.readString();
                this.summary = in.readString();
                this.title = in.readString();
                this.uid = in.readInt();
                this.unique_id = in.readString();
                this.content = in.readString();
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Lets the framework recreate messages from a parcel and allocate typed arrays, as the
             * Parcelable contract requires.
             */
            public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
                @Override
                public ListBean createFromParcel(Parcel in) {
                    return new ListBean(in);
                }

                @Override
                public ListBean[] newArray(int size) {
                    return new ListBean[size];
                }
            };

            public String getCreated_str() {
                return created_str == null ? "" : created_str;
            }

            public void setCreated_str(String created_str) {
                this.created_str = created_str;
            }

            /**
             * No null default here, unlike the other string getters of this class.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * is_link and is_read are plain ints; nothing in this class restricts them to 0 or 1.
             */
            public int getIs_link() {
                return is_link;
            }

            public void setIs_link(int is_link) {
                this.is_link = is_link;
            }

            public int getIs_read() {
                return is_read;
            }

            public void setIs_read(int is_read) {
                this.is_read = is_read;
            }

            public String getLink_url() {
                return link_url == null ? "" : link_url;
            }

            public void setLink_url(String link_url) {
                this.link_url = link_url;
            }

            public int getMsg_level() {
                return msg_level;
            }

            public void setMsg_level(int msg_level) {
                this.msg_level = msg_level;
            }

            public String getPic_path() {
                return pic_path == null ? "" : pic_path;
            }

            public void setPic_path(String pic_path) {
                this.pic_path = pic_path;
            }

            public String getSummary() {
                return summary == null ? "" : summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getTitle() {
                return title == null ? "" : title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            /**
             * Reads as an empty string when unset, like most string getters here.
             */
            public String getUnique_id() {
                return unique_id == null ? "" : unique_id;
            }

            public void setUnique_id(String unique_id) {
                this.unique_id = unique_id;
            }
        }
    }
}
