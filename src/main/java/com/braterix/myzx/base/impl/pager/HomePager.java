/*
 * Shows the home page. initData fills the base content frame with a refreshable list of
 * recommendation titles, whose extra view holds a four-image banner plus register and invite
 * shortcuts. A tap on a shortcut or on any list row starts another activity. A handler on the
 * thread that first calls initData advances the banner one page every 4000 ms through a
 * self-reposting runnable. Each initData call clears pending messages before posting a fresh
 * runnable, so only one loop runs.
 */
package com.braterix.myzx.base.impl.pager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.braterix.myzx.R;
import com.braterix.myzx.activity.InviteActivity;
import com.braterix.myzx.activity.ProductDetailsActivity;
import com.braterix.myzx.activity.RegisterActivity;
import com.braterix.myzx.base.BasePager;
import com.braterix.myzx.view.RefreshListView;

public class HomePager extends BasePager {
    private ViewPager vp_viewPager;
    private RadioGroup rg_bottom;
    private RefreshListView home_listview;
    private LinearLayout ll_home_register;
    private LinearLayout ll_home_invite;
    /**
     * Created on the first initData and kept afterwards, so later calls can cancel its pending
     * callbacks.
     */
    private InternalHandler handler;

    public HomePager(Activity activity) {
        super(activity);
    }

    @Override
    public void initData() {
        super.initData();
        tv_title.setText("蚂蚁在线");

        View view = View.inflate(activity, R.layout.homemenu_detailpager, null);
        View topnews = View.inflate(activity, R.layout.topnews, null);
        home_listview = (RefreshListView) view.findViewById(R.id.home_listview);

        vp_viewPager = (ViewPager) topnews.findViewById(R.id.vp_viewPager);
        ll_home_register = (LinearLayout) topnews.findViewById(R.id.ll_home_register);
        ll_home_invite = (LinearLayout) topnews.findViewById(R.id.ll_home_invite);
        // topnews is handed to the list through addSecondView rather than added to
        // fl_content_child directly.
        home_listview.addSecondView(topnews);

        home_listview.setAdapter(new RecommendAdapter());
        vp_viewPager.setAdapter(new TopNewsPagerAdapter());
        ll_home_register.setOnClickListener(mOnClickListener);
        ll_home_invite.setOnClickListener(mOnClickListener);
        home_listview.setOnItemClickListener(mOnItemClickListener);
        // Reusing the handler and removing all its callbacks and messages keeps a repeated
        // initData from starting a parallel timer. Without this, the banner would step twice per
        // period.
        if (handler == null) {
            handler = new InternalHandler();
        } else {
            handler.removeCallbacksAndMessages(null);
        }
        handler.postDelayed(new InternalRunnable(), 4000);

        fl_content_child.addView(view);
    }


    /**
     * Every row opens the same details screen, and position and id are not used.
     */
    private AdapterView.OnItemClickListener mOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            activity.startActivity(new Intent(activity, ProductDetailsActivity.class));
        }
    };
    /**
     * Shared by both shortcut layouts and dispatched on view id. Any other id matches no case and
     * does nothing.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.ll_home_register:
                    activity.startActivity(new Intent(activity, RegisterActivity.class));
                    break;
                case R.id.ll_home_invite:
                    activity.startActivity(new Intent(activity, InviteActivity.class));
                    break;
            }
        }
    };
    private String[] recommendArr = {"网易考拉母婴产品应收款1号12期",
            "网易考拉母婴产品应收款1号12期",
            "网易考拉母婴产品应收款1号12期",
            "网易考拉母婴产品应收款1号12期",
            "网易考拉母婴产品应收款1号12期"
    };

    class RecommendAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return recommendArr.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;

            // convertView is null only when the list has no recycled row to offer. Otherwise the
            // holder saved in its tag spares a second findViewById.
            if (convertView == null) {
                convertView = View.inflate(activity, R.layout.item_home, null);

                holder = new ViewHolder();
                holder.tv_product_title = (TextView) convertView
                        .findViewById(R.id.tv_product_title);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_product_title.setText(recommendArr[position]);

            return convertView;
        }
    }

    class ViewHolder {
        TextView tv_product_title;
    }

    private int[] imageArr = {R.drawable.ban_01, R.drawable.ban_02, R.drawable.ban_03, R.drawable.ban_04};

    /**
     * Pages map one-to-one onto imageArr, so there are 4 pages with no wrap-around here; the
     * cycling lives in InternalHandler.
     */
    class TopNewsPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageArr.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity check
            // is enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            container.addView(imageView);
            imageView.setImageResource(imageArr[position]);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view added in instantiateItem, relying on the key being that same view.
            container.removeView((View) object);
        }
    }

    /**
     * Only bridges the delay to the handler: each run sends one message 0, and the handler does
     * the page change.
     */
    class InternalRunnable implements Runnable {
        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }

    class InternalHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loop ends once the hosting activity is destroyed.
            if (activity.isDestroyed()) {
                return;
            }
            int currentItem = vp_viewPager.getCurrentItem();
            // Wraps past the last page. With 4 images, item 3 becomes (3+1)%4 = 0 and item 1
            // becomes 2.
            int newItem = (currentItem + 1) % imageArr.length;
            vp_viewPager.setCurrentItem(newItem);
            // Re-posting here is what keeps the rotation going, one step every 4000 ms.
            handler.postDelayed(new InternalRunnable(), 4000);
        }
    }


}
