/*
 * Builds the fixed menu of four application types. The row index alone picks each row's label,
 * icon and target screen, so the list only sets the row count. Rows 0, 1 and 3 open
 * HolidayApplyActivity with an apply_type and a numeric type extra; row 2 opens NoClockActivity
 * with only an apply_type.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.ApplyGridViewBean;
import com.renbetor.yysh.ui.work.HolidayApplyActivity;
import com.renbetor.yysh.ui.work.NoClockActivity;

import java.util.List;

public class ApplyAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Only its size is read; rows past index 3 get no label or icon here.
     */
    private List<ApplyGridViewBean> list;

    public ApplyAdapter(Context mContext, List<ApplyGridViewBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View paramView, ViewGroup paramViewGroup) {
        ViewHolder vh;
        if (paramView == null) {
            paramView = LayoutInflater.from(mContext).inflate(R.layout.item_apply, paramViewGroup, false);
            vh = new ViewHolder(paramView);
            paramView.setTag(vh);
        } else {
            vh = (ViewHolder) paramView.getTag();
        }
        // Indexes 0 to 3 each set both text and icon, so a recycled row is fully overwritten.
        if (i==0){
            vh.textView.setText("病假");
            vh.img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_bingjia));
        }else if (i==1){
            vh.textView.setText("事假");
            vh.img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_shjia));
        }else if (i==2){
            vh.textView.setText("补卡");
            vh.img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_buka));
        }else if (i==3){
            vh.textView.setText("加班");
            vh.img.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.ic_jiaban));
        }

        // Set on the whole row and capturing the final index i, so a reused row opens the screen
        // for its current position.
        paramView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is the row index plus one for rows 0 and 1, but row 3 sends "3", because
                // the fill_card row sends no type at all.
                Intent intent = null;
                if (i==0){
                    intent = new Intent(mContext, HolidayApplyActivity.class);
                    intent.putExtra("apply_type","sick_leave");
                    intent.putExtra("type","1");
                }else if (i==1){
                    intent = new Intent(mContext, HolidayApplyActivity.class);
                    intent.putExtra("apply_type","compassionate_leave");
                    intent.putExtra("type","2");
                }else if (i==2){
                    intent = new Intent(mContext, NoClockActivity.class);
                    intent.putExtra("apply_type","fill_card");
                } else if (i==3){
                    intent = new Intent(mContext, HolidayApplyActivity.class);
                    intent.putExtra("apply_type","overtime");
                    intent.putExtra("type","3");
                }
                mContext.startActivity(intent);
            }
        });
        return paramView;
    }


    /**
     * Cached on the row's tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        private TextView textView;
        private ImageView img;

        public ViewHolder(View itemView) {
            textView = (TextView) itemView.findViewById(R.id.textView1);
            img = (ImageView) itemView.findViewById(R.id.img);
        }
    }
}
