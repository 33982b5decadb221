/*
 * Callback for a list item's edit and delete actions, addressed by position.
 */
package com.rm.client.callback;

import android.view.View;

public interface OnClickEditandDeleteOfPurchaseItem {
    void onEdit(int pos,View v);
    void onDelete(int pos);
}
