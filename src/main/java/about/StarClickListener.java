/*
 * Builds a market details address from the activity's package name, so the link always names the
 * app actually running.
 */
package about;

import com.melnetro.birdsound.MainActivity;

// Opens this app's store page.
public class StarClickListener extends LinkClickListener {
    public StarClickListener(MainActivity activity) {
        super(activity);
    }

    @Override
    String link() {
        return "market://details?id=" + activity.getPackageName();
    }
}
