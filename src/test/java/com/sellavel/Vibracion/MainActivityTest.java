/*
 * Drives MainActivity under Robolectric through its toggles, battery readout, back handling,
 * language dialog and ads. The main looper is paused, so its clock moves only when idle is called.
 * Each test starts from a sticky battery broadcast, sets up the activity through controller and
 * runs the looper once. It then acts through views or listeners and checks the shadowed Vibrator,
 * the views and the preferences. Time is moved either with idle or by pulling the activity's
 * stored time fields back.
 */
package com.sellavel.Vibracion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import app.language.BannerAdSetup;
import app.language.InterstitialAdCallback;
import app.language.VibrationToggleListener;

import com.sellavel.vibracion.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVibrator;

import snackbar.PopupLayout;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so a test can drive the lifecycle later and read the activity again after a recreate.
     */
    private ActivityController<MainActivity> controller;

    private MainActivity start(int level, int scale) {
        // The sticky broadcast goes out before setup, so the first battery reading comes from it.
        battery(level, scale);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs what setup posted to the main looper before the test looks at any view.
        idle(0);
        return controller.get();
    }

    static void battery(int level, int scale) {
        Intent intent = new Intent(Intent.ACTION_BATTERY_CHANGED);
        // A negative level sends the intent with no level or scale extras;
        // batteryReadoutFollowsBroadcasts uses this to check that the readout keeps its last
        // value.
        if (level >= 0) {
            intent.putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, scale);
        }
        RuntimeEnvironment.getApplication().sendStickyBroadcast(intent);
    }

    static void idle(long millis) {
        // Moves the looper clock forward and runs every task due by then; 0 runs only what is due
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static ShadowVibrator vibrator(MainActivity activity) {
        // The shadow records the pattern, the repeat index and the on state of the last vibrate
        // call.
        return shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void patternToggleRepeatsThePatternAndLocksTheOtherToggle() {
        MainActivity activity = start(50, 100);
        ToggleButton pattern = activity.findViewById(R.id.toggleButton1);
        ToggleButton continuous = activity.findViewById(R.id.toggle);
        // Checking the pattern toggle starts the pattern task; idle(0) lets its first post run.
        pattern.performClick();
        idle(0);
        assertTrue(vibrator(activity).isVibrating());
        // Five steps of 200 ms after a 0 ms start, 1000 ms in all, played once because repeat is
        // -1.
        assertTrue(Arrays.equals(new long[]{0, 200, 200, 200, 200, 200}, vibrator(activity).getPattern()));
        assertEquals(-1, vibrator(activity).getRepeat());
        assertFalse(continuous.isChecked());
        assertFalse(continuous.isEnabled());
        // Cancelling by hand shows that the next vibration comes from the task's own repost, not
        // from the first call still running.
        activity.vibrator.cancel();
        idle(1000);
        assertTrue("the pattern plays again after its 1000 ms", vibrator(activity).isVibrating());

        // Unchecking must remove the pending repost: two seconds later, two pattern lengths,
        // nothing vibrates.
        pattern.performClick();
        assertFalse(vibrator(activity).isVibrating());
        assertTrue(continuous.isEnabled());
        idle(2000);
        assertFalse(vibrator(activity).isVibrating());
    }

    @Test
    public void continuousToggleVibratesUntilUnchecked() {
        MainActivity activity = start(50, 100);
        ToggleButton pattern = activity.findViewById(R.id.toggleButton1);
        ToggleButton continuous = activity.findViewById(R.id.toggle);
        continuous.performClick();
        // Pattern {0, 1000} with repeat 0 loops from its first step, so the vibration does not end
        // by itself.
        assertTrue(Arrays.equals(new long[]{0, 1000}, vibrator(activity).getPattern()));
        assertEquals(0, vibrator(activity).getRepeat());
        // While on, the toggle shows the power-off label; once unchecked it shows the power-on
        // label again.
        assertEquals(activity.getString(R.string.poweroff), continuous.getText().toString());
        assertFalse(pattern.isEnabled());

        continuous.performClick();
        assertFalse(vibrator(activity).isVibrating());
        assertEquals(activity.getString(R.string.poweron), continuous.getText().toString());
        assertTrue(pattern.isEnabled());
    }

    @Test
    public void checkingOneModeStopsTheOther() {
        MainActivity activity = start(50, 100);
        ((ToggleButton) activity.findViewById(R.id.toggle)).performClick();
        // Called directly with a null button. Kind 0 checked must turn the pattern on and
        // continuous off, and kind 1 the reverse, so only one flag is true after each call.
        new VibrationToggleListener(activity, activity.findViewById(R.id.toggle), 0).onCheckedChanged(null, true);
        assertFalse(activity.isVibrating);
        assertTrue(activity.isPatternRunning);
        new VibrationToggleListener(activity, activity.findViewById(R.id.toggleButton1), 1).onCheckedChanged(null, true);
        assertFalse(activity.isPatternRunning);
        assertTrue(activity.isVibrating);
    }

    @Test
    public void leavingTheScreenStopsBothModes() {
        MainActivity activity = start(50, 100);
        ToggleButton pattern = activity.findViewById(R.id.toggleButton1);
        ToggleButton continuous = activity.findViewById(R.id.toggle);
        pattern.performClick();
        idle(0);
        // Pause then stop, as when the user leaves the screen; both modes must stop, uncheck and
        // unlock.
        controller.pause().stop();
        assertFalse(vibrator(activity).isVibrating());
        assertFalse(pattern.isChecked() || continuous.isChecked());
        assertTrue(pattern.isEnabled() && continuous.isEnabled());
        // Nothing reposts after the stop.
        idle(2000);
        assertFalse(vibrator(activity).isVibrating());
    }

    @Test
    public void batteryReadoutFollowsBroadcasts() {
        // 76 of 100 shows 76% and the 80 icon.
        MainActivity activity = start(76, 100);
        TextView percentage = activity.findViewById(R.id.batteryPercentage);
        assertEquals("76%", percentage.getText().toString());
        assertEquals(R.drawable.ic_battery_80, shadowOf(activity.batteryIcon.getDrawable()).getCreatedFromResId());
        // 3 of 20 is 15%, which takes the 20 icon.
        battery(3, 20);
        idle(0);
        assertEquals("15%", percentage.getText().toString());
        assertEquals(R.drawable.ic_battery_20, shadowOf(activity.batteryIcon.getDrawable()).getCreatedFromResId());
        // An intent without extras changes nothing, so the text stays 15%.
        battery(-1, -1);
        idle(0);
        assertEquals("15%", percentage.getText().toString());
    }

    @Test
    public void batteryIconThresholds() {
        MainActivity activity = start(50, 100);
        // Sampled band edges: 95 gives the 100 icon, 94 and 80 the 90 icon, 79 the 80 icon, 30 the
        // 40 icon, 10 the 20 icon, and 9 and 0 the 10 icon.
        int[][] cases = {{95, R.drawable.ic_battery_100}, {94, R.drawable.ic_battery_90}, {80, R.drawable.ic_battery_90},
                {79, R.drawable.ic_battery_80}, {30, R.drawable.ic_battery_40}, {10, R.drawable.ic_battery_20},
                {9, R.drawable.ic_battery_10}, {0, R.drawable.ic_battery_10}};
        for (int[] c : cases) {
            battery(c[0], 100);
            idle(0);
            // The level goes into the failure message, so a wrong band names its input.
            assertEquals("level " + c[0], c[1], shadowOf(activity.batteryIcon.getDrawable()).getCreatedFromResId());
        }
    }

    private static PopupLayout hint(MainActivity activity) {
        // The popup is added straight into the content view, so the first PopupLayout child there
        // is the hint; null means none is shown.
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof PopupLayout) {
                return (PopupLayout) content.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void backTwiceExits() {
        MainActivity activity = start(50, 100);
        // The first back press shows the hint instead of finishing.
        activity.onBackPressed();
        idle(0);
        TextView message = hint(activity).findViewById(R.id.snackbar_text);
        assertEquals(activity.getString(R.string.Presioneatrásdenuevoparasalir), message.getText().toString());
        assertFalse(activity.isFinishing());
        // 2800 ms is longer than both timeouts SnackbarQueue gives a popup of Snackbar's short or
        // long length, 1500 and 2750 ms.
        idle(2800);
        assertNull("the hint goes away after its time", hint(activity));
        // A second press after the hint has gone still finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backAfterTwoSecondsShowsTheHintAgain() {
        MainActivity activity = start(50, 100);
        activity.onBackPressed();
        // Moving the stored press time 2.1 s back makes the second press look late, so it shows
        // the hint again rather than finishing.
        activity.lastBackPressTime -= 2100;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        assertNotNull(hint(activity));
    }

    private static boolean clickLanguageItem(MainActivity activity) {
        // The options menu is inflated into a fresh MenuBuilder and the language item is clicked
        // by id; the result says whether the click was handled.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        return menu.performIdentifierAction(R.id.action_change_language, 0);
    }

    @Test
    public void languageMenuOpensTheDialogAndChangesTheLanguage() {
        MainActivity activity = start(50, 100);
        assertTrue(clickLanguageItem(activity));
        Dialog dialog = ShadowDialog.getLatestDialog();
        idle(0);
        RecyclerView list = dialog.findViewById(R.id.recyclerViewLanguages);
        // Fourteen languages in the list, and a banner inside the dialog's second ad container.
        assertEquals(14, list.getAdapter().getItemCount());
        assertTrue(((ViewGroup) dialog.findViewById(R.id.ad_view_container_second)).getChildAt(0) instanceof ads.AdBanner);
        // The close button only dismisses the dialog.
        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());

        // Pulling timestamp 1.1 s back clears the one-second guard that
        // secondMenuClickWithinASecondIsIgnored checks, so the menu opens a second dialog.
        activity.timestamp -= 1100;
        assertTrue(clickLanguageItem(activity));
        dialog = ShadowDialog.getLatestDialog();
        idle(0);
        list = dialog.findViewById(R.id.recyclerViewLanguages);
        // Position 1 is stored as "es"; the click saves it, closes the dialog and recreates the
        // activity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertFalse(dialog.isShowing());
        assertEquals("es", activity.getSharedPreferences("Settings", 0).getString("Language", null));
        // Idling lets the recreation run; the toggle read through controller.get() must then show
        // the Spanish power-on label.
        idle(0);
        MainActivity recreated = controller.get();
        assertEquals("Encender", ((TextView) recreated.findViewById(R.id.toggle)).getText().toString());
    }

    @Test
    public void secondMenuClickWithinASecondIsIgnored() {
        MainActivity activity = start(50, 100);
        assertTrue(clickLanguageItem(activity));
        // A second click right after the first returns false and opens nothing, so only one dialog
        // has been shown.
        assertFalse(clickLanguageItem(activity));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void bannersAndInterstitialsFollowTheActivity() {
        MainActivity activity = start(50, 100);
        // Setup puts exactly one banner, adBanner, into the container and loads an interstitial.
        assertEquals(1, activity.adContainer.getChildCount());
        assertSame(activity.adBanner, activity.adContainer.getChildAt(0));
        assertNotNull(activity.interstitialAd);
        // Running the banner setup again must not add a second banner.
        new BannerAdSetup(activity, 0).onInitializationComplete();
        assertEquals(1, activity.adContainer.getChildCount());
        // The banner pauses, resumes and is destroyed along with the activity's lifecycle.
        controller.pause();
        assertTrue(activity.adBanner.paused);
        controller.resume();
        assertFalse(activity.adBanner.paused);
        controller.pause().stop().destroy();
        assertTrue(activity.adBanner.destroyed);
    }

    @Test
    public void toggleChangesLoadAndShowInterstitials() {
        MainActivity activity = start(50, 100);
        ToggleButton continuous = activity.findViewById(R.id.toggle);
        continuous.performClick();
        // The interstitial is not ready straight after the click; idle(0) lets its load finish on
        // the main looper.
        assertNull(activity.toggleInterstitialAd);
        idle(0);
        interstitial.InterstitialAd loaded = (interstitial.InterstitialAd) activity.toggleInterstitialAd;
        assertNotNull(loaded);
        // The next toggle change shows the loaded ad on this activity.
        continuous.performClick();
        assertSame(activity, loaded.shownOn);
        // A failed load, with code 3, must leave the field null.
        new InterstitialAdCallback(0, new VibrationToggleListener(activity, continuous, 0)).onAdFailedToLoad(new ads.LoadAdError(3, "no fill"));
        assertNull(activity.toggleInterstitialAd);
    }
}
