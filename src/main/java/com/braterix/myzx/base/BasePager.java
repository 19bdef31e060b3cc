/*
 * Builds the shared page shell: the constructor inflates a title bar and an empty content frame
 * into rootView. Subclasses then fill that frame in initData, which the constructor does not call,
 * so callers must invoke it after construction.
 */
package com.braterix.myzx.base;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braterix.myzx.R;

public class BasePager {

	protected Activity activity;
	protected TextView tv_title;
	private TextView tv_back;
	private ImageButton ib_back;
	protected RelativeLayout rl_titlebar;
	protected FrameLayout fl_content_child;
	public View rootView;

	/**
	 * 初始化基类
	 * @param activity
	 */
	public BasePager(Activity activity) {
		this.activity = activity;
		// initView runs before any subclass field initializer, so subclass fields such as
		// listeners are not set yet here. Subclass setup belongs in initData.
		rootView = initView();
	}

	/**
	 * 初始化视图. 通用内容（标题栏等）
	 * 
	 * @return
	 */
	private View initView() {
		View view = View.inflate(activity, R.layout.basepager, null);
		fl_content_child = (FrameLayout) view.findViewById(R.id.fl_content_child);
		tv_title = (TextView) view.findViewById(R.id.tv_title);
		tv_back = (TextView) view.findViewById(R.id.tv_back);
		ib_back = (ImageButton) view.findViewById(R.id.ib_back);
		rl_titlebar = (RelativeLayout) view.findViewById(R.id.rl_titlebar);

		// Both back controls start hidden, and neither page below makes them visible again.
		ib_back.setVisibility(View.GONE);
		tv_back.setVisibility(View.GONE);
		return view;
	}

	/**
	 * 初始化数据.特有内容
	 */
	public void initData() {
		// A repeated call replaces the old page instead of stacking a second one on top.
		fl_content_child.removeAllViews();
	}

}
