/*
 * Opens the language picker from a menu item on MainActivity. A click is accepted only if more
 * than 1000 ms have passed since the last accepted one, tracked in the activity's timestamp field.
 * An accepted click builds a full-screen dialog with a list of 14 languages, whose selections go
 * to a DialogLanguageListener tied to the activity and this dialog, plus a second adaptive banner
 * that is created and loaded on each opening. The return value tells the menu whether the click
 * was handled: true when the dialog opened, false when the click was ignored.
 */
package app.language;

import android.app.Dialog;
import android.os.Build;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellavel.Vibracion.MainActivity;
import com.sellavel.vibracion.R;

import ads.AdBanner;
import ads.AdRequest;
import ads.AdSize;

import java.util.ArrayList;

public final class LanguageMenuListener implements MenuItem.OnMenuItemClickListener {
    public final MainActivity activity;

    public LanguageMenuListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        final MainActivity mainActivity = this.activity;
        boolean canOpen = false;

        // Ignore clicks that come within a second of the last accepted one
        long now = System.currentTimeMillis();
        // The test is strictly greater: with timestamp 5000, a click at 5800 (800 ms) or at 6000
        // (exactly 1000) is refused and leaves timestamp unchanged, while one at 6100 opens the
        // dialog and stores 6100.
        if (now - mainActivity.timestamp > 1000) {
            mainActivity.timestamp = now;
            canOpen = true;
        }

        if (canOpen) {
            Dialog dialog = new Dialog(mainActivity, R.style.DialogFullScreen);
            dialog.setContentView(R.layout.dialog_language_selection);

            if (dialog.getWindow() != null) {
                // The window fills the screen.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }

            ImageButton closeButton = dialog.findViewById(R.id.btnClose);

            if (closeButton != null) {
                closeButton.setOnClickListener(new DialogCloseListener(dialog));
            }

            RecyclerView languageList = dialog.findViewById(R.id.recyclerViewLanguages);
            languageList.setLayoutManager(new LinearLayoutManager(mainActivity));
            languageList.setVerticalScrollBarEnabled(true);
            languageList.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

            // Each code is a two-letter ISO 639-1 language code, the form LocalizedActivity turns
            // into a Locale when it reads the saved Language preference. Each name is written in
            // its own script.
            ArrayList<LanguageItem> languageItems = new ArrayList<>();
            languageItems.add(new LanguageItem(R.drawable.mandarin, "中文", "zh"));
            languageItems.add(new LanguageItem(R.drawable.espanol, "Español", "es"));
            languageItems.add(new LanguageItem(R.drawable.english, "English", "en"));
            languageItems.add(new LanguageItem(R.drawable.hindi, "हिंदी", "hi"));
            languageItems.add(new LanguageItem(R.drawable.arabe, "العربية", "ar"));
            languageItems.add(new LanguageItem(R.drawable.bengali, "বাংলা", "bn"));
            languageItems.add(new LanguageItem(R.drawable.portugues, "Português", "pt"));
            languageItems.add(new LanguageItem(R.drawable.ruso, "Русский", "ru"));
            languageItems.add(new LanguageItem(R.drawable.japones, "日本語", "ja"));
            languageItems.add(new LanguageItem(R.drawable.punjabi, "ਪੰਜਾਬੀ", "pa"));
            languageItems.add(new LanguageItem(R.drawable.francais, "Français", "fr"));
            languageItems.add(new LanguageItem(R.drawable.deutsch, "Deutsch", "de"));
            languageItems.add(new LanguageItem(R.drawable.italiano, "Italiano", "it"));
            languageItems.add(new LanguageItem(R.drawable.coreano, "한국어", "ko"));

            LanguageAdapter adapter = new LanguageAdapter(languageItems, new DialogLanguageListener(mainActivity, dialog));
            languageList.setAdapter(adapter);
            languageList.setVerticalScrollBarEnabled(true);
            languageList.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            languageList.setScrollbarFadingEnabled(false);

            // setVerticalScrollbarThumbDrawable exists only from API 29, so older devices keep the
            // default thumb.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                languageList.setVerticalScrollbarThumbDrawable(ContextCompat.getDrawable(mainActivity, R.drawable.red_scrollbar_thumb));
            }
            FrameLayout adContainerSecond = dialog.findViewById(R.id.ad_view_container_second);
            AdBanner adView = new AdBanner(mainActivity);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000006");
            // Same dp width as the main banner: screen pixels divided by density, truncated.
            int adWidth = (int) (mainActivity.getResources().getDisplayMetrics().widthPixels / mainActivity.getResources().getDisplayMetrics().density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(mainActivity, adWidth));
            adView.loadAd(new AdRequest.Builder().build());
            adContainerSecond.removeAllViews();
            adContainerSecond.addView(adView);
            // Taps outside are ignored, so the dialog closes only through its close button or
            // back.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        }
        return false;
    }
}
