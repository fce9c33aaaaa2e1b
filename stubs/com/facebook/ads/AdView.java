/*
 * Unlike the SDK banner, which fetches a real ad, this stub only checks connectivity and paints a
 * blue block.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import adstandin.AdLoad;

/**
 * Stand-in for the Facebook Audience Network banner (not rebuilt): once loaded it shows as a plain
 * blue block of the size's height.
 */
public class AdView extends View implements Ad {
    private final AdLoad load;
    private final int heightPx;
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        load = new AdLoad(AdSettings.TAG, "banner " + placementId);
        heightPx = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        load.start(getContext(), () -> {
            setBackgroundColor(0xFF4267B2);
            setMinimumHeight(heightPx);
            listener.onAdLoaded(this);
        }, why -> listener.onError(this, new AdError(why)));
    }

    @Override
    public void destroy() {
        load.destroy();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(getMinimumHeight(), heightMeasureSpec));
    }
}
