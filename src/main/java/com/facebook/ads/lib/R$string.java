/*
 * Holds compile-time int ids for three string resources, one constant each.
 */
package com.facebook.ads.lib;

public final class R$string {

	public static final int com_facebook_ads_learn_more = 0x7f060029;

	public static final int com_facebook_skip_ad = 0x7f06002a;

	public static final int com_facebook_skip_ad_in = 0x7f06002b;

}
