/*
 * Drives the work-home grid. The number of cells comes from the bean list, while the icons, labels
 * and click targets are fixed by position. setIatt supplies the company status, the
 * attendance-permission state, the pending-approval state, the manager flag and the attendance
 * type. getView reads applufor when it draws the badge, and the click handler reads the other
 * values when a cell is tapped. Every tap first goes through checkCompany, which shows a toast and
 * blocks navigation unless the status says the user belongs to a company.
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
import com.renbetor.yysh.ui.mine.MyBankCardActivity;
import com.renbetor.yysh.ui.work.ApplyActivity;
import com.renbetor.yysh.ui.work.PunchingTimeCardActivity;
import com.renbetor.yysh.ui.work.RecordsWorkActivity;
import com.renbetor.yysh.ui.work.SignActivity;

import java.util.List;

public class WorkGridViewAdapter extends BaseAdapter {
    private Context context;
    private List<WorkGridViewBean> workGridViewBean;
    /**
     * A value of 0 means attendance punching is not enabled, and 2 triggers the network-trouble
     * toast. Any other value opens the punch screen. The default is 2 until setIatt changes it.
     */
    private int type=2;
    /**
     * A value of 0 means no pending approvals, 1 means some are pending, and 2 means the request
     * failed. Only 1 shows the red badge on the approval cell.
     */
    private int applufor=2;
    /**
     * A value of 1 means joined, 0 means not joined, and 2 means under review. The default of 3
     * matches none of these, so checkCompany returns false without a toast and taps do nothing
     * until setIatt runs.
     */
    private int isCompany = 3;
    private int Ismanager = 4;
    /**
     * Both this value and Ismanager reach PunchingTimeCardActivity as strings; for example, 4
     * becomes "4".
     */
    private int atttype = 0;

    public void setListPos(List<WorkGridViewBean> workGridViewBean) {
        this.workGridViewBean = workGridViewBean;
        notifyDataSetChanged();
    }



    public WorkGridViewAdapter(Context context) {
        this.context = context;
    }

    public WorkGridViewAdapter(Context context,int type) {
        this.context = context;
        this.type = type;
    }

    /**
     * Only stores the values and does not refresh. The badge therefore changes on the next bind,
     * while click behaviour uses the new values straight away.
     */
    public void setIatt(int isCompany,int type,int applufor,int Ismanager,int atttype){
        this.type=type;
        this.applufor=applufor;
        this.isCompany =isCompany;
        this.Ismanager = Ismanager;
        this.atttype = atttype;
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
        // The bean's name is set first. Positions 1, 2 and 3 then overwrite the icon and text with
        // fixed values, and other positions take only the name from the bean.
        holder.myRvTv.setText(workGridViewBean.get(i).getName());
        if (i==1){
            holder.myRvIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_qiandao));
                holder.myRvTv.setText("签到");
        }else if (i==2){
            holder.myRvIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_shenpi_2 ));
            holder.myRvTv.setText("审批");
            // The badge is shown or hidden only for the approval cell at position 2.
            if (applufor==0){
                //无审核事件
                holder.home_red_iv.setVisibility(View.GONE);
            }else if (applufor==1){
                //有审核事件
                holder.home_red_iv.setVisibility(View.VISIBLE);
            }else if (applufor==2){
                //请求失败
                holder.home_red_iv.setVisibility(View.GONE);
            }
        }else if (i==3){
            holder.myRvIv.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_gongzitiao  ));
            holder.myRvTv.setText("工资条");
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions 1, 2, 3, 5 and 6 navigate, and 4 does nothing. Any other position,
                // such as 0, falls through to the attendance checks. For example, with type 1 and
                // Ismanager 4, tapping position 0 opens the punch screen with "4".
                if (checkCompany()) {
                    if (i == 6) {   //考勤记录
                        context.startActivity(new Intent(context, RecordsWorkActivity.class));
                    } else if (i == 5) {   //社保信息

                        // Positions 5 and 3 both open MyBankCardActivity. They are told apart only
                        // by the "type" extra, "social_security" or "money".
                        Intent intent = new Intent(context, MyBankCardActivity.class);
                        intent.putExtra("type", "social_security");
                        context.startActivity(intent);

                    } else if (i == 4) {   //无操作


                    } else if (i == 3) {   //工资条
                        Intent intent = new Intent(context, MyBankCardActivity.class);
                        intent.putExtra("type", "money");
                        context.startActivity(intent);
                    } else if(i == 1){    //签到

                        context.startActivity(new Intent(context, SignActivity.class));


                    }else if (i==2){
                        context.startActivity(new Intent(context,ApplyActivity.class));
                    }else if (type==0){
                        Toast.makeText(context,"没有开启考勤打卡权限，请联系贵公司人事开启！",Toast.LENGTH_SHORT).show();
                    }else if (type==2){
                        Toast.makeText(context,"您的网络状态不佳！",Toast.LENGTH_SHORT).show();
                    }else {
                        //点击打卡
                        Intent intent = new Intent(context, PunchingTimeCardActivity.class);
                        intent.putExtra("Ismanager", Ismanager + "");
                        intent.putExtra("atttype", atttype + "");
                        context.startActivity(intent);

                    }
                }
            }
        });
        return view;
    }
    class MyViewHolder {
        LinearLayout layout;
        ImageView myRvIv,home_red_iv;
        TextView myRvTv;


        public MyViewHolder(View itemView) {
            layout = (LinearLayout) itemView.findViewById(R.id.work_grid_view_layout1);
            myRvIv = (ImageView) itemView.findViewById(R.id.item_work_gv_iv);
            myRvTv = (TextView) itemView.findViewById(R.id.item_work_gv_tv);
            home_red_iv = (ImageView) itemView.findViewById(R.id.home_red_iv);

        }

    }

    /**
     * 判断是否已经加入公司
     */
    private boolean checkCompany() {
        // Status 0 and status 2 each show their own toast and return false. Only 1 returns true,
        // and any other value returns false silently.
        boolean flag = false;
        if (isCompany ==0) {
            Toast.makeText(context, "暂未加入公司", Toast.LENGTH_SHORT).show();
        } else if (isCompany ==2) {
            Toast.makeText(context, "所属公司正在审核中", Toast.LENGTH_SHORT).show();
        } else if (isCompany ==1) {
            flag = true;
        }
        return flag;
    }
}
