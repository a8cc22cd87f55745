/*
 * Shows one department (DepListBean) as a row with its name and an icon picked by adapter
 * position. Tapping the row opens CommunicationActivity for that department, passing the id and
 * name as string extras "depId" and "depName". No state is kept beyond the bound views.
 */
package com.allaria.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.ui.RisViewHolder;
import com.allaria.R;
import com.allaria.bean.DepListBean;
import com.allaria.ui.communication.CommunicationActivity;

public class CommunicationViewHolder extends RisViewHolder<DepListBean> {



    @BindView(R.id.dep_item_iv)
    ImageView dep_item_iv;
    @BindView(R.id.DepText)
    TextView DepText;
    @BindView(R.id.enterprise_evaluate1)
    RelativeLayout enterprise_evaluate1;

    public CommunicationViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(DepListBean data) {
        // An empty or null name leaves the text untouched, so the view keeps whatever it last
        // showed.
        if (!TextUtils.isEmpty(data.getName())){
            DepText.setText(data.getName());
        }
        // Icons cycle through four images by position. Positions 0, 4, 8, 12 and 16 get ic_dep1,
        // positions 1, 5, 9, 13 and 17 get ic_dep2, and so on. For example, position 6 matches
        // only its own check and gets ic_dep3. Positions above 19, or -1 when there is no
        // position, match no branch and leave the image unchanged.
        if (getAdapterPosition()==0){
            dep_item_iv.setImageResource(R.mipmap.ic_dep1);
        }
        if (getAdapterPosition()==1){
            dep_item_iv.setImageResource(R.mipmap.ic_dep2);
        }
        if (getAdapterPosition()==2){
            dep_item_iv.setImageResource(R.mipmap.ic_dep3);
        }
        if (getAdapterPosition()==3){
            dep_item_iv.setImageResource(R.mipmap.ic_dep4);
        }
        if (getAdapterPosition()==4){
            dep_item_iv.setImageResource(R.mipmap.ic_dep1);
        }
        if (getAdapterPosition()==5){
            dep_item_iv.setImageResource(R.mipmap.ic_dep2);
        }
        if (getAdapterPosition()==6){
            dep_item_iv.setImageResource(R.mipmap.ic_dep3);
        }
        if (getAdapterPosition()==7){
            dep_item_iv.setImageResource(R.mipmap.ic_dep4);
        }
        if (getAdapterPosition()==8){
            dep_item_iv.setImageResource(R.mipmap.ic_dep1);
        }
        if (getAdapterPosition()==9){
            dep_item_iv.setImageResource(R.mipmap.ic_dep2);
        }if (getAdapterPosition()==10){
            dep_item_iv.setImageResource(R.mipmap.ic_dep3);
        }
        if (getAdapterPosition()==11){
            dep_item_iv.setImageResource(R.mipmap.ic_dep4);
        }if (getAdapterPosition()==12){
            dep_item_iv.setImageResource(R.mipmap.ic_dep1);
        }
        if (getAdapterPosition()==13){
            dep_item_iv.setImageResource(R.mipmap.ic_dep2);
        }if (getAdapterPosition()==14){
            dep_item_iv.setImageResource(R.mipmap.ic_dep3);
        }
        if (getAdapterPosition()==15){
            dep_item_iv.setImageResource(R.mipmap.ic_dep4);
        }if (getAdapterPosition()==16){
            dep_item_iv.setImageResource(R.mipmap.ic_dep1);
        }
        if (getAdapterPosition()==17){
            dep_item_iv.setImageResource(R.mipmap.ic_dep2);
        }if (getAdapterPosition()==18){
            dep_item_iv.setImageResource(R.mipmap.ic_dep3);
        }
        if (getAdapterPosition()==19){
            dep_item_iv.setImageResource(R.mipmap.ic_dep4);
        }
    // The listener reads data from this bind when the tap happens. ""+data.getId() turns the id
    // into a string, which becomes "null" if the id is a null reference.
    enterprise_evaluate1.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getContext(), CommunicationActivity.class);
            intent.putExtra("depId", "" + data.getId());
            intent.putExtra("depName", data.getName());
            getContext().startActivity(intent);
        }
    });
    }


}
