/*
 * Robolectric tests that drive the splash screen and the language picker through their lifecycles
 * and check which activity each one starts next. The tests move time forward with idle(ms), which
 * they treat as elapsed milliseconds, and read the next started intent from the activity's shadow.
 * The chosen language passes through the "Settings" shared preferences under "Language": the
 * picker writes it on a tap, and a saved value sends the picker straight on to MainActivity. The
 * ads and consent classes the picker uses here are the stubs, so the banner and the consent answer
 * appear after a single idle(0).
 */
package com.sellavel.Vibracion;

import static com.sellavel.Vibracion.MainActivityTest.battery;
import static com.sellavel.Vibracion.MainActivityTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.language.LoadErrorLogger;
import app.language.SplashTimerTask;

import com.sellavel.vibracion.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The runner gives each test a fresh application, so a language saved in one test is not seen by
 * the next.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAndPickerTest {
    /**
     * commit writes synchronously, and the call must come before buildActivity so the activity
     * finds the value when it is created.
     */
    private static void saveLanguage(String code) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Settings", 0).edit().putString("Language", code).commit();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call gives null unless
     * something else was started in between.
     */
    private static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void splashShowsTheFourMessagesThenOpensThePicker() {
        SplashMainActivity2 splash = Robolectric.buildActivity(SplashMainActivity2.class).setup().get();
        List<String> shown = new ArrayList<>();
        Intent next = null;
        // There are at most 150 steps of 100 ms, about 15 s, and the loop stops at the first
        // started intent.
        for (int step = 0; step < 150 && next == null; step++) {
            idle(100);
            String text = splash.loadingText.getText().toString();
            // A message that stays on screen across several steps is recorded once: the texts "A",
            // "A", "B" give [A, B]. Empty text is skipped.
            if (!text.isEmpty() && (shown.isEmpty() || !shown.get(shown.size() - 1).equals(text))) {
                shown.add(text);
            }
            next = started(splash);
        }
        assertEquals(List.of(splash.messages), shown);
        assertEquals(inicio.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The extra 15000 ms goes past the 14000–15500 ms window in which the next test places the
        // safety timeout.
        idle(15000);
        assertNull("the safety timeout opens nothing more", started(splash));
    }

    @Test
    public void safetyTimeoutOpensThePickerOnceWhenTheChainStalls() {
        SplashMainActivity2 splash = Robolectric.buildActivity(SplashMainActivity2.class).setup().get();
        splash.isPaused = true; // the chain stops at its next step
        // At 14000 ms nothing has been started yet.
        idle(14000);
        assertNull(started(splash));
        // By 15500 ms the timeout has opened the picker.
        idle(1500);
        assertNotNull(started(splash));
        // A new timer task run after the timeout has fired must not start a second picker.
        new SplashTimerTask(splash, 1).run();
        assertNull(started(splash));
    }

    @Test
    public void pauseAndResumeSkipToTheNextMessage() {
        ActivityController<SplashMainActivity2> controller = Robolectric.buildActivity(SplashMainActivity2.class).setup();
        SplashMainActivity2 splash = controller.get();
        // One pause/resume pair moves the splash on by one message instead of waiting for the
        // delay.
        controller.pause().resume();
        assertEquals(1, splash.messageIndex);
        // After 1700 ms the screen still shows message 1, so the skip did not jump past it.
        idle(1700);
        assertEquals(splash.messages[1], splash.loadingText.getText().toString());
        // Three pairs in total have now been made, and none of them starts anything.
        controller.pause().resume().pause().resume();
        assertNull(started(splash));
        // The fourth pair, one for each of the four messages, opens the picker.
        controller.pause().resume();
        assertEquals(inicio.class.getName(), started(splash).getComponent().getClassName());
    }

    @Test
    public void firstRunListsTheLanguagesAndSavesTheTappedOne() {
        inicio picker = Robolectric.buildActivity(inicio.class).setup().get();
        // idle(0) adds no time, so that the work already queued, such as list layout, runs before
        // the rows are read.
        idle(0);
        RecyclerView list = picker.findViewById(R.id.recyclerViewLanguages);
        // 14 language rows are expected. Row 1 is Spanish, with its flag drawable.
        assertEquals(14, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Español", ((TextView) row.itemView.findViewById(R.id.textViewLanguage)).getText().toString());
        assertEquals(R.drawable.espanol, shadowOf(((ImageView) row.itemView.findViewById(R.id.imageViewFlag)).getDrawable()).getCreatedFromResId());
        CardView card = (CardView) row.itemView;
        // The tap turns the card light green at once. The card turns white again only after the
        // 200 ms idle below.
        card.performClick();
        assertEquals(Color.parseColor("#E8F5E9"), card.getCardBackgroundColor().getDefaultColor());
        assertEquals("es", picker.getSharedPreferences("Settings", 0).getString("Language", null));
        // The picker restarts itself instead of opening MainActivity. With "es" now saved, that
        // new picker forwards to MainActivity, as the next test shows.
        assertEquals(inicio.class.getName(), started(picker).getComponent().getClassName());
        assertTrue(picker.isFinishing());
        idle(200);
        assertEquals(Color.WHITE, card.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void savedLanguageForwardsToTheMainScreenInThatLanguage() {
        // The language is saved before the picker is built, so it takes the forwarding path and
        // never shows the list.
        saveLanguage("es");
        inicio picker = Robolectric.buildActivity(inicio.class).setup().get();
        assertEquals(MainActivity.class.getName(), started(picker).getComponent().getClassName());
        assertTrue(picker.isFinishing());
        battery(50, 100);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // "Encender" shows that the saved locale also applies to a MainActivity built fresh, not
        // only to the picker.
        assertEquals("Encender", ((TextView) main.findViewById(R.id.toggle)).getText().toString());
        View content = main.findViewById(android.R.id.content);
        // Insets of 1, 2, 3, 4 must come back as the left, top, right and bottom padding of the
        // content view.
        content.dispatchApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
        assertEquals(List.of(1, 2, 3, 4), List.of(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), content.getPaddingBottom()));
    }

    @Test
    public void consentAnswerPutsTheBannerOnThePicker() {
        saveLanguage("en");
        ActivityController<inicio> controller = Robolectric.buildActivity(inicio.class).setup();
        inicio picker = controller.get();
        idle(0);
        // The stub ConsentUpdateTask always answers success on the UI thread, so one idle(0) is
        // enough for the banner to be added.
        assertTrue("the requested consent update is kept", picker.consentInformation.updateRequested);
        // Exactly one child is expected: the banner, with no leftover placeholder.
        assertEquals(1, picker.adContainer.getChildCount());
        assertSame(picker.adBanner, picker.adContainer.getChildAt(0));
        // Pause, resume and destroy of the activity must reach the banner through its pause,
        // resume and destroy flags.
        controller.pause();
        assertTrue(picker.adBanner.paused);
        controller.resume();
        assertFalse(picker.adBanner.paused);
        controller.pause().stop().destroy();
        assertTrue(picker.adBanner.destroyed);
    }

    @Test
    public void consentErrorsAreLogged() {
        inicio picker = Robolectric.buildActivity(inicio.class).setup().get();
        idle(0);
        // The banner is removed so the test can see whether the error path adds it again.
        picker.adContainer.removeAllViews();
        // Even after a consent error the banner is loaded, which leaves the container with one
        // child again.
        new LoadErrorLogger(picker).logError(new consent.FormError(3, "form unavailable"));
        // Index 0 works because the stubbed consent update succeeds, so setup logs nothing under
        // this tag.
        assertEquals("3: form unavailable", ShadowLog.getLogsForTag("ContentValues").get(0).msg);
        assertEquals(1, picker.adContainer.getChildCount());
        // The failure callback uses the same "code: message" format and is the second entry under
        // the tag.
        new tasks.ConsentCallback().onConsentFailed(new consent.FormError(2, "no network"));
        assertEquals("2: no network", ShadowLog.getLogsForTag("ContentValues").get(1).msg);
    }
}
