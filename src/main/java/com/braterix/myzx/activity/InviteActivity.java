/*
 * Shows activity_invite inside the titled base frame and sets its title once super.onCreate has
 * filled tv_title.
 */
package com.braterix.myzx.activity;

import android.os.Bundle;
import android.view.View;

import com.braterix.myzx.R;

/**
 * Invite Activity
 */
public class InviteActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tv_title.setText("邀请好友");
    }

    @Override
    protected View getChildView() {
        // Inflated with no parent so the base frame can attach it.
        return View.inflate(this, R.layout.activity_invite, null);
    }
}
