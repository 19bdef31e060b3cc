/*
 * Shows activity_investment inside the titled base frame; this onCreate sets the title only after
 * super.onCreate has found tv_title.
 */
package com.braterix.myzx.activity;

import android.os.Bundle;
import android.view.View;

import com.braterix.myzx.R;

/**
 * Investment Activity
 */
public class InvestmentActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("立即投资");
    }

    @Override
    protected View getChildView() {
        // Inflated without a parent; the base frame adds it to its content area.
        return View.inflate(this, R.layout.activity_investment, null);
    }
}
