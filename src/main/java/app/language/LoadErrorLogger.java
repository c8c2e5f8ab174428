package app.language;

import android.util.Log;

import com.sellavel.Vibracion.inicio;

import consent.FormError;

public final class LoadErrorLogger {
    public final inicio activity;

    public LoadErrorLogger(inicio activity) {
        this.activity = activity;
    }

    /**
     * Logs the error's code and message only when an error is given. The completion callback runs
     * either way, including for null.
     */
    public final void logError(FormError formError) {
        if (formError != null) {
            Log.w("ContentValues", String.format("%s: %s", formError.errorCode, formError.message));
        }
        this.activity.completionCallback.onInitializationComplete();
    }
}
