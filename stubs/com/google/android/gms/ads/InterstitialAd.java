package com.google.android.gms.ads;

import android.content.Context;

import adstandin.AdLoad;

/** Stand-in for the AdMob interstitial (not rebuilt). */
public class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private AdLoad load;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** On success isLoaded() turns true and the listener, if set by then, hears of it; a failure calls nothing. */
    public void loadAd(AdRequest adRequest) {
        load = new AdLoad(AdRequest.TAG, "interstitial " + adUnitId);
        load.start(context, () -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        }, why -> { });
    }

    public boolean isLoaded() {
        return load != null && load.isLoaded();
    }

    public void show() {
        load.show();
    }
}
