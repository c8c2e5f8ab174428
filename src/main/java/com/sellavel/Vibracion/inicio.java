/*
 * Serves as the language-selection entry screen: onCreate first queues a background
 * consent-information update, then reads the saved language code from the "Settings" preferences.
 * When a code is already saved, it applies that locale and forwards to MainActivity without
 * building any UI. Otherwise it starts the Mobile Ads SDK and fills a RecyclerView with fourteen
 * selectable languages. saveLanguageAndRestart stores a chosen code and relaunches this activity,
 * so the next onCreate takes the forwarding path. The lifecycle overrides relay pause, resume and
 * destroy to the banner when one is set.
 */
package com.sellavel.Vibracion;

import app.language.BannerAdSetup;
import app.language.InicioLanguageListener;
import app.language.LanguageAdapter;
import app.language.LanguageItem;
import app.language.LocalizedActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.sellavel.vibracion.R;

import ads.AdBanner;

import tasks.ConsentCallback;
import tasks.ConsentUpdateTask;

import java.util.ArrayList;
import java.util.Locale;

import consent.ConsentInformation;
import consent.ConsentLoader;
import consent.ConsentManagerProvider;

import request.ConsentRequestParams;

public class inicio extends LocalizedActivity {
    public RecyclerView recyclerView;
    public ArrayList<LanguageItem> languages;
    public FrameLayout adContainer;
    /**
     * Never assigned in this class; each lifecycle override below checks it for null before
     * forwarding to it.
     */
    public AdBanner adBanner;
    /**
     * Filled in onCreate from the provider's consentHolder, so later callbacks can reach the same
     * consent object.
     */
    public ConsentInformation consentInformation;
    // Run by LoadErrorLogger once the consent update has answered.
    public final BannerAdSetup completionCallback = new BannerAdSetup(this, 1);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inicio);

        ConsentRequestParams builder = new ConsentRequestParams();
        // Under-age tagging is switched off on the builder, and the copy constructor below carries
        // that setting into the params sent with the request.
        builder.tagForUnderAgeOfConsent = false;
        ConsentRequestParams params = new ConsentRequestParams(builder);

        ConsentManagerProvider consentManagerProvider = ConsentManagerProvider.getInstance(this);
        ConsentInformation consentInformation = consentManagerProvider.consentHolder.get();
        this.consentInformation = consentInformation;
        InicioLanguageListener onConsentUpdated = new InicioLanguageListener(this, 2);
        ConsentCallback onConsentError = new ConsentCallback();

        // Request a consent information update in the background
        synchronized (consentInformation.lock) {
            // The flag is written while holding consentInformation.lock and before the task is
            // queued, so it is already set when the task begins.
            consentInformation.updateRequested = true;
        }
        ConsentLoader loader = consentInformation.loader;
        // Runs on the loader's executor, so onCreate does not wait for it; the outcome arrives
        // through onConsentUpdated or onConsentError. It is queued even on the forwarding path
        // below.
        loader.executor.execute(new ConsentUpdateTask(loader, this, params, onConsentUpdated, onConsentError));

        SharedPreferences sharedPreferences = getSharedPreferences("Settings", MODE_PRIVATE);
        // A null default means no language has been chosen yet, which leads to the picker being
        // shown.
        String language = sharedPreferences.getString("Language", null);

        if (language != null) {
            // A stored code such as "es" becomes Locale("es") and is made the process-wide
            // default.
            Locale locale = new Locale(language);
            Locale.setDefault(locale);

            Resources resources = getResources();
            // Works on a copy of the current configuration, then pushes it back into the
            // resources, so strings loaded afterwards use the saved language.
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            // finish plus return skips the whole picker setup below, so this activity stays off
            // the back stack and never shows its list.
            finish();
            return;
        }

        // Hide the title in the action bar
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            // Clears only DISPLAY_SHOW_TITLE and leaves the other display flags as they were.
            actionBar.setDisplayOptions(actionBar.getDisplayOptions() & ~ActionBar.DISPLAY_SHOW_TITLE);
        }
        // Starts the ads SDK; completionCallback is called once initialization finishes.
        MobileAds.initialize(this, completionCallback);

        recyclerView = findViewById(R.id.recyclerViewLanguages);
        // Vertical list, not reversed, so the first language added appears at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        languages = new ArrayList<>();
        // Each item holds a flag drawable, the language name in its own script, and the code that
        // gets saved when that item is picked.
        languages.add(new LanguageItem(R.drawable.mandarin, "中文", "zh"));
        languages.add(new LanguageItem(R.drawable.espanol, "Español", "es"));
        languages.add(new LanguageItem(R.drawable.english, "English", "en"));
        languages.add(new LanguageItem(R.drawable.hindi, "हिंदी", "hi"));
        languages.add(new LanguageItem(R.drawable.arabe, " العربية", "ar"));
        languages.add(new LanguageItem(R.drawable.bengali, "বাংলা", "bn"));
        languages.add(new LanguageItem(R.drawable.portugues, "Português", "pt"));
        languages.add(new LanguageItem(R.drawable.ruso, "Русский", "ru"));
        languages.add(new LanguageItem(R.drawable.japones, "日本語", "ja"));
        languages.add(new LanguageItem(R.drawable.punjabi, "ਪੰਜਾਬੀ", "pa"));
        languages.add(new LanguageItem(R.drawable.francais, "Français", "fr"));
        languages.add(new LanguageItem(R.drawable.deutsch, "Deutsch", "de"));
        languages.add(new LanguageItem(R.drawable.italiano, "Italiano", "it"));
        languages.add(new LanguageItem(R.drawable.coreano, "한국어", "ko"));

        // Obtener referencia al RecyclerView
        RecyclerView recyclerView = findViewById(R.id.recyclerViewLanguages);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Habilitar Scrollbar
        recyclerView.setVerticalScrollBarEnabled(true);
        // The scrollbar is drawn over the content outside the padding and, with fading disabled,
        // stays visible while the list is idle.
        recyclerView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        recyclerView.setScrollbarFadingEnabled(false);

        // setVerticalScrollbarThumbDrawable exists only from API 29; on older devices the default
        // thumb is kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Drawable thumbDrawable = ContextCompat.getDrawable(this, R.drawable.red_scrollbar_thumb);
            recyclerView.setVerticalScrollbarThumbDrawable(thumbDrawable);
        }

        recyclerView.setAdapter(new LanguageAdapter(languages, new InicioLanguageListener(this, 1)));

        LanguageAdapter adapter = new LanguageAdapter(languages, new InicioLanguageListener(this, 0));
        this.recyclerView.setAdapter(adapter);

    }

    public static void saveLanguageAndRestart(inicio activity, LanguageItem language) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // the relaunched onCreate already sees the new code.
        activity.getSharedPreferences("Settings", MODE_PRIVATE).edit().putString("Language", language.languageCode).apply();
        Intent intent = new Intent(activity, inicio.class);
        // CLEAR_TOP removes any activities above an existing instance, and finish ends this one,
        // leaving a single fresh inicio that forwards straight on.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public final void onPause() {
        if (adBanner != null) {
            // The ad is paused before super.onPause, and on resume it is resumed only after
            // super.onResume.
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
    public final void onDestroy() {
        if (adBanner != null) {
            // Destroyed before super.onDestroy so the banner is released while the activity is
            // still intact.
            adBanner.destroy();
        }
        super.onDestroy();
    }
}
