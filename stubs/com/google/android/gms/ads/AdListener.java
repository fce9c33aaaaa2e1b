package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (AdMob, not rebuilt): a load's callback. */
public abstract class AdListener {
    public void onAdLoaded() {
    }
}
