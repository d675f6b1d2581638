/*
 * Holds one message's text, title, share link, creation time and three counters as a plain data
 * holder. Every String getter returns an empty string when its field is null, so callers can
 * display the values without null checks. The int fields start at zero until a setter runs.
 */
package com.dratevik.online.entity;

/**
 * <p>消息内容</p>
 */
public class MessageContentBean {
    private String content;
    private String shareUlr;
    private String title;
    private String createdAt;
    /**
     * readCount is a String, unlike the int forward and like counts, so the getter returns
     * whatever text was set, and numeric use needs parsing first.
     */
    private String readCount;
    private int forwardCount;
    private int likeCount;
    /**
     * isLike is an int, not a boolean; the code attaches no meaning to its values and it reads
     * zero until set.
     */
    private int isLike;

    public String getContent() {
        return null == content ? "" : content;
    }

    public String getCreatedAt() {
        return null == createdAt ? "" : createdAt;
    }

    public int getForwardCount() {
        return forwardCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getReadCount() {
        return null == readCount ? "" : readCount;
    }

    public String getShareUlr() {
        return null == shareUlr ? "" : shareUlr;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setForwardCount(int forwardCount) {
        this.forwardCount = forwardCount;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setReadCount(String readCount) {
        this.readCount = readCount;
    }

    public void setShareUlr(String shareUlr) {
        this.shareUlr = shareUlr;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
