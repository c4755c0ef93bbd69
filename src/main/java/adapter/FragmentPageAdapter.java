/*
 * Supplies pages to a FragmentPagerAdapter from a list held by reference, so page count and
 * content follow whatever the caller's list holds at call time.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments: page i shows fragments.get(i).
 */
public class FragmentPageAdapter extends FragmentPagerAdapter {

    private final List<? extends Fragment> fragments;

    public FragmentPageAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm);
        // The list is stored as given, not copied, so later changes to it show through getCount
        // and getItem.
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
