/*
 * Renders the main screen once, without a device, so a person can look at it. It routes web
 * requests through LocalWeb and lets start-up work finish. It then lays the window out at 480 by
 * 800, draws it into a bitmap and walks the view tree to print the visible text.
 */
package com.lannera.exercise.body.building;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;

import web.LocalWeb;

/**
 * The start: `mvn -q test -Dtest=Launcher` builds MainActivity through its lifecycle, saves
 * target/screen.png and prints the texts the screen shows. The store page is read from the
 * folder that -Dweb.root names (default: web, under the project folder).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        // Installed before the activity is built, so its start-up requests already go through the
        // local folder.
        LocalWeb.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The sleep lets background start-up work finish; idling the looper then runs what that
        // work posted to the main thread.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // No display lays the window out here, so exact specs give it the bitmap's size before it
        // is drawn.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Title: " + activity.getTitle());
        printTexts(root);
        System.out.println("Screenshot: target/screen.png");
    }

    private static void printTexts(View view) {
        // A hidden view hides its whole subtree, so returning here drops every text below it.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
