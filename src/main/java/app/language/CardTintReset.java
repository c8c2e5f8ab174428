/*
 * Runnable that, when run, sets the held view holder's card background to plain white, whatever
 * colour the card had before.
 */
package app.language;

import android.graphics.Color;

/**
 * Turns a tapped language card back from the green tap tint to white.
 */
public final class CardTintReset implements Runnable {
    public final LanguageViewHolder holder;

    public CardTintReset(LanguageViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.card.setCardBackgroundColor(Color.WHITE);
    }
}
