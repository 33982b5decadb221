/*
 * Shows purchase items in a RecyclerView, one row per list entry, each with a short summary that a
 * more/less button expands into longer detail text, plus edit and delete buttons. The edit and
 * delete buttons report the row's position to the supplied callback. Both detail texts are built
 * by Utils, and the SIP flag is passed only to the long form. Each holder keeps its own expanded
 * flag. onViewRecycled resets that flag and the button colors and labels, so a reused row starts
 * collapsed and grey.
 */
package com.rm.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.callback.OnClickEditandDeleteOfPurchaseItem;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.request.IINProductDataList;
import com.rm.client.util.Utils;

import java.util.List;

public class PurchaseMultiTransAdapter extends RecyclerView.Adapter<PurchaseMultiTransAdapter.PurchaseProduct> {

    /**
     * Passed only to the expanded-detail builder, so it changes the long text and leaves the short
     * summary unchanged.
     */
    boolean isSip = false ;
    OnClickEditandDeleteOfPurchaseItem onClickEditandDeleteOfPurchaseItem ;
    /**
     * Stored by reference, not copied, and getItemCount reads its size live, so changes made by
     * the caller show up on the next layout pass.
     */
    List<IINProductDataList> purchaseList;
    Context context;

    public PurchaseMultiTransAdapter(Context context, List<IINProductDataList> purchaseMultiApiData, boolean isSip,OnClickEditandDeleteOfPurchaseItem onClickEditandDeleteOfPurchaseItem) {
        this.context = context;
        this.purchaseList = purchaseMultiApiData;
        this.isSip = isSip;
        this.onClickEditandDeleteOfPurchaseItem = onClickEditandDeleteOfPurchaseItem;
    }


    @Override
    public PurchaseProduct onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.multitrans_freshpurchase_layout, parent, false);
        return new PurchaseProduct(v);
    }

    @Override
    public void onBindViewHolder(PurchaseProduct holder, int position) {

        // Binding writes the short summary; the expanded look is reset for reused rows in
        // onViewRecycled.
        holder.txtParchase_details.setText(Utils.getPurhaseLessDetails(purchaseList.get(position)));


        holder.btn_purchase_item_moreless.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Toggles on the holder's own flag. For example, a collapsed row (false) switches
                // to primary color, label "less" and long text, and the next tap switches it back.
                if (!holder.isMore){

                    holder.btn_purchase_item_moreless.setTextColor(context.getResources().getColor(R.color.colorPrimary)); // color primary
                    holder.isMore = true;
                    holder.btn_purchase_item_moreless.setText(R.string.less);
                    holder.txtParchase_details.setText(Utils.getPurhaseMoreDetailsForFreshPurchase(purchaseList.get(position),isSip));

                }else {
                    holder.btn_purchase_item_moreless.setTextColor(context.getResources().getColor(R.color.grey_textcolor)); // grey
                    holder.btn_purchase_item_moreless.setText(R.string.more);
                    holder.isMore = false;
                    holder.txtParchase_details.setText(Utils.getPurhaseLessDetails(purchaseList.get(position)));

                }
            }
        });


        holder.btn_purchase_item_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when this row was bound; the callback decides what
                // removal means.
                onClickEditandDeleteOfPurchaseItem.onDelete(position);
            }
        });
        holder.btn_purchase_item_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight stays until the row is recycled, where it is set back to grey.
                holder.btn_purchase_item_edit.setTextColor(context.getResources().getColor(R.color.colorPrimary)); // color primary
                onClickEditandDeleteOfPurchaseItem.onEdit(position, v);
            }
        });

    }

    @Override
    public int getItemCount() {
        return purchaseList.size();
    }

    /**
     * Runs when a row leaves the screen for reuse, so the next item bound into this holder does
     * not inherit an expanded state or a highlighted edit button.
     */
    @Override
    public void onViewRecycled(PurchaseProduct holder) {
        super.onViewRecycled(holder);
        holder.btn_purchase_item_edit.setTextColor(context.getResources().getColor(R.color.grey_textcolor)); // grey

        holder.btn_purchase_item_moreless.setTextColor(context.getResources().getColor(R.color.grey_textcolor)); // grey
        holder.btn_purchase_item_moreless.setText(R.string.more);
        holder.isMore = false;
    }

    static class PurchaseProduct extends RecyclerView.ViewHolder {

        /**
         * Per-holder state, not per-item, which is why it must be cleared on recycle.
         */
        boolean isMore = false;

        CustomTextView txtParchase_details;
        Button btn_purchase_item_edit, btn_purchase_item_delete, btn_purchase_item_moreless;


        public PurchaseProduct(View itemView) {
            super(itemView);
            txtParchase_details = itemView.findViewById(R.id.txtParchase_details);
            btn_purchase_item_edit = itemView.findViewById(R.id.btn_purchase_item_edit);
            btn_purchase_item_delete = itemView.findViewById(R.id.btn_purchase_item_delete);
            btn_purchase_item_moreless = itemView.findViewById(R.id.btn_purchase_item_moreless);

        }
    }




}
