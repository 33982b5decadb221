/*
 * Lists the family members' holdings that come after the first four entries of the application's
 * sorted family data. Each row shows a name, the current value in rupees and that value's share of
 * a total passed in. The list is copied once at construction, so later changes to the
 * application's data are not seen here. Row position p shows entry p + 4. Tapping a row fills a
 * ChartClick held by the adapter with that member's figures, stores it on the application and
 * passes it to AssetListActivity.
 */
package com.rm.client.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.ChartClick;
import com.rm.client.R;
import com.rm.client.activity.AssetListActivity;
import com.rm.client.application.MFApplication;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.PortFolioResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OtherFamilyDetailsAdapter extends RecyclerView.Adapter<OtherFamilyDetailsAdapter.MyViewHolder> {
    private static final String TAG = "OtherFamilyDetailsAdapter";
    private List<PortFolioResponse.PayloadBean.ClientFaimlyHoldingWiseBean> clientFaimlyHoldingWiseBeanList;
    Activity context;
    /**
     * Denominator for each row's percentage. A total of zero makes the division Infinity or NaN,
     * which new BigDecimal rejects; the catch in bindData then leaves the percentage text unset.
     */
    private double totalvalue;


    public OtherFamilyDetailsAdapter(Activity context, double totalvalue) {
        super();
        this.context = context;
        this.totalvalue = totalvalue;
        // Copied into a new list so that index p + 4 stays fixed for this adapter's lifetime.
        clientFaimlyHoldingWiseBeanList = new ArrayList<>(MFApplication.getInstance().getSortedFamilyData());
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        CustomTextView clientNametextview, currentValuetextview, percentagetextview;
        LinearLayout linearLayMain;

        MyViewHolder(View view) {
            super(view);
            clientNametextview = view.findViewById(R.id.clientNametextview);
            currentValuetextview = view.findViewById(R.id.currentValuetextview);
            percentagetextview = view.findViewById(R.id.percentagetextview);
            linearLayMain = view.findViewById(R.id.linearLayMain);
        }
    }

    @NonNull
    @Override
    public OtherFamilyDetailsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View itemview = inflater.inflate(R.layout.row_otherfamilydetail, parent, false);
        return new MyViewHolder(itemview);
    }


    /**
     * These fields are shared by all rows and overwritten on each bind and each tap, so they only
     * ever hold the last row touched.
     */
    private String strCurrentValue = "", strInvested = "";
    private boolean checkGainLostMy = false;
    private String strLossGain = "0";
    /**
     * One instance is reused: each tap overwrites its fields and hands the same object to
     * MFApplication and to the intent.
     */
    private ChartClick chartClick = new ChartClick();

    // the first four family entries are shown elsewhere, so rows start at index 4
    @Override
    public void onBindViewHolder(@NonNull final OtherFamilyDetailsAdapter.MyViewHolder holder, final int position) {
        bindData(holder, position);

        // Values assigned here at bind time are assigned again inside the tap handler before they
        // are used.
        strCurrentValue = "" + clientFaimlyHoldingWiseBeanList.get(position + 4).getCurrentValue();
        strInvested = "" + clientFaimlyHoldingWiseBeanList.get(position + 4).getInvestmentValue();
        // A zero unrealised percent counts as a gain; only a negative value sets checkGainLostMy
        // to false.
        checkGainLostMy = !(clientFaimlyHoldingWiseBeanList.get(position + 4).getUnrealisedPercent() < 0);

        holder.linearLayMain.setOnClickListener((v) -> {
            try {
                strCurrentValue = "" + clientFaimlyHoldingWiseBeanList.get(position + 4).getCurrentValue();
                strInvested = "" + clientFaimlyHoldingWiseBeanList.get(position + 4).getInvestmentValue();
                checkGainLostMy = !(clientFaimlyHoldingWiseBeanList.get(position + 4).getUnrealisedPercent() < 0);
                chartClick.setStrIntentFor(clientFaimlyHoldingWiseBeanList.get(position + 4).getMFCode());
                chartClick.setStrIntent("FamilyHolding");
                chartClick.setPartId(String.valueOf(MFApplication.getInstance().getOwnerPartyId()));
                chartClick.setContactId(MFApplication.getInstance().getContactId());
                chartClick.setStrCurrentValue(Utils.convertValueToDecimalPortfolio(strCurrentValue));
                chartClick.setStrPieChartCurrentValue(Utils.convertValueToDecimal(strCurrentValue));
                chartClick.setStrInvestedValue(Utils.convertValueToDecimal(strInvested));
                chartClick.setCheckLostGain(checkGainLostMy);
                // strLossGain is not reassigned in this class, so the returns value is built from
                // "0".
                chartClick.setStrReturnsValue(Utils.convertValueToDecimal("" + Math.abs(Double.parseDouble(strLossGain))));
                chartClick.setStrReturnsPercentageValue("0");
                chartClick.setContactName(clientFaimlyHoldingWiseBeanList.get(position + 4).getClientName());
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Intent intent = new Intent(context, AssetListActivity.class);
            MFApplication.getInstance().setChartClick(chartClick);
            intent.putExtra("Data", chartClick);
            context.startActivity(intent);
            context.overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        });
    }

    private void bindData(@NonNull OtherFamilyDetailsAdapter.MyViewHolder holder, final int position) {
        try {
            AppLog.d(TAG, "bindData: " + position);

            holder.clientNametextview.setText(clientFaimlyHoldingWiseBeanList.get(position + 4).getClientName());
            // Built from the value's string form rather than the double directly, so the decimal
            // matches what Double.toString prints.
            BigDecimal currentValue = new BigDecimal("" + clientFaimlyHoldingWiseBeanList.get(position + 4).getCurrentValue());

            String cvalue = context.getString(R.string.rupee) + " " + Utils.convertValueToDecimalPortfolioDashboard("" + currentValue);
            holder.currentValuetextview.setText(cvalue);
            // For example, a current value of 25000 against a total of 100000 gives 25.0, shown
            // with two decimals and " %".
            double percentage = (clientFaimlyHoldingWiseBeanList.get(position + 4).getCurrentValue() / totalvalue * 100);
            BigDecimal percentageValue = new BigDecimal(percentage);
            String value = Utils.getTwoDecimalValueBigdecimal(percentageValue) + " %";
            holder.percentagetextview.setText(value);
        } catch (Exception e) {
            // Any failure in binding is logged, and the row keeps whatever text it already had.
            AppLog.e(TAG, "bindData: ", e);
        }
    }

    @Override
    public int getItemCount() {
        // Also logs the full list size on each count.
        if (clientFaimlyHoldingWiseBeanList.size() > 4) {
            AppLog.d(TAG, "getItemCount: " + clientFaimlyHoldingWiseBeanList.size());
            // Skips the four leading entries. A list of four or fewer gives 0 rows.
            return clientFaimlyHoldingWiseBeanList.size() - 4;
        } else {
            return 0;
        }
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses one row's holder for a
        // different position.
        return position;
    }
}
