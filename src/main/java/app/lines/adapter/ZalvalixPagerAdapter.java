/*
 * Feeds a fixed list of fragments to a FragmentPagerAdapter. The page count is the list size, and
 * page i shows the fragment at index i.
 */
package app.lines.adapter;

import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ZalvalixPagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments;

    // Number of pages
    @Override
    public int getCount() {
        return fragments.size();
    }

    // Fragment shown at the given page
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public ZalvalixPagerAdapter(@NonNull FragmentManager fm, @NonNull List<? extends Fragment> fragments) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        // The cast is unchecked. It holds because the adapter only reads the list, through size
        // and get.
        this.fragments = (List<Fragment>) fragments;
    }
}
