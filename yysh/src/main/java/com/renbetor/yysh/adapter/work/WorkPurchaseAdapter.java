/*
 * Fills the purchasing grid with two fixed entries chosen by position, procurement and item
 * collection, and opens the matching activity on tap. setIatt stores the manager flag and the
 * company status. Every tap goes through checkCompany, and when it passes, the manager flag is
 * sent to the opened screen as the "type" string extra.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.ui.work.GoodsGetActivity;
import com.renbetor.yysh.ui.work.ProcurementActivity;

import java.util.List;

public class WorkPurchaseAdapter extends BaseAdapter {
    private Context context;
    private List<WorkGridViewBean> workGridViewBean;
    /**
     * Defaults to 0 until setIatt runs. It is sent as text, so 1 arrives as "1".
     */
    int  Ismanager;
    /**
     * The company status defaults to 0, so before setIatt runs, any tap shows the "not yet joined"
     * toast and opens nothing.
     */
    int getIscompany;
    public void setListPos(List<WorkGridViewBean> workGridViewBean) {
        this.workGridViewBean = workGridViewBean;
        notifyDataSetChanged();
    }

    public WorkPurchaseAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only stores the two values, with no refresh, since the icons and labels do not depend on
     * them. The click handler reads the fields when a cell is tapped, so a later call takes effect
     * on the next tap.
     */
    public void setIatt(int   Ismanager,int getIscompany) {

        this.Ismanager   = Ismanager  ;
        this.getIscompany = getIscompany;

    }

    @Override
    public int getCount() {
        return workGridViewBean==null?0:workGridViewBean.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final MyViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_adapter_work_girdview, viewGroup, false);
            holder = new MyViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (MyViewHolder) view.getTag();
        }
        // Only positions 0 and 1 get a fixed icon and label. Further cells keep whatever the view
        // already shows.
        if (i==0){
            //采购
            holder.myRvIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_caigou1  ));
            holder.myRvTv.setText("采购");
        }else if (i==1){
            //物品领取
            holder.myRvIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_wupin  ));
            holder.myRvTv.setText("物品领取");
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with status 1 and manager flag 1, tapping position 1 opens
                // GoodsGetActivity with type "1". With status 2, the review toast appears instead.
                if (checkCompany()) {
                    if (i == 0) {   //采购
                        Intent intent1 = new Intent(context, ProcurementActivity.class);
                        intent1.putExtra("type", Ismanager + "");
                        context.startActivity(intent1);
                    } else if (i == 1) {   //物品领取
                        Intent intent1 = new Intent(context, GoodsGetActivity.class);
                        intent1.putExtra("type", Ismanager + "");
                        context.startActivity(intent1);
                    }
                }
            }
        });
        return view;
    }
    class MyViewHolder{
        LinearLayout layout;
        ImageView myRvIv,home_red_iv;
        TextView myRvTv;


        public MyViewHolder(View itemView) {
            layout= (LinearLayout) itemView.findViewById(R.id.work_grid_view_layout1);
            myRvIv = (ImageView) itemView.findViewById(R.id.item_work_gv_iv);
            myRvTv = (TextView) itemView.findViewById(R.id.item_work_gv_tv);
            home_red_iv = (ImageView) itemView.findViewById(R.id.home_red_iv);

        }

    }

    /**
     * 判断是否已经加入公司
     */
    private boolean checkCompany(){
        // Status 0 and status 2 each show their own toast and return false. Only 1 returns true,
        // and any other value returns false without a toast.
        boolean flag=false;
        if (getIscompany==0){
            Toast.makeText(context,"暂未加入公司",Toast.LENGTH_SHORT).show();
        }else if (getIscompany==2){
            Toast.makeText(context,"所属公司正在审核中",Toast.LENGTH_SHORT).show();
        }else if (getIscompany==1){
            flag=true;
        }
        return flag;
    }
}
