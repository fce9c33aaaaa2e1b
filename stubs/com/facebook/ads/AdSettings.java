package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (not rebuilt): its settings. */
public class AdSettings {
    static final String TAG = "FAN";

    /** Nothing to register: the stand-in reaches no ad server, so every device gets the same ads. */
    public static void addTestDevice(String deviceIdHash) {
    }
}
