// Stand-in for the Facebook SDK (com.facebook.share.model) ShareContent: what is shared (a content URL).
package com.facebook.share.model;

import android.net.Uri;

public abstract class ShareContent<P extends ShareContent<P, E>, E extends ShareContent.Builder<P, E>> {

    /**
     * Only the content URL is kept; the SDK's ShareContent also carries a hashtag and place and
     * people ids.
     */
    private final Uri contentUrl;

    protected ShareContent(Builder<P, E> builder) {
        this.contentUrl = builder.contentUrl;
    }

    public Uri getContentUrl() {
        return contentUrl;
    }

    public abstract static class Builder<P extends ShareContent<P, E>, E extends Builder<P, E>> {
        Uri contentUrl;

        @SuppressWarnings("unchecked")
        public E setContentUrl(Uri contentUrl) {
            this.contentUrl = contentUrl;
            return (E) this;
        }

        public abstract P build();
    }
}
