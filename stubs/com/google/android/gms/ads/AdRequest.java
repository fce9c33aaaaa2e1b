package com.google.android.gms.ads;

/** Stand-in for the Google Mobile Ads SDK (AdMob, not rebuilt): an ad request. */
public class AdRequest {
    static final String TAG = "AdMob";

    public static class Builder {
        /** Nothing to register: the stand-in reaches no ad server, so every device gets the same ads. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
