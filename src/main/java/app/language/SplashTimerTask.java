/*
 * Runs one step of SplashMainActivity2's timed message sequence on the activity's handler, chosen
 * by kind. Kind 0 shows the current message; kind 2 posts kind 3 after a second; kind 3 moves to
 * the next message or, after the last one, posts the closing step 2 s later. Other kinds mark the
 * splash finished and open the main screen. Kind 1 is a timeout that does the same only if the
 * splash hasn't already finished.
 */
package app.language;

import android.util.Log;

import com.sellavel.Vibracion.SplashMainActivity2;

public final class SplashTimerTask implements Runnable {
    public final int kind;
    public final SplashMainActivity2 activity;

    public SplashTimerTask(SplashMainActivity2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                activity.showNextMessage();
                break;
            case 1:
                // The finished flag keeps the timeout from opening the main screen a second time
                // after navigation has already happened.
                if (!activity.finished) {
                    Log.d("SplashScreen", "Security timeout triggered");
                    activity.finished = true;
                    activity.openMainScreen();
                }
                break;
            case 2:
                if (!activity.isPaused) {
                    activity.handler.postDelayed(new SplashTimerTask(activity, 3), 1000L);
                }
                break;
            case 3:
                if (!activity.isPaused) {
                    activity.messageIndex++;
                    // With 3 messages, index 2 becomes 3, which is not below 3, so the closing
                    // step is scheduled.
                    if (activity.messageIndex < activity.messages.length) {
                        activity.showNextMessage();
                    } else {
                        activity.handler.postDelayed(new SplashTimerTask(activity, 4), 2000L);
                    }
                }
                break;
            default:
                activity.finished = true;
                activity.openMainScreen();
                break;
        }
    }
}
