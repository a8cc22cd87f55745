/*
 * Records a single income or expense entry. Tapping the income or expense tab swaps the category
 * grid. Tapping a category copies its label and icon into the header. Tapping the amount opens a
 * bottom popup with a text field, a date label and, for expenses, a cash or credit choice. The
 * popup writes into the shared fields acctype, types and time and into the account_price text, and
 * the save action reads all of them to call AccountApi.recordaccount with the stored sessionId. A
 * successful save shows a confirmation dialog, and the date string is turned into a millisecond
 * timestamp by getTime just before the request.
 */
package com.renbetor.yysh.ui.tab;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renbetor.yysh.R;
import com.renbetor.yysh.adapter.tab.AccountOneAdapter;
import com.renbetor.yysh.api.tab.AccountApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.bean.tab.AccountOneBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.util.SoftKeyBoardListener;
import com.renbetor.yysh.view.AccountSuccessDialog;
import com.renbetor.yysh.view.StatusBarUtil;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements the dialog's listener so that the success dialog's center button calls back into
 * OnCenterItemClick below.
 */
public class AccountOneActivity extends BaseActivity implements AccountSuccessDialog.OnCenterItemClickListener {

    @BindView(R.id.account_img)
    ImageView account_img;
    @BindView(R.id.gridView)
    GridView gridView;
    @BindView(R.id.account_name)
    TextView account_name;
    @BindView(R.id.account_price)
    TextView account_price;
    @BindView(R.id.income)
    TextView income;
    @BindView(R.id.expenditure)
    TextView expenditure;
    @BindView(R.id.save_layout)
    LinearLayout save_layout;

    /**
     * Starts empty; setInImg and setOutImg replace its whole contents whenever the tab changes.
     */
    private AccountOneAdapter adapter;

    //弹框
    private PopupWindow popupWindow;

    /**
     * Built once in initDialog and shown again after every successful save.
     */
    private AccountSuccessDialog dialog;

    //记账类型 0 收入 1 支出
    int acctype = 0, types = 1;

    /**
     * Captured once in initView, so it keeps the creation-time date and seeds every date picker,
     * independent of later picks.
     */
    private Calendar calendar;
    /**
     * Together with mMonth and mDay this holds the last chosen date; mMonth is zero-based like
     * Calendar.MONTH and gets +1 only when formatted.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    /**
     * Holds the last string built by the date picker callback.
     */
    StringBuilder sb;
    private int type = 0;
    /**
     * The chosen date as yyyy-MM-dd; set by initView, setDayFormat and the picker, and converted
     * by getTime when saving.
     */
    String time;

    /**
     * ButterKnife.bind must run before initView, because initView touches the bound views.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_one);
        ButterKnife.bind(this);
        showTitle("记一笔").withBack();
        // Keeps the keyboard hidden at start, so it first appears through popupInputMethodWindow
        // when the amount popup opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        initDialog();
        initView();
    }

    /**
     * The dialog's only action is the callback to this activity.
     */
    private void initDialog() {
        dialog = new AccountSuccessDialog(this, R.layout.dialog_account_success);
        dialog.setOnCenterItemClickListener(this);
    }

