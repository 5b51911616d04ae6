// Stand-in for AndroidX's AlertDialog (shrunk names): a platform alert dialog made from AlertController.b_2.
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

public class c_2 extends AlertDialog {
    c_2(Context context, int theme) {
        super(context, theme);
    }

    /** The button for BUTTON_POSITIVE or BUTTON_NEGATIVE, once shown. */
    public Button k(int which) {
        return getButton(which);
    }

    /** The dialog's builder. */
    public static class a_2 {
        /** The parameters. */
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;
        private final int theme;

        public a_2(Context context, int theme) {
            this.context = context;
            this.theme = theme;
        }

        /** Creates the dialog; a button click calls its listener, then dismisses. */
        public c_2 a() {
            c_2 dialog = new c_2(context, theme);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            if (a.g != null) {
                dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            }
            return dialog;
        }
    }
}
