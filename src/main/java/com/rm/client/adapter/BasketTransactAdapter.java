/*
 * Lists a basket's schemes, one row each, with the AMC short name, the scheme short name, the
 * rupee amount given to it and its percentage share. The amount comes from a separate list of
 * strings matched by position, so amountList must hold at least as many entries as list, in the
 * same order.
 */
package com.rm.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.BasketProduct;

import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class BasketTransactAdapter extends RecyclerView.Adapter<BasketTransactAdapter.BasketHolder> {
    Context context;
    ArrayList<BasketProduct.ResponseListObjectBean> list;
    private ArrayList<String> amountList;


    public BasketTransactAdapter(Context context, ArrayList<BasketProduct.ResponseListObjectBean> list, ArrayList<String> amount) {
        this.context = context;
        this.list = list;
        this.amountList = amount;

    }

    @Override
    public BasketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.basket_transact, parent, false);
        return new BasketHolder(inflate);
    }

    @Override
    public void onBindViewHolder(BasketHolder holder, int position) {
try {
    holder.amc.setText(list.get(position).getAmcShName());
    holder.scheme.setText(list.get(position).getSchemeShName());

    // BigInteger parses a whole-number string; a decimal or empty value throws, and the catch
    // skips setting the amount text. Example: "25000" with a share of 40 in a US locale shows "Rs.
    // 25,000 (40%)".
    BigInteger integer = new BigInteger(amountList.get(position));
    String formatAmount = "Rs. " + NumberFormat.getNumberInstance(Locale.getDefault()).format(integer) + " (" + list.get(position).getSchemeSharing() + "%)";
    holder.amount.setText(formatAmount);

}catch (Exception e){

    e.printStackTrace();
}
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class BasketHolder extends RecyclerView.ViewHolder {
        CustomTextView amc, scheme, amount;

        BasketHolder(View itemView) {
            super(itemView);
            amc = itemView.findViewById(R.id.amc_name);
            scheme = itemView.findViewById(R.id.scheme_name);
            amount = itemView.findViewById(R.id.amount);

        }


    }
}
