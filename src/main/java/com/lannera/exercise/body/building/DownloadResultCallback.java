package com.lannera.exercise.body.building;

import android.content.Intent;

import com.lannera.exercise.body.building.e.DownloadCallback;
import com.lannera.exercise.body.building.e.Utils;

/**
 * Opens the player on the downloaded file; a failed download opens nothing.
 */
class DownloadResultCallback implements DownloadCallback {
    final DetailsActivity activity;
    final String fileName;

    DownloadResultCallback(DetailsActivity activity, String fileName) {
        this.activity = activity;
        this.fileName = fileName;
    }

    @Override
    public void onDownloadComplete(boolean success) {
        if (success) {
            Intent intent = new Intent(activity, PlayViewActivity.class);
            intent.putExtra("path", Utils.getWorkoutFilePath(fileName));
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.zoom_in, R.anim.stay);
        }
    }
}
