package com.google.android.material.datepicker;

import android.app.Dialog;
import android.view.View;

/**
 * The language dialog's close button: dismisses the dialog.
 */
public final class l_2 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public l_2(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
    }
}
