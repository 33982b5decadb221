/*
 * Supplies three report tabs to a pager: mutual fund gain/loss, holding and transaction, each
 * built as a new fragment for its position. The tabTitles array sets both the count and the
 * titles. getTabView renders a title into the same tab layout the home pager uses, but attaches no
 * listener to it.
 */
package com.rm.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rm.client.R;
import com.rm.client.customview.CustomTextView;
import com.rm.client.fragment.MfGainLossFragment;
import com.rm.client.fragment.MfHoldingFragment;
import com.rm.client.fragment.MfTransactionFragment;

public class ClientReportPagerAdapter extends FragmentPagerAdapter {
    Context context;
    private String tabTitles[] = new String[]{"MF GAIN/LOSS","MF HOLDING","MF TRANSACTION"};

    public ClientReportPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public int getCount() {
        return this.tabTitles.length;
    }

    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MfGainLossFragment();
            case 1:
                return new MfHoldingFragment();
            case 2:
                return new MfTransactionFragment();
            default:
                // Positions past 2 return null; getCount keeps the pager within 0 to 2.
                return null;
        }
    }

    public CharSequence getPageTitle(int position) {
        // Indexes the array directly, so a position past 2 throws.
        return this.tabTitles[position];
    }

    public View getTabView(int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.client_dashboard_tab_name, null);
        CustomTextView tabLabel = v.findViewById(R.id.custom_text);

        String data=tabTitles[position];
        tabLabel.setText(data);
        return v;
    }
}
