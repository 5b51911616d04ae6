/*
 * Points LinkClickListener at the plus path under the maker site, to open on tap.
 */
package about;

import com.melnetro.birdsound.MainActivity;

// Opens the maker's Plus page.
public class PlusClickListener extends LinkClickListener {
    public PlusClickListener(MainActivity activity) {
        super(activity);
    }

    @Override
    String link() {
        return MAKER_SITE + "plus";
    }
}
