package app.language;

import com.sellavel.Vibracion.inicio;

import tasks.ConsentUpdateTask;

/**
 * Passes the chosen language to inicio.saveLanguageAndRestart along with its activity. Every kind
 * does the same. As the consent update's success callback it runs inicio's completion callback.
 */
public final class InicioLanguageListener implements LanguageSelectionListener, ConsentUpdateTask.SuccessCallback {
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
                inicio.saveLanguageAndRestart(this.activity, language);
                break;
            default:
                inicio.saveLanguageAndRestart(this.activity, language);
                break;
        }
    }

    @Override
    public final void onConsentUpdated() {
        new LoadErrorLogger(this.activity).logError(null);
    }
}
