package androidx.activity;

import android.graphics.Color;

import app.language.LanguageViewHolder;

/**
 * Turns a tapped language card back from the green tap tint to white.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final LanguageViewHolder holder;

    public d_2(int kind, LanguageViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.card.setCardBackgroundColor(Color.WHITE);
    }
}
