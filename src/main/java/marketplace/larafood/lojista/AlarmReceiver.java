/*
 * Broadcast receiver that starts or stops the order alarm according to the intent action. A stop
 * action halts AlarmService directly. A start action reads the order details from the extras,
 * fills in defaults for any that are missing, and hands them to AlarmHelper.startAlarm. Any other
 * action, or no action at all, is ignored.
 */
package marketplace.larafood.lojista;

import helpers.AlarmHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.d("AlarmReceiver", "📡 BroadcastReceiver recebeu: " + intent.getAction());
        String action = intent.getAction();
        // Intents without an action do nothing.
        if (action == null) {
            return;
        }
        // Default total, kept when the start intent carries no "total" extra.
        String str = "0.00";
        // The case chosen by hash is confirmed with equals because different strings can share a
        // hash code, and an unmatched string falls through to return.
        switch (action.hashCode()) {
            case -794408371:
                if (action.equals("marketplace.larafood.lojista.STOP_ALARM")) {
                    Log.d("AlarmReceiver", "🔕 Parando AlarmService via BroadcastReceiver");
                    // Reading the field makes sure AlarmService is initialized
                    int marker = AlarmService.loadMarker;
                    Log.d("AlarmService", "🔕 stopService() chamado");
                    // An explicit intent to AlarmService stops that one service whether or not it
                    // is running.
                    context.stopService(new Intent(context, AlarmService.class));
                    Log.d("AlarmService", "✅ Service parado!");
                    return;
                }
                return;
            case -455222149:
                if (action.equals("marketplace.larafood.lojista.START_ALARM")) {
                    // An intent without "order_id" yields order 0.
                    int intExtra = intent.getIntExtra("order_id", 0);
                    String stringExtra = intent.getStringExtra("order_number");
                    if (stringExtra == null) {
                        stringExtra = "N/A";
                    }
                    String stringExtra2 = intent.getStringExtra("customer_name");
                    if (stringExtra2 == null) {
                        stringExtra2 = "Cliente";
                    }
                    String stringExtra3 = intent.getStringExtra("total");
                    if (stringExtra3 != null) {
                        str = stringExtra3;
                    }
                    Log.d("AlarmReceiver", "🔔 Iniciando AlarmService via BroadcastReceiver");
                    Log.d("AlarmReceiver", "📦 Pedido: #" + stringExtra + " | Cliente: " + stringExtra2 + " | Total: R$ " + str);
                    // Reading the field makes sure AlarmService is initialized
                    int marker = AlarmService.loadMarker;
                    // For example, an intent carrying only order_id 42 leads to
                    // startAlarm(context, 42, "N/A", "Cliente", "0.00").
                    AlarmHelper.startAlarm(context, intExtra, stringExtra, stringExtra2, str);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
