/*
 * Keeps the popup shown now and at most one waiting, each as a QueueEntry, and times out the shown
 * one through a main-thread Handler. A popup's QueueCallback calls scheduleTimeout once it is on
 * screen. On dismissal it clears current and calls showNext, which promotes the waiting entry. A
 * timeout message runs cancel under lock, and cancel dismisses the popup through its callback. The
 * single instance is made lazily.
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows one popup at a time: current is on screen, next waits. lock guards both.
 */
public final class SnackbarQueue {
    /**
     * Made on the first getInstance call and then kept.
     */
    public static SnackbarQueue instance;

    public final Object lock = new Object();
    // A message whose obj is an entry is that entry's timeout; at its end the popup goes away.
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        // synchronized is reentrant, so callback.dismiss can take lock again inside cancel on this
        // same thread.
        synchronized (lock) {
            cancel((QueueEntry) message.obj, Snackbar.Callback.DISMISS_EVENT_TIMEOUT);
        }
        return true;
    });
    public QueueEntry current;
    public QueueEntry next;

    /**
     * Static synchronized, so two threads asking at once still get one instance.
     */
    public static synchronized SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public final boolean isCurrent(QueueCallback callback) {
        // Compares by identity with what the current entry's weak reference still holds; a
        // collected callback gives null and so never matches.
        return current != null && callback != null && current.callback.get() == callback;
    }

    /** An indefinite entry stays until dismissed; any duration above 0 is that many ms. */
    public final void scheduleTimeout(QueueEntry entry) {
        if (entry.duration == Snackbar.LENGTH_INDEFINITE) {
            return;
        }
        // LENGTH_SHORT gives 1500 ms. Any other value that is not positive, LENGTH_LONG among
        // them, gives 2750 ms. A value such as 4000 stays 4000.
        int timeout = entry.duration > 0 ? entry.duration : entry.duration == Snackbar.LENGTH_SHORT ? 1500 : 2750;
        // Drops any earlier timeout for the same entry, so showing it again restarts the clock
        // instead of adding a second timeout.
        handler.removeCallbacksAndMessages(entry);
        // The message has what 0 and the entry as obj, which is the form the handler's callback
        // reads back.
        handler.sendMessageDelayed(Message.obtain(handler, 0, entry), timeout);
    }

    /** Dismisses the entry's popup; false when that popup is gone. */
    public final boolean cancel(QueueEntry entry, int event) {
        // Once nothing else holds the callback strongly it may have been collected, and then
        // nothing is dismissed.
        QueueCallback callback = entry.callback.get();
        if (callback == null) {
            return false;
        }
        // The pending timeout is removed first, so a later timeout message cannot dismiss the same
        // popup twice.
        handler.removeCallbacksAndMessages(entry);
        callback.dismiss(event);
        return true;
    }

    public final void showNext() {
        if (next != null) {
            // Promotes the waiting entry without checking current; QueueCallback.dismiss clears
            // current before calling this.
            current = next;
            next = null;
            QueueCallback callback = current.callback.get();
            if (callback != null) {
                callback.show();
            } else {
                // A waiting popup whose callback was collected is dropped, leaving nothing
                // current.
                current = null;
            }
        }
    }
}
