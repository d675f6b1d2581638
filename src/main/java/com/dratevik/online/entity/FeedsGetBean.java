/*
 * Holds one page of the friends-circle feed: offset marks where the next request continues, and
 * feeds holds the posts of this page. Each FeedsBean carries its own id and uid, a detail_url, and
 * the same display fields and counters as the single post in FeedGetBean. All object fields start
 * as null and the numbers as 0, so a caller checks feeds before adding its rows to a list it is
 * already showing.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;
import java.util.List;

/** A page of friends-circle posts and the offset of the next page. */
public class FeedsGetBean extends ErrorBean {
    /**
     * A primitive int that reads 0 when the data leaves it out, so a missing offset looks the same
     * as the very start of the feed.
     */
    private int offset;
    private List<FeedsBean> feeds;

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public List<FeedsBean> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<FeedsBean> feeds) {
        this.feeds = feeds;
    }

    public static class FeedsBean {
        /**
         * id and uid are ints rather than strings, so they read 0 when absent and a 0 id cannot be
         * told from a missing one.
         */
        private int id;
        private int uid;
        private String nickname;
        private String avatar;
        /**
         * A raw long with no unit fixed here; turning it into a date is left to whoever shows the
         * post.
         */
        private long create_time;
        private String content;
        private String img_url;
        /**
         * Only this list row has detail_url; the single-post answer in FeedGetBean has no such
         * field.
         */
        private String detail_url;
        private int like_num;
        /**
         * Boxed so that null stays distinct from 0, unlike like_num and the other counters, which
         * read 0 when absent.
         */
        private Integer like_id;
        private int comment_num;
        private int share_num;
        private int approved;
        private int cate;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public Integer getLike_id() {
            return like_id;
        }

        public void setLike_id(Integer like_id) {
            this.like_id = like_id;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public int getApproved() {
            return approved;
        }

        public void setApproved(int approved) {
            this.approved = approved;
        }

        public int getCate() {
            return cate;
        }

        public void setCate(int cate) {
            this.cate = cate;
        }
    }
}
