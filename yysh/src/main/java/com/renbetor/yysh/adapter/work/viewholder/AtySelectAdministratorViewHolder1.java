/*
 * Shows one selectable entry of ColleagueBean1's new list as an icon and toggles its selection on
 * tap. bindData picks the icon from isselect. The click listener flips isselect between 1 and 0,
 * swaps the icon and asks the shared adapter to redraw, so selection is kept in the data objects
 * rather than in the views.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.AtySelectAdministratorAdapter1;
import com.renbetor.yysh.bean.mine.ColleagueBean1;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class AtySelectAdministratorViewHolder1 extends RisViewHolder<ColleagueBean1.NewListBean> {


    AtySelectAdministratorAdapter1 adapter;

    @BindView(R.id.select_administrator_layout) RelativeLayout select_administrator_layout;
    @BindView(R.id.ic_ad_select) ImageView ic_ad_select;

    public AtySelectAdministratorViewHolder1(View itemView, AtySelectAdministratorAdapter1 adapter) {
        super(itemView);
        ButterKnife.bind(this,itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(ColleagueBean1.NewListBean data) {
        // An isselect of 1 maps to ic_launcher, and any other value, including 0, maps to
        // ic_yellow.
        ic_ad_select.setImageResource(data.getIsselect() == 1 ? R.mipmap.ic_launcher : R.mipmap.ic_yellow);

        // A new listener is set on every bind, replacing the one from the row's earlier data, so a
        // tap acts on the item currently shown.
        select_administrator_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (data.getIsselect() == 1){
                    Toast.makeText(getContext(), "11", Toast.LENGTH_SHORT).show();
                    ic_ad_select.setImageResource(R.mipmap.ic_yellow);

                    data.setIsselect(0);
                }else{
                    Toast.makeText(getContext(), "22", Toast.LENGTH_SHORT).show();
                    ic_ad_select.setImageResource(R.mipmap.ic_launcher);
                    data.setIsselect(1);
                }
                // notifyDataSetChanged rebinds every visible row, so each icon is recomputed from
                // its own item's isselect flag.
                adapter.notifyDataSetChanged();
            }
        });


    }

    private void setImageView(){
    }
}
