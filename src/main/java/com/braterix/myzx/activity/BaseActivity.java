/*
 * Gives titled screens a shared frame: onCreate installs basepager, keeps the title, bottom bar
 * and bottom button for subclasses, puts getChildView's view into fl_content_child and makes both
 * back controls finish the screen.
 */
package com.braterix.myzx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braterix.myzx.R;

/**
 * 带标题栏的界面基类. 标题栏和底部栏来自 R.layout.basepager, 子类的布局放进 fl_content_child
 */
public abstract class BaseActivity extends Activity {

    /**
     * These stay null until onCreate runs, so subclasses set them only after calling
     * super.onCreate.
     */
    protected TextView tv_title;
    protected RelativeLayout rl_basepager_bottom;
    protected TextView tv_bottom_button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basepager);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rl_basepager_bottom = (RelativeLayout) findViewById(R.id.rl_basepager_bottom);
        tv_bottom_button = (TextView) findViewById(R.id.tv_bottom_button);

        FrameLayout fl_content_child = (FrameLayout) findViewById(R.id.fl_content_child);
        // getChildView runs inside this onCreate, before a subclass's code after super, so it must
        // not rely on fields set there.
        fl_content_child.addView(getChildView());

        findViewById(R.id.ib_back).setOnClickListener(mOnClickListener);
        findViewById(R.id.tv_back).setOnClickListener(mOnClickListener);
    }

    /**
     * 返回键关闭当前界面
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    /**
     * 子类的内容布局
     */
    protected abstract View getChildView();
}
