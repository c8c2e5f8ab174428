package u2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ads SDK's interstitial ad. Loading fetches nothing and hands a new ad to the
 * callback on the main thread; showing opens no screen and only keeps that it was shown.
 */
public final class a_2 extends interstitial.FullScreenAd {
    public final String adUnitId;
    public Activity shownOn;

    public a_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void a(Context context, String adUnitId, i2.f_2 request, b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.u(new a_2(adUnitId)));
    }

    @Override
    public void b(Activity activity) {
        shownOn = activity;
    }
}
