/*
 * Shows one entry with a text from getPowname, a name and a round photo. Tapping the row opens
 * SelectAdministratorActivity for that entry's id. Each text or image is set only when the bean's
 * value is not null, so a null leaves the view as it was. The photo address is the library's
 * IMAGE_BASE_URL followed by the picture path, loaded without extra display options.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.JurisdictionAllBean;
import com.renbetor.yysh.ui.work.SelectAdministratorActivity;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class SetJurisdictionViewHolder extends RisViewHolder<JurisdictionAllBean> {
    @BindView(R.id.set_sort_tv)
    TextView set_sort_tv;
    @BindView(R.id.set_sort_tv_name_1)
    TextView set_sort_tv_name_1;
    @BindView(R.id.item_set_jur_layout)
    RelativeLayout item_set_jur_layout;
    @BindView(R.id.set_sort_iv_name)
    CircleImageView set_sort_iv_name;

    public SetJurisdictionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(final JurisdictionAllBean data) {
        if (data.getName() != null) {
            set_sort_tv_name_1.setText(data.getName());
        }
        if (data.getPowname() != null) {
            set_sort_tv.setText(data.getPowname());
        }
        if (data.getPic() != null) {
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getPic(), set_sort_iv_name);
        }
        item_set_jur_layout.setOnClickListener(new View.OnClickListener() { //点击事件
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), SelectAdministratorActivity.class);
                // Concatenation turns the id into a string, so the receiving activity gets a
                // String extra.
                intent.putExtra("id", "" + data.getId());//权限id
                getContext().startActivity(intent);
            }
        });

    }
}
