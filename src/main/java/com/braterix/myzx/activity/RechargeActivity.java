/*
 * Shows activity_recharge inside the titled base frame and sets its title after super.onCreate has
 * found tv_title.
 */
package com.braterix.myzx.activity;

import android.os.Bundle;
import android.view.View;

import com.braterix.myzx.R;

/**
 * Recharge Activity
 */
public class RechargeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("充值");
    }

    @Override
    protected View getChildView() {
        // Attached to the frame's content area by the base class.
        return View.inflate(this, R.layout.activity_recharge, null);
    }
}
