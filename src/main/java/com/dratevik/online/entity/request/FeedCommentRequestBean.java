/*
 * Pairs a feed id with comment text. getComment returns an empty string while comment is null, and
 * feedId reads 0 until setFeedId is called.
 */
package com.dratevik.online.entity.request;

public class FeedCommentRequestBean {


    /**
     * feedId	int
     * comment	string
     */

    public String comment;
    public int feedId;

    public String getComment() {
        return comment == null ? "" : comment;
    }

    public int getFeedId() {
        return feedId;
    }


    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFeedId(int feedId) {
        this.feedId = feedId;
    }
}
