/*
 * Unlike the SDK, show() opens no full-screen ad here; it only logs and notifies the listener.
 */
package com.facebook.ads;

import android.content.Context;

import adstandin.AdLoad;

/** Stand-in for the Facebook Audience Network interstitial (not rebuilt). */
public class InterstitialAd implements Ad {
    private final Context context;
    private final AdLoad load;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        load = new AdLoad(AdSettings.TAG, "interstitial " + placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        load.start(context, () -> listener.onAdLoaded(this), why -> listener.onError(this, new AdError(why)));
    }

    public void show() {
        if (load.show()) {
            listener.onInterstitialDisplayed(this);
        }
    }

    @Override
    public void destroy() {
        load.destroy();
    }
}
