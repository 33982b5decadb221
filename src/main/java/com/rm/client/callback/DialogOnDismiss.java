/*
 * Callback interface with one no-argument method for a listener to implement.
 */
package com.rm.client.callback;

public interface DialogOnDismiss {
  public  void dialogOnDismiss();
}
