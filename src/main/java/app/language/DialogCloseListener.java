/*
 * Click listener that holds one dialog; a click on the view it is set on dismisses that dialog and
 * does nothing else.
 */
package app.language;

import android.app.Dialog;
import android.view.View;

/**
 * The language dialog's close button: dismisses the dialog.
 */
public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
