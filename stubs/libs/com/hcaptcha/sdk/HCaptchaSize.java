// Stand-in for the hCaptcha Android SDK (com.hcaptcha.sdk) HCaptchaSize: the size of the captcha widget.
package com.hcaptcha.sdk;

public enum HCaptchaSize {
    INVISIBLE("invisible"),
    NORMAL("normal"),
    COMPACT("compact");

    private final String size;

    HCaptchaSize(String size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return size;
    }
}
