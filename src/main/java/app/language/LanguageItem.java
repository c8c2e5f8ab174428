/*
 * Immutable row of the language list: a flag drawable id, a display name and a language code.
 */
package app.language;

public final class LanguageItem {
    public final String name;
    public final int flagResId;

    public LanguageItem(int flagResId, String name, String languageCode) {
        this.name = name;
        this.languageCode = languageCode;
        this.flagResId = flagResId;
    }

    public final String languageCode;
}
