/*
 * Login screen: sets its title to the login caption and supplies the login layout, inflated with
 * no parent, as its child view.
 */
package com.braterix.myzx.activity;

import android.os.Bundle;
import android.view.View;

import com.braterix.myzx.R;

/**
 * Login Activity
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("登录");
    }

    @Override
    protected View getChildView() {
        return View.inflate(this, R.layout.activity_login, null);
    }
}
