/*
 * STP form for MultiTransActivity: each row moves an amount from a folio scheme into a target
 * scheme, and submit sends all rows in one StpRequest.
 */
package com.rm.client.activity;

import com.rm.client.R;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.model.request.StpRequest;
import com.rm.client.model.response.STPResponse;
import com.rm.client.util.Constant;

import java.util.List;

import retrofit2.Call;

/**
 * STP: rows moving an amount from a folio scheme into a target scheme of the same AMC at the chosen
 * frequency and debit day, from the next such day until cancelled.
 */
public class STPActivity extends MultiTransActivity<StpRequest.IINProductDataListBean, STPResponse> {

    public STPActivity() {
        super(R.string.trans_title_stp, Constant.STP_EXTG, R.id.layoutTarget, R.id.layoutSip);
    }

    @Override
    StpRequest.IINProductDataListBean buildItem() {
        // debitDay() fills two fields. The frequency and debit-day spinner positions are stored
        // with the row so that loadItem can reselect them.
        return new StpRequest.IINProductDataListBean(folio.getProductId(), targetProductId(), 0, 0, frequency(), debitDay(), startDate(),
                Constant.END_DATE, 1, amount(), debitDay(), folio.getFolioNo(), isTargetNew(), amcPosition, spnFrequency.getSelectedItemPosition(),
                folio, targetScheme, targetFolio, null, Constant.STP_EXTG, true, spnDebitDay.getSelectedItemPosition());
    }

    @Override
    void loadItem(StpRequest.IINProductDataListBean item) {
        // STP moves only an amount, so units and the all-units flag are passed as null.
        showRow(item.getAmcPosition(), item.getStp(), item.isOutschemeNew(), item.getStpInScheme(), item.getStpInFolio(), item.getAmount(), null, null);
        // The spinners are reselected from the stored positions, not from the frequency and day
        // values.
        showSip(item.getSipfreqPosition(), item.getSipDebitDayPosition());
    }

    @Override
    Call<STPResponse> submit(List<StpRequest.IINProductDataListBean> rows) {
        // Integer.parseInt throws NumberFormatException unless Constant.BUID is a plain integer
        // string; userId() fills three fields.
        return JavaApiManager.setupRestClientForCommonHeader(this).stp(new StpRequest(Constant.DEVICE_TYPE, contactId(), partyId(), iin(), userId(),
                Constant.EUIN, STP_TRXN_TYPE_ID, userId(), userId(), Integer.parseInt(Constant.BUID), rows));
    }
}
