// Stand-in for AndroidX Navigation's NavDeepLinkRequest: the uri of an intent.
package androidx.navigation;

import android.content.Intent;
import android.net.Uri;

public final class NavDeepLinkRequest {
    public final Uri uri;

    public NavDeepLinkRequest(Intent intent) {
        // Only the uri is kept; AndroidX also keeps the action and MIME type.
        uri = intent.getData();
    }
}
