package ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's banner size, in dp.
 */
public final class AdSize {
    public final int width;
    public final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The banner size for a width in dp: that width, 50 dp high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        // Fixed here; the SDK derives height from width.
        return new AdSize(widthDp, 50);
    }
}
