/*
 * Draws a bitmap as a rounded rectangle by painting through a BitmapShader instead of drawing the
 * bitmap directly. The constructor picks a centered square region of the bitmap, and
 * onBoundsChange stretches that region onto the drawable's bounds inset by the margin, so draw
 * only fills one rounded rectangle.
 */
package com.lannera.exercise.body.building.e;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class RoundedDrawable extends Drawable {

    protected final float cornerRadius;
    protected final int margin;

    protected final RectF bitmapRect;
    protected final RectF displayRect = new RectF();

    protected final BitmapShader shader;
    protected final Paint paint;

    public RoundedDrawable(Bitmap bitmap, int cornerRadius, int margin) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int size = Math.min(width, height);

        this.cornerRadius = cornerRadius;
        this.margin = margin;

        shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Centered square crop inset by the margin: a 200x100 bitmap has size 100, so with margin
        // 5 the region is left 55, top 5, right 145, bottom 95.
        bitmapRect = new RectF(width / 2 - size / 2 + margin, height / 2 - size / 2 + margin, width / 2 + size / 2 - margin, height / 2 + size / 2 - margin);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(shader);
    }

    @Override
    public void draw(Canvas canvas) {
        // Until onBoundsChange runs, displayRect is empty and nothing visible is drawn.
        canvas.drawRoundRect(displayRect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public int getOpacity() {
        // Reports translucent because the rounded corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        displayRect.set(margin, margin, bounds.width() - margin, bounds.height() - margin);

        Matrix shaderMatrix = new Matrix();
        // FILL scales each axis separately, so the square source region is stretched when the
        // bounds are not square.
        shaderMatrix.setRectToRect(bitmapRect, displayRect, Matrix.ScaleToFit.FILL);
        shader.setLocalMatrix(shaderMatrix);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

}
