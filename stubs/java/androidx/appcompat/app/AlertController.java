// Stand-in for AndroidX's AlertController: holds the alert dialog's parameters.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** The parameters of an alert dialog. */
    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        /** A null listener only closes. */
        public DialogInterface.OnClickListener mNegativeButtonListener;
    }
}
