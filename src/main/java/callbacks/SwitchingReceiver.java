/*
 * Forwards every broadcast it receives to MainActivity.updateBatteryLevel. It ignores the passed
 * context and intent, so the activity's method decides what it reads.
 */
package callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sellavel.Vibracion.MainActivity;

/**
 * The battery-changed receiver: each broadcast updates the battery readout.
 */
public final class SwitchingReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public SwitchingReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        activity.updateBatteryLevel();
    }
}
