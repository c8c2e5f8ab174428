package app.language;

import com.sellavel.Vibracion.inicio;

/**
 * Passes the chosen language to inicio.selectLanguage along with its activity. Every kind does the
 * same.
 */
public final class InicioLanguageListener implements LanguageSelectionListener {
    public final int kind;
    public final inicio activity;

    public InicioLanguageListener(inicio inicio, int kind) {
        this.kind = kind;
        this.activity = inicio;
    }

    @Override
    public final void onLanguageSelected(LanguageItem language) {
        switch (this.kind) {
            case 0:
                inicio.selectLanguage(this.activity, language);
                break;
            default:
                inicio.selectLanguage(this.activity, language);
                break;
        }
    }
}
