// Stand-in for the app-compat AlertDialog.Builder (shortened name ad): hands on to the framework builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class ad {
    private final AlertDialog.Builder builder;

    public ad(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    /** setTitle */
    public ad a(String title) {
        builder.setTitle(title);
        return this;
    }

    /** setMessage */
    public ad b(String message) {
        builder.setMessage(message);
        return this;
    }

    /** setPositiveButton */
    public ad a(int text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
        return this;
    }

    /** setNegativeButton */
    public ad b(int text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    /** show */
    public AlertDialog c() {
        return builder.show();
    }
}
