/*
 * Redemption form for MultiTransActivity: buildItem turns the current form into one row, loadItem
 * writes a stored row back into the form, and submit sends every row in one RedeemRequest.
 */
package com.rm.client.activity;

import com.rm.client.R;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.model.request.RedeemRequest;
import com.rm.client.model.response.RedeemResponse;
import com.rm.client.util.Constant;

import java.util.List;

import retrofit2.Call;

/**
 * Redeem: rows of a folio scheme with an amount, units or all units, paid out to the chosen bank
 * of the IIN.
 */
public class RedeemActivity extends MultiTransActivity<RedeemRequest.IINProductDataList, RedeemResponse> {

    public RedeemActivity() {
        super(R.string.trans_title_redeem, Constant.REDEEM_EXTG, R.id.rgUnits, R.id.spnBank);
    }

    @Override
    RedeemRequest.IINProductDataList buildItem() {
        // Besides the values sent, the row keeps amcPosition and the folio object so that loadItem
        // can restore it later.
        return new RedeemRequest.IINProductDataList(folio.getProductId(), folio.getFolioNo(), amount(), allUnits(), Constant.STR_ZERO, units(),
                Constant.REDEEM_EXTG, true, amcPosition, null, folio, bankName());
    }

    @Override
    void loadItem(RedeemRequest.IINProductDataList item) {
        // Redeem has no target scheme, so the new-target flag, target scheme and target folio go
        // in as false, null and null.
        showRow(item.getAmcPosition(), item.getRedeemFolio(), false, null, null, item.getAmount(), item.getNoOfUnits(), item.getIsAllUnits());
    }

    @Override
    Call<RedeemResponse> submit(List<RedeemRequest.IINProductDataList> rows) {
        // The Retrofit call is returned unexecuted, so nothing reaches the server until it is
        // executed or enqueued.
        return JavaApiManager.setupRestClientForCommonHeader(this).redeemResponse(new RedeemRequest(Constant.DEVICE_TYPE, bankAccountId(),
                contactId(), partyId(), iin(), userId(), Constant.EUIN, Constant.REDEMPTION, rows));
    }
}
