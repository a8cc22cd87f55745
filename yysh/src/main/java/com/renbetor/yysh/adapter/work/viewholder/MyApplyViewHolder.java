/*
 * Shows one application record as a list row: a status icon chosen from the state code, an avatar,
 * text fields with blank fallbacks, and the apply timestamp shown twice, once as a clock time and
 * once as a calendar date. The comma-separated picture string is split by getImagePath into the
 * shared list field, which bindData then turns into SuccessBeans for a horizontal attachment list.
 * The attachment container is hidden when there are no images. Binding runs top to bottom with no
 * state kept between rows, apart from the fields it overwrites.
 */
package com.renbetor.yysh.adapter.work.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.work.MyApplyAdapter;
import com.renbetor.yysh.adapter.work.SuccessDetailsAdapter3;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.renbetor.yysh.bean.work.MyApplyBean;
import com.renbetor.yysh.view.CircleImageView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyApplyViewHolder extends RisViewHolder<MyApplyBean> {
    @BindView(R.id.head_iv)
    CircleImageView head_iv;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.current_time_tv)
    TextView current_time_tv;
    @BindView(R.id.bumen_tv)
    TextView bumen_tv;
    @BindView(R.id.apply_type_tv)
    TextView apply_type_tv;
    @BindView(R.id.apply_number_tv)
    TextView apply_number_tv;
    @BindView(R.id.edit_date)
    TextView edit_date;
    @BindView(R.id.apply_date_tv)
    TextView apply_date_tv;
    @BindView(R.id.apply_count_tv)
    TextView apply_count_tv;
    @BindView(R.id.apply_reason_tv)
    TextView apply_reason_tv;
    @BindView(R.id.approver)
    TextView approver;
    @BindView(R.id.refuse_reason_tv)
    TextView refuse_reason_tv;
    @BindView(R.id.examination_status_img)
    ImageView examination_status_img;
    @BindView(R.id.entry_details_rv)
    RecyclerView entryDetailsRv;
    @BindView(R.id.odks)
    RelativeLayout odks;
    /**
     * Holds the image paths of the current bind; getImagePath replaces it with a new list and also
     * returns it, so both uses point at the same list.
     */
    List<String> list;
    private MyApplyAdapter adapter;
    private List<SuccessBeans> successList;
    private SuccessDetailsAdapter3 successDetailsAdapter;

    public MyApplyViewHolder(View itemView, MyApplyAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    @Override
    public void bindData(MyApplyBean data) {
        //申请材料多个图片问题
        list = getImagePath(data.getPicture());
        // Each of the state codes "0", "1" and "2" picks one of three drawables; an empty state
        // skips the icon entirely.
        if (!TextUtils.isEmpty(data.getStates())) {

            if (data.getStates().equals("0")) {
                examination_status_img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.no_examination_bg));
            } else if (data.getStates().equals("1")) {
                examination_status_img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_al_agree));
            } else if (data.getStates().equals("2")) {
                examination_status_img.setImageDrawable(getContext().getResources().getDrawable(R.mipmap.ic_refuse_bg));
            }

        }
        // The avatar URL is the library base URL plus the record's relative path, loaded only when
        // a path is present.
        if (!TextUtils.isEmpty(data.getPic())) {
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + data.getPic(), head_iv);
        }

        name.setText(TextUtils.isEmpty(data.getEmvoName()) ? "" : data.getEmvoName());
        // The apply time is an epoch-millisecond value held as a decimal string, and
        // Long.parseLong throws NumberFormatException on anything else; for example "0" formats to
        // "08:00" on a device set to UTC+8.
        if (!TextUtils.isEmpty(data.getApplyTime())) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("HH:mm");
            Date date2 = new Date(Long.parseLong(data.getApplyTime()));
            current_time_tv.setText(sdf2.format(date2));

        }
        bumen_tv.setText(TextUtils.isEmpty(data.getEmvoDepname()) ? "" : data.getEmvoDepname());
        apply_type_tv.setText(TextUtils.isEmpty(data.getApplyType()) ? "" : data.getApplyType());
        apply_number_tv.setText(TextUtils.isEmpty(data.getApplyforId()) ? "" : data.getApplyforId());
        // The same timestamp is formatted again as a full date in the device's default time zone,
        // so the two views always agree.
        if (!TextUtils.isEmpty(data.getApplyTime())) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
            Date date = new Date(Long.parseLong(data.getApplyTime()));
            edit_date.setText("" + sdf.format(date));
        }
        apply_date_tv.setText(TextUtils.isEmpty(data.getLeaveTime()) ? "" : data.getLeaveTime());
        apply_count_tv.setText(TextUtils.isEmpty(data.getDayAndHour()) ? "" : data.getDayAndHour());
        apply_reason_tv.setText(TextUtils.isEmpty(data.getAppcontet()) ? "" : data.getAppcontet());
        approver.setText(TextUtils.isEmpty(data.getExemName()) ? "" : data.getExemName());
        // Unlike the other fields, an empty refusal reason shows placeholder text instead of a
        // blank.
        refuse_reason_tv.setText(TextUtils.isEmpty(data.getExContent()) ? "暂无" : data.getExContent());

        // Each path becomes a SuccessBeans with the path as its name and type "2"; an empty path
        // list gives an empty successList.
        successList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SuccessBeans successBeans = new SuccessBeans();
            successBeans.setName(list.get(i));
            successBeans.setType("2");
            successList.add(successBeans);
        }
        // With no attachments the whole container is hidden rather than showing an empty strip.
        if (successList.size() == 0) {
            odks.setVisibility(View.GONE);
        } else {
            odks.setVisibility(View.VISIBLE);
        }
        // A new adapter and layout manager are attached on every bind, so a recycled row never
        // keeps the previous row's images.
        successDetailsAdapter = new SuccessDetailsAdapter3(getContext());
        // Keeping the nested list unfocusable stops it from taking focus away from the outer list.
        entryDetailsRv.setFocusable(false);
        entryDetailsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        entryDetailsRv.setAdapter(successDetailsAdapter);
        successDetailsAdapter.freshData(successList);

    }

    /**
     * Returns an empty list for null or empty input; otherwise splits on commas, e.g.
     * "a.jpg,b.jpg" gives [a.jpg, b.jpg] and "a.jpg" gives [a.jpg]. String.split drops trailing
     * empty pieces ("a,b," gives two items), but keeps empty middle ones ("a,,b" gives three).
     */
    private List<String> getImagePath(String path) {

        list = new ArrayList<>();
        if (TextUtils.isEmpty(path)) {
            return list;
        }
        if (path.indexOf(",") != -1) {
            //如果多个照片
            String[] sourceStrArray = path.split(",");
            for (int i = 0; i < sourceStrArray.length; i++) {
                list.add(sourceStrArray[i]);
            }

        } else {
            list.add(path);
        }


        return list;
    }

}
