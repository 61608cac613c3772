// Stand-in for Google Mobile Ads (no ad service here): loads nothing, shows nothing, never rewards.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
