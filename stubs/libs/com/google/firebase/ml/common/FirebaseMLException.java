// Stand-in for Firebase ML (com.google.firebase.ml.common) FirebaseMLException.
package com.google.firebase.ml.common;

public class FirebaseMLException extends Exception {
    public FirebaseMLException(String message) {
        super(message);
    }
}
