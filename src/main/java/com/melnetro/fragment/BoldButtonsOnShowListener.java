package com.melnetro.fragment;

import android.content.DialogInterface;
import android.graphics.Typeface;

import androidx.appcompat.app.c_2;

/**
 * Bolds the positive and negative buttons on show; the dialog passed to the constructor is styled,
 * not the onShow argument.
 */
public final class BoldButtonsOnShowListener implements DialogInterface.OnShowListener {
    public final c_2 dialog;

    public BoldButtonsOnShowListener(c_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        this.dialog.k(DialogInterface.BUTTON_POSITIVE).setTypeface(null, Typeface.BOLD);
        this.dialog.k(DialogInterface.BUTTON_NEGATIVE).setTypeface(null, Typeface.BOLD);
    }
}
