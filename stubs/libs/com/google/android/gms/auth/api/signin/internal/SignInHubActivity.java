// Stand-in for Google Sign-In's sign-in screen (com.google.android.gms.auth.api.signin.internal
// SignInHubActivity): answers at once with the account the setting google.signin.account names
// (RESULT_OK), or RESULT_CANCELED when there is none. It needs an <activity> entry in the manifest.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

public class SignInHubActivity extends Activity {

    public static final String EXTRA_ACCOUNT = "signInAccount";
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = GoogleSignIn.accountSetting();
        if (account == null || account.trim().isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent()
                    .putExtra(EXTRA_ACCOUNT, account)
                    .putExtra(EXTRA_SERVER_CLIENT_ID, getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID)));
        }
        finish();
    }
}
