/*
 * Wraps a single int feed id, which stays 0 until setFeedId stores one.
 */
package com.dratevik.online.entity.request;

public class FeedRequestBean {


    /**
     * feedId	int
     */

    public int feedId;

    public int getFeedId() {
        return feedId;
    }


    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }
}
