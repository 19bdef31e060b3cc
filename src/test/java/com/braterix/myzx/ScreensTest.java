/*
 * Robolectric checks on screens built on the titled base frame and on a few screen-specific lists,
 * tabs and buttons. Each test builds its own activity through setup and reads views from the
 * activity or from a list row.
 */
package com.braterix.myzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.myzx.activity.CouponActivity;
import com.braterix.myzx.activity.InvestmentActivity;
import com.braterix.myzx.activity.InviteActivity;
import com.braterix.myzx.activity.LoginActivity;
import com.braterix.myzx.activity.MessageActivity;
import com.braterix.myzx.activity.PrivilegeActivity;
import com.braterix.myzx.activity.ProductDetailsActivity;
import com.braterix.myzx.activity.RechargeActivity;
import com.braterix.myzx.activity.RegisterActivity;
import com.braterix.myzx.activity.TransactionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Throws ClassCastException when the id is not a TextView and NullPointerException when no
     * view has it.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void screensShowTheirTitles() {
        // screens and titles are parallel arrays of seven entries, matched by index.
        Class<?>[] screens = {CouponActivity.class, LoginActivity.class, RegisterActivity.class, InviteActivity.class,
                RechargeActivity.class, TransactionActivity.class, InvestmentActivity.class};
        String[] titles = {"优惠券", "登录", "注册", "邀请好友", "充值", "交易记录", "立即投资"};
        for (int i = 0; i < screens.length; i++) {
            // asSubclass turns the Class<?> entry into an Activity class for buildActivity and
            // fails at once on a non-activity.
            Activity activity = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            assertEquals(titles[i], text(activity.getWindow().getDecorView(), R.id.tv_title));
        }
    }

    @Test
    public void backControlsCloseTheScreen() {
        for (int id : new int[]{R.id.ib_back, R.id.tv_back}) {
            // A new activity per control, because the first click already finishes the screen.
            Activity activity = Robolectric.buildActivity(CouponActivity.class).setup().get();
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void messageCentreHighlightsUnreadTab() {
        Activity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        View tv_message_unread = activity.findViewById(R.id.tv_message_unread);
        // getCreatedFromResId gives the resource the background was inflated from, so this checks
        // the unread tab uses the pressed left image.
        assertEquals(R.drawable.message_left_pressed, shadowOf(tv_message_unread.getBackground()).getCreatedFromResId());
    }

    @Test
    public void privilegeListShowsFourRows() {
        Activity activity = Robolectric.buildActivity(PrivilegeActivity.class).setup().get();
        ListView lv_privilege = activity.findViewById(R.id.lv_privilege);
        // getChildCount counts only row views laid out on screen, so four means all four rows fit.
        assertEquals(4, lv_privilege.getChildCount());
        // Row 0 is the first privilege entry, checked field by field.
        View row = lv_privilege.getChildAt(0);
        assertEquals("注册赠送", text(row, R.id.tv_privilege_way));
        assertEquals("3000元", text(row, R.id.tv_privilege_amount));
        assertEquals("2016.01.15", text(row, R.id.tv_privilege_time));
        assertEquals("0.00元", text(row, R.id.tv_privilege_income));
        assertEquals("已到期", text(row, R.id.tv_privilege_expire));
    }

    @Test
    public void productDetailsTabsShowOnePageEach() {
        Activity activity = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        FrameLayout fl_product_details = activity.findViewById(R.id.fl_product_details);

        activity.findViewById(R.id.rl_investment_record).performClick();
        // Idling runs anything the tab click posted before the content is inspected.
        shadowOf(activity.getMainLooper()).idle();
        // One child means the tab replaced the previous page instead of stacking on it.
        assertEquals(1, fl_product_details.getChildCount());
        ListView product_record_listview = activity.findViewById(R.id.product_record_listview);
        // 全部十行都显示在 ScrollView 中
        assertEquals(10, product_record_listview.getChildCount());
        // Child 0 carries the column headings and child 1 the first record.
        assertEquals("投资人", text(product_record_listview.getChildAt(0), R.id.tv_investor));
        assertEquals("投资金额", text(product_record_listview.getChildAt(0), R.id.tv_investment_amount));
        assertEquals("王**", text(product_record_listview.getChildAt(1), R.id.tv_investor));
        assertEquals("投资￥100", text(product_record_listview.getChildAt(1), R.id.tv_investment_amount));

        activity.findViewById(R.id.rl_project_data).performClick();
        shadowOf(activity.getMainLooper()).idle();
        // Switching tabs again still leaves a single page, now holding the four-row contract list.
        assertEquals(1, fl_product_details.getChildCount());
        ListView project_data_contract = activity.findViewById(R.id.project_data_contract);
        assertEquals(4, project_data_contract.getChildCount());
    }

    @Test
    public void investButtonOpensInvestment() {
        Activity activity = Robolectric.buildActivity(ProductDetailsActivity.class).setup().get();
        // The base frame's bottom bar is shown on this screen and its button reads as the invest
        // action.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_basepager_bottom).getVisibility());
        TextView tv_bottom_button = activity.findViewById(R.id.tv_bottom_button);
        assertEquals("立即投资", tv_bottom_button.getText().toString());
        tv_bottom_button.performClick();
        // Compares the class named in the intent the click queued.
        assertEquals(InvestmentActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
