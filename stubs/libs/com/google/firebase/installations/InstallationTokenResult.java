// Stand-in for Firebase Installations (com.google.firebase.installations) InstallationTokenResult.
package com.google.firebase.installations;

/**
 * Unlike Firebase's abstract class, which is made through its builder and also has a creation
 * timestamp, this stub holds only the token and its expiry.
 */
public class InstallationTokenResult {
    private final String token;
    private final long expiresAt;

    InstallationTokenResult(String token, long expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }

    public String getToken() {
        return token;
    }

    public long getTokenExpirationTimestamp() {
        return expiresAt;
    }
}
