// Stand-in for the Facebook SDK (com.facebook.share.widget) ShareDialog: with no Facebook app or web
// dialog here, the link (or the photo URLs) is handed to Android's share sheet (ACTION_SEND), and the
// registered callback hears that the share went out.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

public class ShareDialog {

    public enum Mode {
        AUTOMATIC
    }

    private final Activity activity;
    private FacebookCallback<Sharer.Result> callback;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callback = callback;
    }

    public static void show(Activity activity, ShareContent<?, ?> content) {
        new ShareDialog(activity).show(content, Mode.AUTOMATIC);
    }

    /** Shows in the default mode (AUTOMATIC). */
    public void show(ShareContent<?, ?> content) {
        show(content, Mode.AUTOMATIC);
    }

    public void show(ShareContent<?, ?> content, Mode mode) {
        StringBuilder text = new StringBuilder();
        if (content.getContentUrl() != null) text.append(content.getContentUrl());
        if (content instanceof SharePhotoContent) {
            for (SharePhoto photo : ((SharePhotoContent) content).getPhotos()) {
                Uri url = photo.getImageUrl();
                if (url == null) continue;
                if (text.length() > 0) text.append('\n');
                text.append(url);
            }
        }
        if (text.length() == 0) {
            if (callback != null) callback.onError(new FacebookException("nothing to share"));
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(send, null));
        if (callback != null) callback.onSuccess(new Sharer.Result(null));
    }
}
