/*
 * Shows one employee of a department as a name and a round photo, and makes the settings icon open
 * CompileStaffActivity for that employee. The click listener captures the bean passed to this
 * bind. Each rebind replaces the listener, so the extras always describe the item currently shown.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.bean.work.SelectempioyeebydepidBean;
import com.renbetor.yysh.ui.work.CompileStaffActivity;
import com.renbetor.yysh.util.CommonUtil;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

public class SectionStaffViewHolder extends RisViewHolder<SelectempioyeebydepidBean> {
    @BindView(R.id.staff_set_iv)
    ImageView staff_set_iv;
    @BindView(R.id.staff_tv)
    TextView staff_tv;
    @BindView(R.id.staff_iv)
    CircleImageView staff_iv;

    public SectionStaffViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }

    @Override
    public void bindData(final SelectempioyeebydepidBean data) {
        staff_tv.setText(data.getEmName());
        // The loader is called in both branches. With no picture path it gets an empty address, so
        // the image view is always handed to the loader with the shared display options.
        if (!TextUtils.isEmpty(data.getPic())){
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getPic(),
                    staff_iv, CommonUtil.displayImageOptions);
        }else {
            ImageLoader.getInstance().displayImage("", staff_iv, CommonUtil.displayImageOptions);

        }
        staff_set_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CompileStaffActivity.class);
                // The id and department id are turned into strings by concatenation, so the
                // receiver must read them as String extras. The other values go in exactly as the
                // bean returns them.
                intent.putExtra("id",""+data.getEmId());
                intent.putExtra("delid",""+data.getDepid());  // 部门id
                intent.putExtra("EmMobile",  data.getEmMobile());  // 手机号
                intent.putExtra("emposname",  data.getEmposname());   // 职位
                intent.putExtra("EmName",  data.getEmName());   // 名
                intent.putExtra("comdepName",  data.getComdepName());
                getContext().startActivity(intent);

            }
        });

    }
}
