package tasks;

import android.util.Log;

/**
 * The consent update's failure callback: logs the error's code and message.
 */
public final class ConsentCallback implements ConsentUpdateTask.FailureCallback {
    @Override
    public final void onConsentFailed(e.k_2 error) {
        Log.w("ContentValues", String.format("%s: %s", error.s, error.t));
    }
}
