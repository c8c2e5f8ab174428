/*
 * Links one SnackbarPopup to the shared SnackbarQueue. show attaches the popup's view to its
 * parent and, if this popup is the current one, starts its timeout. dismiss detaches the view and,
 * if current, clears current and moves the queue on.
 */
package snackbar;

/**
 * What the queue does to a popup: show() puts it on its parent, dismiss(event) takes it off.
 */
public final class QueueCallback {
    public final SnackbarPopup popup;

    public QueueCallback(SnackbarPopup popup) {
        this.popup = popup;
    }

    public final void show() {
        popup.parent.addView(popup.view);
        SnackbarQueue queue = SnackbarQueue.getInstance();
        synchronized (queue.lock) {
            if (queue.isCurrent(this)) {
                queue.scheduleTimeout(queue.current);
            }
        }
    }

    public final void dismiss(int event) {
        popup.parent.removeView(popup.view);
        SnackbarQueue queue = SnackbarQueue.getInstance();
        synchronized (queue.lock) {
            if (queue.isCurrent(this)) {
                queue.current = null;
                queue.showNext();
            }
        }
    }
}
