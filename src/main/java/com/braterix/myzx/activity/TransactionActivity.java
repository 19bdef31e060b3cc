/*
 * Shows activity_transaction inside the titled base frame and sets the title after super.onCreate
 * has filled tv_title.
 */
package com.braterix.myzx.activity;

import android.os.Bundle;
import android.view.View;

import com.braterix.myzx.R;

/**
 * Transaction Activity
 */
public class TransactionActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("交易记录");
    }

    @Override
    protected View getChildView() {
        // The base class adds this view to its content area.
        return View.inflate(this, R.layout.activity_transaction, null);
    }
}
