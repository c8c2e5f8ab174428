/*
 * Receives the result of an interstitial load and stores it where the next show looks for it: the
 * loaded ad on success, null on failure. Kinds 0 and 1 expect a VibrationToggleListener as target
 * and write its activity's toggleInterstitialAd, with logging. Any other kind expects a
 * MainActivity and writes its interstitialAd without logging.
 */
package app.language;

import android.util.Log;

import com.sellavel.Vibracion.MainActivity;

import ads.LoadAdError;

import interstitial.InterstitialAd;
import interstitial.InterstitialAdLoadCallback;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final int kind;
    /**
     * Typed Object because the kind decides what it is cast to; a target that doesn't match its
     * kind throws ClassCastException.
     */
    public final Object target;

    public InterstitialAdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        switch (this.kind) {
            case 0:
                VibrationToggleListener listener = (VibrationToggleListener) target;
                Log.d("tag", adError.toString());
                // Clearing drops any ad from an earlier load, so the toggle's null check skips
                // showing.
                listener.activity.toggleInterstitialAd = null;
                break;
            case 1:
                VibrationToggleListener listener2 = (VibrationToggleListener) target;
                Log.d("tag", adError.toString());
                listener2.activity.toggleInterstitialAd = null;
                break;
            default:
                MainActivity activity = (MainActivity) target;
                activity.interstitialAd = null;
                break;
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.kind) {
            case 0:
                VibrationToggleListener listener = (VibrationToggleListener) target;
                listener.activity.toggleInterstitialAd = interstitialAd;
                Log.i("tag", "onAdLoaded");
                break;
            case 1:
                VibrationToggleListener listener2 = (VibrationToggleListener) target;
                listener2.activity.toggleInterstitialAd = interstitialAd;
                Log.i("tag", "onAdLoaded");
                break;
            default:
                MainActivity activity = (MainActivity) target;
                activity.interstitialAd = interstitialAd;
                break;
        }
    }
}
