// Stand-in for Google Mobile Ads (no ad service here): loads nothing, shows nothing, never rewards.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError(" + message + ")";
    }
}
