/*
 * Feeds the ViewPager2 pages. The count is read from SeslerFragment.animalList each time it is
 * asked for, and each position gets a fresh BirdPageFragment that looks up its own picture and
 * name.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.melnetro.fragment.SeslerFragment;

// Sayfalayıcının bağdaştırıcısı: SeslerFragment.animalList'teki her kuş için bir sayfa.
public class SoundPagerAdapter extends FragmentStateAdapter {
    public SoundPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public int getItemCount() {
        return SeslerFragment.animalList.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return new BirdPageFragment(position);
    }
}
