/*
 * Receives the LanguageItem a user picked in the language list.
 */
package app.language;

public interface LanguageSelectionListener {
    void onLanguageSelected(LanguageItem language);
}
