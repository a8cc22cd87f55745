/*
 * Shows one approval request: the applicant's name, the request type, the department and position,
 * the approval number, the submit time and an avatar. bindData fills the row from the bound bean,
 * and each empty text field becomes a blank string. The click handler is attached by
 * ButterKnife.bind in the constructor and does not use the bound bean. Instead it reads the item
 * at the adapter's current position and forwards its fields to ExaminationActivity, adding an
 * apply_type extra taken from the adapter's type.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.ExaminationListAdapter;
import com.renbetor.yysh.bean.work.ExaminationListBean;
import com.renbetor.yysh.ui.work.ExaminationActivity;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ExaminationListViewHolder extends RisViewHolder<ExaminationListBean> {
    @BindView(R.id.item_layout)
    RelativeLayout item_layout;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.type)
    TextView type;
    @BindView(R.id.position)
    TextView position;
    /**
     * The field named number is bound to the view with id bumen_tv and shows the approval number
     * line.
     */
    @BindView(R.id.bumen_tv)
    TextView number;
    @BindView(R.id.date_time_tv)
    TextView date_time_tv;
    @BindView(R.id.examination_imag)
    CircleImageView examination_imag;
    private ExaminationListAdapter adapter;
    public ExaminationListViewHolder(View itemView,ExaminationListAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(ExaminationListBean data) {
        name.setText(!TextUtils.isEmpty(data.getEmvoName()) ? data.getEmvoName() : "");
        type.setText(!TextUtils.isEmpty(data.getApplyType()) ? data.getApplyType() : "");
        // The position is appended after a slash only when it is non-empty; for example,
        // department HR with position Clerk gives HR/Clerk, and with an empty position only HR is
        // shown.
        position.setText(!TextUtils.isEmpty(data.getEmvoPosname()) ? data.getEmvoDepname()+"/"+data.getEmvoPosname() : data.getEmvoDepname());
        // The approval number is shown after the label 审批编号 (approval number); for example, id 57
        // gives 审批编号 : 57.
        number.setText(!TextUtils.isEmpty(data.getApplyforId()) ? "审批编号 : "+data.getApplyforId() : "");
        // applyTime is parsed as a millisecond timestamp and shown as hours and minutes only, in
        // the default time zone, so the date part is dropped. A non-numeric value makes
        // Long.parseLong throw.
        date_time_tv.setText(!TextUtils.isEmpty(data.getApplyTime()) ? new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(data.getApplyTime()))) : "");
        if (!TextUtils.isEmpty(data.getPic())){
            // The stored picture path is relative and is joined to RisConstants.IMAGE_BASE_URL to
            // form the full URL.
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL+data.getPic(),examination_imag);
        } else {
            // Cancelling first stops an image load started for a previous item on this recycled
            // view from finishing later and replacing the default avatar.
            ImageLoader.getInstance().cancelDisplayTask(examination_imag);
            examination_imag.setImageResource(R.mipmap.ic_ues_head);
        }
    }

    @OnClick({R.id.item_layout})
    public void onclick(View view) {
        // The data is read at getAdapterPosition when the click happens, so it reflects the list
        // as it is now rather than when the row was bound.
        switch (view.getId()) {

            case R.id.item_layout:
                Intent intent = new Intent(getContext(), ExaminationActivity.class);
                intent.putExtra("pic",adapter.getData().get(getAdapterPosition()).getPic());
                intent.putExtra("type",adapter.getData().get(getAdapterPosition()).getApplyType());
                intent.putExtra("emvoName",adapter.getData().get(getAdapterPosition()).getEmvoName());
                intent.putExtra("emvoDepname",adapter.getData().get(getAdapterPosition()).getEmvoDepname());
                intent.putExtra("appcontet",adapter.getData().get(getAdapterPosition()).getAppcontet());
                intent.putExtra("applyforid",adapter.getData().get(getAdapterPosition()).getApplyforId());
                // applyforid and applyNumber both carry the same applyforId value under different
                // keys.
                intent.putExtra("applyNumber",adapter.getData().get(getAdapterPosition()).getApplyforId());
                intent.putExtra("applyTime",adapter.getData().get(getAdapterPosition()).getApplyTime());
                intent.putExtra("dayAndHour",adapter.getData().get(getAdapterPosition()).getDayAndHour());
                intent.putExtra("leaveTime",adapter.getData().get(getAdapterPosition()).getLeaveTime());
                intent.putExtra("picture",adapter.getData().get(getAdapterPosition()).getPicture());
                // apply_type is set only for adapter types 0 and 1; any other type leaves the
                // extra absent.
                if (adapter.getType() == 0){
                    intent.putExtra("apply_type","0");
                }else if (adapter.getType() == 1){
                    intent.putExtra("apply_type","1");
                }
                getContext().startActivity(intent);

                break;
        }
    }
}
