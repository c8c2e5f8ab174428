/*
 * Splash screen that applies the saved language, then shows four localized loading messages before
 * opening inicio. showNextMessage fades out loadingText and hands the message to a
 * SwitchingRunnable that runs when the fade ends. Past the last message, or while paused, it opens
 * the main screen and finishes. Pausing cancels all posted callbacks and the running fade and
 * saves the shown text. Resuming restores that text, advances the index and posts a
 * SplashTimerTask after one second. onCreate also posts a SplashTimerTask as a safety timer.
 */
package com.sellavel.Vibracion;

import app.language.LocalizedActivity;
import app.language.SplashTimerTask;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import callbacks.SwitchingRunnable;

import com.sellavel.vibracion.R;

import java.util.Locale;

public class SplashMainActivity2 extends LocalizedActivity {
    public static final int DEFAULT_VALUE = 0;
    public String[] messages;
    public TextView loadingText;
    public boolean finished = false;
    public boolean introStarted = false;

    // Variables para manejar el pausado
    public boolean isPaused = false;
    public long pauseTime = 0;
    /**
     * The text on screen at the last pause, restored by onResume.
     */
    public String savedText = "";
    /**
     * Position in messages of the current message; reaching messages.length ends the splash.
     */
    public int messageIndex = 0;
    
    /**
     * Created during construction, so it posts to that thread's looper.
     */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_main2);

        loadingText = findViewById(R.id.loadingText);

        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayOptions(actionBar.getDisplayOptions() & ~ActionBar.DISPLAY_SHOW_TITLE);
        }

        // The saved language code defaults to en. It is applied as the default locale and to the
        // resources configuration before any getString call below, so the messages come out in
        // that language.
        SharedPreferences sharedPreferences = getSharedPreferences("Settings", Context.MODE_PRIVATE);
        String language = sharedPreferences.getString("Language", "en");
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        // messages must be filled before showNextMessage, which indexes into it.
        messages = new String[]{
                getString(R.string.bienvenido_contactos),
                getString(R.string.cargando_vibrador),
                getString(R.string.ajustando_intensidad),
                getString(R.string.listo_para_disfrutar)
        };

        showNextMessage();

        messages = new String[] {
                getString(R.string.bienvenido_contactos),
                getString(R.string.cargando_vibrador),
                getString(R.string.ajustando_intensidad),
                getString(R.string.listo_para_disfrutar)
        };
        // Four messages at 1600 ms each give 6400 ms, and adding 2000 gives 8400, so max picks the
        // 15000 ms floor.
        long totalDuration = 4 * 1600L;
        long safetyTimeout = Math.max(15000L, totalDuration + 2000L);

        // Mensajes internos pueden ser 4 en total

        handler.postDelayed(new SplashTimerTask(this, 1), safetyTimeout);
    }

    public final void showNextMessage() {
        if (!introStarted) {
            // Marks that the intro has begun; later calls leave the flag as it is.
            introStarted = true;
        }

        // Paused, or past the last message, ends the splash at once instead of animating.
        if (isPaused || messageIndex >= messages.length) {
            finished = true;
            openMainScreen();
            return;
        }

        // Also ends the splash if the activity is already finishing.
        if (isFinishing() || isPaused || messageIndex >= messages.length) {
            finished = true;
            openMainScreen();
            return;
        }

        String message = messages[messageIndex];

        if (!isFinishing() && !isPaused) {
            // Fades the text out over 300 ms; the end action receives the message chosen above.
            loadingText.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(new SwitchingRunnable(this, message))
                    .start();
        }
    }

    public final void openMainScreen() {
        startActivity(new Intent(SplashMainActivity2.this, inicio.class));
        // finish removes the splash from the back stack, so back does not return to it.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, including the safety timer.
        handler.removeCallbacksAndMessages(null);
    }

    // Métodos para manejar pausas
    @Override
    public final void onPause() {
        super.onPause();
        // The guard keeps the text saved by the first pause when onPause runs more than once.
        if (!isPaused) {
            isPaused = true;
            pauseTime = System.currentTimeMillis();

            // Cancela los mensajes planificados
            handler.removeCallbacksAndMessages(null);

            // Guarda el texto actual y cancela la animación
            if (loadingText != null) {
                savedText = loadingText.getText().toString();
                // Cancelling the fade stops its end action from running, so no new message appears
                // while paused.
                loadingText.animate().cancel();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only after a real pause, so the first onResume after onCreate does nothing here.
        if (isPaused) {
            isPaused = false;

            if (pauseTime > 0) {
                pauseTime = 0;
            }

            if (loadingText != null) {
                loadingText.setText(savedText);
                loadingText.setAlpha(1f);
                // Skips one message forward. With four messages, an index of 3 becomes 4, and the
                // main screen opens at once instead of a timer being posted.
                messageIndex++;

                if (messageIndex < messages.length) {
                    // This task is built with 0, while the safety timer in onCreate uses 1.
                    handler.postDelayed(new SplashTimerTask(this, 0), 1000);
                } else {
                    finished = true;
                    openMainScreen();
                }
            }
        }
    }

}
