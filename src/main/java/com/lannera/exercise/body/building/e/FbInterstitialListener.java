/*
 * Keeps a Facebook interstitial ready by loading a new one whenever the current one is dismissed,
 * and only logs load errors. The remaining callbacks do nothing, because AdManager checks
 * isAdLoaded before showing.
 */
package com.lannera.exercise.body.building.e;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

class FbInterstitialListener implements InterstitialAdListener {
    final AdManager adManager;

    FbInterstitialListener(AdManager adManager){
        this.adManager=adManager;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        adManager.fbInterstitial.loadAd();
    }

    /**
     * Nothing reloads after an error, so AdManager then shows AdMob whenever that ad is loaded.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.d("Ads", "adError:" + adError.getErrorMessage());
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
    }
}
