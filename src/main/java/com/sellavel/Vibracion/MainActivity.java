/*
 * Main screen of a vibration app. It shows the battery level as an icon and a percentage, holds
 * two vibration toggles and an ad banner, and provides a language menu. onCreate registers the
 * battery receiver, initializes MobileAds and gives each toggle's listener the other toggle.
 * onStop cancels any vibration or pattern and resets both toggles. A first back press shows a
 * short popup, and a second press within two seconds exits.
 */
package com.sellavel.Vibracion;

import app.language.BannerAdSetup;
import app.language.LanguageMenuListener;
import app.language.LocalizedActivity;
import app.language.VibrationPatternTask;
import app.language.VibrationToggleListener;

import accessibility.AccessibilityTimeouts;

import ads.AdBanner;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import callbacks.SwitchingReceiver;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.sellavel.vibracion.R;

import interstitial.FullScreenAd;

import snackbar.PopupLayout;
import snackbar.QueueCallback;
import snackbar.QueueEntry;
import snackbar.SnackbarPopup;
import snackbar.SnackbarQueue;

public class MainActivity extends LocalizedActivity {
    public static final int DEFAULT_VALUE = 0;

    public Vibrator vibrator;

    public Handler handler;

    /**
     * True while a pattern is being played; stopPattern acts only when this is set.
     */
    public boolean isPatternRunning;
    public FullScreenAd toggleInterstitialAd;
    public AdBanner adBanner;
    public FrameLayout adContainer;
    public FullScreenAd interstitialAd;

    /**
     * Runnable for the vibration pattern on handler; stopPattern removes it so the pattern stops.
     */
    public VibrationPatternTask patternRunnable;

    /**
     * True while continuous vibration runs; it gates stopVibration so the vibrator is cancelled
     * only when something is running.
     */
    public boolean isVibrating = false;

    /**
     * Time in milliseconds of the last back press that showed the popup. Zero means none, so the
     * first press always shows the popup.
     */
    public long lastBackPressTime = 0;

    public long timestamp = 0;
    public TextView batteryPercentageTextView;

    /**
     * Battery broadcast receiver built with this activity, registered in onCreate and unregistered
     * in onDestroy.
     */
    public final SwitchingReceiver batteryReceiver = new SwitchingReceiver(this);

    public ImageView batteryIcon;

