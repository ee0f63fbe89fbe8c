package com.obleza.blend;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps one interstitial ad loading for the current activity and shows it when asked, once loaded.
 */
public class AdsHelper {
    private static AdsHelper instance;
    private final Activity activity;
    private final InterstitialAd interstitialAd;

    private AdsHelper(Activity activity) {
        this.activity = activity;
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public static AdsHelper getInstance(Activity activity) {
        if (instance == null || instance.activity != activity) {
            instance = new AdsHelper(activity);
        }
        return instance;
    }

    /**
     * Shows the ad if one has loaded, and then asks for the next one; else keeps waiting for it.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
