/*
 * Product detail screen with three tabs that swap pages inside one FrameLayout, plus an inherited
 * bottom button that opens the investment screen. onCreate injects the annotated views, shows the
 * bottom bar, loads the safety page as the default and wires all four clicks to one shared
 * listener. Each tab click inflates its page afresh, attaches a new adapter where the page holds a
 * list, then clears the frame and adds the page, so only one page shows at a time. The record and
 * contract lists use fixed row counts and view holders for row reuse.
 */
package com.braterix.myzx.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.braterix.myzx.R;
import com.braterix.myzx.view.ListViewForScrollView;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * ProductDetailsActivity
 */
public class ProductDetailsActivity extends BaseActivity {

    @ViewInject(R.id.rl_details_safe)
    private RelativeLayout rl_details_safe;
    @ViewInject(R.id.rl_project_data)
    private RelativeLayout rl_project_data;
    @ViewInject(R.id.rl_investment_record)
    private RelativeLayout rl_investment_record;

    /**
     * Container for whichever tab page is current; it holds one child after each swap.
     */
    @ViewInject(R.id.fl_product_details)
    private FrameLayout fl_product_details;

    /**
     * These list fields stay null until their tab is first clicked and get a new instance on each
     * later click.
     */
    private ListViewForScrollView project_data_contract;
    private ListViewForScrollView product_record_listview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        // Shows the inherited bottom bar and gives its button the invest caption.
        rl_basepager_bottom.setVisibility(View.VISIBLE);
        tv_bottom_button.setText("立即投资");

        // Same page the safety tab loads, so the screen opens on that tab's content.
        View detailsView = View.inflate(getApplicationContext(),R.layout.product_details_safe,null);
        fl_product_details.addView(detailsView);

        // The listener field is initialized before onCreate runs, so it is non-null here.
        rl_details_safe.setOnClickListener(mOnClickListener);
        rl_project_data.setOnClickListener(mOnClickListener);
        rl_investment_record.setOnClickListener(mOnClickListener);
        tv_bottom_button.setOnClickListener(mOnClickListener);
    }

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Dispatches on the clicked view's id; any other id does nothing.
            switch (v.getId()){
                case R.id.rl_details_safe:
                    View detailsView = View.inflate(getApplicationContext(),R.layout.product_details_safe,null);
                    // Removing first keeps the frame to a single page; without it, pages would
                    // stack up on each click.
                    fl_product_details.removeAllViews();
                    fl_product_details.addView(detailsView);

                    break;
                case R.id.rl_project_data:
                    View projectView = View.inflate(getApplicationContext(),R.layout.product_project_data,null);
                    project_data_contract = (ListViewForScrollView)projectView.findViewById(R.id.project_data_contract);
                    // The re-inflated list starts with no adapter, so a fresh one is attached on
                    // every click.
                    project_data_contract.setAdapter(new ContractAdapter());

                    fl_product_details.removeAllViews();
                    fl_product_details.addView(projectView);

                    break;
                case R.id.rl_investment_record:
                    View recordView = View.inflate(getApplicationContext(),R.layout.product_investment_record,null);
                    product_record_listview = (ListViewForScrollView)recordView.findViewById(R.id.product_record_listview);
                    product_record_listview.setAdapter(new RecordAdapter());

                    fl_product_details.removeAllViews();
                    fl_product_details.addView(recordView);

                    break;
                case R.id.tv_bottom_button:
                    // Opens the investment screen, using the application context for the Intent.
                    startActivity(new Intent(getApplicationContext(),InvestmentActivity.class));
                    break;
            }
        }
    };

    /**
     * Caches the three row text views so recycled rows skip the lookups.
     */
    class RecordViewHolder{
        TextView tv_investor;
        TextView tv_investment_amount;
        TextView tv_investment_time;
    }

    class RecordAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Ten rows: position 0 is the column header and positions 1 to 9 show the same sample
            // record.
            return 10;
        }

        @Override
        public Object getItem(int position) {
            // Rows carry no item object, so this is null and every id is 0.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecordViewHolder holder;
            // New rows are inflated and tagged with their holder; recycled rows read it back from
            // the tag.
            if(convertView==null){
                convertView = View.inflate(getApplicationContext(),R.layout.item_record,null);
                holder = new RecordViewHolder();
                holder.tv_investor = (TextView)convertView.findViewById(R.id.tv_investor);
                holder.tv_investment_amount = (TextView)convertView.findViewById(R.id.tv_investment_amount);
                holder.tv_investment_time = (TextView)convertView.findViewById(R.id.tv_investment_time);
                convertView.setTag(holder);
            }else{
                holder = (RecordViewHolder)convertView.getTag();
            }

            // The header text is enlarged to 16, and data rows set the default 14 again, since a
            // recycled header view can come back for them; setTextSize with one argument takes
            // scaled pixels.
            if(position==0){
                holder.tv_investor.setText("投资人");
                holder.tv_investment_amount.setText("投资金额");
                holder.tv_investment_time.setText("投资时间");
                holder.tv_investor.setTextSize(16);
                holder.tv_investment_amount.setTextSize(16);
                holder.tv_investment_time.setTextSize(16);
            }else{
                holder.tv_investor.setText("王**");
                holder.tv_investment_amount.setText("投资￥100");
                holder.tv_investment_time.setText("2016.01.30 21:51:20");
                holder.tv_investor.setTextSize(14);
                holder.tv_investment_amount.setTextSize(14);
                holder.tv_investment_time.setTextSize(14);
            }

            return convertView;
        }
    }

    class ContractViewHolder{
        ImageView iv_product_contract;
    }

    class ContractAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            // Four rows, each showing the same contract image.
            return 4;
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
            ContractViewHolder holder;
            if(convertView==null){
                convertView = View.inflate(getApplicationContext(),R.layout.item_contract,null);
                holder = new ContractViewHolder();
                holder.iv_product_contract = (ImageView)convertView.findViewById(R.id.iv_product_contract);
                convertView.setTag(holder);
            }else{
                holder = (ContractViewHolder)convertView.getTag();
            }

            // Set on every call, so a recycled row always shows this image.
            holder.iv_product_contract.setImageResource(R.drawable.contract);

            return convertView;
        }
    }

    @Override
    protected View getChildView() {
        // Inflates the activity's layout with no parent; each call returns a new view.
        return View.inflate(this,R.layout.activity_product_details,null);
    }
}
