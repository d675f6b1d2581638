// Stand-in for the Facebook SDK (com.facebook) AccessToken: the signed-in user's token (see
// FacebookActivity for where the stand-in's user comes from); the current one is kept in memory.
package com.facebook;

import java.util.Date;

public final class AccessToken {

    private static AccessToken current;

    private final String token;
    private final String userId;
    final String name;
    final String email;
    private final Date expires;

    public AccessToken(String token, String userId, String name, String email, Date expires) {
        this.token = token;
        this.userId = userId;
        this.name = name;
        this.email = email;
        this.expires = expires;
    }

    public static synchronized AccessToken getCurrentAccessToken() {
        return current;
    }

    public static synchronized void setCurrentAccessToken(AccessToken accessToken) {
        current = accessToken;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isExpired() {
        return new Date().after(expires);
    }
}
