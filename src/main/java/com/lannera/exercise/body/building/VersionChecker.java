/*
 * Reads the newest published version from the app's store page using Jsoup and passes it to
 * VersionNoticeRunnable on the UI thread.
 */
package com.lannera.exercise.body.building;

import org.jsoup.Jsoup;

class VersionChecker implements Runnable {
    final MainActivity activity;

    VersionChecker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Falls back to the built-in version when the store page cannot be read.
        String latestVersion = "1.0.2";
        try {
            // Any failure, such as a network error or a missing version element, leaves the
            // built-in version in place, so no notice follows.
            latestVersion = Jsoup.connect("https://play.google.com/store/apps/details?id=" + this.activity.getPackageName() + "&hl=en").timeout(30000)
                    .userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6").get()
                    .select("div[itemprop=softwareVersion]").first().text();
        } catch (Exception e) {
            ;
        }

        this.activity.runOnUiThread(new VersionNoticeRunnable(this, latestVersion));
    }
}
