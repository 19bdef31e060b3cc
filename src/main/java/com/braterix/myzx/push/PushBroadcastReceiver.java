/*
 * Logs push broadcasts of three actions: a pass-through message with its extra data, a command
 * result, and a notification click. A command result also carries an error text when its code is
 * non-zero. Nothing beyond logging happens, and any other action is ignored.
 */
package com.braterix.myzx.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PushBroadcastReceiver extends BroadcastReceiver{
	private String TAG = "PushBroadcastReceiver";
	@Override
	public void onReceive(Context context, Intent intent) {

		// 1.透传消息到达
		String action = intent.getAction();
		if(action.equals("com.ixintui.action.MESSAGE")) {
			String msg = intent.getStringExtra("com.ixintui.MESSAGE");
			String addition = intent.getStringExtra("com.ixintui.ADDITION");
			Log.d(TAG, "message received, msg is: " + msg + "extra: " + addition);
		}
		else if(action.equals("com.ixintui.action.RESULT")) {
			String command = intent.getStringExtra("com.ixintui.COMMAND");
			// A missing code defaults to 0 and is logged as success.
			int status = intent.getIntExtra("com.ixintui.CODE", 0);
			if(status != 0) {
				String error = intent.getStringExtra("com.ixintui.ERROR");
				Log.d(TAG, "command is: " + command + " result error: " + error);
			} else {
				Log.d(TAG, "command is: " + command + "result OK");
			}
			String addition = intent.getStringExtra("com.ixintui.ADDITION");
			// The extra is optional on results and is logged only when present.
			if(addition != null) {
				Log.d(TAG, "result extra: " + addition);
			}
		} else if(action.equals("com.ixintui.action.notification.CLICK")) {
			String msg = intent.getStringExtra("com.ixintui.MESSAGE");
			Log.d(TAG, "notification click received, msg is: " + msg);
		}

	}

}
