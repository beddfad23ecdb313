/*
 * Moves the AdMob banner into the given layout and makes the layout visible once an ad has loaded.
 */
package com.lannera.exercise.body.building.e;

import android.view.View;
import android.widget.LinearLayout;

class AdMobBannerListener extends com.google.android.gms.ads.AdListener {
    final AdManager adManager;
    final LinearLayout layout;

    AdMobBannerListener(AdManager adManager, LinearLayout layout) {
        this.adManager = adManager;
        this.layout = layout;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        // Clearing first replaces whatever the layout held, such as an earlier banner, so only
        // this ad view is inside.
        layout.removeAllViews();
        layout.addView(adManager.adMobBanner);
        layout.setVisibility(View.VISIBLE);
    }
}
