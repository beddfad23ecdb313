/*
 * Reveals the activity's ad container once the in-layout AdMob banner loads; until then the
 * container keeps its previous visibility.
 */
package com.lannera.exercise.body.building.e;

import android.view.View;

class AdMobVisibilityListener extends com.google.android.gms.ads.AdListener {
    final AdManager adManager;

    AdMobVisibilityListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        adManager.adContainer.setVisibility(View.VISIBLE);
    }
}
