/*
 * Shows the application's product list as rows of name and sharing percentage. It reads
 * MFApplication.getInstance().getProductlist() directly on every bind and every count, so it keeps
 * no copy and shows whatever that list holds at that moment.
 */
package com.rm.client.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.customview.CustomTextView;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductHolder> {


    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.productlist, parent, false);

        return new ProductHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductAdapter.ProductHolder holder, int position) {
        // The name is the trimmed AMC short name, a space, and the trimmed scheme short name.
        String name = MFApplication.getInstance().getProductlist().get(position).getAmcShName().trim()+ " " +  MFApplication.getInstance().getProductlist().get(position).getSchemeShName().trim();
        holder.productname.setText(name);
        // The trimmed scheme colour string goes through Color.parseColor, which throws
        // IllegalArgumentException for an unrecognised format. The colour applies only to the
        // percentage text.
        holder.contribution.setTextColor(Color.parseColor(MFApplication.getInstance().getProductlist().get(position).getSchemeColor().trim()));
        // For example, a sharing value of " 12.5 " is trimmed and shown as "12.5%".
        String schemeshare = MFApplication.getInstance().getProductlist().get(position).getSchemeSharing().trim()+"%";
        holder.contribution.setText(schemeshare);
    }

    @Override
    public int getItemCount() {
        return MFApplication.getInstance().getProductlist().size();
    }

    class ProductHolder extends RecyclerView.ViewHolder {

        /**
         * Row views are looked up once when the holder is created and reused on every bind.
         */
        CustomTextView contribution,productname;

        ProductHolder(View itemview) {

            super(itemview);
            contribution = itemview.findViewById(R.id.contriproduct);
            productname = itemview.findViewById(R.id.productname);

        }

    }
}
