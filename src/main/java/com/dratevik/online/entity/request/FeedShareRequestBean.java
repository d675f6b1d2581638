/*
 * Carries a feed id and a share channel as plain ints; both read 0 until set, and neither getter
 * checks a range.
 */
package com.dratevik.online.entity.request;

public class FeedShareRequestBean {


    /**
     * feedId   int
     * channel  int
     */

    public int channel;
    public int feedId;

    public int getChannel() {
        return channel;
    }

    public int getFeedId() {
        return feedId;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }
}
