/*
 * Receives a FileDownloadTask result, which is true only when the whole file was written.
 */
package com.lannera.exercise.body.building.e;

public interface DownloadCallback {
    void onDownloadComplete(boolean success);
}
