/*
 * Supplies four client home tabs to a pager: portfolio, transact, investment basket and order
 * summary, each a new fragment built when the pager asks for its position. The length of tabTitles
 * sets the page count and its entries set the titles, so getItem's cases and the array must stay
 * in step. getTabView builds a custom tab header whose info icon shows, in a dialog, the first
 * validation description from the local database.
 */
package com.rm.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.rm.client.R;
import com.rm.client.customview.CustomTextView;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.fragment.BasketFragment;
import com.rm.client.fragment.MyProfileNewFragment;
import com.rm.client.fragment.OrderSummaryFragment;
import com.rm.client.fragment.TransactFragment;
import com.rm.client.util.Utils;

public class ClientHomePagerAdapter extends FragmentPagerAdapter {
    Context context;
    /**
     * The order here fixes both the page count and each tab's position; position 2, for example,
     * maps to BasketFragment.
     */
    private String tabTitles[] = new String[]{"MF PORTFOLIO", "TRANSACT", "INVESTMENT BASKET", "ORDER SUMMARY"};

    public ClientHomePagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    public int getCount() {
        return this.tabTitles.length;
    }

    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new MyProfileNewFragment();
            case 1:
                return new TransactFragment();
            case 2:
                return new BasketFragment();
            case 3:
                return new OrderSummaryFragment();
            default:
                // Positions outside 0 to 3 return null; getCount keeps the pager inside that
                // range.
                return null;
        }
    }

    public CharSequence getPageTitle(int position) {
        return this.tabTitles[position];
    }

    public View getTabView(int position) {
        // Inflated with a null parent because the tab is attached later, so root layout params in
        // the XML are ignored.
        View view = LayoutInflater.from(context).inflate(R.layout.client_dashboard_tab_name, null);

        CustomTextView tabNameTextView = view.findViewById(R.id.custom_text);
        ImageView infoImg = view.findViewById(R.id.tabInfoButon);

        String data = tabTitles[position];
        tabNameTextView.setText(data);

        infoImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Every tab's info icon shows the same text, the first validation record's
                    // description. A missing record, or a context that is not an
                    // AppCompatActivity, throws into the catch, which shows the "Data not
                    // available" toast.
                    String desc = DatabaseManager.getInstance(context).getAllValidations().getResponseListObject().get(0).getDescription();
                    Utils.showIButtonDialog((AppCompatActivity) context, desc);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(context, "Data not available", Toast.LENGTH_LONG).show();
                }
            }
        });

        return view;
    }
}
