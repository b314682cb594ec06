/*
 * On application start with API 26 or later, rebuilds the order notification channel. It first
 * asks the helper to delete an old channel, logging any failure without stopping. It then builds a
 * channel that plays the bundled "pedido" sound with notification audio attributes and a double
 * vibration. Configuration is split between helper calls and direct setters, and the channel is
 * registered only when a NotificationManager is available.
 */
package marketplace.larafood.lojista;

import compat.NotificationChannelHelper;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

public final class Application extends android.app.Application {
    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26, so older devices skip the whole setup.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            try {
                if (notificationManager != null) {
                    NotificationChannelHelper.deleteOldChannel(notificationManager);
                }
                // This log runs even when the manager was null and nothing was deleted.
                Log.d("LarafoodApp", "Canal antigo deletado (se existia)");
            } catch (Exception e) {
                Log.e("LarafoodApp", "Erro ao deletar canal: " + e.getMessage());
            }
            Uri parse = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pedido);
            Log.d("LarafoodApp", "URI do som: " + parse);
            Log.d("LarafoodApp", "Package name: " + getPackageName());
            AudioAttributes build = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build();
            NotificationChannelHelper.prepareChannel();
            NotificationChannel channel = NotificationChannelHelper.createChannel();
            NotificationChannelHelper.configureChannel(channel);
            // Sound and vibration are set before registration because Android ignores later
            // changes to these settings on a channel that already exists.
            channel.setSound(parse, build);
            NotificationChannelHelper.configureAlerts(channel);
            // The pattern waits 0 ms, vibrates 500 ms, pauses 200 ms, then vibrates 500 ms.
            channel.setVibrationPattern(new long[]{0, 500, 200, 500});
            NotificationChannelHelper.configureDisplay(channel);
            NotificationChannelHelper.configureExtras(channel);
            // With no manager, the configured channel is discarded, yet the success message below
            // is still logged.
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
            Log.d("LarafoodApp", "✅ Canal de notificação RECRIADO com som customizado: " + parse);
        }
    }
}
