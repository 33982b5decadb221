/*
 * Shared logic for cart-based folio transactions, parameterised by the row type T and the reply
 * type A. A subclass passes its title, row label and section ids, and supplies buildItem, loadItem
 * and submit; this class owns the pickers, the cart and the flow. An IIN change rebuilds the AMC
 * and bank lists, an AMC change reloads the folios and target options, addRow runs formError
 * before buildItem, and submitCart reads any reply through Gson for its status and reason. Which
 * optional sections are visible decides which checks formError applies.
 */
package com.rm.client.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.rm.client.R;
import com.rm.client.adapter.CustomAdapterFolio;
import com.rm.client.adapter.CustomAdapterFolioIn;
import com.rm.client.adapter.CustomAdapterSchemeIn;
import com.rm.client.adapter.MultiTransAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.callback.OnClickEditandDeleteOfPurchaseItem;
import com.rm.client.customview.CustomButtonView;
import com.rm.client.customview.CustomEdittext;
import com.rm.client.model.response.ClientFolioResponse;
import com.rm.client.model.response.ClientSchemeResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Constant;
import com.rm.client.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The part Redeem, Switch, STP and SWP share: IIN, AMC and folio/scheme pickers (and, where the
 * screen shows them, target scheme, amount-or-units, frequency/debit day and bank), a cart of rows
 * of type T shown by MultiTransAdapter, and a submit that sends the whole cart as one request
 * answered by A. The IIN and bank are those of the request, so they are locked while the cart has
 * rows.
 */
public abstract class MultiTransActivity<T, A> extends BaseActivity implements OnClickEditandDeleteOfPurchaseItem, AdapterView.OnItemSelectedListener {
    private static final String TAG = "MultiTransActivity";
    /**
     * Used to turn a reply of type A into an Answer.
     */
    private static final Gson GSON = new Gson();
    /** trxnTypeId of an STP and of an SWP order. */
    static final int STP_TRXN_TYPE_ID = 5, SWP_TRXN_TYPE_ID = 6;

    /**
     * MultiTransAdapter is given this same list, so each change is followed by cartChanged.
     */
    final List<T> cart = new ArrayList<>();
    private MultiTransAdapter<T> cartAdapter;
    /** Row being edited, -1 when the form adds a new row. */
    private int editPosition = -1;

    Spinner spnIin, spnAmc, spnBank, spnFrequency, spnDebitDay;
    AutoCompleteTextView actvScheme, actvTargetScheme;
    RadioGroup rgTarget, rgUnits;
    CustomEdittext etAmount;
    private CustomButtonView btnAddScheme;

    private List<String> iinList;
    /**
     * AMC codes in spinner order, copied each time the IIN changes.
     */
    private List<String> amcCodes = new ArrayList<>();
    int iinPosition, amcPosition;
    /** Folios of the chosen IIN and AMC; schemes of the chosen AMC (new target scheme). */
    private List<ClientFolioResponse.ResponseListObjectBean> folios = new ArrayList<>();
    private List<ClientSchemeResponse.ResponseListObjectBean> schemes = new ArrayList<>();
    /**
     * folio is the source picked in actvScheme; the target is either targetFolio or targetScheme,
     * following the target radio.
     */
    ClientFolioResponse.ResponseListObjectBean folio, targetFolio;
    ClientSchemeResponse.ResponseListObjectBean targetScheme;

    /**
     * String resource id that is set as the toolbar title.
     */
    private final int title;
    /** Transaction label of the rows (a Constant), also the type Utils formats them by. */
    private final String transactionType;
    /** Ids of the optional form sections this screen shows. */
    private final int[] sections;

    /**
     * Subclass constructors fix the title, the row label and the visible sections; onCreate
     * applies them.
     */
    MultiTransActivity(int title, String transactionType, int... sections) {
        this.title = title;
        this.transactionType = transactionType;
        this.sections = sections;
    }

    /** The row the (valid) form describes. */
    abstract T buildItem();

    /** Puts a row back into the form, through showRow and showSip. */
    abstract void loadItem(T item);

    /** The request of the whole cart. */
    abstract Call<A> submit(List<T> rows);