    private void initView() {
        // Hiding the keyboard also dismisses the amount popup, so closing the keyboard ends amount
        // entry.
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Income is the starting tab, matching the initial acctype of 0, so it gets the highlight
        // color.
        income.setTextColor(Color.parseColor("#f4a819"));
        expenditure.setTextColor(Color.parseColor("#868686"));
        // The adapter must exist before setInImg, which calls adapter.updateAdapter on it.
        adapter = new AccountOneAdapter(this, new ArrayList<AccountOneBean>());
        gridView.setAdapter(adapter);
        setInImg();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Label and icon are read from the tapped cell's views, not from the adapter's
                // list, so the row layout must contain textView1 and img; account_name's text is
                // what gets sent as the category.
                TextView text = (TextView) view.findViewById(R.id.textView1);
                ImageView img = (ImageView) view.findViewById(R.id.img);
                account_name.setText(text.getText());
                account_img.setImageDrawable(img.getDrawable());
            }
        });

        //获取日历对象
        calendar = Calendar.getInstance();
        //获取年月日
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Same padding as setDayFormat: Calendar.MONTH is zero-based, so month index 2 becomes
        // "03", and a day of 5 becomes "05".
        time = "" + mYear + "-" + ((mMonth + 1 < 10) ? ("0" + (mMonth + 1)) : (mMonth + 1)) + "-" + (mDay < 10 ? ("0" + mDay) : (mDay));
    }


    /**
     * Besides showing the date, this overwrites time, so each popup opening resets the saved date
     * to mYear/mMonth/mDay.
     */
    private void setDayFormat(TextView tv, int init_year, int init_month, int init_day) {
        //这里注意，初始化时间时，月份为 init_month + 1
        StringBuilder sb = new StringBuilder().append(init_year).append("-").append(((init_month + 1 < 10) ? ("0" + (init_month + 1)) : (init_month + 1))).append("-").append((init_day < 10) ? ("0" + init_day) : (init_day));
        tv.setText(sb.toString());
        time = sb.toString();
    }


    @OnClick({R.id.income, R.id.expenditure, R.id.account_price, R.id.save_layout})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.income:
                // Sets acctype before the grid is rebuilt; the popup later reads it to decide
                // whether payment buttons appear.
                acctype = 0;
                setInImg();
                income.setTextColor(Color.parseColor("#f4a819"));
                expenditure.setTextColor(Color.parseColor("#868686"));
                break;
            case R.id.expenditure:
                acctype = 1;
                setOutImg();
                income.setTextColor(Color.parseColor("#868686"));
                expenditure.setTextColor(Color.parseColor("#f4a819"));
                break;
            // Passes the current tab so the popup can hide cash and credit for income.
            case R.id.account_price:
                showPopupCommnet(acctype);
                break;
            case R.id.save_layout:
                // "0.00" is the text the popup writes when its field is empty, so both checks mean
                // no amount was entered; any other text, such as "0", passes.
                if (account_price.getText().toString().equals("0.00") || account_price.getText().toString().equals("")) {
                    Toast.makeText(this, "请输入金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Dismissed in both callbacks, so it does not outlive the request either way.
                showProgressDialog("请稍后", false);
                // Arguments in order: session id (empty string if none stored), acctype, the
                // amount text as shown, the timestamp from getTime, types (sent for income too,
                // keeping its last value), and the category label. Work runs on the io scheduler
                // and results return on the main thread, so the callbacks can touch views.
                RisHttp.createApi(AccountApi.class)
                        .recordaccount((String) SPUtils.get(this, "sessionId", ""), acctype + "", account_price.getText().toString(), getTime(time), types + "", account_name.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new RisSubscriber<EmptyBean>() {
                            @Override
                            public void onSuccess(EmptyBean t) {
                                dismissProgressDialog();
                                // The form fields are left unchanged after a successful save.
                                dialog.show();
                            }

                            @Override
                            public void onFail(String msg) {
                                dismissProgressDialog();
                                // Concatenating with "" makes a null message show as the text
                                // "null" instead of failing.
                                Toast.makeText(AccountOneActivity.this, "" + msg, Toast.LENGTH_SHORT).show();
                            }
                        });
                break;
        }
    }

    //收入图标
    private void setInImg() {
        // Builds six fresh beans on each call; the index chain fixes both the label and icon and
        // the grid order, with the general category at position 0 in both lists.
        ArrayList<AccountOneBean> list = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            AccountOneBean data = new AccountOneBean();
            if (i == 0) {
                data.setContent("一般");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_yiban));
            } else if (i == 1) {
                data.setContent("工资");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_gongzi));
            } else if (i == 2) {
                data.setContent("兼职");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_jianzhi));
            } else if (i == 3) {
                data.setContent("投资");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_touzhi));
            } else if (i == 4) {
                data.setContent("意外收入");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_yiwai));
            } else if (i == 5) {
                data.setContent("其他");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_other));
            }
            list.add(data);
        }
        // Only the grid changes here; account_name and account_img keep whatever category was
        // picked before the tab switch.
        adapter.updateAdapter(list);
    }

    //支出图标
    private void setOutImg() {
        ArrayList<AccountOneBean> list = new ArrayList<>();
        // Same pattern as setInImg but with twelve expense categories, starting with the same
        // general category.
        for (int i = 0; i < 12; i++) {
            AccountOneBean data = new AccountOneBean();
            if (i == 0) {
                data.setContent("一般");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_yiban));
            } else if (i == 1) {
                data.setContent("餐饮");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_canyin));
            } else if (i == 2) {
                data.setContent("购物");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_gouwu));
            } else if (i == 3) {
                data.setContent("娱乐");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_yule));
            } else if (i == 4) {
                data.setContent("住房");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_zhufang));
            } else if (i == 5) {
                data.setContent("交通");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_jiaotong));
            } else if (i == 6) {
                data.setContent("学习");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_xuexi));
            } else if (i == 7) {
                data.setContent("运动");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_yundong));
            } else if (i == 8) {
                data.setContent("生活用品");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_life));
            } else if (i == 9) {
                data.setContent("母婴");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_muying));
            } else if (i == 10) {
                data.setContent("话网费");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_huafei));
            } else if (i == 11) {
                data.setContent("水电");
                data.setDrawable(getResources().getDrawable(R.mipmap.ic_shuidian));
            }
            list.add(data);
        }
        adapter.updateAdapter(list);
    }

    /**
     * Inflates a new popup on every call and stores it in popupWindow, which the keyboard-hide
     * listener dismisses. The field et starts empty each time, so account_price changes only once
     * the user types.
     */
    private void showPopupCommnet(int type) {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.account_pop, null);
        final TextView cash = (TextView) contentView.findViewById(R.id.cash);
        final TextView credit = (TextView) contentView.findViewById(R.id.credit);
        final TextView account_date = (TextView) contentView.findViewById(R.id.account_date);
        final EditText et = (EditText) contentView.findViewById(R.id.et);
        // For income the payment choice is hidden, but types keeps its previous value.
        if (type == 0) {
            cash.setVisibility(View.GONE);
            credit.setVisibility(View.GONE);
        }
        // Shows the last chosen date and, through setDayFormat, resets time to it.
        setDayFormat(account_date, mYear, mMonth, mDay);
        account_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the calendar's creation-time date, not on the last pick held
                // in mYear/mMonth/mDay.
                new DatePickerDialog(AccountOneActivity.this, new DatePickerDialog.OnDateSetListener() {//绑定监听器
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // Stored in the fields so the next popup opening shows this date through
                        // setDayFormat.
                        mYear = year;
                        mMonth = monthOfYear;
                        mDay = dayOfMonth;

                        // Same zero-padded yyyy-MM-dd format as setDayFormat, with the month
                        // shifted from zero-based.
                        sb = new StringBuilder().append(mYear).append("-").append(((mMonth + 1 < 10) ? ("0" + (mMonth + 1)) : (mMonth + 1))).append("-").append((mDay < 10) ? ("0" + mDay) : (mDay));
                        account_date.setText(sb.toString());
                        //修改时间
                        time = account_date.getText().toString();
                    }


                    // 绑定初始显示的日期
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // The final true makes the popup focusable, which lets et receive keyboard input.
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Returning false leaves every touch to the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background is in place while the popup is shown with outside touches enabled;
        // afterwards it is swapped for an empty ColorDrawable.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.popuwindow_white_bg));
        // PopupWindow keeps one soft input mode, so the next call replaces this value and
        // ADJUST_RESIZE is what takes effect.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Full width and wrapped height, pinned to the bottom of the screen.
        popupWindow.showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
        ColorDrawable cd = new ColorDrawable();
        popupWindow.setBackgroundDrawable(cd);
        // Alpha 1.0 keeps the activity window fully opaque; onDismiss writes the same value, so
        // the screen never dims.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
        popupWindow.setAnimationStyle(R.style.mypopwindow_anim_style);
        // Applies the animation style and the settings changed after showing.
        popupWindow.update();

        // Opens the keyboard together with the popup; hiding it later triggers dismissal through
        // the listener in initView.
        popupInputMethodWindow();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        cash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cash is types 1 (the default) and credit is 2; each button takes the selected
                // look and resets the other.
                types = 1;
                cash.setTextColor(Color.parseColor("#ffffff"));
                credit.setTextColor(Color.parseColor("#323232"));
                cash.setBackgroundDrawable(getResources().getDrawable(R.mipmap.account_select_yes));
                credit.setBackgroundDrawable(getResources().getDrawable(R.mipmap.account_select_no));
            }
        });

        credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                types = 2;
                cash.setTextColor(Color.parseColor("#323232"));
                credit.setTextColor(Color.parseColor("#ffffff"));
                cash.setBackgroundDrawable(getResources().getDrawable(R.mipmap.account_select_no));
                credit.setBackgroundDrawable(getResources().getDrawable(R.mipmap.account_select_yes));
            }
        });

        et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit and copies the text as typed into account_price; an empty
                // field writes "0.00", which the save check rejects.
                account_price.setText(!TextUtils.isEmpty(et.getText().toString()) ? et.getText().toString() : "0.00");
            }
        });
    }

    /**
     * 显示popupWindow时调用系统输入键盘
     */
    private void popupInputMethodWindow() {
        // toggleSoftInput flips the keyboard's visibility; since onCreate keeps it hidden, this
        // normally shows it as the popup opens.
        new Thread() {
            @Override
            public void run() {
                super.run();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }.start();
    }

    @Override
    public void OnCenterItemClick() {
        // Only closes the confirmation; the activity stays open with its current values.
        dialog.dismiss();
    }

    /**
     * Parses yyyy-MM-dd in the default time zone and returns local midnight as decimal
     * milliseconds since the epoch; in a UTC zone, the day after the epoch gives "86400000". On a
     * ParseException it prints the trace and returns null, which the save request then sends.
     */
    public static String getTime(String timeString) {
        String timeStamp = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d = sdf.parse(timeString);
            long l = d.getTime();
            timeStamp = String.valueOf(l);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

}
