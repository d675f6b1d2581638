/*
 * Carries nickname, mood and avatar values for a profile update. Only nickname has a getter, and
 * it turns null into an empty string.
 */
package com.dratevik.online.entity.request;

public class NickAvatarRequestBean {


    /**
     * avatarUrl	string	avatar url
     * mood     string
     * nickname	string
     */

    public String nickname;
    /**
     * No getter or setter exists for avatarBase64, so code must use the public field directly.
     */
    public String avatarBase64;
    public String avatarUrl;
    public String mood;


    public String getNickname() {
        return nickname == null ? "" : nickname;
    }


    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setMood(String mood) {
        this.mood = mood;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
