/*
 * Loads and shows banner and interstitial ads from two networks, Facebook and AdMob, for one
 * activity, and falls back from one network to the other. Each loading entry point checks
 * Utils.enabled, and turning it off stops new loads and shows. The listener classes in this
 * package read the package-private ad fields directly. They reload interstitials after they close
 * and put banners into a layout once loaded. Call counters in showInterstitial decide how often an
 * interstitial appears and which network is tried first.
 */
package com.lannera.exercise.body.building.e;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.lannera.exercise.body.building.R;
import com.google.android.gms.ads.AdView;

public class AdManager {
    final private String testDeviceHash = "F86F4099136BFC4F9D88BC774E8B7C2E";

    private Activity activity;
    com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    InterstitialAd fbInterstitial;
    AdView adMobBanner;
    com.facebook.ads.AdView fbBanner;
    View adContainer;
    /**
     * loadCount counts every showInterstitial call, while showCount counts only the calls that
     * pass the every-other gate.
     */
    private int loadCount;
    private int showCount;

    public AdManager(Activity activity, boolean needAdView, boolean interstitial) {
        loadCount = 0;
        showCount = 0;

        this.activity = activity;
        // When ads are disabled, the manager keeps its activity and both counters but loads
        // nothing here.
        if (!Utils.enabled) return;
        if (interstitial)
            loadInterstitials();
        if (needAdView)
            findAdViews();
    }

    /**
     * Fallback banner: FbBannerListener calls this when the Facebook banner fails, and
     * AdMobBannerListener puts this view into the same layout once it loads.
     */
    final void loadAdMobBanner(final LinearLayout layout) {
        adMobBanner = new AdView(activity);
        adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
        adMobBanner.setAdUnitId(activity.getResources().getString(R.string.ad_banner_unit_id));
        adMobBanner.setAdListener(new AdMobBannerListener(this, layout));
        adMobBanner.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(testDeviceHash)
                .build());
    }

    private void loadInterstitials() {
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(activity);
        adMobInterstitial.setAdUnitId(activity.getResources().getString(R.string.ad_interstitial_unit_id));
        adMobInterstitial.setAdListener(new AdMobCloseListener(this));

        adMobInterstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(testDeviceHash)
                .build());

        fbInterstitial = new com.facebook.ads.InterstitialAd(activity, activity.getResources().getString(R.string.fb_interstitial_unit_id));
        fbInterstitial.setAdListener(new FbInterstitialListener(this));
        // Load a new interstitial.
        fbInterstitial.loadAd();
    }


    /**
     * Uses an AdView already in the activity's layout rather than creating one; the view_ad
     * container is made visible by AdMobVisibilityListener only after an ad loads. If the layout
     * has no adView, nothing is requested.
     */
    public void findAdViews() {
        // AdMob
        adMobBanner = (AdView) activity.findViewById(R.id.adView);
        adContainer = activity.findViewById(R.id.view_ad);
        if (!Utils.enabled || adMobBanner == null) return;
        adMobBanner.setAdListener(new AdMobVisibilityListener(this));
        adMobBanner.loadAd(new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(testDeviceHash)
                .build());
    }

    public void loadFbBanner(final LinearLayout layout) {
        // Facebook
        fbBanner = new com.facebook.ads.AdView(activity, activity.getResources().getString(R.string.fb_banner_unit_id), AdSize.BANNER_HEIGHT_50);
        if (!Utils.enabled || fbBanner == null) return;

        fbBanner.setAdListener(new FbBannerListener(this, layout));
        fbBanner.loadAd();
    }


    public void showInterstitial() {
        // Click counter
        if (Utils.enabled && loadCount % 2 == 0) {
            if (showCount % 2 == 0) {
                if (fbInterstitial != null && fbInterstitial.isAdLoaded())
                    fbInterstitial.show();
                else if (adMobInterstitial != null && adMobInterstitial.isLoaded())
                    adMobInterstitial.show();
            } else {
                if (adMobInterstitial != null && adMobInterstitial.isLoaded())
                    adMobInterstitial.show();
                else if (fbInterstitial != null && fbInterstitial.isAdLoaded())
                    fbInterstitial.show();
            }
            // showCount rises even when neither ad was loaded, so the preferred network still
            // alternates.
            showCount++;
        }
        loadCount++;
    }

    /**
     * Ignores both counters and tries AdMob before Facebook.
     */
    public void showInterstitialIfReady() {
        if (!Utils.enabled) return;
        if (adMobInterstitial != null && adMobInterstitial.isLoaded())
            adMobInterstitial.show();
        else if (fbInterstitial != null && fbInterstitial.isAdLoaded())
            fbInterstitial.show();
    }

    public void destroyFbBanner() {
        if (fbBanner != null)
            fbBanner.destroy();
    }


}
