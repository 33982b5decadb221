package com.rm.client.fragment;

import com.rm.client.callback.JavaApiManager;
import com.rm.client.model.response.ReportResponse;

import java.util.HashMap;

import retrofit2.Call;

/**
 * "MF GAIN/LOSS" tab of EmailReportActivity: the form of MfTransactionFragment, e-mailing the
 * gain/loss report of the chosen account and period.
 */
public class MfGainLossFragment extends MfTransactionFragment {

    @Override
    Call<ReportResponse> reportCall(HashMap<String, String> request) {
        return JavaApiManager.setupRestClientForCommonHeader(getActivity()).getReportResponseGainLoss(request);
    }
}