    @Override
    public final void onBackPressed() {
        // A press within 2000 ms of the recorded one exits through the default behavior. For
        // example, presses at t and t + 1500 exit, but t + 2500 shows the popup again.
        if (this.lastBackPressTime + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
            return;
        }
        View view = findViewById(android.R.id.content);
        CharSequence text = view.getResources().getText(R.string.Presioneatrásdenuevoparasalir);
        ViewGroup viewGroup = null;
        // Climbs from the content view to find a host for the popup. A CoordinatorLayout ends the
        // climb, a FrameLayout with the content id stops it at once, and any other FrameLayout is
        // kept as the fallback.
        while (!(view instanceof CoordinatorLayout)) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    viewGroup = (ViewGroup) view;
                    break;
                }
                viewGroup = (ViewGroup) view;
            }
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
            if (view == null) {
                break;
            }
        }
        // When the loop stopped on a CoordinatorLayout, that layout takes priority over any
        // FrameLayout found earlier.
        if (view instanceof CoordinatorLayout) {
            viewGroup = (ViewGroup) view;
        }
        // Without a host no popup can be built, so the exception leaves onBackPressed and nothing
        // is recorded.
        if (viewGroup == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray attributes = context.obtainStyledAttributes(SnackbarPopup.STYLE_ATTRS);
        // -1 is the default returned when the theme lacks the attribute.
        int buttonStyle = attributes.getResourceId(0, -1);
        int snackbarStyle = attributes.getResourceId(1, -1);
        // The Material layout is inflated only when the theme defines both attributes; otherwise
        // the design layout is used.
        boolean hasStyles = buttonStyle != -1 && snackbarStyle != -1;
        attributes.recycle();
        SnackbarContentLayout snackbarContentLayout = (SnackbarContentLayout) inflater.inflate(hasStyles ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, viewGroup, false);
        SnackbarPopup popup = new SnackbarPopup(context, viewGroup, snackbarContentLayout, snackbarContentLayout);
        ((SnackbarContentLayout) popup.view.getChildAt(0)).getMessageView().setText(text);
        popup.duration = Snackbar.LENGTH_SHORT;
        popup.view.setAnimationMode(Snackbar.ANIMATION_MODE_SLIDE);
        PopupLayout popupLayout = popup.view;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) popupLayout.getLayoutParams();
        // The popup spans the parent's width.
        marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // The side margins are the negative of snackbar_margin, so the popup reaches that many
        // pixels past each side of its MATCH_PARENT width.
        int sideMargin = -getResources().getDimensionPixelSize(R.dimen.snackbar_margin);
        marginLayoutParams.setMargins(sideMargin, 0, sideMargin, 0);
        popupLayout.setLayoutParams(marginLayoutParams);
        SnackbarQueue queue = SnackbarQueue.getInstance();
        int duration = popup.duration;
        int timeout = Snackbar.LENGTH_INDEFINITE;
        // LENGTH_INDEFINITE passes through unchanged. On API 29 and up, any other duration is
        // replaced by the accessibility-recommended timeout.
        if (duration != Snackbar.LENGTH_INDEFINITE) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                duration = AccessibilityTimeouts.recommendedTimeout(popup.context, duration);
            }
            timeout = duration;
        }
        QueueCallback callback = popup.queueCallback;
        // Queue state is changed only under the queue lock. If this popup is already current, its
        // timeout is updated and its pending timeout message is replaced by a new schedule.
        synchronized (queue.lock) {
            if (queue.isCurrent(callback)) {
                QueueEntry current = queue.current;
                current.duration = timeout;
                queue.handler.removeCallbacksAndMessages(current);
                queue.scheduleTimeout(queue.current);
            } else {
                QueueEntry next = queue.next;
                // An entry is matched by comparing the callback held in its reference with this
                // popup's callback.
                boolean isNext = next != null && callback != null && next.callback.get() == callback;
                if (isNext) {
                    queue.next.duration = timeout;
                } else {
                    // Otherwise this popup replaces whatever was next in the queue.
                    queue.next = new QueueEntry(timeout, callback);
                }
                QueueEntry currentEntry = queue.current;
                // If nothing is current, or cancelling the current entry with
                // DISMISS_EVENT_CONSECUTIVE returns false, the current slot is cleared and the
                // next entry is shown at once.
                if (currentEntry == null || !queue.cancel(currentEntry, Snackbar.Callback.DISMISS_EVENT_CONSECUTIVE)) {
                    queue.current = null;
                    queue.showNext();
                }
            }
        }
        // Set only after the popup is queued, so the two-second window starts from this press.
        this.lastBackPressTime = System.currentTimeMillis();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            // Clears only DISPLAY_SHOW_TITLE and leaves the other display options intact.
            actionBar.setDisplayOptions(actionBar.getDisplayOptions() & ~ActionBar.DISPLAY_SHOW_TITLE);
        }
        // En el método onCreate() de la actividad
        batteryIcon = findViewById(R.id.batteryIcon);
        batteryPercentageTextView = findViewById(R.id.batteryPercentage);


        // Registra el receiver para el broadcast de actualización de batería
        IntentFilter batteryFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // The receiver registered here must be unregistered in onDestroy, or the activity's
        // receiver would outlive it.
        registerReceiver(batteryReceiver, batteryFilter);

        // Actualiza el nivel de batería en la vista
        updateBatteryLevel();

        // MobileAds is initialized with a BannerAdSetup built from this activity and 0.
        MobileAds.initialize(this, new BannerAdSetup(this, 0));

        // The vibrator must be set before either toggle can fire, because the stop methods call
        // cancel on it.
        this.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        ToggleButton toggleButton = findViewById(R.id.toggleButton1);
        ToggleButton toggleButton2 = findViewById(R.id.toggle);
        // Each listener gets the other toggle and a mode number, 0 or 1, so one toggle can act on
        // its counterpart.
        toggleButton.setOnCheckedChangeListener(new VibrationToggleListener(this, toggleButton2, 0));
        toggleButton2.setOnCheckedChangeListener(new VibrationToggleListener(this, toggleButton, 1));
    }

    // Detiene la vibración continua y restaura el texto del botón
    public final void stopVibration() {
        // The guard makes repeat calls harmless; the button text is reset only when continuous
        // vibration was active.
        if (this.isVibrating) {
            this.isVibrating = false;
            this.vibrator.cancel();
            ((ToggleButton) findViewById(R.id.toggle)).setText(R.string.poweron);
        }
    }

    // Detiene la vibración por patrón y cancela el runnable pendiente
    public final void stopPattern() {
        if (this.isPatternRunning) {
            this.isPatternRunning = false;
            this.vibrator.cancel();
            // Requires handler to be set whenever isPatternRunning is true; removing the runnable
            // prevents further pattern steps.
            this.handler.removeCallbacks(this.patternRunnable);
        }
    }

    @Override
    public final void onDestroy() {
        // adBanner can be null, so every lifecycle forward is guarded. Pause runs before super,
        // and resume runs after it.
        if (adBanner != null) {
            adBanner.destroy();
        }
        // Pairs with the registerReceiver call in onCreate; unregisterReceiver is called on every
        // destroy.
        unregisterReceiver(batteryReceiver);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        if (adBanner != null) {
            adBanner.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adBanner != null) {
            adBanner.resume();
        }
    }



    @Override
    public final void onStop() {
        super.onStop();
        // Both kinds of vibration stop when the screen is no longer visible.
        stopVibration();
        stopPattern();
        ToggleButton toggleButton = findViewById(R.id.toggleButton1);
        ToggleButton toggleButton2 = findViewById(R.id.toggle);
        // Calling setChecked(false) on a checked toggle fires its listener, which happens after
        // vibration is already cancelled. Both toggles are then re-enabled, so the screen comes
        // back in its reset state.
        toggleButton.setChecked(false);
        toggleButton2.setChecked(false);
        toggleButton.setEnabled(true);
        toggleButton2.setEnabled(true);
    }
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // inflar el menú con el archivo XML
        getMenuInflater().inflate(R.menu.menu, menu);

        // Obtener el elemento de menú "Cambiar Idioma" y asignarle el listener
        MenuItem languageItem = menu.findItem(R.id.action_change_language);
        if (languageItem != null) {
            // The listener gets this activity, so it can act on the current screen when the item
            // is tapped.
            languageItem.setOnMenuItemClickListener(new LanguageMenuListener(this));
        }

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    // Método para actualizar el nivel de batería en la vista
    public final void updateBatteryLevel() {
        // With a null receiver, registerReceiver only returns the last sticky battery intent and
        // registers nothing.
        Intent batteryStatus = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);

        // -1 is the default for a missing extra, and the display is left unchanged in that case.
        if (level != -1 && scale != -1) {
            // Example: level 45 and scale 50 give 90.0, which rounds to 90 and selects
            // ic_battery_90.
            float batteryPercentage = (level / (float) scale) * 100;
            int roundedBatteryPercentage = Math.round(batteryPercentage);
            int batteryIconResource;

            // Each 10-point band maps to the icon one step higher: 95 and above uses 100, 80 to 94
            // uses 90, and below 10 uses 10. For example, 72 selects ic_battery_80.
            if (roundedBatteryPercentage >= 95) {
                batteryIconResource = R.drawable.ic_battery_100;
            } else if (roundedBatteryPercentage >= 80) {
                batteryIconResource = R.drawable.ic_battery_90;
            } else if (roundedBatteryPercentage >= 70) {
                batteryIconResource = R.drawable.ic_battery_80;
            } else if (roundedBatteryPercentage >= 60) {
                batteryIconResource = R.drawable.ic_battery_70;
            } else if (roundedBatteryPercentage >= 50) {
                batteryIconResource = R.drawable.ic_battery_60;
            } else if (roundedBatteryPercentage >= 40) {
                batteryIconResource = R.drawable.ic_battery_50;
            } else if (roundedBatteryPercentage >= 30) {
                batteryIconResource = R.drawable.ic_battery_40;
            } else if (roundedBatteryPercentage >= 20) {
                batteryIconResource = R.drawable.ic_battery_30;
            } else if (roundedBatteryPercentage >= 10) {
                batteryIconResource = R.drawable.ic_battery_20;
            } else {
                batteryIconResource = R.drawable.ic_battery_10;
            }

            batteryIcon.setImageResource(batteryIconResource);
            // The text uses the unrounded float, and %.0f rounds it itself, so 89.6 shows as 90%.
            String formattedBatteryPercentage = String.format("%.0f%%", batteryPercentage);
            batteryPercentageTextView.setText(formattedBatteryPercentage);
        }
    }
}
