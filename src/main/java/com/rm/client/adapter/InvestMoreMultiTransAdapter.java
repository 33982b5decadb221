/*
 * Lists purchase entries for an invest-more flow, each row showing a short summary with buttons to
 * expand details, edit or delete. The expand button flips a per-holder isMore flag and swaps
 * between the short summary and a detailed text whose formatter depends on whether the entry is
 * existing and on the isSip flag. Edit and delete only report the bound position to the callback,
 * which owns any change to the list. onViewRecycled returns a holder to its collapsed, grey state
 * before reuse.
 */
package com.rm.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.callback.OnClickEditandDeleteOfPurchaseItem;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.request.IINProductDataList;
import com.rm.client.util.Utils;

import java.util.List;

public class InvestMoreMultiTransAdapter extends RecyclerView.Adapter<InvestMoreMultiTransAdapter.PurchaseProduct> {
    Context context;
    List<IINProductDataList> purchaseList;
    /**
     * Receives delete and edit events with the adapter position captured when the row was bound.
     */
    OnClickEditandDeleteOfPurchaseItem onClickEditandDeleteOfPurchaseItem;
    boolean isSip = false;
    public InvestMoreMultiTransAdapter(Context context, List<IINProductDataList> purchaseList,boolean isSip,OnClickEditandDeleteOfPurchaseItem onClickEditandDeleteOfPurchaseItem) {
        this.context = context;
        this.purchaseList = purchaseList;
        this.isSip=isSip;
        this.onClickEditandDeleteOfPurchaseItem=onClickEditandDeleteOfPurchaseItem;
    }

    @NonNull
    @Override
    public PurchaseProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.multitrans_freshpurchase_layout, parent, false);
        return new PurchaseProduct(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PurchaseProduct holder, int position) {
        final IINProductDataList iinProductDataList = purchaseList.get(position);

        // Every bind starts with the short summary text.
        holder.txtParchase_details.setText(Utils.getPurhaseLessDetails(iinProductDataList));
        holder.btn_purchase_item_moreless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collapsed state: tint the button, switch its label to less and show the long
                // details; the else branch reverses all three.
                if (holder.isMore==false) {
                    holder.btn_purchase_item_moreless.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    holder.isMore=true;
                    holder.btn_purchase_item_moreless.setText(R.string.less);
                    // Existing entries use a formatter that also takes the fresh flag; others use
                    // the non-existing variant, both given isSip.
                    if(iinProductDataList.isExisting())
                    {
                        holder.txtParchase_details.setText(Utils.getPurhaseMoreDetailsForInvestMoreExisting(purchaseList.get(position),iinProductDataList.isIsfresh(),isSip));
                    }else {
                        holder.txtParchase_details.setText(Utils.getPurhaseMoreDetailsForInvestMoreNonAR(purchaseList.get(position),isSip));

                    }
                } else
                {
                    holder.btn_purchase_item_moreless.setTextColor(context.getResources().getColor(R.color.grey_textcolor));
                    holder.btn_purchase_item_moreless.setText(R.string.more);

                    holder.isMore=false;
                    holder.txtParchase_details.setText(Utils.getPurhaseLessDetails(iinProductDataList));
                }
            }
        });
        holder.btn_purchase_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickEditandDeleteOfPurchaseItem.onDelete(position);
            }
        });
        holder.btn_purchase_item_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit tint stays until this holder is recycled, since onBindViewHolder does
                // not reset it.
                holder.btn_purchase_item_edit.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                onClickEditandDeleteOfPurchaseItem.onEdit(position, view);
            }
        });

    }

    @Override
    public int getItemCount() {
        return purchaseList.size();
    }

    @Override
    public void onViewRecycled(@NonNull PurchaseProduct holder) {
        super.onViewRecycled(holder);
        holder.btn_purchase_item_edit.setTextColor(context.getResources().getColor(R.color.grey_textcolor));
        holder.btn_purchase_item_moreless.setTextColor(context.getResources().getColor(R.color.grey_textcolor));
        holder.btn_purchase_item_moreless.setText(R.string.more);
        holder.isMore=false;
    }

    static class PurchaseProduct extends RecyclerView.ViewHolder {
        CustomTextView txtParchase_details;
        Button btn_purchase_item_edit, btn_purchase_item_delete, btn_purchase_item_moreless;
        /**
         * Expanded or collapsed state, held on the holder rather than the data, so it is per
         * visible row.
         */
        boolean isMore = false;

        public PurchaseProduct(@NonNull View itemView) {
            super(itemView);
            txtParchase_details = itemView.findViewById(R.id.txtParchase_details);
            btn_purchase_item_edit = itemView.findViewById(R.id.btn_purchase_item_edit);
            btn_purchase_item_delete = itemView.findViewById(R.id.btn_purchase_item_delete);
            btn_purchase_item_moreless = itemView.findViewById(R.id.btn_purchase_item_moreless);

        }
    }
}
