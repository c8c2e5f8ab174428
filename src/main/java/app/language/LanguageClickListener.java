/*
 * Handles a tap on a language card: tints it light green, reports the item to the listener at
 * once, then posts CardTintReset for that holder 200 ms later.
 */
package app.language;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageViewHolder holder;
    public final LanguageSelectionListener listener;
    public final LanguageItem item;

    public LanguageClickListener(LanguageViewHolder holder, LanguageSelectionListener listener, LanguageItem item) {
        this.holder = holder;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        int greenColor = Color.parseColor("#E8F5E9");
        holder.card.setCardBackgroundColor(greenColor);
        listener.onLanguageSelected(item);
        // A no-argument Handler uses the current thread's looper, here the UI thread that
        // delivered the click.
        new Handler().postDelayed(new CardTintReset(holder), 200);
    }
}
