package com.rm.client.fragment;

import com.rm.client.callback.JavaApiManager;
import com.rm.client.model.response.ReportResponse;

import java.util.HashMap;

import retrofit2.Call;

/**
 * "MF HOLDING" tab of EmailReportActivity: the form of MfTransactionFragment, e-mailing the
 * holding report of the chosen account with the same request keys.
 */
public class MfHoldingFragment extends MfTransactionFragment {

    @Override
    Call<ReportResponse> reportCall(HashMap<String, String> request) {
        return JavaApiManager.setupRestClientForCommonHeader(getActivity()).getReportResponseMfHolding(request);
    }
}
