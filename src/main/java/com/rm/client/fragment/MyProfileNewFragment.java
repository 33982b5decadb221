/*
 * Shows a profile screen split into three tabs over a view pager, and keeps the tab strip and the
 * pager in step both ways. onCreateView only inflates the layout. onViewCreated then wires the
 * child-fragment adapter, builds the tabs from custom layouts and colours them so the selected
 * tab's view is white and the others transparent. Swiping the pager selects the matching tab, and
 * tapping a tab moves the pager to that tab's position.
 */
package com.rm.client.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.adapter.MyProfileNewFragmentPagerAdapter;
import com.rm.client.customview.CustomViewPager;

public class MyProfileNewFragment extends Fragment {
    CustomViewPager viewPager;
    TabLayout tabLayout;
    View view;
    FirebaseAnalytics firebaseAnalytics;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_profile_new, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);

        // Pages are child fragments, so they live in this fragment's child manager. With this
        // behaviour only the page on screen reaches resumed, while the others stop at started.
        MyProfileNewFragmentPagerAdapter myProfileFragmentPagerAdapter = new MyProfileNewFragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(myProfileFragmentPagerAdapter);
        // A swipe selects the tab at the new position, which in turn fires onTabSelected below and
        // repaints the backgrounds.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // Up to two pages on each side of the current one stay created instead of being destroyed
        // as the user moves.
        viewPager.setOffscreenPageLimit(2);

        final TabLayout.Tab tabIndividualCustomView = tabLayout.newTab();
        tabIndividualCustomView.setCustomView(R.layout.my_profile_tab_individual);
        TabLayout.Tab tabFamilyAssetCustomView = tabLayout.newTab();
        tabFamilyAssetCustomView.setCustomView(R.layout.my_profile_tab_family_asset);
        TabLayout.Tab tabFamilyHoldingCustomView = tabLayout.newTab();
        tabFamilyHoldingCustomView.setCustomView(R.layout.my_profile_tab_family_holding);

        // The order of adding sets each tab's position, which must match the adapter's page order,
        // because selection is passed between tabs and pages by position alone.
        tabLayout.addTab(tabIndividualCustomView);
        tabLayout.addTab(tabFamilyAssetCustomView);
        tabLayout.addTab(tabFamilyHoldingCustomView);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());

                if (tab.getCustomView() != null) {
                    tab.getCustomView().setBackgroundColor(Color.WHITE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setBackgroundColor(Color.TRANSPARENT);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The tabs were added before the listener was registered, so a tab already selected by
        // then got no onTabSelected call; these three checks give each tab its starting
        // background.
        if (tabIndividualCustomView.getCustomView() != null) {
            if (tabIndividualCustomView.isSelected())
                tabIndividualCustomView.getCustomView().setBackgroundColor(Color.WHITE);
            else
                tabIndividualCustomView.getCustomView().setBackgroundColor(Color.TRANSPARENT);
        }

        if (tabFamilyAssetCustomView.getCustomView() != null) {
            if (tabFamilyAssetCustomView.isSelected())
                tabFamilyAssetCustomView.getCustomView().setBackgroundColor(Color.WHITE);
            else
                tabFamilyAssetCustomView.getCustomView().setBackgroundColor(Color.TRANSPARENT);
        }

        if (tabFamilyHoldingCustomView.getCustomView() != null) {
            if (tabFamilyHoldingCustomView.isSelected())
                tabFamilyHoldingCustomView.getCustomView().setBackgroundColor(Color.WHITE);
            else
                tabFamilyHoldingCustomView.getCustomView().setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
