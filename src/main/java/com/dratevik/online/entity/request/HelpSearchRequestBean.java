/*
 * Carries the keywords of a help search; a null value reads back as an empty string.
 */
package com.dratevik.online.entity.request;

public class HelpSearchRequestBean {

    private String keyWords;

    public String getKeyWords() {
        return keyWords == null ? "" : keyWords;
    }

    public void setKeyWords(String keyWords) {
        this.keyWords = keyWords;
    }
}
