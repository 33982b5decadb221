/*
 * Builds a multi-row mutual fund purchase order on screen and posts it in one call. The IIN and
 * the SIP/lumpsum choice own the cart: changing either runs resetForm, which empties the cart and
 * rebuilds the bank, mandate and AMC pickers. Picking an AMC runs onAmcChosen, which clears the
 * row fields and loads that AMC's schemes asynchronously. addToCart checks the pickers through the
 * overridable fillRow and, for a SIP, fillSip, then appends a row or replaces one. submit reads
 * the IIN and bank by spinner position minus one and sends a copy of the cart.
 */
package com.rm.client.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.adapter.CustomAdapter;
import com.rm.client.adapter.PurchaseMultiTransAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.callback.OnClickEditandDeleteOfPurchaseItem;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.request.IINProductDataList;
import com.rm.client.model.request.PurchaseAndInvestRequest;
import com.rm.client.model.response.ClientIINResponse;
import com.rm.client.model.response.ClientSchemeResponse;
import com.rm.client.model.response.NewPurchaseResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fresh purchase: the client picks an IIN and SIP or lumpsum, adds schemes of any AMC to a cart of
 * at most 10 rows, edits or deletes rows, and sends the cart as one PurchaseAndInvestRequest to
 * v1/client/purchase. IINs, banks, mandates and AMCs are what TransactFragment.onResume put on
 * MFApplication; the schemes of the chosen AMC come from v3/client/scheme.
 * InvestActivity reuses this form through the protected hooks below.
 */
public class FreshPurchaseActivity extends BaseActivity implements OnClickEditandDeleteOfPurchaseItem {
    private static final String TAG = "FreshPurchaseActivity";

    /**
     * SIP frequencies offered (sent as sipFrequencyId) and the months between two instalments.
     */
    static final String[] FREQUENCIES = {Constant.FREQ_MONTHLY, Constant.FREQ_QUARTERLY, Constant.FREQ_HALF_YEARLY, Constant.FREQ_YEARLY};
    /**
     * Indexed by the frequency spinner position, in step with FREQUENCIES; fillSip multiplies the
     * entry by the instalment count minus one to get the end date.
     */
    static final int[] FREQUENCY_MONTHS = {1, 3, 6, 12};
    /**
     * Lumpsum payment modes as shown; a SIP is always paid through a mandate (OTM). The request
     * carries their codes, OL and M, as the order summary maps them.
     */
    static final String PAYMENT_ONLINE = "Online";
    static final String PAYMENT_OTM = "OTM";

    /**
     * Used in onResume to tag the current screen.
     */
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Set in onResume as epoch millis text and passed to the analytics event in onPause, so each
     * visit is timed from its own resume.
     */
    private String start_time = "";

    Spinner spinnerIin, spinnerAmc, spinnerFrequency, spinnerBank, spinnerPaymentMode, spinnerUmrn;
    RadioGroup radioGroupType;
    RadioButton radioSip, radioLumpsum;
    AutoCompleteTextView autoScheme;
    EditText edtAmount, edtInstallments;
    CustomTextView txtStartDate;
    View layoutSip, layoutPaymentMode, layoutUmrn;
    Button btnAddToCart, btnSubmit;
    RecyclerView recyclerCart;

