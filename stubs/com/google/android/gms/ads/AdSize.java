// Stand-in for the Google ad size (an ad service, not rebuilt); g is the smart banner size.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize g = new AdSize();
}
