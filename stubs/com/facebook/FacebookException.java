// Stand-in for the Facebook SDK's exception (Facebook sign-in), which cannot be had here.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
