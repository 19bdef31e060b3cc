/*
 * Shows activity_register inside the titled base frame; the title is set once super.onCreate has
 * found tv_title.
 */
package com.braterix.myzx.activity;

import android.os.Bundle;
import android.view.View;

import com.braterix.myzx.R;

/**
 * Register Activity
 */
public class RegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("注册");
    }

    @Override
    protected View getChildView() {
        // Parentless inflate; the base frame adds it.
        return View.inflate(this, R.layout.activity_register, null);
    }
}
