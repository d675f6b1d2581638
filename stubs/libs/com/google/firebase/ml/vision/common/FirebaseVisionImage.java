// Stand-in for Firebase ML Vision (com.google.firebase.ml.vision.common) FirebaseVisionImage: an image
// to recognise text in (a bitmap, a file or a raw frame).
package com.google.firebase.ml.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public class FirebaseVisionImage {

    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

    public static FirebaseVisionImage fromFilePath(Context context, Uri uri) throws IOException {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) throw new IOException("cannot open " + uri);
            return new FirebaseVisionImage(BitmapFactory.decodeStream(in));
        }
    }

    /**
     * Ignores the buffer's pixels, unlike ML Vision: gives a blank bitmap of the metadata size, at
     * least 1x1.
     */
    public static FirebaseVisionImage fromByteBuffer(ByteBuffer buffer, FirebaseVisionImageMetadata metadata) {
        return new FirebaseVisionImage(Bitmap.createBitmap(Math.max(1, metadata.width), Math.max(1, metadata.height), Bitmap.Config.ARGB_8888));
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
