/*
 * Shows an update notice on MainActivity when the fetched version differs from the built-in one,
 * with yes and no buttons wired to ConfirmUpdateListener and CancelUpdateListener.
 */
package com.lannera.exercise.body.building;

class VersionNoticeRunnable implements Runnable {
    final VersionChecker checker;
    final String latestVersion;

    VersionNoticeRunnable(VersionChecker checker, String latestVersion) {
        this.checker = checker;
        this.latestVersion = latestVersion;
    }

    @Override
    public void run() {
        try {
            // Any inequality counts, so an older or differently formatted string also triggers the
            // notice. An exception while building or showing the dialog is caught and ignored.
            if(!this.latestVersion.equals("1.0.2")) {
                new android.app.AlertDialog.Builder(this.checker.activity).setTitle(this.checker.activity.getResources().getString(R.string.notice)).setMessage(String.format(this.checker.activity.getResources().getString(R.string.notice_content), this.latestVersion, this.checker.activity.getResources().getString(R.string.app_name))).setPositiveButton(android.R.string.yes, new ConfirmUpdateListener(this)).setNegativeButton(android.R.string.no, new CancelUpdateListener(this)).show();
            }
        } catch (Exception e) {
            ;
        }

    }
}
