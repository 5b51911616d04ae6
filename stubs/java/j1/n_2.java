// Stand-in for AndroidX Navigation's NavDeepLinkRequest (shrunk names): the uri of an intent.
package j1;

import android.content.Intent;
import android.net.Uri;

public final class n_2 {
    /** The uri. */
    public final Uri a;

    public n_2(Intent intent) {
        a = intent.getData();
    }
}
