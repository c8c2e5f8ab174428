/*
 * Handles a language pick from the dialog. The picked code is written to the Settings preferences,
 * then the dialog is closed, then the activity is recreated.
 */
package app.language;

import android.app.Dialog;
import android.content.Context;

import com.sellavel.Vibracion.MainActivity;

/**
 * A language chosen in the menu's dialog: saved under the keys that inicio uses, then the main
 * screen is made again so that its text follows the new language.
 */
public final class DialogLanguageListener implements LanguageSelectionListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public DialogLanguageListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onLanguageSelected(LanguageItem language) {
        // apply updates the in-memory preferences at once, so the recreated activity reads the new
        // code even before the disk write ends.
        activity.getSharedPreferences("Settings", Context.MODE_PRIVATE).edit().putString("Language", language.languageCode).apply();
        dialog.dismiss();
        activity.recreate();
    }
}
