package consent;

import android.content.Context;

/**
 * Stand-in for the consent SDK's entry point: one per app.
 */
public final class ConsentManagerProvider {
    public static ConsentManagerProvider instance;
    public final ConsentHolder consentHolder = new ConsentHolder();

    public static synchronized ConsentManagerProvider getInstance(Context context) {
        if (instance == null) {
            instance = new ConsentManagerProvider();
        }
        return instance;
    }
}
