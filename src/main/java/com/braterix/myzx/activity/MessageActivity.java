/*
 * Message center screen: injects its two tab labels from the layout, sets the page title and gives
 * the unread tab the pressed background at start.
 */
package com.braterix.myzx.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.braterix.myzx.R;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * MessageActivity
 */
public class MessageActivity extends BaseActivity {

    @ViewInject(R.id.tv_message_read)
    private TextView tv_message_read;

    @ViewInject(R.id.tv_message_unread)
    private TextView tv_message_unread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        tv_title.setText("消息中心");
        tv_message_unread.setBackgroundResource(R.drawable.message_left_pressed);


    }

    @Override
    protected View getChildView() {
        return View.inflate(this, R.layout.activity_message, null);
    }

}
