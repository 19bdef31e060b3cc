/*
 * Hosts two pages in fl_main: onCreate builds the home and personal pagers, runs initData once on
 * each, shows home, then lets the bottom RadioGroup swap which pager's rootView is attached.
 */
package com.braterix.myzx.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.braterix.myzx.R;
import com.braterix.myzx.base.BasePager;
import com.braterix.myzx.base.impl.pager.HomePager;
import com.braterix.myzx.base.impl.pager.PersonalPager;

/**
 * 主界面: 首页和个人中心, 由底部栏 rg_bottom 切换
 */
public class MainActivity extends Activity {

    private FrameLayout fl_main;
    private RadioGroup rg_bottom;
    private BasePager[] pagers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fl_main = (FrameLayout) findViewById(R.id.fl_main);
        rg_bottom = (RadioGroup) findViewById(R.id.rg_bottom);

        // Index 0 is home and 1 is personal; showPager and the listener both depend on this order.
        pagers = new BasePager[]{new HomePager(this), new PersonalPager(this)};
        for (BasePager pager : pagers) {
            pager.initData();
        }
        showPager(0);
        // Attached after showPager(0), so the first display skips the listener; any checked id
        // other than rb_personal selects home.
        rg_bottom.setOnCheckedChangeListener(mOnCheckedChangeListener);
    }

    private RadioGroup.OnCheckedChangeListener mOnCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            showPager(checkedId == R.id.rb_personal ? 1 : 0);
        }
    };

    private void showPager(int position) {
        // Removing first leaves one pager attached, so activity lookups find only the shown page's
        // views.
        fl_main.removeAllViews();
        fl_main.addView(pagers[position].rootView);
    }
}
