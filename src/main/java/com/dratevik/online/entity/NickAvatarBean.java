/*
 * Holds the friends-circle profile answer. The outer ErrorBean wraps a single RetBean that carries
 * all the profile fields, so readers call getRet() first, which returns null until it is set. Its
 * getters and setters only copy the fields, with no checks.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

/** The friends-circle profile: nickname, avatar, mood, review state (0 pending) and post/share/like counts. */
public class NickAvatarBean extends ErrorBean {
    private RetBean ret;

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public static class RetBean {
        private String nickname;
        private String avatar;
        private String mood;
        /**
         * This is a primitive int, so it reads 0 when never set, the same value as pending review;
         * an absent state cannot be told from a pending one.
         */
        private int approved;
        /**
         * The three counts are primitive ints and are 0 when not set. Their snake_case field names
         * carry over into accessor names such as getPost_num.
         */
        private int post_num;
        private int share_num;
        private int like_num;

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

        public String getMood() {
            return mood;
        }

        public void setMood(String mood) {
            this.mood = mood;
        }

        public int getApproved() {
            return approved;
        }

        public void setApproved(int approved) {
            this.approved = approved;
        }

        public int getPost_num() {
            return post_num;
        }

        public void setPost_num(int post_num) {
            this.post_num = post_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }
    }
}
