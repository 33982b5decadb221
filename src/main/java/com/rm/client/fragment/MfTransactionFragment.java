/*
 * Lets the user pick a family account and a date range, then sends a report request built from
 * that account's identifiers and the two dates. onViewCreated wires the two date labels and the
 * e-mail button, and bindData fills the account spinner. Choosing an account fills requestHashMap
 * and prefills both dates. The pickers store the dates the user chose, and the button validates
 * them, adds both dates to the same map, and enqueues the call. The map, the picker fields and the
 * parsed dates are shared across these callbacks, so a submit only works after an account has been
 * chosen.
 */
package com.rm.client.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rm.client.R;
import com.rm.client.activity.EmailReportActivity;
import com.rm.client.application.MFApplication;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.customview.CustomButtonView;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.ReportResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen that picks an account and a date range, then asks the server to e-mail a transaction
 * report (its subclasses e-mail the other reports, see reportCall). It must be hosted by
 * EmailReportActivity, because the progress dialog calls cast getActivity() to that type.
 */
public class MfTransactionFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "MfTransactionFragment";
    /**
     * Parsed from the two labels by validation; the e-mail branch of onClick formats them right
     * after validation returns true.
     */
    Date datestart , dateend;
    /**
     * Spinner position of the chosen account; getInputForApi reads response entry position - 1 for
     * it.
     */
    int accountHolderPosition;
    CustomTextView fromdate, todate;
    CustomButtonView submitbtn;
    /**
     * Epoch milliseconds as text, taken in onResume and passed to the analytics event in onPause.
     */
    private String start_time = "";
    /**
     * Initial selection of the to-date picker: reset to yesterday whenever an account is chosen,
     * then replaced by each pick.
     */
    int mYeartodate, mMonthtodate, mDaytodate;
    DatePickerDialog datePickerDialog;
    String toDate, formDate;
    StringBuilder sb;
    Date maxtoDate;
    FirebaseAnalytics firebaseAnalytics;
    Spinner spnselectaccount;
    /**
     * Kept so onPause can cancel the request that is in flight.
     */
    Call<ReportResponse> reportResponsecall;
    /**
     * Used to round-trip picker output, so an unpadded "5/1/yyyy" comes back as "05/01/yyyy".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    /**
     * Built when an account is selected, then given fromDate and toDate on submit; null until a
     * real account has been chosen.
     */
    HashMap<String, String> requestHashMap;
    List<String> familyMemberName = new ArrayList<String>();
    /**
     * Text of the selected spinner item; the value "All" makes getInputForApi build a family-wide
     * request.
     */
    String gainLossType = "";

    boolean isValid = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed before onResume, which reports the current screen through this instance.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mf_transaction, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        try {
            super.onViewCreated(view, savedInstanceState);
            spnselectaccount = view.findViewById(R.id.spnselectaccount);
            fromdate = view.findViewById(R.id.from_date);
            todate = view.findViewById(R.id.to_date);
            submitbtn = view.findViewById(R.id.emailbtn);
            fromdate.setOnClickListener(this);
            todate.setOnClickListener(this);
            submitbtn.setOnClickListener(this);
            bindData();
        }catch (Exception e){
            AppLog.e(TAG,"onViewCreated: ",e);
        }

    }

    /**
     * When a pager makes this page visible while it is already resumed, onResume is called again
     * so the analytics screen and the spinner are refreshed for the page now shown.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            AppLog.i("MFTransactionFragment", ".setUserVisibleHint" + isVisibleToUser);
            onResume();
        } else {
            AppLog.i("MFTransactionFragment", ".setUserVisibleHint" + isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the time-on-screen measurement reported in onPause.
        start_time = String.valueOf(System.currentTimeMillis());
        firebaseAnalytics.setCurrentScreen(getActivity(), this.getClass().getSimpleName(), null);
        // Only the visible page rebuilds its spinner; a page kept resumed off screen waits for
        // setUserVisibleHint.
        if(getUserVisibleHint() == true ){
            bindData();
        }
    }

    /**
     * Fills the spinner from the application's family member list and installs the selection
     * listener that builds the request and prefills the dates. Errors are logged and leave the
     * previous spinner state.
     */
    private void bindData() {
        try {
            // 1000 * 60 * 60 * 24 = 86,400,000 ms, so this is one day before now; it is the latest
            // date either picker allows.
            maxtoDate = new Date((new Date()).getTime() - (1000 * 60 * 60 * 24));
            familyMemberName = MFApplication.getFamilyMembers();
            ArrayAdapter accountAdapter = new ArrayAdapter(getActivity(), R.layout.spiner_item, familyMemberName);
            spnselectaccount.setAdapter(accountAdapter);

            // Each selection, including the first one the spinner reports, resets both date
            // labels. Only positions above 0 build a request.
            spnselectaccount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mYear = c.get(Calendar.YEAR); // current year

                    // January 1 of the current year is where the from-date picker opens until the
                    // user picks a date.
                    mMonth = 0;
                    mDay = 1;
                    // Date.getYear counts from 1900, so adding 1900 gives the calendar year;
                    // getMonth is already zero-based, as DatePickerDialog expects.
                    mYeartodate = maxtoDate.getYear() + 1900; // year of yesterday
                    mMonthtodate = maxtoDate.getMonth();
                    mDaytodate = maxtoDate.getDate();
                    // These placeholder texts are exactly what validation compares against to
                    // detect a missing date.
                    fromdate.setText("From Date");
                    todate.setText("To Date");
                    if ((MFApplication.getInstance().getFamilyDataResponse()) != null) {
                        // Position 0 never builds a request, and nothing is built when no family
                        // data has been loaded.
                        if (MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().size() > 0 && position > 0) {
                            accountHolderPosition = position;
                            gainLossType = spnselectaccount.getSelectedItem().toString();
                            // Computed here rather than at submit, so the map always matches the
                            // account selected last.
                            requestHashMap = getInputForApi(accountHolderPosition, gainLossType);
                            AppLog.i("MAP" + requestHashMap);
                            Calendar cal = Calendar.getInstance();
                            int cYear = maxtoDate.getYear() + 1900; // year of yesterday, the latest date allowed
                            // The from date is prefilled as the first day of that year.
                            String dateFrom = "01/01/" + cYear;
                            fromdate.setText(dateFrom);
                            SimpleDateFormat df = new SimpleDateFormat("dd/mm/yyyy", Locale.getDefault());

                            try {
                                // Builds yesterday as day/month/year with the month shifted from
                                // zero-based to one-based, unpadded.
                                String sampleDate = maxtoDate.getDate() + "/" + (maxtoDate.getMonth() + 1) + "/" + cYear;
                                String formattedDate = df.format(df.parse(sampleDate));
                                todate.setText(formattedDate);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }catch (Exception e){
            AppLog.e(TAG,"bindData: ",e);
        }

    }

    /**
     * Copies the identifiers of one entry from the loaded family data into a new request map.
     * Returns null if reading that data throws, for example when the index is out of range.
     */
    private HashMap<String, String> getInputForApi(int accountHolderPosition, String gainLossType) {
        HashMap<String, String> requestHashMap = null;
        try {
            requestHashMap = new HashMap<String, String>();
        // The family-wide request uses the entry whose client code equals the family code of entry
        // 0. If none matches, position stays 0.
        if (gainLossType.equalsIgnoreCase("All")) {
            int position = 0;
            // The loop stops at the first match, so when several entries share that client code
            // the earliest one is used.
            for (int i = 0; i < MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().size(); i++) {
                if (MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(0).getFamilyCode().equalsIgnoreCase(MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(i).getClientCode())) {
                    position = i;
                    break;
                }
            }
            requestHashMap.put("mainClientPartyId", String.valueOf(MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(position).getClientPartyId()));
            requestHashMap.put("mfcode", MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(position).getMfCode());
            requestHashMap.put("familyCode", MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(position).getFamilyCode());
            requestHashMap.put("clientPartyCode", MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(position).getClientCode());
            requestHashMap.put("accountId", "All");
        } else {
            // Spinner item n maps to response entry n - 1; for example, selecting item 3 reads
            // entry 2. Here accountId is the client code, not "All".
            requestHashMap.put("mainClientPartyId", String.valueOf(MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(accountHolderPosition - 1).getClientPartyId()));
            requestHashMap.put("mfcode", MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(accountHolderPosition - 1).getMfCode());
            requestHashMap.put("familyCode", MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(accountHolderPosition - 1).getFamilyCode());
            requestHashMap.put("clientPartyCode", MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(accountHolderPosition - 1).getClientCode());
            requestHashMap.put("accountId", MFApplication.getInstance().getFamilyDataResponse().getResponseListObject().get(accountHolderPosition - 1).getClientCode());
        }
    }catch (Exception e){
            AppLog.e(TAG,"getInputForApi: ",e);
            return null;
        }
        return requestHashMap;
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.from_date:
                    c.add(Calendar.DATE, 0);
                    c.add(Calendar.MONTH, 0);
                    // Lower bound of the picker: January 1 of the year captured at construction,
                    // moved back four years on the next step. So with current year Y, dates from
                    // Jan 1 of Y-4 up to yesterday are selectable.
                    Date limitDate = new Date(mYearFromadateTemp - 1900, 0, 1);
                    AppLog.i("!!!!--Current date" + limitDate);
                    limitDate.setYear(limitDate.getYear() - 4);
                    AppLog.i("!!!!--Past  date" + limitDate);
                    datePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view,final int year,final int monthOfYear,final int dayOfMonth) {
                            // DatePicker months are zero-based, hence the + 1; day 5 with
                            // monthOfYear 0 gives "5/1/yyyy".
                            sb = new StringBuilder().append(dayOfMonth).append("/").append(monthOfYear + 1).append("/").append(year);
                            formDate = String.valueOf(sb);
                            try {
                                Date date = sdf.parse(formDate);
                                formDate = sdf.format(date);
                                fromdate.setText(formDate);
                                // Remembered so reopening the picker starts on the date picked
                                // last.
                                mYear = year;
                                mMonth = monthOfYear;
                                mDay = dayOfMonth;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }, mYear, mMonth, mDay);
                    // Both bounds are in epoch milliseconds; the maximum is the same yesterday
                    // limit used for the to-date picker.
                    datePickerDialog.getDatePicker().setMinDate(limitDate.getTime());
                    datePickerDialog.getDatePicker().setMaxDate(maxtoDate.getTime());
                    datePickerDialog.setTitle("");
                    datePickerDialog.show();
                    break;
                case R.id.to_date:
                    Calendar c1 = Calendar.getInstance();
                    c1.add(Calendar.DATE, 0);
                    c1.add(Calendar.MONTH, 0);
                    // The to-date picker has the same four-year lower bound, based on
                    // mYeartodateTemp.
                    Date toLimitDate = new Date(mYeartodateTemp - 1900, 0, 1);
                    AppLog.i("!!!!--Current date" + toLimitDate);
                    toLimitDate.setYear(toLimitDate.getYear() - 4);
                    AppLog.i("!!!!--Past  date" + toLimitDate);
                    datePickerDialog = new DatePickerDialog(getActivity(), R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {

                        public void onDateSet(DatePicker view, final int year,final int monthOfYear,final int dayOfMonth) {
                            sb = new StringBuilder().append(dayOfMonth).append("/").append(monthOfYear + 1).append("/").append(year);
                            toDate = String.valueOf(sb);
                            try {
                                Date date = sdf.parse(toDate);
                                toDate = sdf.format(date);
                                todate.setText(toDate);
                                // Same as the from-date picker: the next opening starts on this
                                // date.
                                mYeartodate = year;
                                mMonthtodate = monthOfYear;
                                mDaytodate = dayOfMonth;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }, mYeartodate, mMonthtodate, mDaytodate);
                    datePickerDialog.getDatePicker().setMinDate(toLimitDate.getTime());
                    datePickerDialog.getDatePicker().setMaxDate(maxtoDate.getTime());
                    datePickerDialog.setTitle("");
                    datePickerDialog.show();
                    break;
                case R.id.emailbtn:
                    // validation also sets datestart and dateend, which the next lines format.
                    isValid = validation();
                    if(isValid){
                        // The server receives dates like "05-Jan-yyyy"; the month abbreviation
                        // follows the device's default locale.
                        SimpleDateFormat dateFormate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
                        requestHashMap.put("fromDate", dateFormate.format(datestart));
                        requestHashMap.put("toDate", dateFormate.format(dateend));
                        AppLog.i("add after" + requestHashMap);
                        apiReportResponse();
                    }
                    break;

            }
        }catch (Exception e){
            AppLog.e(TAG,"onClick: ",e);
        }

    }

    /**
     * Shows the progress dialog before enqueueing. Both callbacks dismiss it, except a failure
     * caused by cancel() in onPause, which dismisses it itself.
     */
    private void apiReportResponse() {
        try {
            ((EmailReportActivity)getActivity()).showProgressDialog(getActivity(),"Loading...",null);
            reportResponsecall = reportCall(requestHashMap);
            reportResponsecall.enqueue(new Callback<ReportResponse>() {
                @Override
                public void onResponse(Call<ReportResponse> call, final Response<ReportResponse> response) {
                    final ReportResponse reportResponse = response.body();
                    ((EmailReportActivity)getActivity()).dismissProgressDialog();
                    try {
                        // Success needs all three: HTTP 200, a parsed body, and the status
                        // "success" in any letter case.
                        if (response.code() == 200 && reportResponse != null && reportResponse.getStatus().equalsIgnoreCase("success")) {
                            try {
                                Utils.showMessageDialogOnEmailReport(getActivity(), "Email Report sent", "E-mail Report sent to client's registered email id.", true, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Pressing the dialog button clears the form: spinner
                                        // position 0 and the placeholder labels that validation
                                        // treats as empty.
                                        spnselectaccount.setSelection(0);
                                        fromdate.setText("From Date");
                                        todate.setText("To Date");
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // An expired token only triggers MFApplication's token refresh; the
                            // report is not re-sent here.
                            if (reportResponse != null && reportResponse.getStatus().equalsIgnoreCase("fail") && reportResponse.getReasonCode().equals("Token Expired")) {
                                MFApplication.getInstance().getToken(getActivity());
                            } else {
                                try {
                                    // Messages containing this phrase come from the server and are
                                    // shown verbatim in a popup; any other failure shows the
                                    // generic reload-dashboard toast.
                                    if (reportResponse != null && reportResponse.getReasonCode().toString().contains("You do not have")) {
                                        Utils.showMessageDialogOkPopUp(getActivity(), reportResponse.getReasonCode().toString());

                                    } else {
                                        Utils.showAToast(getActivity(), getResources().getString(R.string.msg_reaload_dashboard));

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ReportResponse> call, Throwable t) {
                    // A cancelled call comes from onPause, which has dismissed the dialog already.
                    if(!call.isCanceled()){
                        ((EmailReportActivity)getActivity()).dismissProgressDialog();
                    }
                }
            });

        }catch (Exception e){
            AppLog.e(TAG,"apiReportResponse: ",e);
        }
    }
    /**
     * The report this tab e-mails. MfGainLossFragment and MfHoldingFragment send the same request
     * to their own endpoint.
     */
    Call<ReportResponse> reportCall(HashMap<String, String> request) {
        return JavaApiManager.setupRestClientForCommonHeader(getActivity()).getReportResponseTransaction(request);
    }

    /**
     * Reports the time spent since onResume, then cancels any in-flight report request and closes
     * its progress dialog.
     */
    @Override
    public void onPause() {
        try {
            super.onPause();
            // start_time was set in onResume, so the event reports that visit.
            Utils.logAnalyticsEvent(getActivity(), getResources().getString(R.string.screen_id_individualfragment), start_time);
            if(reportResponsecall != null){
                reportResponsecall.cancel();
                ((EmailReportActivity)getActivity()).dismissProgressDialog();
            }
        }catch (Exception e){
            AppLog.e(TAG,"onPause: ",e);
        }
    }
    /**
     * Checks the account, then each date label, then the order of the dates, showing a toast and
     * returning false at the first check that fails. Equal from and to dates pass because before()
     * is strict.
     */
    private boolean validation() {
        try {
            // ArrayAdapter item ids equal positions, so id 0 is the first spinner entry, which the
            // selection listener also ignores.
            if (spnselectaccount.getSelectedItemId() == 0 || spnselectaccount.getSelectedItem() == null) {
                Utils.showAToast(getActivity(), "Please select Account Name");
                return false;
            } else {
                String fromText = fromdate.getText().toString();
                if (fromText.equalsIgnoreCase("From Date")) {
                    Utils.showAToast(getActivity(), "Please select From Date");
                    return false;
                }

                String toText = todate.getText().toString();
                if (toText.equalsIgnoreCase("To Date")) {
                    Utils.showAToast(getActivity(), "Please select To Date");
                    return false;
                }

                // The labels hold dd/MM/yyyy text, set either by the pickers or by the prefill in
                // the selection listener.
                datestart = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(fromText);
                dateend = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).parse(toText);
                if (dateend.before(datestart)) {
                    Utils.showAToast(getActivity(), "To Date should be greater than From Date");
                    return false;
                }
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Captured once when the fragment is constructed; every field below takes the year from it.
     */
    final Calendar c = Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR); // current year

    /**
     * Month 0 and day 1 give January 1 as the first start of the from-date picker.
     */
    int mMonth = 0;
    int mDay = 1;

    /**
     * The year at construction; both pickers subtract four from it to get their earliest allowed
     * date.
     */
    int mYeartodateTemp = c.get(Calendar.YEAR); // current year

    int mYearFromadateTemp = c.get(Calendar.YEAR); // current year
}
