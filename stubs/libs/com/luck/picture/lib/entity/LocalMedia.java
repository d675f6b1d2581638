// Stand-in for PictureSelector 2.x (com.luck.picture.lib.entity) LocalMedia: one picked file (its
// path, MIME type, duration; compressed/cut copies are not made by the stand-in).
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private long duration;
    private boolean isCut;
    private boolean compressed;
    private int mimeType;
    private String pictureType;

    public LocalMedia() {
    }

    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    public String getPath() { return path; }
    public String getCompressPath() { return compressPath; }
    public String getCutPath() { return cutPath; }
    public long getDuration() { return duration; }
    public boolean isCut() { return isCut; }
    public boolean isCompressed() { return compressed; }
    public int getMimeType() { return mimeType; }
    public String getPictureType() { return pictureType; }
}
