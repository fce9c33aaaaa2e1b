package com.zenvaren.D11DragonFighterZGuide;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Activity showing one of the guide pages with a banner, plus an interstitial started when the
 * user leaves with Back.
 */
public class ClassActivity1 extends AppCompatActivity implements View.OnClickListener {
    private AdView adView;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.classactivity1);
        // This page starts with the Facebook banner; the AdMob banner method exists but is only
        // reached from here if called elsewhere.
        chayBannerFAN();
    }


    @Override
    protected void onDestroy() {
        // adView stays null unless chayBannerFAN ran, so the check covers pages that use the AdMob
        // banner.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Only the Facebook interstitial is released here; the AdMob one is left untouched.
        if(interstitialAd != null)
            interstitialAd.destroy();
    }
    protected void chayBannerFAN() {

        // The banner is built in code rather than in the layout and is attached only once it has
        // loaded.
        adView = new AdView(this, getString(R.string.FBANNER), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        adView.setAdListener(new AdListener() {
            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback

            }
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
                adView.destroy();



            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                LinearLayout adContainer = findViewById(R.id.ad_container);
                // The layout must contain a LinearLayout with id ad_container, or the cast or
                // call fails.
                adContainer.addView(adView);

            }
        });
        // Request an ad
        AdSettings.addTestDevice("9072d5d6d2dba719482dc6e619e2c41e");
        adView.loadAd();
    }
    public void chayPOPUPAdFAN(){
        // A fresh interstitial replaces any earlier one each time; the previous instance is not
        // destroyed here.
        interstitialAd = new InterstitialAd(this, getString(R.string.FPOPUP));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On failure the Facebook interstitial is released and the AdMob interstitial is
                // tried instead, so each call makes at most two load attempts.
                interstitialAd.destroy();
                chayPOPUPAdAdMod();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The ad is shown as soon as it loads, with no separate trigger.
                interstitialAd.show();
                // Show the ad

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        AdSettings.addTestDevice("9072d5d6d2dba719482dc6e619e2c41e");
        interstitialAd.loadAd();

    }
    protected void chayBannerAdMod(){
        // The layout must contain an AdMob AdView with id admob_adview, or loadAd below throws on
        // null.
        mAdMobAdView = findViewById(R.id.admob_adview);

// Create an ad request. Check logcat output for the hashed device ID to
// get test ads on a physical device. e.g.
// "Use AdRequest.Builder.addTestDevice("ABCDEF012345") to get test ads on this device."
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

// Start loading the ad in the background.
        mAdMobAdView.loadAd(adRequest);
    }
    public void chayPOPUPAdAdMod(){
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mAdMobInterstitialAd.setAdUnitId(getString(R.string.POPUP_Admod));

// Create ad request.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice(getString(R.string.TESTDEVICEID))
                .build();

// Begin loading your interstitial.
        mAdMobInterstitialAd.loadAd(adRequest);

        // The listener is attached after loadAd; show() is reached only through this onAdLoaded.
        mAdMobInterstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {

            public void onAdLoaded() {

                // isLoaded is checked again so show() runs only on a ready ad.
                if (mAdMobInterstitialAd.isLoaded()) {
                    mAdMobInterstitialAd.show();
                }
            }
        });
    }
    @Override
    public void onBackPressed()
    {
        // The interstitial load is only started here; finish() runs right away, so the ad appears,
        // if at all, after this screen begins closing.
        chayPOPUPAdFAN();
        finish();
    }
}
