/*
 * Builds a seal application form: the user types a reason and an optional remark, picks a unit and
 * a usage type from two fixed lists, and picks an approver fetched from the server, then submits
 * it all in one request. Each picker is a bottom dialog whose ListView acts as endless: it reports
 * Integer.MAX_VALUE rows and wraps each position modulo the list size. The row just below the top
 * visible one counts as the current choice. The dialogs share selectPos and lv with the activity,
 * and each confirm button writes a label into a TextView and a numeric code into unit, unit1 or
 * DepId.
 */
package com.allaria.ui.work.theseal;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.base.BaseApplication;
import com.allaria.bean.ApproverBean;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.SprBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TheSealGoactivity extends BaseActivity {

    @BindView(R.id.noTv)
    TextView noTv;
    @BindView(R.id.QjEt)
    EditText sealsyEt;
    @BindView(R.id.yesTv)
    TextView yesTv;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.BzEt)
    EditText BzEt;
    /**
     * Not bound by ButterKnife; each dialog method reassigns it to the ListView inside the dialog
     * it just built, so it only refers to the most recently opened picker.
     */
    ListView lv;
    @BindView(R.id.SealRelayout)
    RelativeLayout SealRelayout;
    @BindView(R.id.SealRelayout1)
    RelativeLayout SealRelayout1;
    @BindView(R.id.QjEt77)
    TextView QjEt77;
    @BindView(R.id.QjEt88)
    TextView QjEt88;
    @BindView(R.id.zhidingTv)
    TextView zhidingTv;
    @BindView(R.id.zhidingLayout)
    RelativeLayout zhidingLayout;

    /**
     * Id of the approver confirmed in showDialog1, sent as the first argument of
     * addSealApplication; it stays 0 until an approver is confirmed.
     */
    int DepId = 0;
    /**
     * Adapter position of the highlighted row, shared by all three pickers and overwritten by
     * whichever dialog's scroll listener runs; -1 means no scroll has been reported yet.
     */
    int selectPos = -1;
    /**
     * Code 1 to 6 for the label confirmed in showDialog, following the order of contacts; 0 until
     * a choice is confirmed.
     */
    int unit = 0;

    /**
     * Code for the usage type confirmed in showDialog23: 1 for the first entry of contacts1, 2 for
     * the second, 0 before any choice.
     */
    int unit1 = 0;
    /**
     * Fixed unit labels; their order and spelling must match the comparisons in showDialog that
     * assign unit.
     */
    private List<String> contacts = new ArrayList<>();
    /**
     * Fixed usage-type labels; index 0 maps to unit1 = 1 and index 1 to unit1 = 2.
     */
    private List<String> contacts1 = new ArrayList<>();
    /**
     * Approvers from the last successful setdephttp response, refilled on each tap of the approver
     * row.
     */
    private List<ApproverBean> comdeps = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_seal);
        ButterKnife.bind(this);
        // The lists are filled before any dialog can open, because the adapters and setSelection
        // take positions modulo the list size, which throws ArithmeticException on an empty list.
        contacts.add("常安");
        contacts.add("外包");
        contacts.add("云计算");

        contacts.add("蜜糖");
        contacts.add("华安");
        contacts.add("瑞誉");
        contacts1.add("借出");
        contacts1.add("盖章");
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("印章申请");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Checks run in a fixed order and stop at the first failure with one toast: empty reason,
        // then usage type, then unit, then approver. A picker field still showing the 请选择 text
        // counts as not chosen, so setHttp runs only after all four pass.
        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(sealsyEt.getText().toString())) {
                    Toast.makeText(TheSealGoactivity.this, "申请印章事由不能为空", Toast.LENGTH_SHORT).show();
                } else if (QjEt88.getText().toString().equals("请选择")) {
                    Toast.makeText(TheSealGoactivity.this, "请选择使用类型", Toast.LENGTH_SHORT).show();
                } else if (QjEt77.getText().toString().equals("请选择")) {
                    Toast.makeText(TheSealGoactivity.this, "请选择公章申请", Toast.LENGTH_SHORT).show();
                } else if (zhidingTv.getText().toString().equals("请选择")) {
                    Toast.makeText(TheSealGoactivity.this, "请选择指定审批人", Toast.LENGTH_SHORT).show();

                } else {

                    setHttp();
                }

            }
        });


        // The row names cross over: SealRelayout1 opens the unit picker that fills QjEt77, and
        // SealRelayout opens the usage-type picker that fills QjEt88.
        SealRelayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        SealRelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog23();
            }
        });
        // The approver list is fetched again on every tap, and the dialog opens only from the
        // network callback.
        zhidingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setdephttp();
            }
        });

    }

    /**
     * Sends, in this argument order, the approver id, the reason text, the remark text, the unit
     * code, the sessionId kept in SPUtils (empty string if none is stored) and the usage-type
     * code. The call runs on an io thread and its callbacks on the main thread, so the Toasts and
     * finish can touch the UI.
     */
    private void setHttp() {
        RisHttp.createApi(MtApi.class).addSealApplication(DepId + "", sealsyEt.getText().toString(), BzEt.getText().toString(), unit + "", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), unit1 + "").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<EmptyBean>() {
            @Override
            public void onSuccess(EmptyBean t) {

                // Posts collectEvent1 on the collectEvent8 bus before finishing, so subscribers on
                // that bus learn of the new application.
                EventBusFactory.collectEvent8.post(new collectEvent1());
                Toast.makeText(TheSealGoactivity.this, "印章申请提交成功", Toast.LENGTH_SHORT).show();
                finish();

            }

            @Override
            public void onFail(String msg) {
                // Appending an empty string turns a null message into the text null instead of
                // passing null to makeText.
                Toast.makeText(TheSealGoactivity.this, msg + "", Toast.LENGTH_SHORT).show();

            }
        });
    }


    /**
     * Opens the unit picker; showDialog23 and showDialog1 repeat the same steps, each with its own
     * list, adapter and target field.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this);
        // requestFeature has to come before setContentView, because Android rejects a window
        // feature once content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x0000000a));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        //设置窗口高度为屏幕高度的0.3
        lp.width = display.getWidth();
        // On a display 1920 pixels high the dialog gets 576 pixels, spans the full width and is
        // anchored to the bottom edge.
        lp.height = (int) (display.getHeight() * 0.3);
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);

        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);
        final TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        final TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView tcv = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        tcv.setText("选择");


        final DialogAdapter dialogAdapter = new DialogAdapter();
        lv.setAdapter(dialogAdapter);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Reads the entry at selectPos, wrapped by getItemId. With selectPos 1073741821
                // and six labels, 1073741821 % 6 is 1, so the second label is shown and unit
                // becomes 2.
                QjEt77.setText(contacts.get((int) dialogAdapter.getItemId(selectPos)));
                // The code is found by comparing the shown label against each string in contacts,
                // so these literals and the ones added in onCreate have to stay identical.
                if (QjEt77.getText().toString().equals("常安")) {
                    unit = 1;
                } else if (QjEt77.getText().toString().equals("外包")) {
                    unit = 2;
                } else if (QjEt77.getText().toString().equals("云计算")) {
                    unit = 3;
                } else if (QjEt77.getText().toString().equals("蜜糖")) {
                    unit = 4;
                } else if (QjEt77.getText().toString().equals("华安")) {
                    unit = 5;
                } else if (QjEt77.getText().toString().equals("瑞誉")) {
                    unit = 6;
                }

                dialog.dismiss();
            }
        });

        // 滚动时高亮中间一项
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // The row after the first visible one is treated as the middle of the window and
                // becomes the highlighted choice; notifyDataSetChanged redraws the rows so getView
                // can enlarge it.
                selectPos = firstVisibleItem + 1;
                dialogAdapter.notifyDataSetChanged();
            }
        });
        // 设置起始位置
        lv.setSelection(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % contacts.size());
        // The setSelection above starts near the middle of the huge range at a multiple of the
        // list size, so rows can scroll both ways and entry 0 sits at the top. For six labels,
        // 1073741823 % 6 is 3, which gives 1073741820.
        dialog.show();
    }


    private void showDialog23() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x0000000a));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        //设置窗口高度为屏幕高度的0.3
        lp.width = display.getWidth();
        lp.height = (int) (display.getHeight() * 0.3);
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);

        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);
        final TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        final TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView tcv = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        tcv.setText("选择");


        final DialogAdapter23 dialogAdapter = new DialogAdapter23();
        lv.setAdapter(dialogAdapter);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same wrapping as in showDialog: with two labels, an even selectPos picks the
                // first entry (unit1 = 1) and an odd one picks the second (unit1 = 2).
                QjEt88.setText(contacts1.get((int) dialogAdapter.getItemId(selectPos)));
                if (QjEt88.getText().toString().equals("借出")) {
                    unit1 = 1;
                } else if (QjEt88.getText().toString().equals("盖章")) {
                    unit1 = 2;
                }

                dialog.dismiss();
            }
        });

        // 滚动时高亮中间一项
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                selectPos = firstVisibleItem + 1;
                dialogAdapter.notifyDataSetChanged();
            }
        });
        // 设置起始位置
        lv.setSelection(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % contacts1.size());
        // For two entries, 1073741823 % 2 is 1, so the list starts at 1073741822, an even position
        // showing entry 0, and the highlighted row below it shows entry 1.
        dialog.show();
    }


    /**
     * Fetches the approver list with the fixed arguments "0" and "1" plus the stored sessionId,
     * then copies each returned item's name and id into a new ApproverBean in comdeps.
     */
    private void setdephttp() {
        RisHttp.createApi(MtApi.class).reimbursementApplication("0", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new RisSubscriber<SprBean>() {
            @Override
            public void onSuccess(SprBean t) {
                // Clearing first stops repeated taps from piling duplicate approvers into the
                // list.
                comdeps.clear();
                for (int i = 0; i < t.getList().size(); i++) {
                    ApproverBean bannerBean = new ApproverBean();
                    bannerBean.setName(t.getList().get(i).getName());
                    bannerBean.setId(t.getList().get(i).getId());
                    comdeps.add(bannerBean);

                }

                // An empty response opens no dialog, which also keeps showDialog1 from taking a
                // modulo by a size of zero.
                if (!comdeps.isEmpty()) {
                    showDialog1();
                }


            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(TheSealGoactivity.this, msg + "", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Approver picker built like showDialog but backed by comdeps; its confirm button writes the
     * approver's name to zhidingTv and the approver's id to DepId.
     */
    private void showDialog1() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x0000000a));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        WindowManager wm = this.getWindowManager();
        Display display = wm.getDefaultDisplay();
        //设置窗口高度为屏幕高度的0.3
        lp.width = display.getWidth();
        lp.height = (int) (display.getHeight() * 0.3);
        lp.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(lp);

        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);
        final TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        final TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView tcv = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        tcv.setText("指定审批人");


        final DialogAdapter1 dialogAdapter1 = new DialogAdapter1();
        lv.setAdapter(dialogAdapter1);

        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both lines look up the same wrapped index, so the name shown and the id later
                // sent come from one approver.
                zhidingTv.setText(comdeps.get((int) dialogAdapter1.getItemId(selectPos)).getName());
                DepId = comdeps.get((int) dialogAdapter1.getItemId(selectPos)).getId();

                dialog.dismiss();
            }
        });

        // 滚动时高亮中间一项
        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                selectPos = firstVisibleItem + 1;
                dialogAdapter1.notifyDataSetChanged();
            }
        });
        // 设置起始位置
        lv.setSelection(Integer.MAX_VALUE / 2 - Integer.MAX_VALUE / 2 % comdeps.size());
        // Here the start position depends on how many approvers arrived. With three, 1073741823 %
        // 3 is 0, so the list starts at 1073741823 itself.
        dialog.show();
    }


    /**
     * Adapter over comdeps that reports Integer.MAX_VALUE rows so the list scrolls as if endless;
     * getItemId maps every position back to a real entry.
     */
    private class DialogAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {

            return comdeps.get((int) getItemId(position)).getName();
        }

        @Override
        public long getItemId(int position) {
            // Wraps any position into the range 0 to size-1. For example, position 10 with three
            // approvers gives 1.
            return position % comdeps.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder1 holder;
            // Rows are recycled: a view is inflated and its TextView stored in a holder tag only
            // the first time, and later calls reuse that holder.
            if (convertView == null) {
                holder = new ViewHolder1();
                convertView = LayoutInflater.from(TheSealGoactivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }
            holder.tv.setText(getItem(position));


            // Both branches set size and color, because a recycled view may still carry the
            // highlight from the row it showed before.
            if (selectPos != -1 && selectPos == position) {
                holder.tv.setTextSize(20);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
            } else {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }

            return convertView;
        }
    }

    /**
     * Stores the row's TextView so getView skips findViewById on recycled rows.
     */
    static class ViewHolder1 {
        TextView tv;
    }

    /**
     * Same endless adapter as DialogAdapter1, backed by contacts1 for the usage-type picker.
     */
    private class DialogAdapter23 extends BaseAdapter {

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {

            return contacts1.get((int) getItemId(position));
        }

        @Override
        public long getItemId(int position) {
            // With two entries, even positions map to 0 and odd ones to 1.
            return position % contacts1.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder23 holder;
            if (convertView == null) {
                holder = new ViewHolder23();
                convertView = LayoutInflater.from(TheSealGoactivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder23) convertView.getTag();
            }
            holder.tv.setText(getItem(position));


            // Same rule as the other adapters: the larger 20 size and txt_32 color go only to the
            // row at selectPos.
            if (selectPos != -1 && selectPos == position) {
                holder.tv.setTextSize(20);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
            } else {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }

            return convertView;
        }
    }

    /**
     * Holder for DialogAdapter23 rows.
     */
    static class ViewHolder23 {
        TextView tv;
    }


    /**
     * Endless adapter backed by the six unit labels in contacts, used by showDialog.
     */
    private class DialogAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {

            return contacts.get((int) getItemId(position));
        }

        @Override
        public long getItemId(int position) {
            // Position 13 gives 13 % 6 = 1, the second label.
            return position % contacts.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(TheSealGoactivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv.setText(getItem(position));


            // selectPos holds an adapter position, not a list index, so only that exact row is
            // enlarged, not every row showing the same label.
            if (selectPos != -1 && selectPos == position) {
                holder.tv.setTextSize(20);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
            } else {
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }

            return convertView;
        }
    }

    /**
     * Holder for DialogAdapter rows, kept on each view through setTag.
     */
    static class ViewHolder {
        TextView tv;
    }
}
