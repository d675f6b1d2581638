// Stand-in for Firebase Dynamic Links (com.google.firebase.dynamiclinks) FirebaseDynamicLinks: with no
// link service, the deep link is the one the opening intent carries (its data URI's "link" parameter, as a
// long dynamic link has it, or a "link" extra); an app's plain link is no dynamic link;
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
            Uri data = intent.getData();
            String extra = data != null && data.isHierarchical() ? data.getQueryParameter("link") : null;
            if (extra == null) extra = intent.getStringExtra("link");
            if (extra != null) link = Uri.parse(extra);
        }
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(link));
    }
}
