// Stand-in for the Facebook SDK's login screen (com.facebook.FacebookActivity): there is no Facebook
// here, so it answers at once with the user that the setting facebook.signin.account (a JVM system
// property, or the environment variable FACEBOOK_SIGNIN_ACCOUNT) names - "userId|Name|email" - with
// RESULT_OK, or RESULT_CANCELED when there is none. It needs an <activity> entry in the manifest.
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {

    public static final String EXTRA_ACCOUNT = "com.facebook.account";

    public static String accountSetting() {
        String v = System.getProperty("facebook.signin.account");
        if (v == null) v = System.getenv("FACEBOOK_SIGNIN_ACCOUNT");
        return v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String account = accountSetting();
        if (account == null || account.trim().isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account.trim()));
        }
        finish();
    }
}
