package interstitial;

import android.app.Activity;

/**
 * Stand-in for the ads SDK: an ad that covers the screen.
 */
public abstract class FullScreenAd {
    public abstract void show(Activity activity);
}
