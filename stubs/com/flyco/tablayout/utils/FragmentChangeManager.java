// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served here): shows one fragment of a list
// in a container, hiding the others.
package com.flyco.tablayout.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;

public class FragmentChangeManager {
    private final FragmentManager fragmentManager;
    private final ArrayList<Fragment> fragments;

    public FragmentChangeManager(FragmentManager fragmentManager, int containerViewId, ArrayList<Fragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.fragments = fragments;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(containerViewId, fragment).hide(fragment);
        }
        transaction.commit();
        setFragments(0);
    }

    /**
     * Unlike the library, which records the shown index for getCurrentTab and getCurrentFragment,
     * this stub keeps no current index.
     */
    public void setFragments(int index) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
    }
}
