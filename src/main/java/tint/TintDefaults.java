/*
 * Holds the tint mode used when none is set, SRC_IN.
 */
package tint;

import android.graphics.PorterDuff;

public final class TintDefaults {
    public static final PorterDuff.Mode DEFAULT_TINT_MODE = PorterDuff.Mode.SRC_IN;
}
