package tasks;

import android.app.Activity;

import consent.ConsentLoader;
import consent.FormError;

import request.ConsentRequestParams;

/**
 * Stand-in for the consent SDK's update request, in place of its consent server: it answers that
 * no consent form is required and reports that through the success callback on the activity's
 * main thread.
 */
public final class ConsentUpdateTask implements Runnable {
    public interface SuccessCallback {
        void onConsentUpdated();
    }

    public interface FailureCallback {
        void onConsentFailed(FormError error);
    }

    public final ConsentLoader loader;
    public final Activity activity;
    public final ConsentRequestParams params;
    public final SuccessCallback success;
    public final FailureCallback failure;

    public ConsentUpdateTask(ConsentLoader loader, Activity activity, ConsentRequestParams params, SuccessCallback success, FailureCallback failure) {
        this.loader = loader;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        // Always reports success and ignores params and failure, where the consent SDK can report
        // a FormError instead.
        activity.runOnUiThread(success::onConsentUpdated);
    }
}
