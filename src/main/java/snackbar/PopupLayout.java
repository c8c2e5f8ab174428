/*
 * FrameLayout that paints itself an opaque dark grey and records the animation mode it is given;
 * the popup adds its content view as a child of it.
 */
package snackbar;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The popup's own view: a dark strip that holds the message layout, whose text is light.
 */
public final class PopupLayout extends FrameLayout {
    public int animationMode;

    public PopupLayout(Context context) {
        super(context);
        setBackgroundColor(0xFF323232);
    }

    public final void setAnimationMode(int animationMode) {
        this.animationMode = animationMode;
    }
}
