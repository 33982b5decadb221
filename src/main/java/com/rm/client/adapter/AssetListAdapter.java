/*
 * Holds the holdings list and the listener given to it. Each bind fills a row's scheme name and
 * formatted folio number and points the row's click at that row's own datum.
 */
package com.rm.client.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.AssetsListResponse;
import com.rm.client.util.AssetListItemOnClickListner;

import java.util.List;

/**
 * Holdings of AssetListActivity, one row per scheme and folio; a tap hands the row's datum to the
 * listener.
 */
public class AssetListAdapter extends RecyclerView.Adapter<AssetListAdapter.MyViewHolder> {
    private final Activity context;
    /**
     * Stored by reference, so a change to the caller's list appears only after the adapter is
     * notified.
     */
    private final List<AssetsListResponse.ClientPortfolioDatum> assets;
    private final AssetListItemOnClickListner listener;

    public AssetListAdapter(Activity context, List<AssetsListResponse.ClientPortfolioDatum> assets,
                            AssetListItemOnClickListner listener) {
        this.context = context;
        this.assets = assets;
        this.listener = listener;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextView txtSchemeName, txtFolioNo;
        LinearLayout linearLayMain;

        MyViewHolder(View view) {
            super(view);
            txtSchemeName = view.findViewById(R.id.txtSchemeName);
            txtFolioNo = view.findViewById(R.id.txtFolioNo);
            linearLayMain = view.findViewById(R.id.linearLayMain);
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself, and
        // passing the parent lets the row's layout params resolve.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_asset_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AssetsListResponse.ClientPortfolioDatum asset = assets.get(position);
        holder.txtSchemeName.setText(asset.getSchemeNam());
        holder.txtFolioNo.setText(context.getString(R.string.folio_no, asset.getFolioNo()));
        // The listener is set again on every bind, so a recycled row reports the datum now shown
        // and not the one it showed before.
        holder.linearLayMain.setOnClickListener(v -> listener.onAssetListItemClick(asset));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows at all.
        return assets.size();
    }
}
