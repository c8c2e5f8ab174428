package app.language;

import android.util.Log;

import com.sellavel.Vibracion.MainActivity;

/**
 * kind 0 or 1 expects a VibrationToggleListener as target; any other value expects a MainActivity.
 */
public final class InterstitialAdCallback extends u2.b_2 {
    public final int kind;
    public final Object target;

    public InterstitialAdCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void t(i2.k_2 adErrorVar) {
        switch (this.kind) {
            case 0:
                VibrationToggleListener listener = (VibrationToggleListener) target;
                Log.d("tag", adErrorVar.toString());
                listener.activity.adView = null;
                break;
            case 1:
                VibrationToggleListener listener2 = (VibrationToggleListener) target;
                Log.d("tag", adErrorVar.toString());
                listener2.activity.adView = null;
                break;
            default:
                MainActivity activity = (MainActivity) target;
                activity.interstitialAd = null;
                break;
        }
    }

    /**
     * A successful load replaces whatever ad was stored before. Kinds 0 and 1 share the same
     * activity field.
     */
    public final void onAdLoaded(u2.a_2 interstitialAdVar) {
        switch (this.kind) {
            case 0:
                VibrationToggleListener listener = (VibrationToggleListener) target;
                listener.activity.adView = interstitialAdVar;
                Log.i("tag", "onAdLoaded");
                break;
            case 1:
                VibrationToggleListener listener2 = (VibrationToggleListener) target;
                listener2.activity.adView = interstitialAdVar;
                Log.i("tag", "onAdLoaded");
                break;
            default:
                MainActivity activity = (MainActivity) target;
                activity.interstitialAd = interstitialAdVar;
                break;
        }
    }

    @Override
    public final void u(Object ad) {
        onAdLoaded((u2.a_2) ad);
    }
}
