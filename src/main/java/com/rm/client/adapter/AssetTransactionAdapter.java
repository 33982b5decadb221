/*
 * A single list holds one header followed by the transactions. getItemViewType marks position 0 as
 * the header, onCreateViewHolder inflates the matching layout, and onBindViewHolder shifts every
 * later position down by one to index the transaction list. getItemCount adds one for the header,
 * so the positions and indexes stay in step.
 */
package com.rm.client.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.AssetTransListRes;
import com.rm.client.model.response.AssetsListResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.math.BigDecimal;
import java.util.List;

/**
 * Transactions of one holding for AssetDetailActivity: a header row with the holding's scheme and
 * folio, then one row per transaction with its date, type, amount, units and NAV.
 */
public class AssetTransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "AssetTransactionAdapter";
    /**
     * These values only need to differ from each other, because onCreateViewHolder compares
     * against them.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_TRANSACTION = 1;
    private final Activity context;
    private final List<AssetTransListRes.ClientPortfolioDatadetail> transactions;
    private final AssetsListResponse.ClientPortfolioDatum asset;

    public AssetTransactionAdapter(Activity context, List<AssetTransListRes.ClientPortfolioDatadetail> transactions,
                                   AssetsListResponse.ClientPortfolioDatum asset) {
        this.context = context;
        this.transactions = transactions;
        this.asset = asset;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        CustomTextView txtSchemeName, txtFolioNo;

        HeaderViewHolder(View view) {
            super(view);
            txtSchemeName = view.findViewById(R.id.txtSchemeName);
            txtFolioNo = view.findViewById(R.id.txtFolioNo);
        }
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        CustomTextView txtTrxnDate, txtTrxnType, txtAmount, txtUnits, txtNav;

        TransactionViewHolder(View view) {
            super(view);
            txtTrxnDate = view.findViewById(R.id.txtTrxnDate);
            txtTrxnType = view.findViewById(R.id.txtTrxnType);
            txtAmount = view.findViewById(R.id.txtAmount);
            txtUnits = view.findViewById(R.id.txtUnits);
            txtNav = view.findViewById(R.id.txtNav);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first position is a header, so with three transactions the positions are 0
        // header, 1 to 3 rows.
        return position == 0 ? TYPE_HEADER : TYPE_TRANSACTION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(R.layout.row_asset_transaction_header, parent, false));
        }
        return new TransactionViewHolder(inflater.inflate(R.layout.row_asset_transaction, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is logged, and the row keeps whatever text it showed before.
        try {
            // The holder type is checked rather than the position, so binding follows whichever
            // layout was inflated.
            if (holder instanceof HeaderViewHolder) {
                ((HeaderViewHolder) holder).txtSchemeName.setText(asset.getSchemeNam());
                ((HeaderViewHolder) holder).txtFolioNo.setText(context.getString(R.string.folio_no, asset.getFolioNo()));
            } else {
                // Position 0 is the header, so transaction i sits at position i + 1.
                AssetTransListRes.ClientPortfolioDatadetail transaction = transactions.get(position - 1);
                TransactionViewHolder row = (TransactionViewHolder) holder;
                row.txtTrxnDate.setText(transaction.getTrxnDate());
                row.txtTrxnType.setText(transaction.getTrxnType());
                // The amount becomes a string by concatenation before Utils formats it, and the
                // rupee sign and a space go in front.
                row.txtAmount.setText(context.getString(R.string.rupee) + " " + Utils.convertValueToDecimalPortfolio("" + transaction.getAmount()));
                // BigDecimal.toPlainString avoids exponent form: a units value of 1.5E7 shows as
                // 15000000, and 1.0E-4 shows as 0.00010.
                row.txtUnits.setText(BigDecimal.valueOf(transaction.getUnits()).toPlainString());
                row.txtNav.setText(BigDecimal.valueOf(transaction.getNAV()).toPlainString());
            }
        } catch (Exception e) {
            AppLog.e(TAG, "onBindViewHolder: ", e);
        }
    }

    @Override
    public int getItemCount() {
        // The extra one is the header, so an empty list still shows the scheme and folio header.
        return transactions.size() + 1;
    }
}
