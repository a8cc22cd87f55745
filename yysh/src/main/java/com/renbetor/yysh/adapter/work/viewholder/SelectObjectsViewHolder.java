/*
 * Binds an employee row with a checkbox and a name. Ticking or unticking sets the item's type at
 * this holder's position to 1 or 0. It then tells the adapter's checkInterface whether every item
 * now has a nonzero type.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.SelectObjectsAdapter;
import com.renbetor.yysh.bean.work.SelectObjectsBean;
import com.welnoren.risenbsylib.ui.RisViewHolder;

/**
 * 选择对象的viewholder
 */
public class SelectObjectsViewHolder extends RisViewHolder<SelectObjectsBean.Content.NewList>{

    @BindView(R.id.xuanzhong_check)
    CheckBox xuanzhong_check;
    @BindView(R.id.name)
    TextView name;

    private SelectObjectsAdapter adapter;

    public SelectObjectsViewHolder(View view, SelectObjectsAdapter adapter) {
        super(view);
        ButterKnife.bind(this,view);
        this.adapter = adapter;
    }

    @Override
    public void bindData(final SelectObjectsBean.Content.NewList data) {
        name.setText(!TextUtils.isEmpty(data.getEmName()) ? data.getEmName() : "");
        // This listener is attached before the box is set below, so a setChecked that changes the
        // state also runs it.
        xuanzhong_check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    adapter.getData().get(getAdapterPosition()).setType(1);
                }else if (!b){
                    adapter.getData().get(getAdapterPosition()).setType(0);
                }
                adapter.checkInterface.check(check());
            }
        });
        // A type other than 0 or 1 leaves the checkbox in whatever state the reused view had.
        if (data.getType() == 0){
            xuanzhong_check.setChecked(false);
        }else if (data.getType() == 1){
            xuanzhong_check.setChecked(true);
        }
    }

    /**
     * Returns false as soon as any item has type 0, otherwise true; an empty list gives true.
     */
    public boolean check(){
        for (int i =0;i < adapter.getData().size();i++){
            if (adapter.getData().get(i).getType() == 0){
                return false;
            }
        }
        return true;
    }
}
