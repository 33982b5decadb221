package com.rm.client.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.rm.client.R;

/**
 * Progress dialog: a spinner beside a title such as "Loading...". Callers create it, call
 * CreateDialog, then show and dismiss it.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
    }

    /**
     * Sets the content view showing title. Call once, before show().
     */
    public CustomProgressDialog CreateDialog(Context context, String title) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_progress_dialog);
        ((TextView) findViewById(R.id.progress_dialog_title)).setText(title);
        return this;
    }
}
