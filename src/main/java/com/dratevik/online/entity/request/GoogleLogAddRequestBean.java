package com.dratevik.online.entity.request;

/**
 * Reports where the install came from (install referrer or ad campaign): the kind of source, the
 * raw referrer text and the install's device id.
 */
public class GoogleLogAddRequestBean {
    private String type;
    private String feedback;
    private String uniqueId;

    public String getType() {
        return type == null ? "" : type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFeedback() {
        return feedback == null ? "" : feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getUniqueId() {
        return uniqueId == null ? "" : uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
