/*
 * Each screen's activity is built and set up from an intent, and its main looper runs forward in
 * 100 ms steps. Visible texts are printed whenever they change. When the activity starts another
 * one, that intent becomes the next screen, and the old controller is torn down. Each screen is
 * drawn into a bitmap and saved as a PNG once its looper has caught up. The loop ends when a
 * screen runs out of scheduled work without starting anything.
 */
package com.sellavel.Vibracion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone does, with Robolectric as its host: the launcher activity first, then
 * each activity that the app starts, until the app waits for the user. Prints each screen's texts
 * and writes its screenshot to target/screens/. Run it by name: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h960dp") // a tall phone, so that the picker shows all 14 languages
public class AppLauncher {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The broadcast is sticky, so the app's battery receiver gets level 76 of scale 100 as
        // soon as it registers, before any activity starts.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 76).putExtra(BatteryManager.EXTRA_SCALE, 100));
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<?> current = null;
        // screen counts from 1 and only names the screenshot files; intent turns null when a
        // screen starts nothing.
        for (int screen = 1; intent != null; screen++) {
            // The next activity is set up before the previous one is paused, stopped and
            // destroyed.
            ActivityController<?> next = start(intent);
            if (current != null) {
                current.pause().stop().destroy();
            }
            current = next;
            Activity activity = current.get();
            // text keeps the last printed line, so a screen's texts are printed only when they
            // change.
            String text = "";
            intent = null;
            // The main looper runs, with the clock moving on, until the app starts an activity
            // or has nothing left to do.
            while (intent == null && shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime() != Duration.ZERO) {
                // Each step moves the clock 100 ms and runs every task due by then, so posted
                // delays pass in their order.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                // Texts come in tree order, joined with " | ".
                String now = String.join(" | ", texts(activity.getWindow().getDecorView(), new ArrayList<>()));
                if (!now.equals(text)) {
                    System.out.println(activity.getClass().getSimpleName() + ": " + now);
                    text = now;
                }
                // getNextStartedActivity hands out each started intent once, so the loop stops at
                // the first activity this screen starts.
                intent = shadowOf(activity).getNextStartedActivity();
            }
            // Runs whatever is due now, so the screenshot shows the state after the last step.
            shadowOf(Looper.getMainLooper()).idle();
            screenshot(activity, screen);
        }
    }

    private static ActivityController<?> start(Intent intent) throws Exception {
        // The class comes from the intent's component, so an explicit intent is needed; asSubclass
        // throws ClassCastException if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs create, start, postCreate, resume and visible, so the activity has a laid-out
        // view to draw.
        return Robolectric.buildActivity(type, intent).setup();
    }

    private static List<String> texts(View view, List<String> out) {
        // A ToggleButton is a TextView too, so button labels appear; isShown also leaves out views
        // under a hidden parent, and empty texts are skipped.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // Depth first, children in index order, all added to the same out list.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    private static void screenshot(Activity activity, int screen) throws Exception {
        View root = activity.getWindow().getDecorView();
        // The decor view needs a size from setup; ARGB_8888 keeps the alpha channel.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // Under the class's NATIVE graphics mode this draws real pixels for the whole view tree.
        root.draw(new Canvas(bitmap));
        // For example, a second screen run by MainActivity is saved as
        // target/screens/2-MainActivity.png.
        File file = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        // Creates target/screens on the first write; later writes find it there.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }
}
