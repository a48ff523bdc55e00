package com.jalnovik.brightest.led.flashlight;

import android.app.Application;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Loads the torch screen's ads: the banner, and an interstitial kept ready for FlashActivity to
 * show.
 */
public class MyAdmob {

    private final Application mApplication;
    private InterstitialAd mInterstitialAd;

    public MyAdmob(Application application) {
        mApplication = application;
    }

    // prepares the interstitial and starts loading it
    public void forOnCreate() {
        mInterstitialAd = new InterstitialAd(mApplication);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void BannerLoader(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }

    // shows the interstitial when one is loaded, then loads the next
    public void displayInterstitial() {
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
