/*
 * Stand-in for the ad SDK's notification helper (obfuscated name b): d makes the app's
 * notification channel, z puts a builder on it.
 */
package com.kwad.sdk.f.a;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class b {
    private static final String CHANNEL_ID = "screenshot";

    public static NotificationChannel d(String name) {
        return new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }

    public static void z(Notification.Builder builder) {
        builder.setChannelId(CHANNEL_ID);
    }
}
