package com.rm.client.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.adapter.OtherFamilyDetailsAdapter;

/**
 * The "Others" slice of the family-holding pie: lists the members after the top four, each with
 * its share of the family total in extra "centerValue"; a member opens its holdings.
 */
public class OtherFamilyMemberActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_family_member);
        getWindow().setBackgroundDrawableResource(R.drawable.bg_screen);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.other_family_members);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        RecyclerView recyclerView = findViewById(R.id.otherfamily_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new OtherFamilyDetailsAdapter(this, Double.parseDouble(getIntent().getStringExtra("centerValue"))));
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }
}
