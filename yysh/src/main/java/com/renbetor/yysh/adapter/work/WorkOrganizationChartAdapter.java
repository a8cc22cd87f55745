/*
 * Fills the management grid with four fixed entries chosen by position: organization structure,
 * permission settings, attendance settings and enterprise certification. Each entry opens its own
 * activity when tapped. The bean list only decides how many cells exist, and none of its contents
 * are read. No company-membership check runs before these clicks.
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

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.WorkGridViewBean;
import com.renbetor.yysh.ui.work.CertificationActivity;
import com.renbetor.yysh.ui.work.OrganizationSectionActivity;
import com.renbetor.yysh.ui.work.SetJurisdictionActivity;
import com.renbetor.yysh.ui.work.SetTheClockActivity;

import java.util.List;

public class WorkOrganizationChartAdapter extends BaseAdapter {
    private Context context;
    /**
     * May be null, for example after the one-argument constructor. getCount then reports zero
     * cells.
     */
    private List<WorkGridViewBean> workGridViewBean;
    /**
     * Replaces the list reference and asks the grid to redraw, which changes only the number of
     * cells.
     */
    public void setListPos(List<WorkGridViewBean> workGridViewBean) {
        this.workGridViewBean = workGridViewBean;
        notifyDataSetChanged();
    }

    public WorkOrganizationChartAdapter(Context context) {
        this.context = context;
    }

    public WorkOrganizationChartAdapter(Context context,List<WorkGridViewBean> workGridViewBean) {
        this.context = context;
        this.workGridViewBean=workGridViewBean;
    }

    @Override
    public int getCount() {
        return workGridViewBean==null?0:workGridViewBean.size();
    }

    /**
     * Cells are addressed only by position, so no data object is returned here and every id is 0.
     */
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
        // Each block matches exactly one position from 0 to 3. Any cell past index 3 gets no fixed
        // icon or label here.
        if (i==0){
            //组织架构
            holder.myRvIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_zhuzhi  ));
            holder.myRvTv.setText("组织架构");
        }
        if (i==1){
            //权限设置
            holder.myRvIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_quanxian_1  ));
            holder.myRvTv.setText("权限设置");
        }
        if (i==2){
            //考勤设置
            holder.myRvIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_set_kaoqin));
            holder.myRvTv.setText("考勤设置");
        }
        if (i==3){
            //企业认证
            holder.myRvIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_qiye  ));
            holder.myRvTv.setText("企业认证");
        }
        // The listener is attached again on every bind so that it captures the current position.
        // Taps on positions outside 0 to 3 start nothing.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (i == 0) {
                    //    组织架构
                    Intent intent1 = new Intent(context, OrganizationSectionActivity.class);
                    context.startActivity(intent1);
                }
                if (i == 1) {
                    //    权限设置
                    Intent intent1 = new Intent(context, SetJurisdictionActivity.class);
                    context.startActivity(intent1);
                }
                if (i == 2) {
                    //    考勤设置
                    Intent intent1 = new Intent(context, SetTheClockActivity.class);
                    context.startActivity(intent1);
                }
                if (i == 3) {
                    //    企业认证
                    Intent intent1 = new Intent(context, CertificationActivity.class);
                    context.startActivity(intent1);
                }
            }
        });
        return view;
    }
    class MyViewHolder{
        LinearLayout layout;
        ImageView myRvIv,home_red_iv;
        TextView myRvTv;


        /**
         * Caches the child views of the shared grid-item layout, so findViewById runs once for
         * each inflated cell.
         */
        public MyViewHolder(View itemView) {
            layout= (LinearLayout) itemView.findViewById(R.id.work_grid_view_layout1);
            myRvIv = (ImageView) itemView.findViewById(R.id.item_work_gv_iv);
            myRvTv = (TextView) itemView.findViewById(R.id.item_work_gv_tv);
            home_red_iv = (ImageView) itemView.findViewById(R.id.home_red_iv);

        }

    }
}
