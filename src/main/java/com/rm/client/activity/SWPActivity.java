package com.rm.client.activity;

import com.rm.client.R;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.model.request.SwpRequest;
import com.rm.client.model.response.SWPResponse;
import com.rm.client.util.Constant;

import java.util.List;

import retrofit2.Call;

/**
 * SWP: rows withdrawing an amount from a folio scheme at the chosen frequency and debit day, from
 * the next such day until cancelled, paid out to the chosen bank of the IIN.
 */
public class SWPActivity extends MultiTransActivity<SwpRequest.IINProductDataListBean, SWPResponse> {

    public SWPActivity() {
        super(R.string.trans_title_swp, Constant.SWP_EXTG, R.id.layoutSip, R.id.spnBank);
    }

    @Override
    SwpRequest.IINProductDataListBean buildItem() {
        return new SwpRequest.IINProductDataListBean(folio.getProductId(), 0, frequency(), debitDay(), startDate(), Constant.END_DATE, 1,
                amount(), debitDay(), folio.getFolioNo(), spnFrequency.getSelectedItemPosition(), amcPosition, folio, bankName(), null,
                Constant.SWP_EXTG, true, spnDebitDay.getSelectedItemPosition());
    }

    @Override
    void loadItem(SwpRequest.IINProductDataListBean item) {
        showRow(item.getAmcPosition(), item.getSwp(), false, null, null, item.getAmount(), null, null);
        showSip(item.getSipfreqPosition(), item.getSipDebitDayPosition());
    }

    @Override
    Call<SWPResponse> submit(List<SwpRequest.IINProductDataListBean> rows) {
        return JavaApiManager.setupRestClientForCommonHeader(this).swp(new SwpRequest(Constant.DEVICE_TYPE, contactId(), partyId(), iin(), userId(),
                Constant.EUIN, SWP_TRXN_TYPE_ID, userId(), userId(), Integer.parseInt(Constant.BUID), bankAccountId(), rows));
    }
}
