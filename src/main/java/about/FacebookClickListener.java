/*
 * Gives LinkClickListener the facebook path under the maker site, which the base class opens or
 * reports as unopenable.
 */
package about;

import com.melnetro.birdsound.MainActivity;

// Opens the maker's Facebook page.
public class FacebookClickListener extends LinkClickListener {
    public FacebookClickListener(MainActivity activity) {
        super(activity);
    }

    @Override
    String link() {
        return MAKER_SITE + "facebook";
    }
}
