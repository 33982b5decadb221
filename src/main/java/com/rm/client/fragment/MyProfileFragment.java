/*
 * Shows one of three child fragments (individual, family asset, family holding) in
 * R.id.fragment_container, switched by three tab views that also change their background to mark
 * the active tab. index holds the tab last requested, previous holds the index shown before and
 * picks the slide direction, and currunt holds the tab currently placed so that a repeated tap
 * does nothing. onResume shows index whenever this page is visible. onPause drops the child
 * instances and clears currunt, so the next resume places a new instance even for the same tab.
 */
package com.rm.client.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.util.AppLog;

public class MyProfileFragment extends Fragment implements View.OnClickListener {
    View view;
    private RelativeLayout tabindividual, tabfamilyasset, tabfamilyholding;
    /**
     * Tab shown before the last switch; starting at 0 makes the first switch slide left.
     */
    int previous = 0;
    /**
     * Tab to show on resume, written by the tab listeners before they call showView; defaults to
     * the individual tab.
     */
    int index = 1;
    /**
     * Tab now in the container, or 0 when none, in which case the next showView always replaces.
     */
    int currunt = 0;
    /**
     * Created lazily by showView and kept while resumed, so switching back to a tab reuses its
     * instance.
     */
    Individualfragment individualfragment = null;
    FamilyFragment familyFragment = null;
    FamilyholdingWise familyholdingWise = null;
    FirebaseAnalytics firebaseAnalytics;
    private static final String TAG = "MyProfileFragment";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_portfolia, container, false);
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);

        tabindividual = view.findViewById(R.id.tabindividual);
        tabfamilyasset = view.findViewById(R.id.tabfamilyasset);
        tabfamilyholding = view.findViewById(R.id.tabfamilyholding);

        // Starts with the individual tab highlighted, matching the default index 1.
        tabfamilyasset.setBackgroundColor(Color.TRANSPARENT);
        tabindividual.setBackgroundColor(Color.WHITE);
        tabfamilyholding.setBackgroundColor(Color.TRANSPARENT);

        tabindividual.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                index =1;
                showView(1);
            }
        });
        tabfamilyasset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 2;
                showView(2);
            }
        });

        tabfamilyholding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                index = 3;
                showView(3);
            }
        });
        }catch (Exception e){
            AppLog.e(TAG,"onViewCreated: ",e);
        }
    }

    /**
     * Highlights the requested tab and replaces the container's fragment with it. Only tab numbers
     * 1, 2 and 3 are handled, and a tab that is already current is skipped.
     */
    private void showView(int tab) {
        try {
        if (tab == 1 && currunt != 1) {
            AppLog.i("Fagment === 1");

            tabfamilyasset.setBackgroundColor(Color.TRANSPARENT);
            tabindividual.setBackgroundColor(Color.WHITE);
            tabfamilyholding.setBackgroundColor(Color.TRANSPARENT);

            if (individualfragment == null) {
                individualfragment = new Individualfragment();
            }
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();


            // Slide direction comes from the tab order: going from 1 to 3 uses the left
            // animations, 3 to 1 the right ones, and an equal index sets no custom animation.
            if (previous < index) {
                transaction.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            } else if (previous > index) {
                transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            }
            // Recorded after the animation choice, so the next switch compares against this tab.
            previous = index;
            currunt = 1;
            transaction.replace(R.id.fragment_container, individualfragment);
            transaction.commit();
        } else if (tab == 2 && currunt !=2) {
            AppLog.i("Fagment === 2");
            tabfamilyasset.setBackgroundColor(Color.WHITE);
            tabindividual.setBackgroundColor(Color.TRANSPARENT);
            tabfamilyholding.setBackgroundColor(Color.TRANSPARENT);

            if (familyFragment == null) {
                familyFragment = new FamilyFragment();
            }

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

            if (previous < index) {
                transaction.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            } else if (previous > index) {
                transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            }
            previous = index;
            currunt = 2;
            transaction.replace(R.id.fragment_container, familyFragment);
            transaction.commit();
        } else if (tab == 3 && currunt !=3) {
            AppLog.i("Fagment === 3");

            tabfamilyasset.setBackgroundColor(Color.TRANSPARENT);
            tabindividual.setBackgroundColor(Color.TRANSPARENT);
            tabfamilyholding.setBackgroundColor(Color.WHITE);

            if (familyholdingWise == null) {
                familyholdingWise = new FamilyholdingWise();
            }

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            if (previous < index) {
                transaction.setCustomAnimations(R.anim.anim_slide_in_left, R.anim.anim_slide_out_left);
            } else if (previous > index) {
                transaction.setCustomAnimations(R.anim.anim_slide_in_right, R.anim.anim_slide_out_right);
            }
            previous = index;
            currunt = 3;
            transaction.replace(R.id.fragment_container, familyholdingWise);
            transaction.commit();
        }
        }catch (Exception e){
            AppLog.e(TAG,"showView: ",e);
        }
    }

    /**
     * The tabs use their own anonymous listeners, and no view in this class is given this one.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        try {
        super.setUserVisibleHint(isVisibleToUser);
        // When a pager shows this page while it is already resumed, calling onResume again runs
        // showView for the current index.
        if (isVisibleToUser && isResumed()) {
            AppLog.i("MyProfileFragment", ".setUserVisibleHint" + isVisibleToUser);
            onResume();
        } else {
            AppLog.i("MyProfileFragment", ".setUserVisibleHint" + isVisibleToUser);
        }
        }catch (Exception e){
            AppLog.e(TAG,"setUserVisibleHint: ",e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        firebaseAnalytics.setCurrentScreen(getActivity(), this.getClass().getSimpleName(), null);
        // Pages kept resumed but off screen do not place a child fragment until they become
        // visible.
        if (getUserVisibleHint()){
            showView(index);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // With the references and currunt cleared, the next onResume builds a new child for index
        // and always replaces.
        individualfragment = null;
        familyFragment =null;
        familyholdingWise =null;
        currunt = 0;
    }
}
