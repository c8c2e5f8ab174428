/*
 * Builds a popup view by wrapping the given content layout in a PopupLayout laid across the bottom
 * of parent. It also owns the QueueCallback through which SnackbarQueue adds and removes that
 * view. Nothing is attached here; QueueCallback.show does that.
 */
package snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.sellavel.vibracion.R;

/**
 * A short message shown over the bottom of a parent view, one at a time through SnackbarQueue.
 */
public final class SnackbarPopup {
    /** Both resolve under a MaterialComponents theme, which then takes the Material layout. */
    public static final int[] STYLE_ATTRS = {R.attr.snackbarButtonStyle, R.attr.snackbarStyle};

    public final Context context;
    public final ViewGroup parent;
    public final PopupLayout view;
    public int duration;
    /**
     * The popup holds the strong reference to its callback, while QueueEntry holds it only weakly,
     * so the callback lives as long as the popup does.
     */
    public final QueueCallback queueCallback = new QueueCallback(this);

    public SnackbarPopup(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.context = context;
        this.parent = parent;
        this.view = new PopupLayout(context);
        this.view.addView(content);
        // Full width, as tall as the content, with bottom gravity; the gravity takes effect when
        // parent is a FrameLayout.
        this.view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }
}
