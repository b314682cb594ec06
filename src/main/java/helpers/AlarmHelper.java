/*
 * Starts AlarmService for a new order, passing the order id, number, customer name and total as
 * intent extras that the service reads for its notification text.
 */
package helpers;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import marketplace.larafood.lojista.AlarmService;

public final class AlarmHelper {
    public static void startAlarm(Context context, int orderId, String orderNumber, String customerName, String total) {
        Log.d("AlarmService", "🔔 startService() chamado");
        Intent intent = new Intent(context, AlarmService.class)
                .putExtra("order_id", orderId)
                .putExtra("order_number", orderNumber)
                .putExtra("customer_name", customerName)
                .putExtra("total", total);
        // From API 26 on, a background start has to use startForegroundService, and the service
        // must then call startForeground, which AlarmService does on every start command.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
        Log.d("AlarmService", "✅ Service iniciado!");
    }
}
