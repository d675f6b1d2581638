// Stand-in for Firebase ML Vision (com.google.firebase.ml.vision.common) FirebaseVisionImageMetadata:
// size, format and rotation of a raw camera frame.
package com.google.firebase.ml.vision.common;

public class FirebaseVisionImageMetadata {
    public static final int IMAGE_FORMAT_NV21 = 17;

    /**
     * This stub has no getters for these, unlike Firebase ML Vision's getWidth, getHeight,
     * getFormat and getRotation.
     */
    final int width;
    final int height;
    final int format;
    final int rotation;

    FirebaseVisionImageMetadata(int width, int height, int format, int rotation) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.rotation = rotation;
    }

    public static class Builder {
        private int width;
        private int height;
        private int format = IMAGE_FORMAT_NV21;
        private int rotation;

        public Builder setWidth(int width) { this.width = width; return this; }
        public Builder setHeight(int height) { this.height = height; return this; }
        public Builder setFormat(int format) { this.format = format; return this; }
        public Builder setRotation(int rotation) { this.rotation = rotation; return this; }

        public FirebaseVisionImageMetadata build() {
            return new FirebaseVisionImageMetadata(width, height, format, rotation);
        }
    }
}
