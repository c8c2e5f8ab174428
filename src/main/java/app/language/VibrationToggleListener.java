/*
 * Handles the two mutually exclusive vibration toggles on MainActivity: kind 0 runs a repeating
 * pattern through VibrationPatternTask on a new Handler, and any other kind runs continuous
 * vibration. Checking one stops the other mode, starts its own unless it is already running, and
 * unchecks and disables the opposite toggle. Unchecking stops its own mode and re-enables the
 * opposite one. Every change then requests a fresh interstitial through InterstitialAdCallback,
 * which writes the activity's shared toggleInterstitialAd, and shows the ad already stored there,
 * if any.
 */
package app.language;

import android.os.Handler;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import com.sellavel.Vibracion.MainActivity;
import com.sellavel.vibracion.R;

import ads.AdRequest;

import interstitial.InterstitialAd;

public final class VibrationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MainActivity activity;
    public final ToggleButton toggle;

    public VibrationToggleListener(MainActivity activity, ToggleButton toggleButton, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.toggle = toggleButton;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                ToggleButton toggleButton = this.toggle;
                if (isChecked) {
                    // The other mode is stopped first so the two never vibrate at once.
                    mainActivity.stopVibration();
                    // The flag keeps a second pattern task from being posted while one is already
                    // running.
                    if (!mainActivity.isPatternRunning) {
                        mainActivity.isPatternRunning = true;
                        mainActivity.handler = new Handler();
                        mainActivity.patternRunnable = new VibrationPatternTask(mainActivity,
                                new long[]{0L, 200L, 200L, 200L, 200L, 200L});
                        mainActivity.handler.post(mainActivity.patternRunnable);
                    }
                    // toggleButton is the other mode's toggle, as MainActivity hands each listener
                    // the opposite one. setChecked(false) runs its own listener only if it was on,
                    // and setEnabled(false) keeps it off until this toggle is unchecked.
                    toggleButton.setChecked(false);
                    toggleButton.setEnabled(false);
                } else {
                    mainActivity.stopPattern();
                    toggleButton.setEnabled(true);
                }
                AdRequest adRequest = new AdRequest.Builder().build();
                // A new load is requested on every change. The show below only uses whatever
                // toggleInterstitialAd already holds at this point.
                InterstitialAdCallback loadCallback = new InterstitialAdCallback(0, this);
                InterstitialAd.load(mainActivity, "ca-app-pub-0000000000000000/0000000004", adRequest, loadCallback);
                // Both branches return, which ends this case: it has no break and would otherwise
                // fall through into the continuous-vibration code.
                if (mainActivity.toggleInterstitialAd != null) {
                    mainActivity.toggleInterstitialAd.show(mainActivity);
                    return;
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    return;
                }
            default:
                MainActivity mainActivity2 = this.activity;
                ToggleButton toggleButton2 = this.toggle;
                if (isChecked) {
                    mainActivity2.stopPattern();
                    // isVibrating keeps a vibration that is already running from being restarted.
                    if (!mainActivity2.isVibrating) {
                        mainActivity2.isVibrating = true;
                        // Repeat index 0 replays the whole pattern, a 0 ms wait then 1000 ms on,
                        // so vibration continues without gaps until it is cancelled.
                        mainActivity2.vibrator.vibrate(new long[]{0L, 1000L}, 0);
                        ((ToggleButton) mainActivity2.findViewById(R.id.toggle)).setText(R.string.poweroff);
                    }
                    toggleButton2.setChecked(false);
                    toggleButton2.setEnabled(false);
                } else {
                    mainActivity2.stopVibration();
                    toggleButton2.setEnabled(true);
                }
                AdRequest adRequest2 = new AdRequest.Builder().build();
                // Kind 1 of the callback writes the same toggleInterstitialAd field as kind 0, so
                // either toggle may show an ad that the other one loaded.
                InterstitialAdCallback loadCallback2 = new InterstitialAdCallback(1, this);
                InterstitialAd.load(mainActivity2, "ca-app-pub-0000000000000000/0000000005", adRequest2, loadCallback2);
                if (mainActivity2.toggleInterstitialAd != null) {
                    mainActivity2.toggleInterstitialAd.show(mainActivity2);
                    return;
                } else {
                    Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    return;
                }
        }
    }
}
