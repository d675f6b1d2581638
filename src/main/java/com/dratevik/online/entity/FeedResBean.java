/*
 * Holds the friends-circle resources under ret: a sharing switch, two lists of avatar addresses
 * split by gender, and a list of mood groups. Each MoodBean wraps a list of strings in val, so one
 * mood entry is a whole group of texts rather than a single text.
 */
package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;
import java.util.List;

/** The friends-circle resources: avatar choices, mood texts and whether sharing is on. */
public class FeedResBean extends ErrorBean {
    private RetBean ret;

    public RetBean getRet() {
        return ret;
    }

    public void setRet(RetBean ret) {
        this.ret = ret;
    }

    public static class RetBean {
        /**
         * A primitive boolean, so data that leaves it out reads as false and sharing counts as
         * off.
         */
        private boolean feed_share_switch;
        private List<String> avatars_male;
        private List<String> avatars_female;
        private List<MoodBean> mood;

        public boolean isFeed_share_switch() {
            return feed_share_switch;
        }

        public void setFeed_share_switch(boolean feed_share_switch) {
            this.feed_share_switch = feed_share_switch;
        }

        public List<String> getAvatars_male() {
            return avatars_male;
        }

        public void setAvatars_male(List<String> avatars_male) {
            this.avatars_male = avatars_male;
        }

        public List<String> getAvatars_female() {
            return avatars_female;
        }

        public void setAvatars_female(List<String> avatars_female) {
            this.avatars_female = avatars_female;
        }

        public List<MoodBean> getMood() {
            return mood;
        }

        public void setMood(List<MoodBean> mood) {
            this.mood = mood;
        }
    }

    /**
     * Declared beside RetBean rather than inside it, so it is referred to as FeedResBean.MoodBean
     * even though only RetBean's mood list uses it.
     */
    public static class MoodBean {
        private List<String> val;

        public List<String> getVal() {
            return val;
        }

        public void setVal(List<String> val) {
            this.val = val;
        }
    }
}
