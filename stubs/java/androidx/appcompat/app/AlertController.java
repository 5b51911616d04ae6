// Stand-in for AndroidX's AlertController (shrunk names): holds the alert dialog's parameters.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    /** The parameters of an alert dialog. */
    public static class b_2 {
        /** Title. */
        public CharSequence d;
        /** Message. */
        public CharSequence f;
        /** Positive button text and listener. */
        public CharSequence g;
        public DialogInterface.OnClickListener h;
        /** Negative button text and listener; a null listener only closes. */
        public CharSequence i;
        public DialogInterface.OnClickListener j;
    }
}
