package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import adstandin.AdLoad;

/**
 * Stand-in for the AdMob banner (not rebuilt), inflated from a layout: once loaded it shows as a
 * plain green block 50dp high.
 */
public class AdView extends View {
    private AdLoad load;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
        load = new AdLoad(AdRequest.TAG, "banner");
        // A failed load is dropped here; real AdMob calls its listener's onAdFailedToLoad.
        load.start(getContext(), () -> {
            setBackgroundColor(0xFF34A853);
            setMinimumHeight(Math.round(50 * getResources().getDisplayMetrics().density));
        }, why -> { });
    }

    public void destroy() {
        if (load != null) {
            load.destroy();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), resolveSize(getMinimumHeight(), heightMeasureSpec));
    }
}
