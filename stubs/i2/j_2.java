package i2;

import android.content.Context;

/**
 * Stand-in for the ads SDK: the base type of its banner views.
 */
public abstract class j_2 extends ads.AdBanner {
    public j_2(Context context) {
        super(context);
    }
}
