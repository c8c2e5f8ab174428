/*
 * Asks the accessibility service how long a text popup should stay, given the app's own duration
 * in milliseconds; the returned value can be longer when the user's settings ask for more time.
 */
package accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityTimeouts {
    /** The timeout that the user's accessibility settings recommend for a popup with text. */
    public static int recommendedTimeout(Context context, int duration) {
        AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        return manager.getRecommendedTimeoutMillis(duration, AccessibilityManager.FLAG_CONTENT_TEXT);
    }
}
