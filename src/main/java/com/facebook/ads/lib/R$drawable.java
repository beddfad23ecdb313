/*
 * Holds compile-time int ids for four drawable resources; callers use the constant, not the hex
 * value.
 */
package com.facebook.ads.lib;

public final class R$drawable {

	public static final int cta_btn_bg                = 0x7f02007c;

	public static final int interstitial_video_text_bg = 0x7f020090;

	public static final int learn_more_bg             = 0x7f020091;

	public static final int play_btn_bg               = 0x7f020094;

}
