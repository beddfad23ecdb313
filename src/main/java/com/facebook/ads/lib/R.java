package com.facebook.ads.lib;

public final class R {
}
