/*
 * Gives LinkClickListener the instagram path under the maker site, to be opened when its view is
 * tapped.
 */
package about;

import com.melnetro.birdsound.MainActivity;

// Opens the maker's Instagram page.
public class InstagramClickListener extends LinkClickListener {
    public InstagramClickListener(MainActivity activity) {
        super(activity);
    }

    @Override
    String link() {
        return MAKER_SITE + "instagram";
    }
}
