// Stand-in for the Facebook ad listener (an ad service, not rebuilt): the stand-ins never call it.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError error);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);
}
