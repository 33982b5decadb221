/*
 * Runs the fresh-purchase flow with its hooks overridden so that each cart row goes into an
 * existing folio of the chosen IIN. Choosing an AMC runs the parent's reset and scheme load, then
 * fills the folio picker from MFApplication's folio data. fillRow needs a folio and either copies
 * that folio's scheme or, when the other-scheme box is checked, takes the parent's scheme picker.
 * Rows are marked as existing and get an existing-folio type code, either add or fresh.
 */
package com.rm.client.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.adapter.CustomAdapterFolio;
import com.rm.client.adapter.InvestMoreMultiTransAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.model.request.IINProductDataList;
import com.rm.client.model.response.ClientAmcResponse;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.util.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Invest more: the fresh-purchase form, but each row goes into a folio the client already holds
 * with the chosen IIN: either more of the folio's scheme, or (with "Other scheme in this folio")
 * another scheme of the same AMC. AMCs are those of the IIN's folios; for a lumpsum each AMC is
 * listed once per folio as "folio/AMC name".
 */
public class InvestActivity extends FreshPurchaseActivity {

    AutoCompleteTextView autoFolio;
    CheckBox checkFreshScheme;
    CustomAdapterFolio folioAdapter;
    /**
     * Set only by picking from the folio drop-down or by showRow; fillRow refuses a row without
     * it.
     */
    ClientFolioResponse.ResponseListObjectBean selectedFolio;

    @Override
    protected int layoutId() {
        return R.layout.activity_invest;
    }

    @Override
    protected String title() {
        return getString(R.string.invest_more);
    }

    @Override
    protected int screenId() {
        return R.string.screen_id_investactivity;
    }

    @Override
    void init() {
        // These views are found before super.init, because super.init ends by checking lumpsum.
        // That can run resetForm, and through it clearRow and onAmcChosen, both of which use
        // autoFolio.
        autoFolio = findViewById(R.id.autoFolio);
        checkFreshScheme = findViewById(R.id.checkFreshScheme);
        autoFolio.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedFolio = folioAdapter.getData(position);
            }
        });
        checkFreshScheme.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The scheme picker is shown only for another scheme; selectedScheme is read only
                // while the box is checked.
                findViewById(R.id.autoScheme).setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        super.init();
    }

    @Override
    protected RecyclerView.Adapter<?> cartAdapter() {
        return new InvestMoreMultiTransAdapter(this, cartList, isSip, this);
    }

    private int iin() {
        // The IIN list entry at the spinner position is parsed as a number for the AMC and folio
        // lookups; 0 means none is chosen.
        return iinPosition > 0 ? Integer.parseInt(MFApplication.getInstance().getIINList().get(iinPosition)) : 0;
    }

    @Override
    protected List<String> amcList() {
        // !isSip asks for the lumpsum form of the list, whose labels carry the folio.
        return MFApplication.getInstance().getAMCListInvestMore(true, !isSip, iin());
    }

    @Override
    protected String amcCode() {
        // Read at the AMC spinner position from the invest code list, which is taken to be in step
        // with amcList.
        return MFApplication.getInstance().amcCodelistinvest.get(amcPosition);
    }

    @Override
    protected String amcName() {
        // The spinner label may carry a folio prefix, so the plain name is looked up by code in
        // the client's AMC list, ignoring case; the result is empty when no AMC matches.
        for (ClientAmcResponse.ResponseListObjectBean amc : MFApplication.getInstance().getClientAmcResponse().getResponseListObject()) {
            if (amc.getAmcCode().equalsIgnoreCase(amcCode())) {
                return amc.getAmcName();
            }
        }
        return "";
    }

    /**
     * Lists the IIN's folios of the chosen AMC (for a lumpsum only the folio named in the AMC
     * entry) and loads the AMC's schemes for the other-scheme option.
     */
    @Override
    protected void clearRow() {
        super.clearRow();
        // The folio choice is dropped too, so a new AMC or a finished row starts without one.
        selectedFolio = null;
        autoFolio.setText("", false);
    }

    @Override
    protected void onAmcChosen() {
        // The parent call runs first: it clears the row, including the folio through clearRow, and
        // starts the scheme load.
        super.onAmcChosen();
        List<ClientFolioResponse.ResponseListObjectBean> folios = new ArrayList<>();
        if (amcPosition > 0) {
            // Example: a lumpsum label "123/Name" keeps only folios numbered 123, while a SIP
            // keeps every folio of the AMC and IIN.
            String label = MFApplication.getInstance().amclistinvest.get(amcPosition);
            for (ClientFolioResponse.ResponseListObjectBean folio : MFApplication.getInstance().getFolioSchemes(amcCode(), iin())) {
                if (isSip || label.startsWith(folio.getFolioNo() + "/")) {
                    folios.add(folio);
                }
            }
        }
        folioAdapter = new CustomAdapterFolio(this, folios, true);
        autoFolio.setAdapter(folioAdapter);
    }

    @Override
    protected String fillRow(IINProductDataList row) {
        if (selectedFolio == null) {
            return getString(R.string.purchase_select_folio);
        }
        boolean isFresh = checkFreshScheme.isChecked();
        if (isFresh) {
            // super.fillRow sets an empty folio and a fresh-purchase type; both are overwritten
            // below, so this call has to come first.
            String message = super.fillRow(row);
            if (message != null) {
                return message;
            }
        } else {
            // Adding to the folio's own scheme takes the product and name from the folio.
            row.setProductId(selectedFolio.getProductId());
            row.setSchemeName(selectedFolio.getSchemeName());
        }
        row.setPurchaseFolio(selectedFolio);
        row.setFolioNo(selectedFolio.getFolioNo());
        row.setExisting(true);
        row.setIsfresh(isFresh);
        if (isFresh) {
            row.setActualTrxnType(isSip ? Constant.SIP_EXTG_FRESH : Constant.LUMPSUM_EXTG_FRESH);
        } else {
            row.setActualTrxnType(isSip ? Constant.SIP_EXTG_ADD : Constant.LUMPSUM_EXTG_ADD);
        }
        return null;
    }

    @Override
    protected void showRow(IINProductDataList row) {
        selectedFolio = row.getPurchaseFolio();
        autoFolio.setText(selectedFolio.getFolioNo() + "/" + selectedFolio.getSchemeName(), false);
        // Setting the box fires its listener, which shows or hides the scheme picker to match.
        checkFreshScheme.setChecked(row.isIsfresh());
        if (row.isIsfresh()) {
            super.showRow(row);
        }
    }
}
