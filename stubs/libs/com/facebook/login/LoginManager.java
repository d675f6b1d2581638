// Stand-in for the Facebook SDK (com.facebook.login) LoginManager: logIn opens the stand-in
// FacebookActivity for a result; the result (through the CallbackManager) becomes the current
// AccessToken and the registered callback's onSuccess, or onCancel. logOut drops the token.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.internal.CallbackManagerImpl;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class LoginManager {

    private static final long TOKEN_LIFETIME_MS = 60L * 24 * 3600 * 1000;
    private static LoginManager instance;
    private final Set<String> lastPermissions = new HashSet<>();

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        ((CallbackManagerImpl) callbackManager).registerCallback(
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(),
                (resultCode, data) -> onLoginResult(resultCode, data, callback));
    }

    private boolean onLoginResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        String account = data == null ? null : data.getStringExtra(FacebookActivity.EXTRA_ACCOUNT);
        // A missing account counts as a cancel, so this stub never calls onError.
        if (resultCode != Activity.RESULT_OK || account == null) {
            if (callback != null) callback.onCancel();
            return true;
        }
        String[] parts = account.split("\\|", -1);
        String userId = parts[0];
        String name = parts.length > 1 && !parts[1].isEmpty() ? parts[1] : null;
        String email = parts.length > 2 && !parts[2].isEmpty() ? parts[2] : null;
        AccessToken token = new AccessToken("stand-in-" + userId + "-" + System.currentTimeMillis(), userId, name, email,
                new Date(System.currentTimeMillis() + TOKEN_LIFETIME_MS));
        AccessToken.setCurrentAccessToken(token);
        // Every requested permission is reported as granted, while the SDK reports only those the
        // user accepted.
        if (callback != null) callback.onSuccess(new LoginResult(token, new HashSet<>(lastPermissions)));
        return true;
    }

    public void logIn(Activity activity, Collection<String> permissions) {
        lastPermissions.clear();
        if (permissions != null) lastPermissions.addAll(permissions);
        activity.startActivityForResult(new Intent(activity, FacebookActivity.class),
                CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode());
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
