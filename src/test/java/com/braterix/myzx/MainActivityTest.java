/*
 * Robolectric tests for the main screen: bottom-bar page switching, the ViewPager timer, pager
 * re-initialisation, and rows and entries that start other screens. Each test gets a fresh
 * MainActivity from setUp, and started screens are read from the shadow's queue of started
 * intents.
 */
package com.braterix.myzx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braterix.myzx.activity.CouponActivity;
import com.braterix.myzx.activity.InviteActivity;
import com.braterix.myzx.activity.MainActivity;
import com.braterix.myzx.activity.MessageActivity;
import com.braterix.myzx.activity.PrivilegeActivity;
import com.braterix.myzx.activity.ProductDetailsActivity;
import com.braterix.myzx.activity.RechargeActivity;
import com.braterix.myzx.activity.RegisterActivity;
import com.braterix.myzx.activity.TransactionActivity;
import com.braterix.myzx.base.BasePager;
import com.braterix.myzx.base.impl.pager.HomePager;
import com.braterix.myzx.base.impl.pager.PersonalPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Reads tv_title from the whole activity; since only the shown pager's rootView sits in
     * fl_main, this is that pager's title.
     */
    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private void assertStarted(Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls check starts
        // in the order they happened.
        assertEquals(type.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomBarSwitchesPages() {
        RadioGroup rg_bottom = activity.findViewById(R.id.rg_bottom);
        assertEquals("蚂蚁在线", title());
        // check fires MainActivity's listener, which swaps the attached pager.
        rg_bottom.check(R.id.rb_personal);
        assertEquals("个人中心", title());
        rg_bottom.check(R.id.rb_home);
        assertEquals("蚂蚁在线", title());
    }

    @Test
    public void bannerAdvancesEveryFourSecondsAndWraps() {
        ViewPager vp_viewPager = activity.findViewById(R.id.vp_viewPager);
        assertEquals(0, vp_viewPager.getCurrentItem());
        // Main-looper time is virtual: at 3900 ms nothing has moved, at 4000 ms the pager is on 1.
        // Eight more seconds reach 3 and four more wrap to 0, so the test expects one step every 4
        // s over four pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertEquals(0, vp_viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, vp_viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(3, vp_viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, vp_viewPager.getCurrentItem());
    }

    @Test
    public void bannerStopsWhenActivityIsDestroyed() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ViewPager vp_viewPager = controller.get().findViewById(R.id.vp_viewPager);
        // After destroy, twelve idle seconds would be three steps if the timer were still posted;
        // staying at 0 shows it was removed.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        assertEquals(0, vp_viewPager.getCurrentItem());
    }

    @Test
    public void repeatedInitDataKeepsOnePage() {
        // Fresh pagers on the running activity; a second initData must leave one child in
        // fl_content_child rather than add another.
        for (BasePager pager : new BasePager[]{new HomePager(activity), new PersonalPager(activity)}) {
            pager.initData();
            pager.initData();
            assertEquals(1, ((ViewGroup) pager.rootView.findViewById(R.id.fl_content_child)).getChildCount());
        }
    }

    @Test
    public void rowClickOpensDetailsAndBannerBlockIsNoRow() {
        ListView home_listview = activity.findViewById(R.id.home_listview);
        // One header block plus five product rows, since a ListView with headers returns an
        // adapter that counts them.
        assertEquals(1 + 5, home_listview.getAdapter().getCount());
        // 列表只对可用的位置响应条目点击
        assertFalse(home_listview.getAdapter().isEnabled(0));
        // Position 1 is the first product row, just below the header.
        home_listview.performItemClick(home_listview.getChildAt(1), 1, 0);
        assertStarted(ProductDetailsActivity.class);
    }

    @Test
    public void homeEntriesOpenRegisterAndInvite() {
        activity.findViewById(R.id.ll_home_register).performClick();
        assertStarted(RegisterActivity.class);
        activity.findViewById(R.id.ll_home_invite).performClick();
        assertStarted(InviteActivity.class);
    }

    @Test
    public void personalRowsOpenTheirScreens() {
        ((RadioGroup) activity.findViewById(R.id.rg_bottom)).check(R.id.rb_personal);
        int[] rows = {R.id.ll_personal_msg, R.id.rl_personal_recharge, R.id.rl_personal_privilege,
                R.id.rl_personal_coupon, R.id.rl_personal_invite, R.id.rl_personal_transaction};
        Class<?>[] screens = {MessageActivity.class, RechargeActivity.class, PrivilegeActivity.class,
                CouponActivity.class, InviteActivity.class, TransactionActivity.class};
        // rows and screens are parallel arrays; each click's started screen is popped before the
        // next click.
        for (int i = 0; i < rows.length; i++) {
            activity.findViewById(rows[i]).performClick();
            assertStarted(screens[i]);
        }
    }
}
