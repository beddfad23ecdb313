// Stand-in for the display options builder under its shortened name (f_2): hands on to the served
// Universal Image Loader DisplayImageOptions.Builder.
package com.b.a.b;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public class f_2 {
    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    /** showImageOnLoading */
    public f_2 a(Drawable drawable) {
        builder.showImageOnLoading(drawable);
        return this;
    }

    /** showImageForEmptyUri */
    public f_2 b(Drawable drawable) {
        builder.showImageForEmptyUri(drawable);
        return this;
    }

    /** showImageOnFail */
    public f_2 c(Drawable drawable) {
        builder.showImageOnFail(drawable);
        return this;
    }

    /** cacheInMemory */
    public f_2 a(boolean value) {
        builder.cacheInMemory(value);
        return this;
    }

    /** cacheOnDisk */
    public f_2 b(boolean value) {
        builder.cacheOnDisk(value);
        return this;
    }

    /** considerExifParams */
    public f_2 c(boolean value) {
        builder.considerExifParams(value);
        return this;
    }

    /** bitmapConfig */
    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    /** displayer */
    public f_2 a(BitmapDisplayer displayer) {
        builder.displayer(displayer);
        return this;
    }

    /** build */
    public d_2 a() {
        return new d_2(builder.build());
    }
}
