/*
 * Shows a seal-application form filled in from a record fetched by the intent's payId. The user
 * can change the seal unit, use type and approver through bottom wheel dialogs, and then submit.
 * onCreate binds the views, fills the two label lists and starts GetData, whose response sets the
 * fields and the codes unit, unit1 and DepId. The three pickers build the same bottom dialog over
 * an endless ListView, share the fields lv and selectPos, and map selectPos back to a list index
 * on confirm. The approver picker opens only after setdephttp has loaded comdeps, and submit
 * validates the fields in order before setHttp posts them.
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
import com.allaria.bean.TheSealNewBean;
import com.allaria.util.SPUtils;
import com.allaria.util.event.EventBusFactory;
import com.allaria.util.event.collectEvent1;
import com.allaria.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Form screen for one seal application; every picker writes its state into the fields below, and
 * each dialog overwrites lv and selectPos when it opens.
 */
public class TheSealGoactivityNew extends BaseActivity {
    @BindView(R.id.BzEt)
    EditText remarkEt;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.QjEt)
    EditText reasonEt;
    @BindView(R.id.noTv)
    TextView noTv;
    @BindView(R.id.QjEt77)
    TextView firstInfoTv;
    @BindView(R.id.QjEt88)
    TextView secondInfoTv;
    @BindView(R.id.yesTv)
    TextView yesTv;
    @BindView(R.id.SealRelayout)
    RelativeLayout SealRelayout;
    @BindView(R.id.zhidingTv)
    TextView zhidingTv;
    /**
     * List of the most recently built picker dialog; showDialog, showDialog23 and showDialog1 each
     * reassign it.
     */
    ListView lv;
    @BindView(R.id.zhidingLayout)
    RelativeLayout zhidingLayout;
    /**
     * Id of the chosen approver, sent as the first submit argument; it is 0 until GetData or the
     * approver picker sets it.
     */
    int DepId = 0;
    /**
     * Adapter position of the highlighted row, -1 before any list has scrolled; the scroll
     * listeners set it, and all three adapters and confirm buttons read it.
     */
    int selectPos = -1;
    @BindView(R.id.SealRelayout1)
    RelativeLayout SealRelayout1;

    /**
     * Seal-unit labels; a label's index plus one is the code stored in unit, so index 2 gives code
     * 3.
     */
    private List<String> contacts = new ArrayList<>();
    /**
     * Use-type labels; index 0 maps to unit1 = 1 and index 1 to unit1 = 2.
     */
    private List<String> contacts1 = new ArrayList<>();
    /**
     * Seal-unit code 1..6 sent on submit; it stays 0 until chosen or loaded.
     */
    int unit = 0;
    /**
     * Use-type code 1 or 2 sent on submit; 0 until set.
     */
    int unit1 = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_the_seal);
        // Binding has to come before any use of the @BindView fields below.
        ButterKnife.bind(this);
        // The order matters: showDialog and GetData both pair position i of this list with code
        // i+1.
        contacts.add("常安");
        contacts.add("外包");
        contacts.add("云计算");
        contacts.add("蜜糖");
        contacts.add("华安");
        contacts.add("瑞誉");

        contacts1.add("借出");
        contacts1.add("盖章");
        // Asynchronous; the form fields are overwritten when the response arrives, not before
        // onCreate returns.
        GetData();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        title.setText("印章申请");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Cancel closes the screen without sending anything.
        noTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        yesTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks run in this order and stop at the first failure, so one tap shows at most
                // one toast; the three pickers count as unset while their placeholder text is
                // still shown.
                if (TextUtils.isEmpty(reasonEt.getText().toString())) {
                    Toast.makeText(TheSealGoactivityNew.this, "申请印章事由不能为空", Toast.LENGTH_SHORT).show();
                } else if (secondInfoTv.getText().toString().equals("请选择")) {
                    Toast.makeText(TheSealGoactivityNew.this, "请选择使用类型", Toast.LENGTH_SHORT).show();
                } else if (firstInfoTv.getText().toString().equals("请选择")) {
                    Toast.makeText(TheSealGoactivityNew.this, "请选择公章申请", Toast.LENGTH_SHORT).show();
                } else if (zhidingTv.getText().toString().equals("请选择")) {
                    Toast.makeText(TheSealGoactivityNew.this, "请选择指定审批人", Toast.LENGTH_SHORT).show();
                } else {
                    setHttp();
                }
            }
        });

        // The seal-unit row opens showDialog, and the use-type row below opens showDialog23.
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


        // Each tap fetches the approver list again before the picker opens.
        zhidingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setdephttp();

            }
        });

    }

    /**
     * Submits the form; DepId, unit and unit1 are sent as strings, and the session id is read from
     * shared preferences with an empty default.
     */
    private void setHttp() {
        RisHttp.createApi(MtApi.class).addSealApplication("" + DepId
                , reasonEt.getText().toString()
                , remarkEt.getText().toString()
                , unit + ""
                , (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", "")
                , unit1 + "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean emptyBean) {
                        // Posts an event on the shared bus so listeners can react to the new
                        // application, then closes this screen.
                        EventBusFactory.collectEvent8.post(new collectEvent1());
                        Toast.makeText(TheSealGoactivityNew.this, "印章申请提交成功", Toast.LENGTH_SHORT).show();
                        finish();

                    }

                    @Override
                    public void onFail(String msg) {
                        // The concatenation turns a null message into the text "null" instead of
                        // passing null to the toast.
                        Toast.makeText(TheSealGoactivityNew.this, "" + msg, Toast.LENGTH_SHORT).show();

                    }
                });
    }


    /**
     * Seal-unit picker: a bottom sheet with an endless wheel over contacts; confirm sets
     * firstInfoTv and unit.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this);
        // requestFeature has to run before setContentView, because Android throws once content has
        // been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        // Full display width and 30% of the display height, so a 1920 px tall display gives 576
        // px; Gravity.BOTTOM pins the dialog to the lower edge.
        params.width = d.getWidth();
        params.height = (int) (d.getHeight() * 0.3);
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        // Kept in the field so the later setSelection and the scroll listener act on this dialog's
        // list.
        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);

        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView textView = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        textView.setText("选择");
        DialogAdapter dialogAdapter = new DialogAdapter();
        // The adapter reports Integer.MAX_VALUE rows, and the list is then positioned at
        // 1073741823 - 1073741823 % 6 = 1073741820. That position is a multiple of 6, so the first
        // visible row shows the first label, with room to scroll either way.
        lv.setAdapter(dialogAdapter);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Maps the highlighted adapter position back to a list index. Without scrolling,
                // selectPos is 1073741821, and 1073741821 % 6 = 1 picks the second label.
                firstInfoTv.setText(contacts.get((int) dialogAdapter.getItemId(selectPos)));

                // The label is turned back into its code by text comparison; a text outside the
                // six labels leaves unit unchanged.
                if (firstInfoTv.getText().toString().equals("常安")) {//常安、外包、云计算、蜜糖、华安、瑞誉
                    unit = 1;
                } else if (firstInfoTv.getText().toString().equals("外包")) {
                    unit = 2;
                } else if (firstInfoTv.getText().toString().equals("云计算")) {
                    unit = 3;
                } else if (firstInfoTv.getText().toString().equals("蜜糖")) {
                    unit = 4;
                } else if (firstInfoTv.getText().toString().equals("华安")) {
                    unit = 5;
                } else if (firstInfoTv.getText().toString().equals("瑞誉")) {
                    unit = 6;
                }
                dialog.dismiss();
            }
        });


        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The row after the first visible one counts as selected. For example, first
                // visible 1073741820 gives selectPos 1073741821. notifyDataSetChanged redraws the
                // rows so the highlight follows the scroll.
                selectPos = firstVisibleItem + 1;
                dialogAdapter.notifyDataSetChanged();
            }
        });


        // start in the middle of the endless list, aligned to its first item
        lv.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % contacts.size());
        dialog.show();
    }


    /**
     * Same dialog as showDialog, but over contacts1; confirm sets secondInfoTv and unit1.
     */
    private void showDialog23() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        params.width = d.getWidth();
        params.height = (int) (d.getHeight() * 0.3);
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);

        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView textView = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        textView.setText("选择");
        DialogAdapter23 dialogAdapter = new DialogAdapter23();
        lv.setAdapter(dialogAdapter);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // With two labels, the list starts at 1073741823 - 1 = 1073741822. An unscrolled
                // confirm then has selectPos 1073741823, which gives index 1.
                secondInfoTv.setText(contacts1.get((int) dialogAdapter.getItemId(selectPos)));
                // Any other text leaves unit1 unchanged.
                if (secondInfoTv.getText().toString().equals("借出")) {
                    unit1 = 1;
                } else if (secondInfoTv.getText().toString().equals("盖章")) {
                    unit1 = 2;
                }

                dialog.dismiss();
            }
        });


        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                selectPos = firstVisibleItem + 1;
                dialogAdapter.notifyDataSetChanged();
            }
        });
        // start in the middle of the endless list, aligned to its first item
        lv.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % contacts1.size());
        dialog.show();
    }

    /**
     * Holder that keeps an approver row's TextView as the row's tag, so recycled rows skip
     * findViewById.
     */
    static class ViewHolder1 {

        TextView tv;

    }

    /**
     * Endless adapter over comdeps; it needs comdeps to be non-empty, because every position is
     * reduced modulo its size.
     */
    private class DialogAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            // A count this large lets the wheel scroll in both directions from the middle.
            return Integer.MAX_VALUE;
        }


        @Override
        public String getItem(int position) {
            return comdeps.get((int) getItemId(position)).getName();
        }

        @Override
        public long getItemId(int position) {
            // Wraps any position into the list; for example, position 1073741825 with 4 approvers
            // gives index 1.
            return position % comdeps.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder1 holder;
            if (convertView == null) {
                holder = new ViewHolder1();
                convertView = LayoutInflater.from(TheSealGoactivityNew.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }
            holder.tv.setText(getItem(position));
            // Only the row at selectPos is enlarged to 20 and recoloured. Every other row,
            // recycled ones included, is reset to 15 and the plain colour, so a reused view does
            // not keep an old highlight.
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
     * Row holder for DialogAdapter, stored as the view tag.
     */
    static class ViewHolder {

        TextView tv;

    }

    /**
     * Endless adapter over the two use-type labels, on the same scheme as DialogAdapter1.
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
            // For example, position 1073741823 % 2 gives index 1.
            return position % contacts1.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder23 holder;
            if (convertView == null) {
                holder = new ViewHolder23();
                convertView = LayoutInflater.from(TheSealGoactivityNew.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder23) convertView.getTag();
            }
            holder.tv.setText(getItem(position));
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
     * Row holder for DialogAdapter23, stored as the view tag.
     */
    static class ViewHolder23 {

        TextView tv;

    }

    /**
     * Endless adapter over the six seal-unit labels.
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
            // For example, position 1073741825 % 6 gives index 5, the last label.
            return position % contacts.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(TheSealGoactivityNew.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv.setText(getItem(position));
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
     * Approvers loaded by setdephttp; refilled on each successful fetch and read by DialogAdapter1
     * and the approver confirm.
     */
    private List<ApproverBean> comdeps = new ArrayList<>();

    /**
     * Loads approvers with the fixed arguments "0" and "1" plus the session id, copies each name
     * and id into comdeps, then opens the picker.
     */
    private void setdephttp() {
        RisHttp.createApi(MtApi.class)
                .reimbursementApplication("0", (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<SprBean>() {
                    @Override
                    public void onSuccess(SprBean entityBean) {
                        // Cleared first so repeated taps do not append duplicate approvers.
                        comdeps.clear();
                        for (int i = 0; i < entityBean.getList().size(); i++) {
                            ApproverBean bannerBean = new ApproverBean();
                            bannerBean.setName(entityBean.getList().get(i).getName());
                            bannerBean.setId(entityBean.getList().get(i).getId());
                            comdeps.add(bannerBean);
                        }

                        // The picker is skipped on an empty list, because the adapter's modulo and
                        // the initial setSelection would divide by zero.
                        if (!comdeps.isEmpty()) {
                            showDialog1();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(TheSealGoactivityNew.this, "" + msg, Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /**
     * Approver picker, built like the other two but with its own title; confirm sets zhidingTv to
     * the name and DepId to the id.
     */
    private void showDialog1() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        WindowManager m = getWindowManager();
        Display d = m.getDefaultDisplay();  //为获取屏幕宽、高
        params.width = d.getWidth();
        params.height = (int) (d.getHeight() * 0.3);
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
        lv = (ListView) dialog.getWindow().findViewById(R.id.lv);

        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView textView = (TextView) dialog.getWindow().findViewById(R.id.tcv);
        textView.setText("指定审批人");
        DialogAdapter1 dialogAdapter = new DialogAdapter1();
        lv.setAdapter(dialogAdapter);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // Both lines reduce selectPos the same way, so the name and the id come from the
                // same approver.
                zhidingTv.setText(comdeps.get((int) dialogAdapter.getItemId(selectPos)).getName());
                DepId = comdeps.get((int) dialogAdapter.getItemId(selectPos)).getId();

                dialog.dismiss();
            }
        });


        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Same highlight rule as the other pickers: the row after the first visible one.
                selectPos = firstVisibleItem + 1;
                dialogAdapter.notifyDataSetChanged();
            }
        });


        // start in the middle of the endless list, aligned to its first item
        lv.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2) % comdeps.size());
        dialog.show();
    }

    /**
     * Loads the record whose id came in the intent extra payId and copies its values into the form
     * and the codes; "4" is passed unchanged as the third argument.
     */
    private void GetData() {
        RisHttp.createApi(MtApi.class)
                .updateReim22(getIntent().getStringExtra("payId"),
                        (String) SPUtils.get(BaseApplication.getInstance(), "sessionId", ""), "4")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<TheSealNewBean>() {
                    @Override
                    public void onSuccess(TheSealNewBean blankBean) {
                        // Seal types 1..6 map to the same labels and codes as the seal picker; any
                        // other value leaves firstInfoTv and unit as they were.
                        if (blankBean.getSealOrders().getSealType() == 1) {//常安、外包、云计算、蜜糖、华安、瑞誉
                            firstInfoTv.setText("常安");
                            unit = 1;
                        } else if (blankBean.getSealOrders().getSealType() == 2) {
                            firstInfoTv.setText("外包");
                            unit = 2;
                        } else if (blankBean.getSealOrders().getSealType() == 3) {
                            firstInfoTv.setText("云计算");
                            unit = 3;
                        } else if (blankBean.getSealOrders().getSealType() == 4) {
                            firstInfoTv.setText("蜜糖");
                            unit = 4;
                        } else if (blankBean.getSealOrders().getSealType() == 5) {
                            firstInfoTv.setText("华安");
                            unit = 5;
                        } else if (blankBean.getSealOrders().getSealType() == 6) {
                            firstInfoTv.setText("瑞誉");
                            unit = 6;
                        }
                        // An empty remark is shown as filler text rather than left blank.
                        if (!TextUtils.isEmpty(blankBean.getSealOrders().getRemarks())) {
                            remarkEt.setText(blankBean.getSealOrders().getRemarks());
                        } else {
                            remarkEt.setText("暂无数据");
                        }

                        // Use types 1 and 2 set the same label and code as the use-type picker;
                        // other values change nothing.
                        if (blankBean.getSealOrders().getUseType() == 1) {
                            secondInfoTv.setText("借出");
                            unit1 = 1;
                        } else if (blankBean.getSealOrders().getUseType() == 2) {
                            secondInfoTv.setText("盖章");
                            unit1 = 2;
                        }
                        // Disables only the text view; the approver picker still opens through
                        // zhidingLayout's listener.
                        zhidingTv.setEnabled(false);
                        if (!TextUtils.isEmpty(blankBean.getSealOrders().getApproverName())) {
                            zhidingTv.setText(blankBean.getSealOrders().getApproverName());
                            // The loaded approver keeps its id, so a submit without choosing again
                            // sends the stored approver.
                            DepId = blankBean.getSealOrders().getApproverId();
                        } else {
                            // Without a name, DepId resets to 0 and the placeholder is shown, so
                            // submit is blocked until an approver is picked.
                            DepId = 0;
                            zhidingTv.setText("请选择");
                        }

                        // An empty reason is shown as filler text, which also satisfies the
                        // non-empty check on submit.
                        if (!TextUtils.isEmpty(blankBean.getSealOrders().getReason())) {
                            reasonEt.setText(blankBean.getSealOrders().getReason());
                        } else {
                            reasonEt.setText("暂无数据");
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(TheSealGoactivityNew.this, "" + msg, Toast.LENGTH_SHORT).show();

                    }
                });
    }

}
