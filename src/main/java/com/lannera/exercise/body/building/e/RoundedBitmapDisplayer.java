/*
 * Plugs into Universal Image Loader as a display step that shows each loaded bitmap as a
 * RoundedDrawable with the configured corner radius and margin. It accepts only targets that wrap
 * an ImageView and throws IllegalArgumentException for any other ImageAware.
 */
package com.lannera.exercise.body.building.e;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

public class RoundedBitmapDisplayer implements BitmapDisplayer {

    protected final int cornerRadius;
    protected final int margin;

    /**
     * @param cornerRadius Rounded corner radius (pixels)
     */
    public RoundedBitmapDisplayer(int cornerRadius, int margin) {
        // Both values are stored unchecked and passed to every drawable this displayer creates.
        this.cornerRadius = cornerRadius;
        this.margin = margin;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        if (!(imageAware instanceof ImageViewAware)) {
            throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
        }
        imageAware.setImageDrawable(new RoundedDrawable(bitmap, cornerRadius, margin));
    }
}
