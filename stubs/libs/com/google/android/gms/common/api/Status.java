// Stand-in for Play services (com.google.android.gms.common.api) Status: a result code.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status RESULT_INTERNAL_ERROR = new Status(8);

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Ignores the message, unlike Play services' Status.
     */
    public Status(int statusCode, String statusMessage) {
        this(statusCode);
    }

    public int getStatusCode() {
        return statusCode;
    }
}
