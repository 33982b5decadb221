/*
 * Supplies the three pages in a fixed order, individual, family and family holding, creating a new
 * fragment for each position the pager asks for.
 */
package com.rm.client.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rm.client.fragment.FamilyFragment;
import com.rm.client.fragment.FamilyholdingWise;
import com.rm.client.fragment.Individualfragment;

/**
 * The three chart pages of MyProfileNewFragment, in the order of its tabs: individual, family
 * asset, family holding.
 */
public class MyProfileNewFragmentPagerAdapter extends FragmentPagerAdapter {

    public MyProfileNewFragmentPagerAdapter(FragmentManager fm, int behavior) {
        // behavior is passed straight to FragmentPagerAdapter and decides how it sets the
        // lifecycle of off-screen pages.
        super(fm, behavior);
    }

    @Override
    public int getCount() {
        // This count must match the positions that getItem handles.
        return 3;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new Individualfragment();
            case 1:
                return new FamilyFragment();
            default:
                // Position 2 falls here, and so would any higher position if the count grew.
                return new FamilyholdingWise();
        }
    }
}
