// Stand-in for Google Mobile Ads (no ad service here): loads nothing, shows nothing, never rewards.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.FullScreenContentCallback;

/** None is ever loaded. */
public abstract class RewardedAd {
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
