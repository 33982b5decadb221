/*
 * Switch form for MultiTransActivity: each row moves an amount, units or all units of a folio
 * scheme into a target scheme, and submit sends all rows in one SwitchRequest.
 */
package com.rm.client.activity;

import com.rm.client.R;
import com.rm.client.callback.JavaApiManager;
import com.rm.client.model.request.SwitchRequest;
import com.rm.client.model.response.SwitchResponse;
import com.rm.client.util.Constant;

import java.util.List;

import retrofit2.Call;

/**
 * Switch: rows moving an amount, units or all units of a folio scheme into a target scheme of the
 * same AMC, one the IIN already holds or a new one.
 */
public class SwitchActivity extends MultiTransActivity<SwitchRequest.IINProductDataList, SwitchResponse> {

    public SwitchActivity() {
        super(R.string.trans_title_switch, Constant.SWITCH_EXTG, R.id.layoutTarget, R.id.rgUnits);
    }

    @Override
    SwitchRequest.IINProductDataList buildItem() {
        // The target scheme, folio and new-target flag are stored with the row, so loadItem can
        // restore a new or an existing target.
        return new SwitchRequest.IINProductDataList(folio.getProductId(), folio.getFolioNo(), amount(), targetProductId(), allUnits(),
                Constant.STR_ZERO, Constant.STR_ZERO, units(), Constant.SWITCH_EXTG, true, isTargetNew(), amcPosition,
                null, folio, targetScheme, targetFolio);
    }

    @Override
    void loadItem(SwitchRequest.IINProductDataList item) {
        // Unlike redeem and SWP, every target field is restored from the item, together with the
        // amount, units and all-units flag.
        showRow(item.getAmcPosition(), item.getSwitchFolio(), item.isOutschemeNew(), item.getSwitchInScheme(), item.getSwitchInFolio(),
                item.getAmount(), item.getNoOfUnits(), item.getIsAllUnits());
    }

    @Override
    Call<SwitchResponse> submit(List<SwitchRequest.IINProductDataList> rows) {
        // SwitchRequest takes the device type after the transaction type and has no bank account,
        // unlike the redeem request.
        return JavaApiManager.setupRestClientForCommonHeader(this).switchResponse(new SwitchRequest(contactId(), partyId(), iin(), userId(),
                Constant.EUIN, Constant.SWITCH, Constant.DEVICE_TYPE, rows));
    }
}
