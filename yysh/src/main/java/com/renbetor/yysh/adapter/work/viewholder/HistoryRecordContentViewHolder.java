/*
 * Fills one history record card with the avatar, time, names, type, number, duration, date range,
 * reason and approver, plus a horizontal strip of images. bindData first calls getImagePath, which
 * stores the comma-separated picture paths in the list field. The rest of bindData turns that list
 * into SuccessBeans for a SuccessDetailsAdapter2 and hides the strip's container when the list is
 * empty. Date fields are epoch milliseconds formatted in the device's default time zone, and 0 is
 * treated as absent.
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
import com.renbetor.yysh.adapter.work.HistoryRecordContentAdapter;
import com.renbetor.yysh.adapter.work.SuccessDetailsAdapter2;
import com.renbetor.yysh.bean.mine.SuccessBeans;
import com.renbetor.yysh.bean.work.HistoryRecordBean;
import com.renbetor.yysh.util.SPUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.welnoren.risenbsylib.RisConstants;
import com.welnoren.risenbsylib.ui.RisViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HistoryRecordContentViewHolder extends RisViewHolder<HistoryRecordBean.list.applyforList> {

    @BindView(R.id.name)
    TextView name;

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

    @BindView(R.id.current_time_tv)
    TextView current_time_tv;

    @BindView(R.id.head_iv)
    ImageView head_iv;

    @BindView(R.id.entry_details_rv)
    RecyclerView entryDetailsRv;

    @BindView(R.id.sdsds)
    RelativeLayout sdsds;

    private HistoryRecordContentAdapter adapter;

    /**
     * Holds the paths parsed by getImagePath; bindData reads it in its loop, so that call must
     * come first in each bind.
     */
    List<String> list;

    private List<SuccessBeans> successList;


    private SuccessDetailsAdapter2 successDetailsAdapter;

    public HistoryRecordContentViewHolder(View itemView, HistoryRecordContentAdapter adapter) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        this.adapter = adapter;
    }

    @Override
    public void bindData(HistoryRecordBean.list.applyforList data) {

        getImagePath(data.getPicture());

        // The avatar path is read from the shared preference key "picture" rather than from the
        // record; an empty value skips loading.
        String url = (String) SPUtils.get(getContext(), "picture", "");
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.getInstance().displayImage(RisConstants.IMAGE_BASE_URL + url, head_iv);
        }


        // An appdate of 0 leaves both the time and date views unchanged; otherwise the same
        // instant is shown as HH:mm and in the yyyy年MM月dd日 pattern.
        if (0 != data.getAppdate()) {
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date date2 = new Date(data.getAppdate());
            current_time_tv.setText(sdf.format(date2));

            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
            Date date3 = new Date(data.getAppdate());
            edit_date.setText(sdf2.format(date3));
        }
        name.setText(!TextUtils.isEmpty(data.getEmName()) ? data.getEmName() : "");
        bumen_tv.setText(!TextUtils.isEmpty(data.getDepName()) ? data.getDepName() : "");
        apply_type_tv.setText(!TextUtils.isEmpty(data.getTypesStr()) ? data.getTypesStr() : "");
        apply_number_tv.setText(!TextUtils.isEmpty(data.getId()) ? data.getId() : "");
        apply_count_tv.setText(!TextUtils.isEmpty(data.getDuration()) ? data.getDuration() : "");


        // With only a begin time the range is just the begin date, with both it is "begin 至 end",
        // and with only an end it is " 至 end", because beginTime is still empty when joined.
        String beginTime = "";
        String endTime = "";


        if (0 != data.getBegintime()) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
            Date date3 = new Date(data.getBegintime());
            beginTime = sdf2.format(date3);
        }

        if (0 != data.getEndtime()) {
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy年MM月dd日");
            Date date3 = new Date(data.getEndtime());
            endTime = sdf2.format(date3);
            beginTime = beginTime + " 至 " + endTime;
        }


        apply_date_tv.setText(!TextUtils.isEmpty(beginTime) ? beginTime : "");
        apply_reason_tv.setText(!TextUtils.isEmpty(data.getAppcontet()) ? data.getAppcontet() : "");
        approver.setText(!TextUtils.isEmpty(data.getExemName()) ? data.getExemName() : "");



        // Each path becomes a SuccessBeans with the path as its name and type "2"; "a.jpg,b.jpg"
        // gives two beans.
        successList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {


            SuccessBeans bean = new SuccessBeans();
            bean.setName(list.get(i));
            bean.setType("2");
            successList.add(bean);

        }

        // No paths means no beans, so the container around the strip is hidden.
        if (successList.size() == 0) {
            sdsds.setVisibility(View.GONE);
        } else {
            sdsds.setVisibility(View.VISIBLE);
        }

        // A new adapter and horizontal layout manager are attached on every bind, so the strip
        // never keeps a previous record's items; setFocusable(false) makes the nested list
        // non-focusable.
        successDetailsAdapter = new SuccessDetailsAdapter2(getContext());
        entryDetailsRv.setFocusable(false);
        entryDetailsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        entryDetailsRv.setAdapter(successDetailsAdapter);
        successDetailsAdapter.freshData(successList);

    }


    /**
     * Splits the picture string on commas into the list field and also returns it. Null or empty
     * input leaves the list empty, and a string without commas becomes a one-element list.
     * String.split drops trailing empty parts, so "a,b," yields two entries.
     */
    private List<String> getImagePath(String path) {
        list = new ArrayList<>();
        if (TextUtils.isEmpty(path)) {

        } else {
            //包含：
            if (path.indexOf(",") != -1) {
                String[] sourceStrArray = path.split(",");

                for (int i = 0; i < sourceStrArray.length; i++) {
                    list.add(sourceStrArray[i]);
                }
            } else {
                list.add(path);
            }
        }
        return list;
    }
}
