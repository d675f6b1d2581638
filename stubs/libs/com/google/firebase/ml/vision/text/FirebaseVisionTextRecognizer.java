// Stand-in for Firebase ML Vision (com.google.firebase.ml.vision.text) FirebaseVisionTextRecognizer:
// the on-device text model is not available here, so an image yields no text blocks.
package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.io.Closeable;

public class FirebaseVisionTextRecognizer implements Closeable {

    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        return Tasks.forResult(new FirebaseVisionText(null));
    }

    @Override
    public void close() {
    }
}
