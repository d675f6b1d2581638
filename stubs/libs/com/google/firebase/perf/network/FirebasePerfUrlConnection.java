// Stand-in for Firebase Performance (com.google.firebase.perf.network) FirebasePerfUrlConnection: the
// connection is used as it is, without timing it.
package com.google.firebase.perf.network;

public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }
}
