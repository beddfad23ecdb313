// Stand-in for the Facebook interstitial listener (an ad service, not rebuilt): the stand-ins never call it.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
