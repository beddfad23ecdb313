/*
 * Downloads one file over HTTP into a folder on external storage while it shows a non-cancelable
 * progress dialog and holds a partial wake lock. The constructor builds the dialog, and
 * onPreExecute takes the wake lock and shows the dialog. doInBackground streams the response to
 * disk and publishes whole percentages, which onProgressUpdate writes into the dialog.
 * onPostExecute releases the lock, closes the dialog and passes the boolean result to the
 * listener. The listener is optional; with none set, the result is dropped.
 */
package com.lannera.exercise.body.building.e;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.lannera.exercise.body.building.R;
import com.gc.materialdesign.views.ProgressBarIndeterminateDeterminate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloadTask extends AsyncTask {
    private String fileName;
    /**
     * This must be an Activity, because initDialog casts it to get a layout inflater.
     */
    private Context context;
    private PowerManager.WakeLock wakeLock;
    private Dialog progressDialog;

    private TextView currentText;
    private TextView totalText;

    private ProgressBarIndeterminateDeterminate progressBar;


    public void setListener(DownloadCallback listener) {
        this.listener = listener;
    }

    private DownloadCallback listener;
    /**
     * The file name is appended unchanged, so it serves both as the remote path under this base
     * and as the local file name.
     */
    private final String baseUrl = "https://content.example/androidbodybuilding/";

    public FileDownloadTask(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;

        initDialog();
    }

    /**
     * Back presses and outside touches cannot dismiss the dialog, so it closes only in
     * onPostExecute.
     */
    private void initDialog() {
        progressDialog = new Dialog(context);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.download_dialog_layout, null);
        currentText = (TextView) dialogView.findViewById(R.id.current);
        totalText = (TextView) dialogView.findViewById(R.id.total);
        progressBar = (ProgressBarIndeterminateDeterminate) dialogView.findViewById(R.id.seekBar);
        // A maximum of 100 matches the whole-number percentage that doInBackground publishes.
        progressBar.setMax(100);
        progressDialog.setContentView(dialogView);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        File storageDir = Environment.getExternalStorageDirectory();
        HttpURLConnection urlConnection = null;
        FileOutputStream fileOutput = null;
        try {
            URL url = new URL(baseUrl + fileName);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            urlConnection.connect();

            //create a new file

            File workoutDir = new File(storageDir.getAbsolutePath() + Utils.workoutFolder);
            // mkdirs returns false when the folder already exists; the result is ignored, and a
            // real failure surfaces when the output stream opens.
            workoutDir.mkdirs();
            File outputFile = new File(workoutDir, fileName);
            // An existing file with the same name is overwritten from the start.
            fileOutput = new FileOutputStream(outputFile);

            InputStream inputStream = urlConnection.getInputStream();
            // Reads in 4 KB chunks, and the loop ends when read returns -1 at the end of the
            // stream.
            byte[] buffer = new byte[1024 * 4];
            int bufferLength;
            int total = 0;
            int progress;
            int contentLength = urlConnection.getContentLength();
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                fileOutput.write(buffer, 0, bufferLength);
                total += bufferLength;

                // Percent of contentLength read so far. For example, 8192 of 40960 bytes gives 20.
                // A server that sends no length (-1) gets no percentage.
                if (contentLength > 0) {
                    // The long cast keeps total * 100 from overflowing int; at 30,000,000 bytes
                    // the product is 3,000,000,000, which is past the int maximum.
                    progress = (int) ((long) total * 100 / contentLength);
                    publishProgress(progress);
                }
            }
            //close the output stream when complete //
            fileOutput.close();
        } catch (Exception e) {
            // On any failure the output file is closed and deleted so a partial download is not
            // left behind.
            try { if (fileOutput != null) fileOutput.close(); } catch (Exception ignored) { }
            File workoutDir = new File(storageDir.getAbsolutePath() + Utils.workoutFolder);
            File outputFile = new File(workoutDir, fileName);
            // Because the path is rebuilt here, this also removes an earlier file with the same
            // name when the failure happened before writing began.
            outputFile.delete();

            e.printStackTrace();
            // The false is autoboxed to Boolean, and the cast in onPostExecute unboxes it.
            return false;
        } finally {
            // Closes the network stream and connection after success or failure.
            if (urlConnection != null) urlConnection.disconnect();
        }
        return true;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Pairs with the acquire in onPreExecute.
        wakeLock.release();
        progressDialog.dismiss();
        if (listener != null) listener.onDownloadComplete((boolean) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getName());
        // The lock has no timeout and is held until onPostExecute releases it, which keeps the CPU
        // running while the screen may be off.
        wakeLock.acquire();
        progressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        super.onProgressUpdate(values);
        // values[0] is the Integer percent from publishProgress, and both labels show the same
        // number; for example, 20 gives "20%" and "20/100".
        currentText.setText(values[0] + "%");
        totalText.setText(values[0] + "/100");
        progressBar.setProgress((int) values[0]);
    }
}
