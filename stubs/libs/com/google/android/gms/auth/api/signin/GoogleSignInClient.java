// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin) GoogleSignInClient: the intent that
// opens the sign-in screen (the stand-in SignInHubActivity), and sign-out.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    private final Activity activity;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class)
                .putExtra(SignInHubActivity.EXTRA_SERVER_CLIENT_ID, options.serverClientId);
    }

    public Task<Void> signOut() {
        GoogleSignIn.setLastSignedIn(activity, null);
        return Tasks.forResult(null);
    }

    /**
     * This only signs out; Google's revokeAccess also withdraws the app's granted scopes on the
     * server.
     */
    public Task<Void> revokeAccess() {
        return signOut();
    }
}
