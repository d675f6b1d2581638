// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin) GoogleSignIn: there is no Google
// account service here, so the sign-in screen (SignInHubActivity) answers with the account that the
// setting google.signin.account names (a JVM system property, or the environment variable
// GOOGLE_SIGNIN_ACCOUNT): "email" or "email|Given Family". With no setting the sign-in is cancelled.
// The last signed-in account is kept in the app's preferences until signOut.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    private static final String PREFS = "google_sign_in";

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String value = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_ACCOUNT);
        String clientId = data == null ? null : data.getStringExtra(SignInHubActivity.EXTRA_SERVER_CLIENT_ID);
        GoogleSignInAccount account = GoogleSignInAccount.fromSetting(value, clientId);
        if (account == null) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        return Tasks.forResult(account);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        String value = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("account", null);
        return GoogleSignInAccount.fromSetting(value, null);
    }

    static void setLastSignedIn(Context context, GoogleSignInAccount account) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("account", account == null ? null : account.toSetting()).apply();
    }

    /** The account the setting names, or null. */
    public static String accountSetting() {
        String v = System.getProperty("google.signin.account");
        if (v == null) v = System.getenv("GOOGLE_SIGNIN_ACCOUNT");
        return v;
    }
}
