/*
 * Robolectric tests for the new-order alarm: the channel the app sets up, the receiver that starts
 * and stops AlarmService, and the service's sound and notification lifecycle. Every test uses the
 * one application and its shadow. getNextStartedService and getNextStoppedService each take one
 * entry from the shadow's queues, so repeated calls see later entries. receive sends a
 * package-scoped broadcast and idles the main looper, so any pending receivers run before the
 * queue is read.
 */
package marketplace.larafood.lojista;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.*;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * This is the android.resource URI of the raw alarm sound, in the form the channel is expected
     * to use and the ShadowMediaPlayer data source is keyed by.
     */
    static final String PKG = "marketplace.larafood.lojista", SOUND = "android.resource://" + PKG + "/" + R.raw.pedido;
    final Application app = (Application) RuntimeEnvironment.getApplication();
    final ShadowApplication shadow = shadowOf(app);

    @Test
    public void startCreatesChannelWithSound() throws Exception {
        // The test creates nothing itself, so the channel is expected to exist once the
        // application has started; otherwise this lookup yields null and the next line throws.
        NotificationChannel channel = app.getSystemService(NotificationManager.class).getNotificationChannel("pedidos");
        assertEquals(Uri.parse(SOUND), channel.getSound());
        assertEquals(new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .setUsage(AudioAttributes.USAGE_NOTIFICATION).build(), channel.getAudioAttributes());
        assertArrayEquals(new long[]{0, 500, 200, 500}, channel.getVibrationPattern());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        // Reading one byte shows the raw resource exists and is not empty, since read returns -1
        // at end of stream.
        assertTrue(app.getResources().openRawResource(R.raw.pedido).read() >= 0);
    }

    Intent receive(String action) {
        app.sendBroadcast(new Intent(action).setPackage(PKG));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadow.getNextStartedService();
    }

    @Test
    public void startAlarmRingsUntilStopped() {
        // ShadowMediaPlayer can only prepare a data source that has media info registered; here
        // that is a duration of 1000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(SOUND), new ShadowMediaPlayer.MediaInfo(1000, 0));
        app.sendBroadcast(new Intent(PKG + ".START_ALARM").setPackage(PKG).putExtra("order_id", 7)
                .putExtra("order_number", "42").putExtra("customer_name", "Ana").putExtra("total", "9.90"));
        // The START broadcast above is not idled on its own. receive then sends STOP and idles
        // once, so both receivers run; the start is read here and the stop lands in the stopped
        // queue.
        Intent started = receive(PKG + ".STOP_ALARM");
        assertEquals(AlarmService.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("order_id", 0));
        assertEquals(AlarmService.class.getName(), shadow.getNextStoppedService().getComponent().getClassName());

        // The receiver only queues the start, so the service is driven by hand with the same
        // intent.
        ServiceController<AlarmService> controller = Robolectric.buildService(AlarmService.class, started).create();
        AlarmService service = controller.startCommand(0, 1).get();
        MediaPlayer player = ReflectionHelpers.getField(service, "player");
        // The second start must keep the first player, per the null check in onStartCommand.
        controller.startCommand(0, 2);
        assertSame(player, ReflectionHelpers.getField(service, "player"));
        assertTrue(player.isLooping() && player.isPlaying());
        String text = shadowOf(service).getLastForegroundNotification().extras.toString();
        assertTrue(text, text.contains("#42") && text.contains("Ana | R$ 9.90"));
        controller.destroy();
        // onDestroy releases the player, which the shadow reports as the END state.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void receiverDefaultsAndIgnores() {
        // A START broadcast without extras exposes the receiver's fallbacks: 0, N/A, Cliente and
        // 0.00.
        Intent started = receive(PKG + ".START_ALARM");
        assertEquals(Arrays.asList(0, "N/A", "Cliente", "0.00"), Arrays.asList(started.getIntExtra("order_id", -1),
                started.getStringExtra("order_number"), started.getStringExtra("customer_name"), started.getStringExtra("total")));
        // An unknown action starts no service.
        assertNull(receive(PKG + ".OTHER"));
        // An intent with no action is ignored when the receiver is called directly.
        new AlarmReceiver().onReceive(app, new Intent());
        assertNull(shadow.getNextStartedService());
        // A null context is rejected with an exception whose message names the parameter.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new AlarmReceiver().onReceive(null, new Intent()));
        assertTrue(e.getMessage().contains("context"));
    }
}
