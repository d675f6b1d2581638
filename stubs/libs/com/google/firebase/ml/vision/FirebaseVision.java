// Stand-in for Firebase ML Vision (com.google.firebase.ml.vision) FirebaseVision: hands out the text
// recognizer.
package com.google.firebase.ml.vision;

import com.google.firebase.ml.vision.text.FirebaseVisionTextRecognizer;

public class FirebaseVision {

    private static FirebaseVision instance;

    public static synchronized FirebaseVision getInstance() {
        if (instance == null) instance = new FirebaseVision();
        return instance;
    }

    public FirebaseVisionTextRecognizer getOnDeviceTextRecognizer() {
        return new FirebaseVisionTextRecognizer();
    }
}
