/*
 * Home list that takes header views above its rows through addSecondView.
 */
package com.braterix.myzx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * 首页列表. 轮播图等头部通过 addSecondView 放在条目之上
 */
public class RefreshListView extends ListView {

    public RefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 添加头部布局. 头部不可选, 点击它不算条目点击
     */
    public void addSecondView(View view) {
        // isSelectable false disables header positions, so item clicks skip them.
        addHeaderView(view, null, false);
    }
}
