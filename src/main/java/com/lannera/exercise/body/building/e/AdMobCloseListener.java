/*
 * Requests a fresh AdMob interstitial each time one is closed, so the next show call can find one
 * already loaded.
 */
package com.lannera.exercise.body.building.e;

class AdMobCloseListener extends com.google.android.gms.ads.AdListener {
    final AdManager adManager;
    AdMobCloseListener(AdManager adManager){
        this.adManager=adManager;
    }

    @Override
    public void onAdClosed() {
        super.onAdClosed();
        // Uses the same test device value as AdManager.
        adManager.adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice("F86F4099136BFC4F9D88BC774E8B7C2E")
                .build());
    }
}