    /**
     * The MF envelope keys the four replies share (they have no common type): status, and the
     * server's reason when it refuses.
     */
    private static class Answer {
        String status;
        /**
         * Declared as Object because the reply may carry any JSON type here; it is shown with
         * toString.
         */
        Object reasonCode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_multi_trans);
        try {
            Toolbar toolbar = findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());

            spnIin = findViewById(R.id.spnIin);
            spnAmc = findViewById(R.id.spnAmc);
            spnBank = findViewById(R.id.spnBank);
            spnFrequency = findViewById(R.id.spnFrequency);
            spnDebitDay = findViewById(R.id.spnDebitDay);
            actvScheme = findViewById(R.id.actvScheme);
            actvTargetScheme = findViewById(R.id.actvTargetScheme);
            rgTarget = findViewById(R.id.rgTarget);
            rgUnits = findViewById(R.id.rgUnits);
            etAmount = findViewById(R.id.etAmount);
            btnAddScheme = findViewById(R.id.btnAddScheme);
            // The listed sections are made visible here; amcChanged and formError read that
            // visibility to decide what the screen asks for.
            for (int section : sections) {
                findViewById(section).setVisibility(View.VISIBLE);
            }

            iinList = MFApplication.getInstance().getIINList();
            spnIin.setAdapter(spinnerAdapter(iinList));
            // This activity is the listener for both spinners, and onItemSelected tells them
            // apart.
            spnIin.setOnItemSelectedListener(this);
            spnAmc.setOnItemSelectedListener(this);
            // Builds the AMC and bank lists for the placeholder IIN before any selection is
            // reported.
            iinChanged(0);

            actvScheme.setOnClickListener(v -> actvScheme.showDropDown());
            // The folio is set only from a drop-down pick; typed text leaves it null, and
            // formError then refuses the row.
            actvScheme.setOnItemClickListener((parent, view, position, id) -> folio = ((CustomAdapterFolio) actvScheme.getAdapter()).getData(position));
            actvTargetScheme.setOnClickListener(v -> actvTargetScheme.showDropDown());
            // The adapter in the target field follows the target radio, so the pick is cast to
            // that adapter's type.
            actvTargetScheme.setOnItemClickListener((parent, view, position, id) -> {
                if (isTargetNew()) {
                    targetScheme = ((CustomAdapterSchemeIn) actvTargetScheme.getAdapter()).getData(position);
                } else {
                    targetFolio = ((CustomAdapterFolioIn) actvTargetScheme.getAdapter()).getData(position);
                }
            });
            rgTarget.setOnCheckedChangeListener((group, checkedId) -> targetChanged());

            cartAdapter = new MultiTransAdapter<>(this, cart, transactionType, this);
            RecyclerView rvCart = findViewById(R.id.rvCart);
            rvCart.setLayoutManager(new LinearLayoutManager(this));
            rvCart.setAdapter(cartAdapter);

