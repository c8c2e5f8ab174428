/*
 * Runs as the end action of a fade-out. It sets the splash activity's loading text to the held
 * message, then fades the text back to full opacity.
 */
package callbacks;

import app.language.SplashTimerTask;

import com.sellavel.Vibracion.SplashMainActivity2;

/**
 * The end of the splash text's fade-out: puts the next message in and fades it back in over
 * 300 ms, then lets SplashTimerTask kind 2 schedule the next step.
 */
public final class SwitchingRunnable implements Runnable {
    public final SplashMainActivity2 activity;
    public final String message;

    public SwitchingRunnable(SplashMainActivity2 activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.loadingText.setText(message);
        // When the 300 ms fade-in ends, a new SplashTimerTask of kind 2 runs on the same activity.
        activity.loadingText.animate().alpha(1f).setDuration(300).withEndAction(new SplashTimerTask(activity, 2)).start();
    }
}
