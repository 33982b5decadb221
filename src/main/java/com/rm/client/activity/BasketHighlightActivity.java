/*
 * Shows one basket highlight as a list and lets the user pick SIP or lumpsum before opening
 * BasketChartActivity. onCreate sets up the toolbar from the stored client name and the
 * application's basket name. initView then reads the highlight name and a serialized row list from
 * the launching intent, feeds the rows to HighlightAdapter and wires the buttons. setData applies
 * the name and the "basketColor" card colour. onClick keeps the two mode buttons mutually
 * exclusive and restyles them, and Go forwards the basket Id, the pdf extra and a product Id
 * chosen from the selection.
 */
package com.rm.client.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.adapter.HighlightAdapter;
import com.rm.client.application.MFApplication;
import com.rm.client.application.MFSharedPreferences;
import com.rm.client.customview.CustomTextView;
import com.rm.client.model.response.BasketResponse;
import com.rm.client.util.AppLog;
import com.rm.client.util.Utils;

import java.util.List;

public class BasketHighlightActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "BasketHighlightActivity";
    RecyclerView recyclerView;
    CustomTextView basketHighlight;
    Button go;
    CardView basketLabel;
    String highlightName;
    NestedScrollView scrollView;
    RadioButton sip, lumpSum;

    /**
     * Rows come from the "Heading list" entry of the intent's "Bundle" extra, and HighlightAdapter
     * renders them.
     */
    List<BasketResponse.ResponseListObjectBean.HighlightTableBean> list;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.highlight_basket);
        setUpToolbar();
        // initView must run before setData, because setData writes to basketHighlight and
        // basketLabel and reads highlightName, all assigned in initView.
        initView();
        setData();
    }

    private void setUpToolbar() {
        try {

        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarName = findViewById(R.id.toolbar_name);
        TextView client = findViewById(R.id.client);

        setSupportActionBar(toolbar);

        // Long client names are shortened with a trailing ".."
        if ((MFSharedPreferences.getObject("client_name").toString().length() > 18)) {
            client.setText(MFSharedPreferences.getObject("client_name").toString().substring(0, 17) + "..");
        } else {
            client.setText(MFSharedPreferences.getObject("client_name").toString());
        }

        toolbarName.setText(MFApplication.getInstance().getBasketName().trim());

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // The toolbar arrow goes through onBackPressed, the same path as the system back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
        catch (Exception e)
    {
        // A failure here is only logged, and the screen carries on with a partly set toolbar.
        AppLog.e(TAG,"setUpToolbar: ",e);
    }
    }

    private void setData() {
        try {
            basketHighlight.setText(highlightName);
            // The extra must be a colour string that Color.parseColor accepts, such as "#RRGGBB";
            // otherwise the exception is printed and the card keeps its layout colour.
            basketLabel.setCardBackgroundColor(Color.parseColor(getIntent().getExtras().get("basketColor").toString()));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void initView() {
        recyclerView = findViewById(R.id.highlight_rc);
        scrollView = findViewById(R.id.scrollview);
        Intent intent = getIntent();
        // Unlike setUpToolbar and setData, initView has no try, so missing extras or a missing
        // "HighlightName" throw out of onCreate.
        highlightName = intent.getExtras().get("HighlightName").toString();
        Bundle args = intent.getBundleExtra("Bundle");
        // This is an unchecked cast of whatever was serialized; if the "Bundle" extra is absent,
        // args is null and this line throws.
        list  = (List<BasketResponse.ResponseListObjectBean.HighlightTableBean>) args.getSerializable("Heading list");

        HighlightAdapter highlightAdapter = new HighlightAdapter(this, list);


        // Nested scrolling is off so that the list moves with the enclosing NestedScrollView
        // instead of scrolling by itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(highlightAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
         basketHighlight = findViewById(R.id.baskethighlight);
         go = findViewById(R.id.btn_go);

         basketLabel = findViewById(R.id.highlightLabel);

         sip = findViewById(R.id.sip_rbtn);
         lumpSum = findViewById(R.id.lumpsum_rbtn);
        sip.setOnClickListener(this);
        lumpSum.setOnClickListener(this);
        go.setOnClickListener(this);
        // The list is made non-focusable and the page is scrolled to the top, so the screen opens
        // at the highlight header rather than at the list.
        recyclerView.setFocusable(false);
        scrollView.fullScroll(View.FOCUS_UP);
        // Only offer the investment modes that have an amount configured
        if(MFApplication.getInstance().getBasketLumpsumAmount()!=null && !MFApplication.getInstance().getBasketLumpsumAmount().equalsIgnoreCase(""))
        lumpSum.setVisibility(View.VISIBLE);
        else
            lumpSum.setVisibility(View.GONE);
        // If both amounts are null or empty, both buttons are hidden, nothing can be checked, and
        // Go only ever shows the toast.
        if(MFApplication.getInstance().getBasketSipAmount()!=null && !MFApplication.getInstance().getBasketSipAmount().equalsIgnoreCase(""))
            sip.setVisibility(View.VISIBLE);
        else
            sip.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {

        // Go proceeds only once SIP or lumpsum is checked; SIP sends product Id 64004, lumpsum
        // 64002. The "basket Id" extra must be present; a missing "pdf" passes on as none.
        if(v == go){
            if(sip.isChecked() || lumpSum.isChecked()) {
                Intent intent = new Intent(this, BasketChartActivity.class);
                intent.putExtra("basket Id", getIntent().getExtras().get("basket Id").toString());
                intent.putExtra("pdf_url", getIntent().getStringExtra("pdf"));
                // SIP is tested first, but the click handlers never leave both buttons checked at
                // once.
                if(sip.isChecked()){
                    intent.putExtra("product Id", "64004");
                } else if(lumpSum.isChecked())
                    intent.putExtra("product Id", "64002");
                startActivity(intent);
            }
            else
                Utils.showAToast(this,"Please select SIP or Lumpsum");
        }
        // Each selection handler sets both checked states explicitly and swaps the styling: the
        // chosen button gets white text, the freshpurchase background and the checked icon, and
        // the other gets the grey variants. The two blocks mirror each other, so a change to one
        // needs the same change to the other.
        if(v==sip){
            sip.setChecked(true);
            lumpSum.setChecked(false);
            sip.setTextColor(getResources().getColor(R.color.white));
            sip.setBackground(getResources().getDrawable(R.drawable.selector_radio_freshpurchase));
            sip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radiobtn_checked, 0, 0, 0);
            lumpSum.setTextColor(getResources().getColor(R.color.radiobtn_unchecked_text));
            lumpSum.setBackground(getResources().getDrawable(R.drawable.selector_radio_freshpurchase_grey));
            lumpSum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radiobtn_unchecked, 0, 0, 0);
        }
        if(v==lumpSum){
            lumpSum.setChecked(true);
            sip.setChecked(false);
            lumpSum.setTextColor(getResources().getColor(R.color.white));
            lumpSum.setBackground(getResources().getDrawable(R.drawable.selector_radio_freshpurchase));
            lumpSum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radiobtn_checked, 0, 0, 0);
            sip.setTextColor(getResources().getColor(R.color.radiobtn_unchecked_text));
            sip.setBackground(getResources().getDrawable(R.drawable.selector_radio_freshpurchase_grey));
            sip.setCompoundDrawablesWithIntrinsicBounds(R.drawable.radiobtn_unchecked, 0, 0, 0);
        }
    }


}
