/*
 * Describes the answer for a single friends-circle post: everything sits under ret, which pairs
 * the post itself (feed) with its list of comments. A reader walks getRet(), then getFeed() or
 * getComments(), and each step can return null because no object field is initialised, so every
 * level needs a check. The post carries display data and counters, while each comment carries only
 * its author's nickname and avatar, its time and its text.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;
import java.util.List;

/** One friends-circle post with its comments. */
public class FeedGetBean extends ErrorBean {
    /**
     * The only wrapper level of this answer; when it is null, neither the post nor its comments
     * can be reached.
     */
    private RetBean ret;

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public static class RetBean {
        private FeedBean feed;
        /**
         * Null until set, and nothing here sorts it, so the comments keep the order in which the
         * data lists them.
         */
        private List<CommentsBean> comments;

        public FeedBean getFeed() {
            return feed;
        }

        public void setFeed(FeedBean feed) {
            this.feed = feed;
        }

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        /**
         * Carries the same display fields and counters as FeedsGetBean.FeedsBean but has no id,
         * uid or detail_url, so this class alone does not identify the post it describes.
         */
        public static class FeedBean {
            private String nickname;
            private String avatar;
            /**
             * A raw long with no unit fixed here, stored the same way as each comment's
             * create_time.
             */
            private long create_time;
            private String content;
            private String img_url;
            /**
             * The counters are primitive ints and read 0 when the data leaves them out, so a 0
             * cannot tell an absent count from a real zero.
             */
            private int like_num;
            /**
             * Boxed, unlike the counters beside it, so a missing value stays null here instead of
             * turning into 0.
             */
            private Integer like_id;
            private int comment_num;
            private int share_num;
            private int approved;
            private int cate;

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

        /**
         * Has no id of its own, so comments in this list can be told apart only by their position.
         */
        public static class CommentsBean {
            private String nickname;
            private String avatar;
            private long create_time;
            private String content;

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
        }
    }
}
