/*
 * Pairs a display duration, in milliseconds or as a Snackbar length constant, with the popup's
 * QueueCallback, so the queue can show or time out that popup.
 */
package snackbar;

import java.lang.ref.WeakReference;

/**
 * A popup waiting in, or shown by, the queue. The callback is weak, so a popup whose screen has
 * gone is not kept.
 */
public final class QueueEntry {
    public int duration;
    public final WeakReference<QueueCallback> callback;

    public QueueEntry(int duration, QueueCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
