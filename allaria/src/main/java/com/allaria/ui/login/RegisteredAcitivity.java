/*
 * Runs the registration screen: it requests an SMS code for the entered phone number, lets the
 * user pick a company and then a department from bottom-sheet wheel lists, and submits the filled
 * form to the server. The company list is loaded once in onCreate, and the department list is
 * fetched for the current ComId each time its row is tapped. Both pickers share selectPos, which
 * the scroll listener sets and the adapters read to highlight a row. ComId and DepId stay 0 until
 * a choice is confirmed, and registration is blocked while either is 0. Every network call
 * subscribes on the io scheduler and delivers its callbacks on the main thread, so the handlers
 * update views directly.
 */
package com.allaria.ui.login;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;
import com.allaria.R;
import com.allaria.api.MtApi;
import com.allaria.base.BaseActivity;
import com.allaria.bean.ComBean;
import com.allaria.bean.ComDepBean;
import com.allaria.bean.EmptyBean;
import com.allaria.bean.RegiBean;
import com.allaria.util.CountdownUtil;
import com.allaria.util.only.DeviceUuidFactory;
import com.allaria.view.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisteredAcitivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.rePasswordEt)
    EditText rePasswordEt;
    @BindView(R.id.rePasswordEt1)
    EditText rePasswordEt1;
    @BindView(R.id.nameEt)
    EditText nameEt;
    @BindView(R.id.RephoneEt)
    EditText RephoneEt;
    @BindView(R.id.CodeEt)
    EditText CodeEt;
    @BindView(R.id.emEt)
    EditText emEt;
    @BindView(R.id.appName)
    EditText appName;
    @BindView(R.id.depTv)
    TextView depTv;
    @BindView(R.id.ComTv)
    TextView ComTv;
    @BindView(R.id.ComLayout)
    LinearLayout ComLayout;
    @BindView(R.id.ComDepLayout)
    LinearLayout ComDepLayout;
    @BindView(R.id.sendCode)
    TextView sendCode;
    @BindView(R.id.sendRegistered)
    TextView sendRegistered;
    /**
     * Set by the password watcher to 1 when the first password field holds more than 6 characters,
     * otherwise 0.
     */
    int type=0;
    /**
     * One progress dialog field serves both the code request and the registration; each success
     * and failure handler dismisses whichever dialog was stored last.
     */
    private ProgressDialog dialog;
    private DeviceUuidFactory uuidFactory;
   /**
    * Reassigned to the list inside whichever picker dialog was opened most recently.
    */
   ListView lv;
    /**
     * Companies copied from the getCom11 response in onCreate; the company picker opens only while
     * this list is non-empty.
     */
    private List<ComBean> contacts = new ArrayList<ComBean>();
    /**
     * Departments for the current ComId; cleared and refilled on each fetch, and the department
     * picker opens only while this list is non-empty.
     */
    private List<ComDepBean> comdeps = new ArrayList<ComDepBean>();
    /**
     * Raw adapter position of the highlighted row, shared by both pickers; it is reduced modulo
     * the list size only when read, and it stays -1 until a picker first reports a scroll.
     */
    int selectPos=-1;
    /**
     * 0 means no company chosen; the department row and the submit check both test for it.
     */
    int ComId=0;
    /**
     * 0 means no department chosen; it is reset to 0 whenever a different company is confirmed.
     */
    int DepId=0;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registered);
        uuidFactory = new DeviceUuidFactory(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.tx9));
        ButterKnife.bind(this);
        emEt.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        sendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only checks that the phone text is non-empty (untrimmed); nothing else about the
                // number is validated here.
                if(!TextUtils.isEmpty(RephoneEt.getText().toString())){
                    dialog=ProgressDialog.show(RegisteredAcitivity.this, "请稍后","" );
                RisHttp.createApi(MtApi.class).getCode(RephoneEt.getText().toString(),"1")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                Toast.makeText(RegisteredAcitivity.this, "发送成功请去查收", Toast.LENGTH_SHORT).show();
                                // Disabling the button stops repeat requests until the countdown
                                // listener restores it.
                                sendCode.setEnabled(false);
                                sendCode.setBackgroundResource(R.drawable.shape_tx9);
                                // The listener shows each reported time with an "s" suffix, and
                                // when it reports 0 it re-enables the button, resets its label and
                                // restores the original background.
                                new CountdownUtil(0, 1, 60, new CountdownUtil.CountdownListener() {
                                    @Override
                                    public void currentTime(int currentTime) {
                                        sendCode.setText(currentTime + "s");
                                        if (currentTime == 0) {
                                            sendCode.setEnabled(true);
                                            sendCode.setText("点击获取");
                                            sendCode.setBackgroundResource(R.drawable.shape_whirt1);
                                        }
                                    }
                                }).start();
                                dialog.dismiss();
                            }

                            @Override
                            public void onFail(String msg) {
                                Toast.makeText(RegisteredAcitivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        });
                }else{
                    Toast.makeText(RegisteredAcitivity.this, "请输入手机号", Toast.LENGTH_SHORT).show();
                }
            }
        });
        sendRegistered.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in a fixed order and only the first empty one is reported;
                // the emptiness checks use trimmed text.
                if(TextUtils.isEmpty(nameEt.getText().toString().trim())){
                    Toast.makeText(RegisteredAcitivity.this, "姓名不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(appName.getText().toString().trim())){
                    Toast.makeText(RegisteredAcitivity.this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(rePasswordEt.getText().toString().trim())){
                    Toast.makeText(RegisteredAcitivity.this, "密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(rePasswordEt1.getText().toString().trim())){
                    Toast.makeText(RegisteredAcitivity.this, "确认密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(CodeEt.getText().toString().trim())){
                    Toast.makeText(RegisteredAcitivity.this, "验证码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(RephoneEt.getText().toString().trim())){
                    Toast.makeText(RegisteredAcitivity.this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(emEt.getText().toString().trim())){
                    Toast.makeText(RegisteredAcitivity.this, "邮箱不能为空", Toast.LENGTH_SHORT).show();
                } else if (ComId==0){
                    Toast.makeText(RegisteredAcitivity.this, "请选择公司", Toast.LENGTH_SHORT).show();
                } else if (DepId==0){
                    Toast.makeText(RegisteredAcitivity.this, "请选择部门", Toast.LENGTH_SHORT).show();
                }else{
                    dialog = ProgressDialog.show(RegisteredAcitivity.this, "请稍后", "");
                    MtApi api=RisHttp.createApi(MtApi.class);
                    // Ids are sent as decimal strings, e.g. DepId 12 becomes "12".
                    String did=""+DepId;
                    String cid=""+ComId;
                    // The values sent are the untrimmed field texts, so surrounding spaces that
                    // passed the checks above are included.
                    String email=emEt.getText().toString();
                    String username=nameEt.getText().toString();
                    String fpaName=appName.getText().toString();
                    String password=rePasswordEt.getText().toString();
                    String confirm_pass=rePasswordEt1.getText().toString();
                    String authcode=CodeEt.getText().toString();
                    String tel=RephoneEt.getText().toString();
                    String s="1";
                    // String concatenation turns a null uuid into the text "null" rather than
                    // failing.
                    String uuid=""+DeviceUuidFactory.getUuid();
                    api.loginTel(did,cid,email,username,fpaName,password,confirm_pass,authcode,tel,s,uuid)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new RisSubscriber<RegiBean>() {
                                @Override
                                public void onSuccess(RegiBean t) {
                                    // After a successful registration the login screen opens with
                                    // the returned account in the "phone" extra, and this activity
                                    // finishes so Back does not return to the form.
                                    Intent intent=new Intent(RegisteredAcitivity.this,LoginActivity.class);
                                    intent.putExtra("phone",""+t.getAccount());
                                    startActivity(intent);
                                    RegisteredAcitivity.this.finish();
                                    Toast.makeText(RegisteredAcitivity.this, "注册成功", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }

                                @Override
                                public void onFail(String msg) {
                                    Toast.makeText(RegisteredAcitivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                            });

                }

            }
        });
        rePasswordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: a 7-character password sets type to 1, and deleting back to 6
                // characters sets it to 0.
                if(s.length()>6){
type=1;
                }else{
                    type=0;
                }
            }
        });
        // The company list is requested once per activity creation; each entry is copied by name
        // and id into contacts, which is appended to and never cleared.
        RisHttp.createApi(MtApi.class).getCom11()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ComBean>>() {
                    @Override
                    public void onSuccess(List<ComBean> t) {
                        for (int i = 0; i < t.size(); i++) {
                            ComBean bannerBean = new ComBean();
                            bannerBean.setName(t.get(i).getName());
                            bannerBean.setId(t.get(i).getId());
                            contacts.add(bannerBean);
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(RegisteredAcitivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                    }
                });

        // Both selector rows route to this activity's onClick, which picks the action by view id.
        ComLayout.setOnClickListener(this);
        ComDepLayout.setOnClickListener(this);

    }
    /**
     * Builds a bottom-anchored company picker over contacts; callers must ensure contacts is
     * non-empty, because the adapter and the initial selection both take a value modulo its size.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        // The dialog spans the full display width and 30% of its height, e.g. 576 px on a 1920 px
        // tall display.
        attributes.width = display.getWidth();
        attributes.height = (int) (display.getHeight() * 0.3);
        attributes.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(attributes);
        lv =  dialog.getWindow().findViewById(R.id.lv);
        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView tcv = dialog.getWindow().findViewById(R.id.tcv);
        tcv.setText("选择公司");
        final DialogAdapter dialogAdapter=new DialogAdapter();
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
                // selectPos is mapped to a company index through getItemId, e.g. with 4 companies
                // position 1073741821 gives index 1.
                ComTv.setText(contacts.get((int) dialogAdapter.getItemId(selectPos)).getName());
                int newComId=contacts.get((int) dialogAdapter.getItemId(selectPos)).getId();
                // Choosing a different company clears the department, because departments belong
                // to the company they were fetched for.
                if(newComId!=ComId){
                    DepId=0;
                    depTv.setText("");
                }
                ComId=newComId;
                dialog.dismiss();
            }
        });

        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // the row below the first visible one is the highlighted choice
                selectPos=firstVisibleItem+1;
                dialogAdapter.notifyDataSetChanged();

            }
        });
        // start in the middle of the endless list, aligned to the first item
        lv.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % contacts.size()));
        dialog.show();
    }
    /**
     * Same picker layout and scroll behaviour as showDialog, but over comdeps and setting DepId;
     * setdephttp calls it only after comdeps has been filled with at least one entry.
     */
    private void showDialog1() {
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(10));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_contacts);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        WindowManager manager = getWindowManager();
        Display display = manager.getDefaultDisplay();
        attributes.width = display.getWidth();
        attributes.height = (int) (display.getHeight() * 0.3);
        attributes.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(attributes);
        lv =  dialog.getWindow().findViewById(R.id.lv);
        TextView tvSure = (TextView) dialog.getWindow().findViewById(R.id.tv_sure);
        TextView tvCancle = (TextView) dialog.getWindow().findViewById(R.id.tv_cancel);
        TextView tcv = dialog.getWindow().findViewById(R.id.tcv);
        tcv.setText("选择部门");
        final DialogAdapter1 dialogAdapter=new DialogAdapter1();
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
                // Like the company picker, the confirmed row is selectPos reduced modulo
                // comdeps.size().
                depTv.setText(comdeps.get((int) dialogAdapter.getItemId(selectPos)).getName());
                DepId=comdeps.get((int) dialogAdapter.getItemId(selectPos)).getId();
                dialog.dismiss();
            }
        });

        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // the row below the first visible one is the highlighted choice
                selectPos=firstVisibleItem+1;
                dialogAdapter.notifyDataSetChanged();

            }
        });
        // start in the middle of the endless list, aligned to the first item
        lv.setSelection(Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2 % comdeps.size()));
        dialog.show();
    }
    @Override
    public void onClick(View v) {
        // The company row opens the picker from already loaded data; the department row always
        // triggers a fresh fetch for the current company.
        switch (v.getId()){
            case R.id.ComLayout://公司
// The non-empty check also guards the modulo by contacts.size() inside the adapter and the initial
// selection.
if(contacts.size()!=0){
    showDialog();
}else{
    Toast.makeText(this, "请选择公司", Toast.LENGTH_SHORT).show();
}
                break;
            case R.id.ComDepLayout://部门
                // A department can be picked only after a company, since the fetch is keyed by
                // ComId.
                if(ComId==0){
                    Toast.makeText(this, "请先选择公司", Toast.LENGTH_SHORT).show();
                }else{
                    setdephttp();
                }

                break;
                default:break;
        }
    }

    /**
     * Fetches the departments of the current ComId, replaces comdeps with copies holding name and
     * id, and opens the department picker when the result is non-empty.
     */
    private void setdephttp() {
        RisHttp.createApi(MtApi.class).getComDep(""+ComId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<List<ComDepBean>>() {
                    @Override
                    public void onSuccess(List<ComDepBean> t) {
                        // Clearing first keeps departments of a previously chosen company out of
                        // the list.
                        comdeps.clear();
                        for (int i = 0; i < t.size(); i++) {
                            ComDepBean bannerBean = new ComDepBean();
                            bannerBean.setName(t.get(i).getName());
                            bannerBean.setId(t.get(i).getId());
                            comdeps.add(bannerBean);
                        }
                        // An empty result opens no picker and shows no message.
                        if(comdeps.size()!=0){
                            showDialog1();
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(RegisteredAcitivity.this, ""+msg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Adapter for the company picker: it reports Integer.MAX_VALUE rows and maps each position
     * onto contacts by modulo, so scrolling appears to cycle through the companies.
     */
    private class DialogAdapter extends BaseAdapter {

        // endless list that wraps around the items
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getItem(int position) {
            return contacts.get((int) getItemId(position)).getName();
        }

        @Override
        public long getItemId(int position) {
            // Example: with 3 companies, position 7 maps to index 1.
            return position % contacts.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(RegisteredAcitivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.tv.setText(getItem(position));
            // Only the row whose raw position equals selectPos is drawn large (20) in txt_32; all
            // other rows, and every row before the first scroll, are drawn at 15 in txt_86.
            if(selectPos!=-1){
                if(selectPos==position){
                    holder.tv.setTextSize(20);
                    holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
                }else{
                    holder.tv.setTextSize(15);
                    holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
                }
            }else{
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }
            return convertView;
        }
    }
    /**
     * Holds the row's text view in the view tag so recycled rows skip the findViewById lookup.
     */
    static class ViewHolder {
        TextView tv;

    }
    /**
     * Department counterpart of DialogAdapter, cycling through comdeps with the same modulo
     * mapping and highlight rule.
     */
    private class DialogAdapter1 extends BaseAdapter {

        // endless list that wraps around the items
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
            return position % comdeps.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Styling is applied to every row on each bind, so a recycled row never keeps a
            // highlight from its earlier position.
            ViewHolder1 holder;
            if (convertView == null) {
                holder = new ViewHolder1();
                convertView = LayoutInflater.from(RegisteredAcitivity.this).inflate(R.layout.dialog_contacts_item, parent, false);
                holder.tv = (TextView) convertView.findViewById(R.id.text1);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder1) convertView.getTag();
            }
            holder.tv.setText(getItem(position));
            if(selectPos!=-1){
                if(selectPos==position){
                    holder.tv.setTextSize(20);
                    holder.tv.setTextColor(getResources().getColor(R.color.txt_32));
                }else{
                    holder.tv.setTextSize(15);
                    holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
                }
            }else{
                holder.tv.setTextSize(15);
                holder.tv.setTextColor(getResources().getColor(R.color.txt_86));
            }
            return convertView;
        }
    }
    /**
     * Per-row cache of the text view for the department picker, used exactly like ViewHolder.
     */
    static class ViewHolder1 {
        TextView tv;

    }
}
