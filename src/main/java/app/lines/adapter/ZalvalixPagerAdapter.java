package app.lines.adapter;

import androidx.annotation.NonNull;

import b.n.b.c0;
import b.n.b.h0;
import b.n.b.m;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pager adapter over a fixed fragment list. Page count and page lookup both come from the list, so
 * page positions must stay below its size.
 */
public final class ZalvalixPagerAdapter extends h0 {

    public final List<m> fragments;

    // Number of pages
    @Override
    public int c() {
        return fragments.size();
    }

    // Fragment shown at the given page
    @Override
    public m j(int position) {
        return fragments.get(position);
    }

    public ZalvalixPagerAdapter(@NonNull c0 fm, @NonNull List<? extends m> fragments) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragments, "fragments");
        this.fragments = (List<m>) fragments;
    }
}
