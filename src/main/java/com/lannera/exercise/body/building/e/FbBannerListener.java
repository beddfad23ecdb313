/*
 * Handles Facebook banner events: a loaded banner replaces the layout's contents and becomes
 * visible, and a failed load falls back to an AdMob banner.
 */
package com.lannera.exercise.body.building.e;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class FbBannerListener implements AdListener {
    final AdManager adManager;
    final LinearLayout layout;

    FbBannerListener(AdManager adManager, LinearLayout layout) {
        this.adManager = adManager;
        this.layout = layout;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        layout.removeAllViews();
        layout.addView(adManager.fbBanner);
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The fallback runs only while Utils.enabled is set, and its AdMob banner ends up in the
        // same layout through AdMobBannerListener.
        Log.d("Ads", "load banner fails:" + adError.getErrorMessage());

        if (Utils.enabled)
            adManager.loadAdMobBanner(layout);
    }
}
