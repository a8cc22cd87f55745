/*
 * Lists colleague groups, each with a header and a nested YYListView of members driven by its own
 * AtySelectAdministratorAdapter1. Picking a member clears isselect on every member of every group
 * and sets it on the one picked. It then posts that member's id and name as an EventAtyAdmin and
 * redraws the whole list.
 */
package com.renbetor.yysh.adapter.work;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.mine.ColleagueBean1;
import com.renbetor.yysh.util.event.EventAtyAdmin;
import com.renbetor.yysh.util.event.EventBusFactory;
import com.renbetor.yysh.view.YYListView;

import java.util.List;

public class AtySelectAdministratorAdapter extends BaseAdapter {
    private Context context;
    private List<ColleagueBean1> list;
    private String id = "";

    public AtySelectAdministratorAdapter(Context context,List<ColleagueBean1> list) {
        this.context = context;
        this.list = list;

    }

    /**
     * Swaps in the new group list by reference and redraws; selection flags live in the beans, so
     * they arrive with the new list.
     */
    public void fresh(List<ColleagueBean1> listnew){
        this.list = listnew;
        notifyDataSetChanged();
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        MyViewHolder myViewHolder  ;
        if (view==null){
            view = LayoutInflater.from(context).inflate(R.layout.item_aty_selecr_administrator,viewGroup,false);
            myViewHolder = new MyViewHolder(view);
            view.setTag(myViewHolder);
        }else {
            myViewHolder = (MyViewHolder) view.getTag();
        }

        ColleagueBean1 colleagueBean = list.get(i);

        myViewHolder.aty_select_admin_tv.setText(colleagueBean.getName());

        // A new nested adapter is built on every getView, so nothing held by an earlier nested
        // adapter survives a redraw.
        AtySelectAdministratorAdapter1 atySelectAdministratorAdapter = new AtySelectAdministratorAdapter1(context,colleagueBean.getNewList());

        myViewHolder.item_select_administrator_rv1.setAdapter(atySelectAdministratorAdapter);

        atySelectAdministratorAdapter.setOnSelectListener(new AtySelectAdministratorAdapter1.OnSelectListener() {
            @Override
            public void onSelect(int ie) {

                // Only one administrator can be selected across all groups
                for (ColleagueBean1 cb:list ){
                    for (ColleagueBean1.NewListBean newListBean : cb.getNewList()){
                        newListBean.setIsselect(0);
                    }
                }

                // i is the group row and ie the member index reported by the nested adapter, e.g.
                // group 2, member 0 sets list[2].newList[0] to 1 after every flag was reset to 0.
                list.get(i).getNewList().get(ie).setIsselect(1);

                // Appending an empty string turns the id into text and a null name into the word
                // null.
                EventBusFactory.EventAtyAdmin.post(new EventAtyAdmin(list.get(i).getNewList().get(ie).getEmId()+"",list.get(i).getNewList().get(ie).getEmName()+""));

                atySelectAdministratorAdapter.setPosition(ie);
                notifyDataSetChanged();
            }
        });

        return view;
    }
    class MyViewHolder{
        TextView aty_select_admin_tv;
        private YYListView item_select_administrator_rv1;

        public MyViewHolder(View itemView) {
            item_select_administrator_rv1 = (YYListView) itemView.findViewById(R.id.item_select_administrator_rv1);
            aty_select_admin_tv = (TextView) itemView.findViewById(R.id.aty_select_admin_tv);
        }
    }

}
