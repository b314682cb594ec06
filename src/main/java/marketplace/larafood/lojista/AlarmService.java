/*
 * Runs the new-order alarm as a foreground service. Each start command posts a notification built
 * from the intent's order number, customer name and total, then starts a looping raw sound if no
 * player exists yet. The player field is the state shared between start commands and onDestroy,
 * which stops and releases it. Binding is not supported, since onBind returns null.
 */
package marketplace.larafood.lojista;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;

import compat.NotificationChannelHelper;

public final class AlarmService extends Service {
    public static int loadMarker;
    private MediaPlayer player;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The channel, and the builder that takes it, exist only from API 26 on.
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(this, NotificationChannelHelper.CHANNEL_ID) : new Notification.Builder(this);
        Notification notification = builder
                .setSmallIcon(android.R.drawable.ic_lock_idle_alarm)
                .setContentTitle("Novo pedido #" + intent.getStringExtra("order_number"))
                .setContentText(intent.getStringExtra("customer_name") + " | R$ " + intent.getStringExtra("total"))
                .build();
        // Reusing id 1 on every start replaces the one notification instead of adding another.
        startForeground(1, notification);
        // Later start commands keep the sound that is already playing, so a second order does not
        // layer a second player on top.
        if (player == null) {
            player = MediaPlayer.create(this, R.raw.pedido);
            player.setLooping(true);
            player.start();
        }
        // If the system kills the service, it is not recreated until another explicit start.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
