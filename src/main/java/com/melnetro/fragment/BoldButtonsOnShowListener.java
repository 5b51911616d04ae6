/*
 * Makes the positive and negative buttons of one AlertDialog bold. The buttons are looked up in
 * onShow, when the shown dialog has them.
 */
package com.melnetro.fragment;

import android.content.DialogInterface;
import android.graphics.Typeface;

import androidx.appcompat.app.AlertDialog;

public final class BoldButtonsOnShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public BoldButtonsOnShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        // Uses the dialog stored at construction, not the onShow argument. A null typeface with
        // BOLD gives the default family in bold.
        this.dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTypeface(null, Typeface.BOLD);
        this.dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTypeface(null, Typeface.BOLD);
    }
}
