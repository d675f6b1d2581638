// Stand-in for the Facebook SDK (com.facebook) FacebookException.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
