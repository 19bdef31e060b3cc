/*
 * Sends each push action to the app as a broadcast and checks, in order, the exact log lines
 * written under the PushBroadcastReceiver tag. The expected text shows pieces joined with no
 * separator, such as the message followed directly by extra:.
 */
package com.braterix.myzx;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushBroadcastReceiverTest {

    private void send(Intent intent) {
        Context context = RuntimeEnvironment.getApplication();
        context.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so idling it runs the receiver before send
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void broadcastsReachTheReceiverAndAreLogged() {
        send(new Intent("com.ixintui.action.MESSAGE").putExtra("com.ixintui.MESSAGE", "hi")
                .putExtra("com.ixintui.ADDITION", "more"));
        send(new Intent("com.ixintui.action.RESULT").putExtra("com.ixintui.COMMAND", "register"));
        // A result with CODE and ERROR is expected to log the error and then a separate line for
        // ADDITION; the earlier result without CODE logs one OK line.
        send(new Intent("com.ixintui.action.RESULT").putExtra("com.ixintui.COMMAND", "register")
                .putExtra("com.ixintui.CODE", 2).putExtra("com.ixintui.ERROR", "timeout")
                .putExtra("com.ixintui.ADDITION", "retry"));
        send(new Intent("com.ixintui.action.notification.CLICK").putExtra("com.ixintui.MESSAGE", "hi"));

        List<String> logs = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PushBroadcastReceiver")) {
            logs.add(item.msg);
        }
        assertEquals(List.of(
                "message received, msg is: hiextra: more",
                "command is: registerresult OK",
                "command is: register result error: timeout",
                "result extra: retry",
                "notification click received, msg is: hi"), logs);
    }
}
