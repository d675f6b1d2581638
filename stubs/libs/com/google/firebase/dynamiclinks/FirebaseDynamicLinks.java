// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks) FirebaseDynamicLinks: with no
// link service, the deep link is the one the opening intent carries (its data URI, or a "link" extra);
// the result is null when there is none.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {

    private static FirebaseDynamicLinks instance;

    public static synchronized FirebaseDynamicLinks getInstance() {
        if (instance == null) instance = new FirebaseDynamicLinks();
        return instance;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri link = null;
        if (intent != null) {
            link = intent.getData();
            String extra = intent.getStringExtra("link");
            if (link == null && extra != null) link = Uri.parse(extra);
        }
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link));
    }
}
