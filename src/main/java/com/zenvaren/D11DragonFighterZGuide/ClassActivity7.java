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
 * Screen that shows an ad banner when it opens and an interstitial when the user leaves. FAN ads
 * are tried first, with AdMob as the fallback.
 */
public class ClassActivity7 extends AppCompatActivity implements View.OnClickListener{

    /**
     * FAN banner. It stays null until chayBannerFAN runs, so onDestroy checks for null before
     * destroying it.
     */
    private AdView adView;
    /**
     * FAN interstitial. It is created fresh on every back press, so it only ever holds the latest
     * request.
     */
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.AdView mAdMobAdView;
    /**
     * Package-private rather than private. The AdMob listener reads it back to check isLoaded and
     * call show.
     */
    com.google.android.gms.ads.InterstitialAd mAdMobInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.classactivity7);
        // This screen opens with the FAN banner. Its error handler has no AdMob fallback, so a
        // failed request leaves the banner area empty.
        chayBannerFAN ();
    }

    @Override
    protected void onDestroy() {
        // The banner exists only after chayBannerFAN has run. The null check covers any path where
        // it never did.
        if (adView != null) {
            adView.destroy ();
        }
        super.onDestroy ();
    }

    @Override
    public void onClick(View view) {
        // Only a FAN interstitial that was already created is destroyed. Before the first back
        // press this does nothing.
        if (interstitialAd != null) {
            interstitialAd.destroy ();
        }
    }


    //CHAY QUANG CAO FACEBOOK DAFULT
    protected void chayBannerFAN() {
        // A placement ID is needed to identify your ad placement to request a banner ad.
        adView = new AdView (this, getString (R.string.FBANNER), AdSize.BANNER_HEIGHT_50);
        // The banner is added to the layout only after it loads, so a failed load never takes up
        // space in the container.
        adView.setAdListener (new AdListener () {
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
                adView.destroy ();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Add the ad view to your activity layout
                LinearLayout adContainer = findViewById (R.id.ad_container);
                // This assumes the layout has a LinearLayout with id ad_container. If it does not,
                // the cast or the addView call throws.
                adContainer.addView (adView);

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

        // Registers this hash as a FAN test device before the request is made.
        AdSettings.addTestDevice ("9072d5d6d2dba719482dc6e619e2c41e");
        // Request an ad
        adView.loadAd ();
    }


// CHAY POPUP QUANG CAO FACEBOOK DEFAULT
    public void chayPOPUPAdFAN() {
        // A placement ID is needed to identify your ad placement
        interstitialAd = new InterstitialAd (this, getString (R.string.FPOPUP));
        interstitialAd.setAdListener (new InterstitialAdListener () {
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
                // Ad error callback
                    interstitialAd.destroy ();
                    // Falls back to an AdMob interstitial once the FAN one has failed and been
                    // released.
                    chayPOPUPAdAdMod ();
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                // Show the ad
                interstitialAd.show ();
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

        AdSettings.addTestDevice ("9072d5d6d2dba719482dc6e619e2c41e");
        // Request an ad
        interstitialAd.loadAd ();
    }

//CHAY QUANG CAO  ADMOD DAFULT

    protected void chayBannerAdMod() {

        // Reuses the AdMob banner declared in the layout instead of creating one in code.
        mAdMobAdView = this.findViewById (R.id.admob_adview);

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder ()

                // Add a test device to show Test Ads
                .addTestDevice ("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice (getString (R.string.TESTDEVICEID))
                .build ();

                // Load ads into Banner Ads
                mAdMobAdView.loadAd (adRequest);

    }

    /**
     * Builds a new AdMob interstitial on each call. It shows itself as soon as it loads, if
     * isLoaded still reports true.
     */
    public void chayPOPUPAdAdMod() {
        //Khai bao Admod PopUp cho activity nay
        mAdMobInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        //Khai bao ID ca Admod Popup
        mAdMobInterstitialAd.setAdUnitId(getString (R.string.POPUP_Admod));

        //khai báo nhung dien thoa dc phép hien quang can voi 2 cach bên duoi
        AdRequest adRequest = new AdRequest.Builder ()
                .addTestDevice ("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice (getString (R.string.TESTDEVICEID))
                .build ();
        //load Ads cho activity
        mAdMobInterstitialAd.loadAd(adRequest);
        // The listener is attached after loadAd is called. This listener is what shows the ad.
        mAdMobInterstitialAd.setAdListener (new com.google.android.gms.ads.AdListener () {
            @Override
            public void onAdLoaded() {
                //tra ve TRUE neu quang cao da dc tai
                if (mAdMobInterstitialAd.isLoaded ()) {
                    //Hien thi quang cao len man hinh
                    mAdMobInterstitialAd.show ();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The ad request is started before finish(). Its callbacks arrive after this screen has
        // begun closing.
        chayPOPUPAdFAN();
        finish();
    }
}
