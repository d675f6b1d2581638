// Stand-in for Firebase Installations (com.google.firebase.installations): an auth token for this
// installation, made locally; a forced refresh makes a new one.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseInstallations {

    private static final long LIFETIME_MS = 7L * 24 * 3600 * 1000;
    private static FirebaseInstallations instance;
    private InstallationTokenResult current;

    public static synchronized FirebaseInstallations getInstance() {
        if (instance == null) instance = new FirebaseInstallations();
        return instance;
    }

    public synchronized Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        if (current == null || forceRefresh || current.getTokenExpirationTimestamp() < System.currentTimeMillis()) {
            current = new InstallationTokenResult(UUID.randomUUID().toString(), System.currentTimeMillis() + LIFETIME_MS);
        }
        return Tasks.forResult(current);
    }
}
