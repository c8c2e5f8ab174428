package app.language;

import android.util.Log;

import com.sellavel.Vibracion.inicio;

public final class LoadErrorLogger {
    public final inicio activity;

    public LoadErrorLogger(inicio activity) {
        this.activity = activity;
    }

    /**
     * Logs s and t only when an error is given. The completion callback runs either way, including
     * for null.
     */
    public final void logError(e.k_2 loadAdErrorVar) {
        if (loadAdErrorVar != null) {
            Log.w("ContentValues", String.format("%s: %s", loadAdErrorVar.s, loadAdErrorVar.t));
        }
        this.activity.completionCallback.a();
    }
}
