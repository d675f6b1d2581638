// Stand-in for the Facebook SDK (com.facebook.share.model) SharePhoto: one photo, by URL.
package com.facebook.share.model;

import android.net.Uri;

public final class SharePhoto {
    /**
     * Only a URL is held; the SDK's SharePhoto can also hold a bitmap and caption.
     */
    private final Uri imageUrl;

    private SharePhoto(Uri imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Uri getImageUrl() {
        return imageUrl;
    }

    public static final class Builder {
        private Uri imageUrl;

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public SharePhoto build() {
            return new SharePhoto(imageUrl);
        }
    }
}
