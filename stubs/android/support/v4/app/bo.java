// Stand-in for the support NotificationCompat.Builder (shortened name bo): hands on to the served support-v4 builder.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class bo {
    private final NotificationCompat.Builder builder;

    public bo(Context context) {
        builder = new NotificationCompat.Builder(context);
    }

    /** setSmallIcon */
    public bo a(int icon) {
        builder.setSmallIcon(icon);
        return this;
    }

    /** setContentTitle */
    public bo a(CharSequence title) {
        builder.setContentTitle(title);
        return this;
    }

    /** setContentText */
    public bo b(CharSequence text) {
        builder.setContentText(text);
        return this;
    }

    /** setAutoCancel */
    public bo a(boolean autoCancel) {
        builder.setAutoCancel(autoCancel);
        return this;
    }

    /** setWhen */
    public bo a(long when) {
        builder.setWhen(when);
        return this;
    }

    /** setContentIntent */
    public bo a(PendingIntent intent) {
        builder.setContentIntent(intent);
        return this;
    }

    /** setSound */
    public bo a(Uri sound) {
        builder.setSound(sound);
        return this;
    }

    /** build */
    public Notification a() {
        return builder.build();
    }
}
