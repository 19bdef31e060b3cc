/*
 * Fills the base page's content frame with the personal centre layout and routes taps on its six
 * entries to separate activities. initData sets the title, inflates the layout and finds each
 * entry. It then gives all six entries one shared listener, which switches on the tapped view id.
 */
package com.braterix.myzx.base.impl.pager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.braterix.myzx.R;
import com.braterix.myzx.activity.CouponActivity;
import com.braterix.myzx.activity.InviteActivity;
import com.braterix.myzx.activity.MessageActivity;
import com.braterix.myzx.activity.PrivilegeActivity;
import com.braterix.myzx.activity.RechargeActivity;
import com.braterix.myzx.activity.TransactionActivity;
import com.braterix.myzx.base.BasePager;

public class PersonalPager extends BasePager {

	private RelativeLayout rl_personal_recharge;
	private LinearLayout ll_personal_msg;
	private RelativeLayout rl_personal_privilege;
	private RelativeLayout rl_personal_coupon;
	private RelativeLayout rl_personal_invite;
	/**
	 * These point at the views of the most recent inflation, and each initData call repoints them.
	 */
	private RelativeLayout rl_personal_transaction;

	public PersonalPager(Activity activity) {
		super(activity);
	}

	@Override
	public void initData() {
		// This must run before the addView below, because emptying the frame first is what lets
		// the new layout stand alone.
		super.initData();
		tv_title.setText("个人中心");

		// Content is inflated on each call and replaces what fl_content_child held.
		View personalView = View.inflate(activity, R.layout.pager_personal, null);
		rl_personal_recharge = (RelativeLayout) personalView.findViewById(R.id.rl_personal_recharge);
		ll_personal_msg = (LinearLayout) personalView.findViewById(R.id.ll_personal_msg);
		rl_personal_privilege = (RelativeLayout) personalView.findViewById(R.id.rl_personal_privilege);
		rl_personal_coupon = (RelativeLayout) personalView.findViewById(R.id.rl_personal_coupon);
		rl_personal_invite = (RelativeLayout) personalView.findViewById(R.id.rl_personal_invite);
		rl_personal_transaction = (RelativeLayout) personalView.findViewById(R.id.rl_personal_transaction);
		// All six entries share one listener, so adding an entry needs both a setOnClickListener
		// here and a case in the switch.
		rl_personal_recharge.setOnClickListener(mOnClickListener);
		ll_personal_msg.setOnClickListener(mOnClickListener);
		rl_personal_privilege.setOnClickListener(mOnClickListener);
		rl_personal_coupon.setOnClickListener(mOnClickListener);
		rl_personal_invite.setOnClickListener(mOnClickListener);
		rl_personal_transaction.setOnClickListener(mOnClickListener);
		fl_content_child.addView(personalView);
	}

	/**
	 * This field initializer runs after the BasePager constructor, so the listener exists by the
	 * time initData is called but not during construction.
	 */
	private View.OnClickListener mOnClickListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// An id without a case does nothing. The invite entry opens the same InviteActivity as
			// the home page shortcut.
			switch (v.getId()) {
				case R.id.ll_personal_msg:
					activity.startActivity(new Intent(activity, MessageActivity.class));
					break;
				case R.id.rl_personal_recharge:
					activity.startActivity(new Intent(activity, RechargeActivity.class));
					break;
				case R.id.rl_personal_privilege:
					activity.startActivity(new Intent(activity, PrivilegeActivity.class));
					break;
				case R.id.rl_personal_coupon:
					activity.startActivity(new Intent(activity, CouponActivity.class));
					break;
				case R.id.rl_personal_invite:
					activity.startActivity(new Intent(activity, InviteActivity.class));
					break;
				case R.id.rl_personal_transaction:
					activity.startActivity(new Intent(activity, TransactionActivity.class));
					break;
					
			}
		}
	};
}
