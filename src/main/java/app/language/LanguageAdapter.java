/*
 * Shows a list of LanguageItem rows, each inflated from item_language with the item's flag and
 * name, and reports taps to the given LanguageSelectionListener. The list is kept as passed, not
 * copied.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sellavel.vibracion.R;

import java.util.List;

public final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<LanguageItem> items;
    public final LanguageSelectionListener listener;

    public LanguageAdapter(List<LanguageItem> items, LanguageSelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        LanguageItem item = items.get(position);
        viewHolder.flagView.setImageResource(item.flagResId);
        viewHolder.languageName.setText(item.name);

        // A fresh listener on every bind replaces the one a recycled holder had, so a tap reports
        // the item now shown in that row rather than an earlier one.
        LanguageClickListener clickListener = new LanguageClickListener(viewHolder, listener, item);
        viewHolder.card.setOnClickListener(clickListener);
    }
}
