/*
 * Places a basket order. onCreate fills the IIN spinner and the product list, then sets the
 * minimum amount. Each edit of the amount re-splits it into amountList, which the adapter shows
 * and submit reads back by product index. onClick checks the IIN, the minimum and the network
 * before submit builds one request row per product and enqueues it. onDestroy cancels a request
 * still pending.
 */
package com.rm.client.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.adapter.BasketTransactAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.request.IINProductDataList;
import com.rm.client.model.request.PurchaseAndInvestRequest;
import com.rm.client.model.response.BasketProduct;
import com.rm.client.model.response.ClientIINResponse;
import com.rm.client.model.response.NewPurchaseResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Basket order: the amount entered (at least the basket's minimum SIP or lumpsum) is split over
 * the basket's products (MFApplication.getProductlist()) by their share, and the basket goes as one
 * purchase with a row per product. Started by BasketChartActivity with "product Id" ("64004" SIP,
 * "64002" lumpsum). The order is on the chosen IIN's first bank; a SIP is paid through its first
 * mandate, monthly for 12 instalments from a month ahead, a lumpsum online.
 */
public class BasketTransact extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "BasketTransact";
    /**
     * Scheme shares are percentages, so each part is amount × share / 100.
     */
    private static final BigDecimal HUNDRED = new BigDecimal(100);
    /**
     * The end date is eleven months after the start date, which gives twelve monthly dates.
     */
    private static final int SIP_INSTALLMENTS = 12;

    boolean isSip;
    /**
     * Kept as text and parsed in onClick, so it must be a number.
     */
    String minAmount;
    Spinner spinnerIin;
    EditText edtAmount;
    RecyclerView recyclerView;
    /**
     * The same instance the adapter shows. split refills it, and submit takes entry i for product
     * i.
     */
    final ArrayList<String> amountList = new ArrayList<>();
    Call<NewPurchaseResponse> newPurchaseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket_transact);
        // Any other value, including a missing extra, is treated as lumpsum.
        isSip = "64004".equals(getIntent().getStringExtra("product Id"));
        minAmount = isSip ? MFApplication.getInstance().getBasketSipAmount() : MFApplication.getInstance().getBasketLumpsumAmount();

        CustomTextView title = findViewById(R.id.basket_transact_title);
        title.setText(MFApplication.getInstance().getBasketName().trim() + " Basket - " + (isSip ? Constant.SIP : Constant.LUMPSUM));
        spinnerIin = findViewById(R.id.basket_transact_iin);
        ArrayList<String> iins = MFApplication.getInstance().getIINList();
        spinnerIin.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, iins));
        // Index 0 is "Select IIN No."; the client's first IIN is chosen to start with.
        spinnerIin.setSelection(iins.size() > 1 ? 1 : 0);

        recyclerView = findViewById(R.id.basket_transact_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets a copy of the products but this same amountList, so
        // notifyDataSetChanged in split shows the new amounts.
        recyclerView.setAdapter(new BasketTransactAdapter(this, new ArrayList<>(MFApplication.getInstance().getProductlist()), amountList));
        edtAmount = findViewById(R.id.basket_transact_amount);
        edtAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                split(amount());
            }
        });
        // setText fires the watcher added above, so the minimum is already split before the user
        // types.
        edtAmount.setText(minAmount);
        Button submit = findViewById(R.id.basket_transact_submit);
        submit.setOnClickListener(this);
    }

    private BigDecimal amount() {
        String text = edtAmount.getText().toString().trim();
        // A blank field counts as zero, which splits 0 into every row.
        return TextUtils.isEmpty(text) ? BigDecimal.ZERO : new BigDecimal(text);
    }

    /**
     * Each product gets its share of the amount in whole rupees, rounded down; the last one gets
     * the rest, so the rows add up to the amount. E.g. 10000 over 40.00/35.50/24.50 gives 4000,
     * 3550 and 2450.
     */
    void split(BigDecimal amount) {
        amountList.clear();
        List<BasketProduct.ResponseListObjectBean> products = MFApplication.getInstance().getProductlist();
        BigDecimal rest = amount;
        for (int i = 0; i < products.size(); i++) {
            // Each part is taken from the whole amount, not from what is left. For example, 1001
            // over 40/35.5/24.5 gives 400 (from 400.4) and 355 (from 355.355), and the last row
            // gets 1001 − 755 = 246.
            BigDecimal part = i == products.size() - 1 ? rest
                    : amount.multiply(new BigDecimal(products.get(i).getSchemeSharing().trim())).divide(HUNDRED, 0, RoundingMode.DOWN);
            rest = rest.subtract(part);
            amountList.add(part.toPlainString());
        }
        // With no products, amountList stays empty.
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int iinPosition = spinnerIin.getSelectedItemPosition();
        // Position 0 is the "Select IIN No." entry, and an empty spinner reports −1, so both mean
        // that no IIN was chosen.
        if (iinPosition < 1) {
            Utils.showValidDialog(this, getString(R.string.basket_select_iin));
        } else if (amount().compareTo(new BigDecimal(minAmount)) < 0) {
            Utils.showValidDialog(this, getString(R.string.basket_min_amount, minAmount));
        } else if (!Utils.isNetworkAvailable()) {
            Utils.showMessageDialogOkPopUp(this, getString(R.string.msg_internet_not_available));
        } else {
            // Minus one drops the placeholder: spinner item n is entry n − 1 of the client's IIN
            // data.
            submit(iinPosition - 1);
        }
    }

    private void submit(int iinIndex) {
        try {
            ClientIINResponse.ResponseObjectBean.IinDataBean iin = MFApplication.getInstance().getClientIINResponse().getResponseObject().getIinData().get(iinIndex);
            // The mandates of the same IIN index. The first one pays the SIP.
            List<String> umrns = MFApplication.getInstance().getUMRNList(iinIndex);
            SimpleDateFormat format = new SimpleDateFormat(Constant.DD_MM_YYYY_FORMAT, Locale.US);
            Calendar start = Calendar.getInstance();
            // Starts one month from today. For example, from 15 March the first instalment is 15
            // April and the last is 15 March of the next year.
            start.add(Calendar.MONTH, 1);
            Calendar end = (Calendar) start.clone();
            end.add(Calendar.MONTH, SIP_INSTALLMENTS - 1);

            List<BasketProduct.ResponseListObjectBean> products = MFApplication.getInstance().getProductlist();
            ArrayList<IINProductDataList> rows = new ArrayList<>();
            for (int i = 0; i < products.size(); i++) {
                IINProductDataList row = new IINProductDataList();
                row.setSchemeName(products.get(i).getSchemeShName());
                row.setFolioNo("");
                // Same index as the product, because split built amountList from this product list
                // in this order.
                row.setAmount(amountList.get(i));
                row.setActualTrxnType(isSip ? Constant.SIP_NEW : Constant.LUMPSUM_NEW);
                if (isSip) {
                    row.setSipFrequencyId(Constant.FREQ_MONTHLY);
                    row.setSipStartDate(format.format(start.getTime()));
                    row.setSipEndDate(format.format(end.getTime()));
                    row.setNoOfInstallments(String.valueOf(SIP_INSTALLMENTS));
                }
                rows.add(row);
            }
            // Uses the IIN's first bank account. A SIP goes as "OTM" with the first UMRN, or ""
            // when the IIN has none.
            PurchaseAndInvestRequest request = new PurchaseAndInvestRequest(Constant.DEVICE_TYPE,
                    String.valueOf(iin.getBankDatas().get(0).getPartyFinancialAccountId()),
                    MFApplication.getInstance().getContactId(), MFApplication.getInstance().getOwnerPartyId(), iin.getIin(),
                    String.valueOf(MFSharedPreferences.getObject(Constant.USER_ID)), Constant.EUIN,
                    isSip ? Constant.SIP : Constant.LUMPSUM, isSip ? "OTM" : "Online",
                    isSip && !umrns.isEmpty() ? umrns.get(0) : "", rows);

            // Both callbacks dismiss this dialog.
            showProgressDialog(this, "Please wait...", null);
            newPurchaseCall = JavaApiManager.setupRestClientForCommonHeader(this).newPurchase(request);
            newPurchaseCall.enqueue(new Callback<NewPurchaseResponse>() {
                @Override
                public void onResponse(Call<NewPurchaseResponse> call, Response<NewPurchaseResponse> response) {
                    dismissProgressDialog();
                    NewPurchaseResponse result = response.body();
                    if (result != null && "success".equalsIgnoreCase(result.getStatus())) {
                        Utils.showValidDialog(BasketTransact.this, getString(R.string.basket_order_placed), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The screen closes only once the confirmation is tapped.
                                finish();
                            }
                        });
                    } else if (result != null && "Token Expired".equals(result.getReasonCode())) {
                        // Asks for a new token, but the order is not resent, so the user has to
                        // submit again.
                        MFApplication.getInstance().getToken(BasketTransact.this);
                        Utils.showAToast(BasketTransact.this, getString(R.string.msg_reaload_dashboard));
                    } else {
                        // Shows the server's reason code, or a generic failure text when there is
                        // none.
                        Utils.showValidDialog(BasketTransact.this, result != null && !TextUtils.isEmpty(result.getReasonCode())
                                ? result.getReasonCode() : getString(R.string.basket_order_failed));
                    }
                }

                @Override
                public void onFailure(Call<NewPurchaseResponse> call, Throwable t) {
                    dismissProgressDialog();
                    // A call cancelled by onDestroy is not reported.
                    if (!call.isCanceled()) {
                        Utils.showAToast(BasketTransact.this, getString(R.string.msg_reaload_dashboard));
                    }
                }
            });
        } catch (Exception e) {
            // An exception while building the request, such as an IIN with no bank data, comes
            // before the dialog and the enqueue, so no order is sent.
            AppLog.e(TAG, "submit: ", e);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the callbacks from updating this closed screen. onFailure then sees
        // isCanceled and stays silent.
        if (newPurchaseCall != null) {
            newPurchaseCall.cancel();
        }
        super.onDestroy();
    }
}
