/*
 * Shows one employee in a monthly statistics detail list: department and position, the name with
 * spaces removed, a count suffixed "次", and an avatar loaded through Universal Image Loader. A
 * click opens MonthCollectActivity and passes the employee's id and display fields as string
 * extras.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.MonthlystatisticsdetailsBean;
import com.renbetor.yysh.ui.work.MonthCollectActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class MonthStatisticsDetailsViewHolder extends RisViewHolder<MonthlystatisticsdetailsBean.DetailsVoListBean> {

    @BindView(R.id.sta_name_tv)
    TextView sta_name_tv;
    @BindView(R.id.month_item_details_tv)
    TextView month_item_details_tv;
    @BindView(R.id.dep_item_tv)
    TextView dep_item_tv;
    @BindView(R.id.item_month_ciriv)
    ImageView item_month_ciriv;
    @BindView(R.id.item_not_clock_layout)
    RelativeLayout item_not_clock_layout;


    public MonthStatisticsDetailsViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final MonthlystatisticsdetailsBean.DetailsVoListBean data) {
        if (data.getDepname() != null){
            // Department and position are joined with "-", for example "Sales-Manager". Only the
            // department is checked for null here.
            dep_item_tv.setText(data.getDepname()+"-"+data.getEmPosName());

        }
        if (data.getName() != null){
            // Every space is removed, so "A  B" becomes "AB". When the name is null the view is
            // not updated.
            sta_name_tv.setText(data.getName().replace(" " ,""));



        }

        // A num of 3, for example, shows "3次".
        month_item_details_tv.setText(data.getNum()+"次");
        if (data.getPic() != null)
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL+data.getPic(),item_month_ciriv);
        else {
            // Without a picture, any pending load on this reused view is cancelled first, so a
            // late image from an earlier row cannot land on it; the image is then cleared.
            ImageLoader.getInstance().cancelDisplayTask(item_month_ciriv);
            item_month_ciriv.setImageDrawable(null);
        }
        // Each bind replaces the listener, and the captured final data decides what the click
        // sends.
        item_not_clock_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(getContext(), MonthCollectActivity.class);
                // Prefixing "" turns every extra into a String, so a null field arrives as the
                // text "null".
                intent1.putExtra("emid",""+data.getEmid());
                intent1.putExtra("Pic",""+data.getPic());
                intent1.putExtra("Name",""+data.getName());
                intent1.putExtra("Depname",""+data.getDepname());
                intent1.putExtra("EmPosName",""+data.getEmPosName());
                getContext().startActivity(intent1);
            }
        });





    }
}
