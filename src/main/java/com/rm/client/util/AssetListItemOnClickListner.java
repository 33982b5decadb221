/*
 * A callback interface whose single method receives an AssetsListResponse.ClientPortfolioDatum for
 * a clicked asset list item.
 */
package com.rm.client.util;

import com.rm.client.model.response.AssetsListResponse;

public interface AssetListItemOnClickListner {
    public void onAssetListItemClick(AssetsListResponse.ClientPortfolioDatum model);
}