            btnAddScheme.setOnClickListener(v -> addRow());
            findViewById(R.id.btnSubmit).setOnClickListener(v -> submitCart());
        } catch (Exception e) {
            AppLog.e(TAG, "onCreate: ", e);
        }
    }

    private ArrayAdapter<String> spinnerAdapter(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A report of the position already stored is ignored, such as the first layout report at 0
        // or one that follows a change made directly by iinChanged or showRow.
        if (parent == spnIin && position != iinPosition) {
            iinChanged(position);
        } else if (parent == spnAmc && position != amcPosition) {
            amcChanged(position);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /** Position 0 is the "Select IIN No." placeholder; position p is IIN p - 1 of the IIN list. */
    private void iinChanged(int position) {
        iinPosition = position;
        MFApplication app = MFApplication.getInstance();
        // The AMC list is built for the chosen IIN's number (0 for none) and copied, so this
        // spinner keeps its own list.
        spnAmc.setAdapter(spinnerAdapter(new ArrayList<>(app.getAMCList(true, iinNumber()))));
        // Copied right after getAMCList and read at the AMC spinner position, so these codes are
        // taken as matching the labels just set.
        amcCodes = new ArrayList<>(app.amcCodelist);
        // Without an IIN only the placeholder is offered, which fails the bank check.
        spnBank.setAdapter(spinnerAdapter(position > 0 ? app.getBankList(position - 1) : Collections.singletonList(Constant.SELECT)));
        amcChanged(0);
    }

    private int iinNumber() {
        return iinPosition > 0 ? Integer.parseInt(iinList.get(iinPosition)) : 0;
    }

    private void amcChanged(int position) {
        amcPosition = position;
        // Folios of this AMC for this IIN; the list is empty for the placeholder.
        folios = position > 0 ? MFApplication.getInstance().getFolioSchemes(amcCodes.get(position), iinNumber()) : new ArrayList<>();
        folio = null;
        actvScheme.setText("");
        actvScheme.setAdapter(new CustomAdapterFolio(this, folios, false));
        schemes = new ArrayList<>();
        targetChanged();
        // Schemes are fetched only when the target section is shown, since only a new target uses
        // them.
        if (position > 0 && findViewById(R.id.layoutTarget).getVisibility() == View.VISIBLE) {
            loadSchemes(amcCodes.get(position));
        }
    }

    /** The AMC's schemes, offered as a new target scheme. */
    private void loadSchemes(String amcCode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("amcCode", amcCode);
        JavaApiManager.setupRestClientForCommonHeader(this).getClientScheme(params).enqueue(new Callback<ClientSchemeResponse>() {
            @Override
            public void onResponse(Call<ClientSchemeResponse> call, Response<ClientSchemeResponse> response) {
                ClientSchemeResponse body = response.body();
                // An answer is used only if its AMC is still the chosen one, so a slow reply for
                // an earlier AMC is dropped.
                if (body != null && body.getResponseListObject() != null && amcCode.equals(amcCodes.get(amcPosition))) {
                    MFApplication.getInstance().setClientSchemeResponse(body);
                    schemes = body.getResponseListObject();
                    // If the target is set to existing, the schemes wait in the field until
                    // targetChanged switches to new.
                    if (isTargetNew()) {
                        actvTargetScheme.setAdapter(new CustomAdapterSchemeIn(MultiTransActivity.this, schemes));
                    }
                }
            }

            @Override
            public void onFailure(Call<ClientSchemeResponse> call, Throwable t) {
                // Any failure shows the no-internet message, and the new-target list stays empty.
                Utils.showAToast(MultiTransActivity.this, getString(R.string.msg_internet_not_available));
            }
        });
    }

    /** Target is a scheme the IIN already holds in this AMC (existing) or any of its schemes (new). */
    private void targetChanged() {
        // Both target choices are cleared whenever the list is rebuilt, so a pick from an old list
        // never survives.
        targetFolio = null;
        targetScheme = null;
        actvTargetScheme.setText("");
        actvTargetScheme.setAdapter(isTargetNew() ? new CustomAdapterSchemeIn(this, schemes) : new CustomAdapterFolioIn(this, folios));
    }

    boolean isTargetNew() {
        return rgTarget.getCheckedRadioButtonId() == R.id.rbTargetNew;
    }

    String targetProductId() {
        // Only valid after formError has passed with the target shown, because the chosen target
        // field must be set.
        return isTargetNew() ? targetScheme.getProductId() : targetFolio.getProductId();
    }

    String amount() {
        // One field holds either an amount or units, and the other is sent as STR_ZERO. Example:
        // units chosen with 12.5 gives amount STR_ZERO, units 12.5 and allUnits STR_ZERO; all
        // units gives STR_ZERO, STR_ZERO and STR_ONE.
        return rgUnits.getCheckedRadioButtonId() == R.id.rbAmount ? text(etAmount) : Constant.STR_ZERO;
    }

    String units() {
        return rgUnits.getCheckedRadioButtonId() == R.id.rbUnits ? text(etAmount) : Constant.STR_ZERO;
    }

    String allUnits() {
        return rgUnits.getCheckedRadioButtonId() == R.id.rbAllUnits ? Constant.STR_ONE : Constant.STR_ZERO;
    }

    private static String text(CustomEdittext editText) {
        // Null text becomes empty, which positive treats as missing.
        return editText.getText() == null ? "" : editText.getText().toString().trim();
    }

    String bankName() {
        return (String) spnBank.getSelectedItem();
    }

    /** partyFinancialAccountId of the chosen bank of the chosen IIN. */
    String bankAccountId() {
        // Both indexes are one less than the spinner positions, skipping the IIN and bank
        // placeholders, so a real IIN and bank must be chosen.
        return String.valueOf(MFApplication.getInstance().getClientIINResponse().getResponseObject().getIinData()
                .get(iinPosition - 1).getBankDatas().get(spnBank.getSelectedItemPosition() - 1).getPartyFinancialAccountId());
    }

    String frequency() {
        return (String) spnFrequency.getSelectedItem();
    }

    String debitDay() {
        return (String) spnDebitDay.getSelectedItem();
    }

    /** First debit: the next date (after today) that falls on the chosen debit day, dd-MM-yyyy. */
    String startDate() {
        Calendar date = Calendar.getInstance();
        // Debit day position p means day p + 1. Example: day 10 chosen on the 20th gives the 10th
        // of next month, on the 5th it gives the 10th of this month, and on the 10th itself it
        // also moves to next month.
        int day = spnDebitDay.getSelectedItemPosition() + 1;
        if (date.get(Calendar.DAY_OF_MONTH) >= day) {
            date.add(Calendar.MONTH, 1);
        }
        date.set(Calendar.DAY_OF_MONTH, day);
        return new SimpleDateFormat(Constant.DD_MM_YYYY_FORMAT, Locale.ENGLISH).format(date.getTime());
    }

    String iin() {
        // At position 0 this is the placeholder text.
        return iinList.get(iinPosition);
    }

    String partyId() {
        return MFApplication.getInstance().getOwnerPartyId();
    }

    String contactId() {
        return MFApplication.getInstance().getContactId();
    }

    String userId() {
        try {
            // The stored user id as text; any read error gives an empty string.
            return String.valueOf(MFSharedPreferences.getObject(Constant.USER_ID));
        } catch (Exception e) {
            AppLog.e(TAG, "userId: ", e);
            return "";
        }
    }

    /** Loads the common part of a row back into the form. */
    void showRow(int amcPos, ClientFolioResponse.ResponseListObjectBean rowFolio, boolean targetNew,
                 ClientSchemeResponse.ResponseListObjectBean rowTargetScheme, ClientFolioResponse.ResponseListObjectBean rowTargetFolio,
                 String rowAmount, String rowUnits, String rowAllUnits) {
        // The AMC is changed directly, and the spinner's later report matches amcPosition and is
        // ignored. amcChanged clears the folio and target, so those are set after it.
        if (amcPos != amcPosition) {
            spnAmc.setSelection(amcPos);
            amcChanged(amcPos);
        }
        folio = rowFolio;
        actvScheme.setText(rowFolio.getFolioNo() + "/" + rowFolio.getSchemeName(), false);
        // check fires targetChanged, which clears both targets and swaps the adapter, so the row's
        // targets are assigned after it.
        rgTarget.check(targetNew ? R.id.rbTargetNew : R.id.rbTargetExisting);
        targetScheme = rowTargetScheme;
        targetFolio = rowTargetFolio;
        actvTargetScheme.setText(targetNew && rowTargetScheme != null ? rowTargetScheme.getSchemeName()
                : rowTargetFolio != null ? rowTargetFolio.getSchemeName() : "", false);
        boolean byUnits = positive(rowUnits);
        // All units wins, then positive units, otherwise amount. Example: units 0 with amount 500
        // selects the amount radio and shows 500, while all units leaves the field empty.
        rgUnits.check(Constant.STR_ONE.equals(rowAllUnits) ? R.id.rbAllUnits : byUnits ? R.id.rbUnits : R.id.rbAmount);
        etAmount.setText(byUnits ? rowUnits : positive(rowAmount) ? rowAmount : "");
    }

    /**
     * Positions in the frequency and debit day spinners, as the subclass stored them.
     */
    void showSip(int frequencyPosition, int debitDayPosition) {
        spnFrequency.setSelection(frequencyPosition);
        spnDebitDay.setSelection(debitDayPosition);
    }

    private static boolean positive(String number) {
        try {
            // Null, blank or non-numeric text counts as not positive.
            return number != null && Double.parseDouble(number) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The message of the first missing choice, null when the form makes a row. */
    private Integer formError() {
        if (folio == null) {
            return R.string.trans_err_scheme;
        }
        // A target is required only when its section is shown, and which field is needed follows
        // the target radio.
        if (findViewById(R.id.layoutTarget).getVisibility() == View.VISIBLE && (isTargetNew() ? targetScheme : targetFolio) == null) {
            return R.string.trans_err_target;
        }
        if (rgUnits.getCheckedRadioButtonId() != R.id.rbAllUnits && !positive(text(etAmount))) {
            return R.string.trans_err_amount;
        }
        // The bank check applies only where the bank spinner is visible; position 0 is the
        // placeholder.
        if (spnBank.getVisibility() == View.VISIBLE && spnBank.getSelectedItemPosition() < 1) {
            return R.string.trans_err_bank;
        }
        return null;
    }

    private void addRow() {
        Integer error = formError();
        if (error != null) {
            // Only the first missing choice is reported, by toast.
            Utils.showAToast(this, getString(error));
            return;
        }
        if (editPosition >= 0) {
            // An edit replaces the whole row with a newly built one.
            cart.set(editPosition, buildItem());
            Utils.showAToast(this, Constant.UPDATE_SUCCSESS);
        } else {
            cart.add(buildItem());
            Utils.showAToast(this, Constant.ADDED_SUCCSESS);
        }
        // Adding and updating both end by clearing the row fields while keeping the IIN and AMC.
        stopEditing();
        cartChanged();
    }

    /** Back to adding: the scheme, target and amount are cleared, IIN and AMC stay. */
    private void stopEditing() {
        editPosition = -1;
        btnAddScheme.setText(R.string.trans_add);
        folio = null;
        actvScheme.setText("");
        // Clears the target choices and rebuilds their list for the same AMC.
        targetChanged();
        rgUnits.check(R.id.rbAmount);
        etAmount.setText("");
    }

    private void cartChanged() {
        cartAdapter.notifyDataSetChanged();
        // Recomputed after every change, including a successful submit that empties the cart.
        spnIin.setEnabled(cart.isEmpty());
        spnBank.setEnabled(cart.isEmpty());
    }

    @Override
    public void onEdit(int pos, View v) {
        editPosition = pos;
        // loadItem goes through showRow, which may change the AMC and reload its folios before
        // filling in the fields.
        loadItem(cart.get(pos));
        btnAddScheme.setText(R.string.trans_update);
    }

    @Override
    public void onDelete(int pos) {
        cart.remove(pos);
        // Any edit in progress ends, since removing a row shifts the positions after pos.
        stopEditing();
        cartChanged();
        Utils.showAToast(this, Constant.DELETE_SUCCSESS);
    }

    private void submitCart() {
        if (cart.isEmpty()) {
            Utils.showAToast(this, getString(R.string.trans_err_empty));
            return;
        }
        showProgressDialog(this, "Please wait...", null);
        // The cart list itself is passed to submit, and it is cleared only after a success reply.
        submit(cart).enqueue(new Callback<A>() {
            @Override
            public void onResponse(Call<A> call, Response<A> response) {
                dismissProgressDialog();
                // The body is turned into a JSON tree and read as an Answer, so any reply type
                // with status and reasonCode fields works without a shared class.
                Answer answer = response.body() == null ? null : GSON.fromJson(GSON.toJsonTree(response.body()), Answer.class);
                if (answer != null && "success".equalsIgnoreCase(answer.status)) {
                    cart.clear();
                    cartChanged();
                    // Closing the success dialog ends the activity.
                    Utils.showMessageDialogOnEmailReport(MultiTransActivity.this, "", getString(R.string.trans_order_placed), true, v -> finish());
                } else {
                    // On refusal the server's reason is shown, or a reload message when there is
                    // no reason or no body; the cart is kept for another try.
                    Utils.showMessageDialogOnEmailReport(MultiTransActivity.this, "", answer == null || answer.reasonCode == null
                            ? getString(R.string.msg_reaload_dashboard) : answer.reasonCode.toString(), false, null);
                }
            }

            @Override
            public void onFailure(Call<A> call, Throwable t) {
                // A network failure keeps the cart as well.
                dismissProgressDialog();
                Utils.showAToast(MultiTransActivity.this, getString(R.string.msg_internet_not_available));
            }
        });
    }
}
