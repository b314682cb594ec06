/*
 * Static helpers for the "pedidos" order notification channel. createChannel builds it with high
 * importance, and each configure method sets one group of options on the passed channel:
 * description, red lights and vibration, public lockscreen and badge, or Do Not Disturb bypass.
 * None of them registers the channel with a NotificationManager. deleteOldChannel removes a
 * registered channel by the same id, and prepareChannel only logs it.
 */
package compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;
import android.util.Log;

public final class NotificationChannelHelper {
    /**
     * AlarmService posts its foreground notification on this same id, so both must stay in step.
     */
    public static final String CHANNEL_ID = "pedidos";

    public static void deleteOldChannel(NotificationManager manager) {
        manager.deleteNotificationChannel(CHANNEL_ID);
    }

    public static void prepareChannel() {
        Log.d("LarafoodApp", "Criando canal: " + CHANNEL_ID);
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel(CHANNEL_ID, "Pedidos", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureChannel(NotificationChannel channel) {
        channel.setDescription("Novos pedidos");
    }

    public static void configureAlerts(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.enableVibration(true);
    }

    public static void configureDisplay(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        channel.setShowBadge(true);
    }

    public static void configureExtras(NotificationChannel channel) {
        channel.setBypassDnd(true);
    }
}
