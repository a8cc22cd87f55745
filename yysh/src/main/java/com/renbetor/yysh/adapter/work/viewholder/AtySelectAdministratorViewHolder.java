/*
 * Holds the views of one ColleagueBean1 row. The constructor binds a nested RecyclerView and a
 * TextView through ButterKnife, and bindData leaves both views as the layout inflated them.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.AtySelectAdministratorAdapter1;
import com.renbetor.yysh.bean.mine.ColleagueBean1;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class AtySelectAdministratorViewHolder extends RisViewHolder<ColleagueBean1> {


    @BindView(R.id.item_select_administrator_rv1) RecyclerView item_select_administrator_rv1;
    @BindView(R.id.aty_select_admin_tv) TextView aty_select_admin_tv;
    AtySelectAdministratorAdapter1 atySelectAdministratorAdapter1;

    public AtySelectAdministratorViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Because this body is empty, the data passed in has no effect on the row.
     */
    @Override
    public void bindData(ColleagueBean1 data) {

    }
}
