package interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdRequest;

/**
 * Stand-in for the ads SDK's interstitial ad. Loading fetches nothing and hands a new ad to the
 * callback on the main thread; showing opens no screen and only keeps that it was shown.
 */
public final class InterstitialAd extends FullScreenAd {
    public final String adUnitId;
    public Activity shownOn;

    public InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Never fails; the SDK calls onAdFailedToLoad when no ad loads.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }

    @Override
    public void show(Activity activity) {
        shownOn = activity;
    }
}
