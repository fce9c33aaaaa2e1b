package com.facebook.ads;

/** Stand-in for the Facebook Audience Network SDK (not rebuilt): an ad that can be loaded and released. */
public interface Ad {
    void loadAd();

    void destroy();
}
