/*
 * Failure callback for consent updates; it logs a warning holding the error's code and message, as
 * "code: message".
 */
package tasks;

import android.util.Log;

import consent.FormError;

/**
 * The consent update's failure callback: logs the error's code and message.
 */
public final class ConsentCallback implements ConsentUpdateTask.FailureCallback {
    @Override
    public final void onConsentFailed(FormError error) {
        Log.w("ContentValues", String.format("%s: %s", error.errorCode, error.message));
    }
}
