/*
 * Holds the compile-time int id of a single mipmap resource.
 */
package com.facebook.ads.lib;

public final class R$mipmap {

	public static final int ic_ad_choices = 0x7f030001;

}
