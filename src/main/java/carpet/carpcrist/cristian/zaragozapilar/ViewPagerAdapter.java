/*
 * Pager adapter backed by a plain list. addFragment appends a page, getItem hands back the stored
 * instance at a position, and getCount reports the list size, so page order is the order in which
 * fragments were added.
 */
package carpet.carpcrist.cristian.zaragozapilar;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Paginas del ViewPager, en el orden en que se añaden.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instance is returned on every call. A position outside 0 to size minus
        // 1 throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
