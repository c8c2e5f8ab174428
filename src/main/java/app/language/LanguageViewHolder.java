/*
 * Holds the flag image, name text and card of one item_language row, looked up once when the row
 * is inflated so each bind only sets values. The card is the tap target and the view that
 * LanguageClickListener tints.
 */
package app.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellavel.vibracion.R;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final ImageView flagView;
    public final TextView languageName;
    public final CardView card;

    public LanguageViewHolder(View itemView) {
        super(itemView);
        flagView = itemView.findViewById(R.id.imageViewFlag);
        languageName = itemView.findViewById(R.id.textViewLanguage);
        card = itemView.findViewById(R.id.cardViewLanguage);
        ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
    }
}
