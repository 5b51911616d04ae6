/*
 * One pager page: inflates page_bird and fills it by position from two shared tables, taking the
 * picture from appState.birdImageIds and the name from SeslerFragment.animalList.
 */
package adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melnetro.birdsound.MainActivity;
import com.melnetro.birdsound.R;
import com.melnetro.fragment.SeslerFragment;

// Bir sayfa: kuşun resmi ve adı.
public class BirdPageFragment extends Fragment {
    private final int position;

    public BirdPageFragment(int position) {
        this.position = position;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.page_bird, container, false);
        ((ImageView) page.findViewById(R.id.img_bird)).setImageResource(MainActivity.appState.birdImageIds[position]);
        ((TextView) page.findViewById(R.id.txt_bird)).setText(SeslerFragment.animalList.get(position).name);
        return page;
    }
}
