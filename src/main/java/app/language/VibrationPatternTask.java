/*
 * Repeats a vibration pattern for MainActivity's pattern mode. Each run plays the pattern once,
 * then reposts itself on the activity's handler after the pattern's total length, for as long as
 * isPatternRunning stays true.
 */
package app.language;

import com.sellavel.Vibracion.MainActivity;

/**
 * The pattern mode's step: while the pattern mode runs, vibrates the pattern once and posts itself
 * again after the pattern's total time. MainActivity.stopPattern removes it from the handler.
 */
public final class VibrationPatternTask implements Runnable {
    public final MainActivity activity;
    public final long[] pattern;

    public VibrationPatternTask(MainActivity activity, long[] pattern) {
        this.activity = activity;
        this.pattern = pattern;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // The flag is read on every run, so clearing it ends the chain at the next step even when
        // a repost is still pending.
        if (mainActivity.isPatternRunning) {
            // The total adds every step, pauses and vibrations alike: {0, 200, 200, 200, 200, 200}
            // gives 1000 ms.
            long total = 0;
            for (long step : pattern) {
                total += step;
            }
            // -1: the pattern plays once; the next step is posted after it.
            mainActivity.vibrator.vibrate(pattern, -1);
            mainActivity.handler.postDelayed(this, total);
        }
    }
}
