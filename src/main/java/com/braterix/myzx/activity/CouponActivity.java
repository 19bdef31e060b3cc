/*
 * Coupon screen: sets its title to the coupon caption and supplies the coupon layout, inflated
 * with no parent, as its child view.
 */
package com.braterix.myzx.activity;

import android.os.Bundle;
import android.view.View;

import com.braterix.myzx.R;

/**
 * Coupon Activity
 */
public class CouponActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("优惠券");

    }

    @Override
    protected View getChildView() {
        return View.inflate(this, R.layout.activity_coupon, null);
    }
}
