package com.lannera.exercise.body.building;

import com.lannera.exercise.body.building.e.Utils;

import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import web.LocalWeb;

/** Shared test setup: the web stand-in over a fresh folder, English, the first section. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Returns the folder that the web stand-in now serves, empty at first. */
    public static File reset() throws Exception {
        LocalWeb.install();
        File root = Files.createTempDirectory("web").toFile();
        System.setProperty("web.root", root.getPath());
        Locale.setDefault(Locale.ENGLISH);
        Utils.currentSectionId = R.id.excercise;
        ReminderActivity.reminders = null;
        return root;
    }

    static void serve(File root, String path, String body) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes("UTF-8"));
    }

    /** Runs the main looper until the condition holds or five seconds pass. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lets background tasks finish and their results reach the main thread. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper();
        }
    }
}