    /**
     * The cart adapters are built on this same list, so each change here is followed by
     * notifyDataSetChanged; final so every adapter made in resetForm sees one list.
     */
    final List<IINProductDataList> cartList = new ArrayList<>();
    /**
     * Set by the type listener before it calls resetForm, which reads it for the layout, the
     * mandate list and the row type.
     */
    boolean isSip = false;
    /**
     * Selected positions of the IIN and AMC spinners (0 is the placeholder), and the cart row being
     * edited (-1 when adding).
     */
    int iinPosition = 0;
    int amcPosition = 0;
    int editPosition = -1;
    /**
     * Set only by picking an entry in the scheme drop-down or by showRow; typed text alone leaves
     * it null, and fillRow then refuses the row.
     */
    ClientSchemeResponse.ResponseListObjectBean selectedScheme;
    CustomAdapter schemeAdapter;
    /**
     * Kept so that a new AMC choice or onDestroy can cancel the scheme load in flight.
     */
    Call<ClientSchemeResponse> clientSchemeCall;
    /**
     * Kept so that onDestroy can cancel the order call.
     */
    Call<NewPurchaseResponse> newPurchaseCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Any failure while building the screen is logged, and the activity stays open with
        // whatever was set up.
        try {
            super.onCreate(savedInstanceState);
            // layoutId, title and screenId are hooks that InvestActivity overrides to run this
            // same flow with another layout.
            setContentView(layoutId());
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            setUpToolBar();
            init();
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }

    protected int layoutId() {
        return R.layout.activity_fresh_purchase;
    }

    protected String title() {
        return getString(R.string.fresh_purchase);
    }

    protected int screenId() {
        return R.string.screen_id_freshpurchase;
    }

