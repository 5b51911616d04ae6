/*
 * Hands LinkClickListener a fixed market search for a publisher's apps; unlike its siblings, it
 * uses no per-app value.
 */
package about;

import com.melnetro.birdsound.MainActivity;

// Opens the maker's other apps on the store.
public class StoreClickListener extends LinkClickListener {
    public StoreClickListener(MainActivity activity) {
        super(activity);
    }

    @Override
    String link() {
        return "market://search?q=pub:Sample+Studio";
    }
}
