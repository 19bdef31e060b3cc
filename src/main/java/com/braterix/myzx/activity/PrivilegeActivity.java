/*
 * Privilege principal screen: shows rows in a ListView through an inner adapter whose row count
 * and texts are fixed. After the inherited onCreate, xUtils injection fills the list field, the
 * title is set and the adapter is attached. The list then calls getView for each visible row,
 * reusing scrolled-off row views through a holder kept in the view's tag.
 */
package com.braterix.myzx.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.braterix.myzx.R;

import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

/**
 * PrivilegeActivity
 */
public class PrivilegeActivity extends BaseActivity {

    @ViewInject(R.id.lv_privilege)
    private ListView lv_privilege;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        x.view().inject(this);

        tv_title.setText("特权本金");

        lv_privilege.setAdapter(new PrivilegeAdapter());


    }

    /**
     * Caches the five row text views so a recycled row skips the findViewById lookups.
     */
    class PrivilegeViewHolder{
        TextView tv_privilege_way;
        TextView tv_privilege_amount;
        TextView tv_privilege_time;
        TextView tv_privilege_income;
        TextView tv_privilege_expire;
    }

    class PrivilegeAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Object getItem(int position) {
            // Rows carry no item object, so this is null and every id below is 0.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PrivilegeViewHolder holder;
            // A null convertView means a new row: inflate it and store its holder as the tag;
            // otherwise the tag set here is read back.
            if(convertView==null){
                convertView = View.inflate(getApplicationContext(),R.layout.item_privilege,null);
                holder = new PrivilegeViewHolder();
                holder.tv_privilege_way = (TextView)convertView.findViewById(R.id.tv_privilege_way);
                holder.tv_privilege_amount = (TextView)convertView.findViewById(R.id.tv_privilege_amount);
                holder.tv_privilege_time = (TextView)convertView.findViewById(R.id.tv_privilege_time);
                holder.tv_privilege_income = (TextView)convertView.findViewById(R.id.tv_privilege_income);
                holder.tv_privilege_expire = (TextView)convertView.findViewById(R.id.tv_privilege_expire);
                convertView.setTag(holder);
            }else{
                holder = (PrivilegeViewHolder) convertView.getTag();
            }

            // Every row shows the same five texts, set on each call so that recycled rows are
            // overwritten.
            holder.tv_privilege_way.setText("注册赠送");
            holder.tv_privilege_amount.setText("3000元");
            holder.tv_privilege_time.setText("2016.01.15");
            holder.tv_privilege_income.setText("0.00元");
            holder.tv_privilege_expire.setText("已到期");

            return convertView;
        }
    }

    @Override
    protected View getChildView() {
        return View.inflate(this,R.layout.activity_privilege,null);
    }
}