    void init() {
        spinnerIin = findViewById(R.id.spinnerIin);
        spinnerAmc = findViewById(R.id.spinnerAmc);
        spinnerFrequency = findViewById(R.id.spinnerFrequency);
        spinnerBank = findViewById(R.id.spinnerBank);
        spinnerPaymentMode = findViewById(R.id.spinnerPaymentMode);
        spinnerUmrn = findViewById(R.id.spinnerUmrn);
        radioGroupType = findViewById(R.id.radioGroupType);
        radioSip = findViewById(R.id.radioSip);
        radioLumpsum = findViewById(R.id.radioLumpsum);
        autoScheme = findViewById(R.id.autoScheme);
        edtAmount = findViewById(R.id.edtAmount);
        edtInstallments = findViewById(R.id.edtInstallments);
        txtStartDate = findViewById(R.id.txtStartDate);
        layoutSip = findViewById(R.id.layoutSip);
        layoutPaymentMode = findViewById(R.id.layoutPaymentMode);
        layoutUmrn = findViewById(R.id.layoutUmrn);
        btnAddToCart = findViewById(R.id.btnAddToCart);
        btnSubmit = findViewById(R.id.btnSubmit);
        recyclerCart = findViewById(R.id.recyclerCart);
        recyclerCart.setLayoutManager(new LinearLayoutManager(this));

        // Spinner positions become iinPosition; the per-IIN data lists are then read at
        // iinPosition - 1.
        spinnerIin.setAdapter(listAdapter(MFApplication.getInstance().getIINList()));
        // The frequency spinner position is the index into both FREQUENCIES and FREQUENCY_MONTHS.
        spinnerFrequency.setAdapter(listAdapter(Arrays.asList(FREQUENCIES)));
        spinnerPaymentMode.setAdapter(listAdapter(Arrays.asList(PAYMENT_ONLINE, PAYMENT_OTM)));

        spinnerIin.setOnItemSelectedListener(new SelectionListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinners report a selection again on layout and after a new adapter is set;
                // comparing with the stored position keeps a repeat of the same IIN from wiping
                // the cart.
                if (position != iinPosition) {
                    iinPosition = position;
                    resetForm();
                }
            }
        });
        spinnerAmc.setOnItemSelectedListener(new SelectionListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // resetForm and onEdit set amcPosition before the spinner reports, so their own
                // AMC changes do not run onAmcChosen a second time.
                if (position != amcPosition) {
                    amcPosition = position;
                    onAmcChosen();
                }
            }
        });
        spinnerPaymentMode.setOnItemSelectedListener(new SelectionListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Switching between Online and OTM changes which mandates, if any, are listed.
                refreshUmrn();
            }
        });
        radioGroupType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                isSip = checkedId == R.id.radioSip;
                resetForm();
            }
        });
        autoScheme.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter in place at click time is the one whose list the drop-down is
                // showing.
                selectedScheme = schemeAdapter.getData(position);
            }
        });
        txtStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickStartDate();
            }
        });
        btnAddToCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToCart();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Runs after every view and listener is set: if this changes the checked button, the type
        // listener runs resetForm, which builds the first bank, mandate, AMC and cart state.
        radioLumpsum.setChecked(true);
    }

    ArrayAdapter<String> listAdapter(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /**
     * A new IIN or a switch between SIP and lumpsum empties the cart, since one request carries one
     * IIN and one type; the bank, mandate and AMC lists are rebuilt for the new choice.
     */
    void resetForm() {
        cartList.clear();
        setEditPosition(-1);
        // A new adapter is made because the SIP flag it is built with may have changed.
        recyclerCart.setAdapter(cartAdapter());
        styleRadio(radioSip, isSip);
        styleRadio(radioLumpsum, !isSip);
        layoutSip.setVisibility(isSip ? View.VISIBLE : View.GONE);
        layoutPaymentMode.setVisibility(isSip ? View.GONE : View.VISIBLE);
        // Without an IIN the bank spinner holds only the placeholder, so submit's bank check fails
        // until an IIN is chosen.
        spinnerBank.setAdapter(listAdapter(iinPosition > 0 ? MFApplication.getInstance().getBankList(iinPosition - 1) : Arrays.asList(Constant.SELECT)));
        refreshUmrn();
        spinnerAmc.setAdapter(listAdapter(amcList()));
        // Zeroed after the new adapter is set, so the spinner's own later report of position 0
        // counts as no change; onAmcChosen is called directly instead.
        amcPosition = 0;
        onAmcChosen();
    }

    /**
     * The checked look is drawn by hand: text colour, background and left icon all switch
     * together.
     */
    private void styleRadio(RadioButton radio, boolean checked) {
        radio.setTextColor(getResources().getColor(checked ? R.color.white : R.color.radiobtn_unchecked_text));
        radio.setBackground(getResources().getDrawable(checked ? R.drawable.selector_radio_freshpurchase : R.drawable.selector_radio_freshpurchase_grey));
        radio.setCompoundDrawablesWithIntrinsicBounds(checked ? R.drawable.radiobtn_checked : R.drawable.radiobtn_unchecked, 0, 0, 0);
    }

    boolean isOtm() {
        // Example: a lumpsum with Online chosen is not OTM; a SIP counts as OTM whatever the
        // payment spinner shows, even while that spinner is hidden.
        return isSip || PAYMENT_OTM.equals(spinnerPaymentMode.getSelectedItem());
    }

    /**
     * Mandates of the chosen IIN: a SIP lists them all, a lumpsum only those with a UMRN.
     */
    void refreshUmrn() {
        List<String> umrns = new ArrayList<>();
        // With no IIN, or with an online lumpsum, the list stays empty, so spinnerUmrn has no
        // selected item and submit stops an OTM order that has no mandate.
        if (iinPosition > 0 && isOtm()) {
            umrns = isSip ? MFApplication.getInstance().getUMRNList(iinPosition - 1) : MFApplication.getInstance().getUMRNListLumpsum(iinPosition - 1);
        }
        spinnerUmrn.setAdapter(listAdapter(umrns));
        layoutUmrn.setVisibility(isOtm() ? View.VISIBLE : View.GONE);
    }

    protected RecyclerView.Adapter<?> cartAdapter() {
        // This activity is passed in as the edit and delete listener of the rows.
        return new PurchaseMultiTransAdapter(this, cartList, isSip, this);
    }

    protected List<String> amcList() {
        return MFApplication.getInstance().getAMCList(false, 0);
    }

    protected String amcCode() {
        // Read at the AMC spinner position, so amcCodelist is taken to be in step with the labels
        // from amcList, with position 0 as the placeholder.
        return MFApplication.getInstance().amcCodelist.get(amcPosition);
    }

    protected String amcName() {
        // The visible label of the AMC spinner, which is stored on the row for display.
        return String.valueOf(spinnerAmc.getSelectedItem());
    }

    /**
     * Clears the row fields for the next row.
     */
    protected void clearRow() {
        selectedScheme = null;
        // Passing false stops the AutoCompleteTextView from filtering and opening its drop-down
        // for the cleared text.
        autoScheme.setText("", false);
        edtAmount.setText("");
    }

    /**
     * Empties the scheme picker and, for a real AMC, loads its schemes (a load still running for
     * the previous AMC is cancelled, so its answer cannot replace these schemes).
     */
    protected void onAmcChosen() {
        clearRow();
        if (clientSchemeCall != null) {
            clientSchemeCall.cancel();
        }
        // An empty adapter is set at once, so the previous AMC's schemes cannot be picked while
        // the new list loads.
        schemeAdapter = new CustomAdapter(this, new ArrayList<ClientSchemeResponse.ResponseListObjectBean>());
        autoScheme.setAdapter(schemeAdapter);
        // Position 0 is the placeholder, which has no schemes to load.
        if (amcPosition > 0) {
            loadSchemes(amcCode());
        }
    }

    void loadSchemes(String amcCode) {
        try {
            HashMap<String, String> map = new HashMap<>();
            // The query carries the client's contact id and the AMC code.
            map.put("partyId", MFApplication.getInstance().getContactId());
            map.put("amcCode", amcCode);
            clientSchemeCall = JavaApiManager.setupRestClientForCommonHeader(this).getClientScheme(map);
            clientSchemeCall.enqueue(new Callback<ClientSchemeResponse>() {
                @Override
                public void onResponse(Call<ClientSchemeResponse> call, Response<ClientSchemeResponse> response) {
                    ClientSchemeResponse schemes = response.body();
                    // Only a body with status success and a list replaces the empty picker; any
                    // other reply leaves it empty and asks the user to reload.
                    if (schemes != null && "success".equalsIgnoreCase(schemes.getStatus()) && schemes.getResponseListObject() != null) {
                        // The loaded list is also stored on MFApplication.
                        MFApplication.getInstance().setClientSchemeResponse(schemes);
                        schemeAdapter = new CustomAdapter(FreshPurchaseActivity.this, schemes.getResponseListObject());
                        autoScheme.setAdapter(schemeAdapter);
                    } else {
                        Utils.showAToast(FreshPurchaseActivity.this, getString(R.string.msg_reaload_dashboard));
                    }
                }

                @Override
                public void onFailure(Call<ClientSchemeResponse> call, Throwable t) {
                    // A cancel from onAmcChosen or onDestroy also arrives here, and it stays
                    // silent.
                    if (!call.isCanceled()) {
                        Utils.showAToast(FreshPurchaseActivity.this, getString(R.string.msg_reaload_dashboard));
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "loadSchemes: ", e);
        }
    }

    void pickStartDate() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar keeps today's time fields, but only year, month and day reach
                // the text through dateFormat.
                Calendar picked = Calendar.getInstance();
                picked.set(year, month, dayOfMonth);
                txtStartDate.setText(dateFormat().format(picked.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    static SimpleDateFormat dateFormat() {
        // A new formatter is made on each call because SimpleDateFormat holds state. Locale.US
        // keeps the text independent of the device locale, so fillSip can parse back what was
        // written here.
        return new SimpleDateFormat(Constant.DD_MM_YYYY_FORMAT, Locale.US);
    }

    /**
     * Fills the row's scheme, folio and type from the pickers; returns a message when a choice is
     * missing, else null.
     */
    protected String fillRow(IINProductDataList row) {
        if (selectedScheme == null) {
            return getString(R.string.purchase_select_scheme);
        }
        row.setPurchaseScheme(selectedScheme);
        row.setProductId(selectedScheme.getProductId());
        row.setSchemeName(selectedScheme.getSchemeName());
        // A fresh purchase has no folio yet; InvestActivity sets one after this call.
        row.setFolioNo("");
        // This per-row type code is overwritten by InvestActivity for existing folios.
        row.setActualTrxnType(isSip ? Constant.SIP_NEW : Constant.LUMPSUM_NEW);
        return null;
    }

    /**
     * Puts a row's scheme (and folio) back into the pickers for editing.
     */
    protected void showRow(IINProductDataList row) {
        selectedScheme = row.getPurchaseScheme();
        // Passing false means setting the name does not open the suggestion list.
        autoScheme.setText(row.getSchemeName(), false);
    }

    void addToCart() {
        try {
            // Checks run in this order: IIN, cart size, AMC, row pickers, amount, SIP fields. The
            // first failure is shown and nothing is added.
            if (iinPosition == 0) {
                Utils.showValidDialog(this, getString(R.string.purchase_select_iin));
                return;
            }
            // The size limit applies only when adding; an edit replaces a row, so a full cart can
            // still be updated.
            if (editPosition < 0 && cartList.size() >= Constant.TEN_VALUE) {
                Utils.showValidDialog(this, Constant.MAXIMUM_TEN_TRANSACTION);
                return;
            }
            if (amcPosition == 0) {
                Utils.showValidDialog(this, getString(R.string.purchase_select_amc));
                return;
            }
            // A new row object is built every time, so an update replaces every field of the
            // edited row instead of merging into it.
            IINProductDataList row = new IINProductDataList();
            String message = fillRow(row);
            // Only blankness is checked here; the trimmed text is stored as the amount.
            if (message == null && TextUtils.isEmpty(edtAmount.getText().toString().trim())) {
                message = getString(R.string.purchase_enter_amount);
            }
            if (message == null && isSip) {
                message = fillSip(row);
            }
            if (message != null) {
                Utils.showValidDialog(this, message);
                return;
            }
            row.setAmount(edtAmount.getText().toString().trim());
            row.setAmcCode(amcCode());
            row.setAmcName(amcName());
            // The AMC position is kept so that onEdit can bring this AMC back into the spinner.
            row.setAmcPosition(amcPosition);
            if (editPosition >= 0) {
                cartList.set(editPosition, row);
                Utils.showAToast(this, Constant.UPDATE_SUCCSESS);
            } else {
                cartList.add(row);
                Utils.showAToast(this, Constant.ADDED_SUCCSESS);
            }
            setEditPosition(-1);
            // The adapter shares cartList, so a notify is enough to redraw.
            recyclerCart.getAdapter().notifyDataSetChanged();
            // Only the scheme and amount are cleared; the IIN, AMC and SIP fields stay for the
            // next row.
            clearRow();
        } catch (Exception e) {
            // Parse failures from fillSip, such as non-numeric instalments, end here: the error is
            // logged, no dialog is shown and the cart is unchanged.
            AppLog.e(TAG, "addToCart: ", e);
        }
    }

    /**
     * Checks the SIP fields and fills in the frequency, dates and instalment count, returning a
     * message for the first missing value or else null. The end date is the date of the last
     * instalment: start plus months per period times (instalments - 1). Example: quarterly with 4
     * instalments adds 3 × 3 = 9 months, while monthly with 1 instalment adds none.
     */
    private String fillSip(IINProductDataList row) throws Exception {
        String startDate = txtStartDate.getText().toString();
        String installments = edtInstallments.getText().toString().trim();
        if (TextUtils.isEmpty(startDate)) {
            return getString(R.string.purchase_select_start_date);
        }
        // Zero or negative counts are refused with the same message as a blank one.
        if (TextUtils.isEmpty(installments) || Integer.parseInt(installments) < 1) {
            return getString(R.string.purchase_enter_installments);
        }
        int frequency = spinnerFrequency.getSelectedItemPosition();
        Calendar end = Calendar.getInstance();
        // Parses with the format that pickStartDate wrote; when the text does not match, parse
        // throws up to addToCart.
        end.setTime(dateFormat().parse(startDate));
        end.add(Calendar.MONTH, FREQUENCY_MONTHS[frequency] * (Integer.parseInt(installments) - 1));
        row.setSipFrequencyId(FREQUENCIES[frequency]);
        row.setSipStartDate(startDate);
        row.setSipEndDate(dateFormat().format(end.getTime()));
        row.setNoOfInstallments(installments);
        return null;
    }

    /**
     * Keeps the edit index and the button label in step: Update while a row is loaded, Add to cart
     * otherwise.
     */
    void setEditPosition(int position) {
        editPosition = position;
        btnAddToCart.setText(position >= 0 ? R.string.purchase_update : R.string.purchase_add_to_cart);
    }

    /**
     * Loads the row back into the form; the next "Update" replaces it.
     */
    @Override
    public void onEdit(int pos, View v) {
        IINProductDataList row = cartList.get(pos);
        setEditPosition(pos);
        // If the row's AMC differs, amcPosition is set before setSelection so the spinner's later
        // report is ignored. onAmcChosen then runs now; it clears the row fields and reloads
        // schemes, so showRow must come after it.
        if (row.getAmcPosition() != amcPosition) {
            amcPosition = row.getAmcPosition();
            spinnerAmc.setSelection(amcPosition);
            onAmcChosen();
        }
        // The scheme is restored from the row itself, so this does not wait for the scheme list to
        // load.
        showRow(row);
        edtAmount.setText(row.getAmount());
        // Only SIP rows carry these fields; the stored frequency id is turned back into its
        // spinner position.
        if (isSip) {
            spinnerFrequency.setSelection(Arrays.asList(FREQUENCIES).indexOf(row.getSipFrequencyId()));
            txtStartDate.setText(row.getSipStartDate());
            edtInstallments.setText(row.getNoOfInstallments());
        }
    }

    @Override
    public void onDelete(int pos) {
        cartList.remove(pos);
        // Keeps editPosition pointing at the same row. Example: when editing row 3 and deleting
        // row 1, the edit moves to row 2. Deleting the edited row ends the edit and leaves its
        // values in the form.
        if (editPosition == pos) {
            setEditPosition(-1);
        } else if (editPosition > pos) {
            editPosition--;
        }
        recyclerCart.getAdapter().notifyDataSetChanged();
        Utils.showAToast(this, Constant.DELETE_SUCCSESS);
    }

    void submit() {
        try {
            // Checks run in this order: a non-empty cart, a real bank (position 0 is the
            // placeholder), then a mandate when paying by OTM.
            if (cartList.isEmpty()) {
                Utils.showValidDialog(this, getString(R.string.purchase_empty_cart));
                return;
            }
            if (spinnerBank.getSelectedItemPosition() < 1) {
                Utils.showValidDialog(this, getString(R.string.purchase_select_bank));
                return;
            }
            if (isOtm() && spinnerUmrn.getSelectedItem() == null) {
                Utils.showValidDialog(this, getString(R.string.purchase_no_mandate));
                return;
            }
            // Each spinner position is one past its data index: IIN p is iinData p - 1, and bank b
            // is bankDatas b - 1.
            ClientIINResponse.ResponseObjectBean.IinDataBean iin = MFApplication.getInstance().getClientIINResponse().getResponseObject().getIinData().get(iinPosition - 1);
            String partyFinancialAccountId = String.valueOf(iin.getBankDatas().get(spinnerBank.getSelectedItemPosition() - 1).getPartyFinancialAccountId());
            // The transaction type, payment mode and reference are written to MFApplication and
            // read back into the request, so they stay there after this screen closes.
            MFApplication.getInstance().setTrxntype(isSip ? Constant.SIP : Constant.LUMPSUM);
            // The payment code is M for a mandate and OL for online; the reference is the chosen
            // UMRN, or empty.
            MFApplication.getInstance().setPaymentMode(isOtm() ? "M" : "OL");
            MFApplication.getInstance().setPaymentreference(isOtm() ? String.valueOf(spinnerUmrn.getSelectedItem()) : "");
            // The cart is copied into the request, so clearing cartList on success does not alter
            // what was sent.
            PurchaseAndInvestRequest request = new PurchaseAndInvestRequest(Constant.DEVICE_TYPE, partyFinancialAccountId,
                    MFApplication.getInstance().getContactId(), MFApplication.getInstance().getOwnerPartyId(), iin.getIin(),
                    String.valueOf(MFSharedPreferences.getObject(Constant.USER_ID)), Constant.EUIN,
                    MFApplication.getInstance().getTrxntype(), MFApplication.getInstance().getPaymentMode(),
                    MFApplication.getInstance().getPaymentreference(), new ArrayList<>(cartList));

            showProgressDialog(this, "Please wait...", null);
            newPurchaseCall = JavaApiManager.setupRestClientForCommonHeader(this).newPurchase(request);
            newPurchaseCall.enqueue(new Callback<NewPurchaseResponse>() {
                @Override
                public void onResponse(Call<NewPurchaseResponse> call, Response<NewPurchaseResponse> response) {
                    dismissProgressDialog();
                    NewPurchaseResponse result = response.body();
                    if (result != null && "success".equalsIgnoreCase(result.getStatus())) {
                        // On success the cart empties and the dialog shows the inserted record id,
                        // or 0 when the reply has no object; closing the dialog ends the activity.
                        cartList.clear();
                        recyclerCart.getAdapter().notifyDataSetChanged();
                        int id = result.getResponseObject() != null ? result.getResponseObject().getInsertedRecordId() : 0;
                        Utils.showValidDialog(FreshPurchaseActivity.this, getString(R.string.purchase_success, id), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                finish();
                            }
                        });
                    } else if (result != null && "Token Expired".equals(result.getReasonCode())) {
                        // An expired token is renewed, but the order is not resent; the user has
                        // to submit again.
                        MFApplication.getInstance().getToken(FreshPurchaseActivity.this);
                        Utils.showAToast(FreshPurchaseActivity.this, getString(R.string.msg_reaload_dashboard));
                    } else if (result != null && !TextUtils.isEmpty(result.getReasonCode())) {
                        // The server's reason code text is shown as the message.
                        Utils.showValidDialog(FreshPurchaseActivity.this, result.getReasonCode());
                    } else {
                        Utils.showAToast(FreshPurchaseActivity.this, getString(R.string.msg_reaload_dashboard));
                    }
                }

                @Override
                public void onFailure(Call<NewPurchaseResponse> call, Throwable t) {
                    // The progress dialog is dismissed even on a cancel; only a failure that was
                    // not cancelled shows a toast.
                    dismissProgressDialog();
                    if (!call.isCanceled()) {
                        Utils.showAToast(FreshPurchaseActivity.this, getString(R.string.msg_reaload_dashboard));
                    }
                }
            });
        } catch (Exception e) {
            AppLog.e(TAG, "submit: ", e);
        }
    }

    private void setUpToolBar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(title());
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        start_time = String.valueOf(System.currentTimeMillis());
        firebaseAnalytics.setCurrentScreen(this, getClass().getSimpleName(), null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // screenId is the subclass hook, so the event is logged under this screen's own id along
        // with the time recorded in onResume.
        Utils.logAnalyticsEvent(this, getString(screenId()), start_time);
    }

    @Override
    protected void onDestroy() {
        // Cancelled calls report through onFailure, whose isCanceled checks keep them silent once
        // the screen is gone.
        if (clientSchemeCall != null) {
            clientSchemeCall.cancel();
        }
        if (newPurchaseCall != null) {
            newPurchaseCall.cancel();
        }
        super.onDestroy();
    }

    /**
     * Spinner listener with nothing to do when the selection is cleared.
     */
    abstract static class SelectionListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
