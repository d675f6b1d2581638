// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin) GoogleSignInAccount: the signed-in
// Google account. The stand-in's account comes from the setting google.signin.account (see
// GoogleSignIn): "email" or "email|Given Family"; its id is derived from the e-mail address.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class GoogleSignInAccount implements Parcelable {

    private final String id;
    private final String email;
    private final String givenName;
    private final String familyName;
    private final String idToken;

    GoogleSignInAccount(String id, String email, String givenName, String familyName, String idToken) {
        this.id = id;
        this.email = email;
        this.givenName = givenName;
        this.familyName = familyName;
        this.idToken = idToken;
    }

    /** Parses the setting's value ("email" or "email|Given Family"); null when it is empty. */
    static GoogleSignInAccount fromSetting(String value, String serverClientId) {
        if (value == null || value.trim().isEmpty()) return null;
        String[] parts = value.trim().split("\\|", 2);
        String email = parts[0].trim();
        String given = null;
        String family = null;
        if (parts.length > 1) {
            String[] names = parts[1].trim().split("\\s+", 2);
            given = names[0];
            family = names.length > 1 ? names[1] : null;
        }
        // Google assigns the real id; here the same e-mail, in any case, always gives the same
        // 18-digit id: the hash's absolute value plus 10^17, at most 100000002147483648.
        String id = String.valueOf(Math.abs((long) email.toLowerCase().hashCode()) + 100000000000000000L);
        // The token is a plain string, not a signed JWT as Google issues, and is null unless a
        // server client id was requested.
        String token = serverClientId == null || serverClientId.isEmpty() ? null : "stand-in." + id + "." + serverClientId;
        return new GoogleSignInAccount(id, email, given, family, token);
    }

    String toSetting() {
        String name = getDisplayName();
        return name == null ? email : email + "|" + name;
    }

    public String getId() { return id; }
    public String getEmail() { return email; }
    public String getGivenName() { return givenName; }
    public String getFamilyName() { return familyName; }
    public String getIdToken() { return idToken; }
    /**
     * Always null here; Google returns the profile photo URL when the account has one.
     */
    public Uri getPhotoUrl() { return null; }

    public String getDisplayName() {
        if (givenName == null) return null;
        return familyName == null ? givenName : givenName + " " + familyName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(email);
        dest.writeString(givenName);
        dest.writeString(familyName);
        dest.writeString(idToken);
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            return new GoogleSignInAccount(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        return o instanceof GoogleSignInAccount && ((GoogleSignInAccount) o).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
