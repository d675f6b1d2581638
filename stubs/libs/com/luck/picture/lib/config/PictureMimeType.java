// Stand-in for PictureSelector 2.x (com.luck.picture.lib.config) PictureMimeType: which media the
// gallery offers (ofAll/ofImage/ofAudio) and the media type of a MIME string.
package com.luck.picture.lib.config;

public final class PictureMimeType {

    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofAudio() {
        return 3;
    }

    /** The PictureConfig.TYPE_* for a MIME type such as "image/png" or "video/mp4". */
    public static int isPictureType(String pictureType) {
        if (pictureType == null) return PictureConfig.TYPE_IMAGE;
        if (pictureType.startsWith("video")) return PictureConfig.TYPE_VIDEO;
        if (pictureType.startsWith("audio")) return PictureConfig.TYPE_AUDIO;
        return PictureConfig.TYPE_IMAGE;
    }
}
