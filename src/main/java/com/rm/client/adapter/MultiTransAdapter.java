/*
 * Shows a list of transactions of any type T as rows, each with a details text and edit, delete
 * and more/less buttons. The text comes from Utils and is built from the item and the
 * transactionType string given at construction. Each row's expanded state lives in its holder's
 * isMore flag. Binding writes the short text, taps toggle between short and long text, and
 * onViewRecycled restores the collapsed look. Edit and delete are handed to the callback with the
 * bound position, and the adapter itself never changes the list.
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
import com.rm.client.util.Utils;

import java.util.List;

public class MultiTransAdapter<T> extends RecyclerView.Adapter<MultiTransAdapter.PurchaseProduct> {
    /**
     * Held by reference, not copied, so getItemCount and every bind read the caller's current
     * list.
     */
    List<T> transactions;
    Context context;
    OnClickEditandDeleteOfPurchaseItem onClickEditandDeleteOfPurchaseItem;
    String transactionType;

    public MultiTransAdapter(Context context, List<T> transactions, String transactionType, OnClickEditandDeleteOfPurchaseItem onClickEditandDeleteOfPurchaseItem) {
        this.context = context;
        this.transactions = transactions;
        this.transactionType = transactionType;
        this.onClickEditandDeleteOfPurchaseItem = onClickEditandDeleteOfPurchaseItem;
    }

    @Override
    public PurchaseProduct onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.multitrans_freshpurchase_layout, parent, false);
        return new PurchaseProduct(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final PurchaseProduct holder, final int position) {

        // Binding always writes the short text but does not touch isMore; resetting the flag is
        // left to onViewRecycled.
        holder.txtParchase_details.setText(Utils.getTransLessDetails(transactions.get(position), transactionType));

        holder.btn_purchase_item_moreless.setOnClickListener(v -> {
            // The toggle reads the holder's flag, so the state belongs to the view and not to the
            // item. One tap shows the long text with a Less label in colorPrimary, and a second
            // tap returns to the short text with More in grey.
            if (!holder.isMore) {
                holder.btn_purchase_item_moreless.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                holder.isMore = true;
                holder.btn_purchase_item_moreless.setText(R.string.less);
                holder.txtParchase_details.setText(Utils.getTransMoreDetails(transactions.get(position), transactionType));
            } else {
                holder.btn_purchase_item_moreless.setTextColor(context.getResources().getColor(R.color.grey_textcolor));
                holder.btn_purchase_item_moreless.setText(R.string.more);
                holder.isMore = false;
                holder.txtParchase_details.setText(Utils.getTransLessDetails(transactions.get(position), transactionType));
            }
        });

        holder.btn_purchase_item_delete.setOnClickListener((View v) -> {
            // Passes the position captured at bind time; removing the item and notifying the
            // adapter are left to the callback.
            onClickEditandDeleteOfPurchaseItem.onDelete(position);

        });

        holder.btn_purchase_item_edit.setOnClickListener(v -> {
            // The edit button stays in colorPrimary after the tap until the holder is recycled,
            // where it turns grey again.
            holder.btn_purchase_item_edit.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            onClickEditandDeleteOfPurchaseItem.onEdit(position, v);
        });
    }


    @Override
    public int getItemCount() {
        return transactions.size();
    }

    @Override
    public void onViewRecycled(@NonNull PurchaseProduct holder) {
        super.onViewRecycled(holder);
        holder.btn_purchase_item_edit.setTextColor(context.getResources().getColor(R.color.grey_textcolor));
        holder.btn_purchase_item_moreless.setTextColor(context.getResources().getColor(R.color.grey_textcolor));
        holder.btn_purchase_item_moreless.setText(R.string.more);
        holder.isMore = false;
    }

    static class PurchaseProduct extends RecyclerView.ViewHolder {

        Button btn_purchase_item_edit, btn_purchase_item_delete, btn_purchase_item_moreless;
        CustomTextView txtParchase_details;
        /**
         * Starts false to match the More label and short text written at bind.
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
