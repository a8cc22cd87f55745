/*
 * Collects one purchase request from a form and posts it to the server. onCreate binds the views
 * and calls setView, which registers every clickable view with onClick and uses the "type" extra
 * to decide which title block is visible. onClick does one of three things: it opens the purchase
 * record list, it shows the date-time popup, or it checks the required fields before setHttp
 * submits them. The popup writes its chosen time into delivery_time_tv. That text is both the
 * check that a date was picked and the value sent, so the popup must be confirmed before a submit
 * can pass.
 */
package com.renbetor.yysh.ui.work;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renbetor.yysh.R;
import com.renbetor.yysh.api.purchase.PurchaseApi;
import com.renbetor.yysh.base.BaseActivity;
import com.renbetor.yysh.bean.EmptyBean;
import com.renbetor.yysh.util.SPUtils;
import com.renbetor.yysh.view.StatusBarUtil;
import com.renbetor.yysh.view.wheelview.DateUtils;
import com.renbetor.yysh.view.wheelview.JudgeDate;
import com.renbetor.yysh.view.wheelview.ScreenInfo;
import com.renbetor.yysh.view.wheelview.WheelMain;
import com.welnoren.risenbsylib.network.RisHttp;
import com.welnoren.risenbsylib.network.RisSubscriber;

import java.util.Calendar;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own click listener, and onClick dispatches each view registered in setView by its
 * id.
 */
public class ProcurementActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.pro_add_layout)
    RelativeLayout pro_add_layout;
    @BindView(R.id.back_layout)
    LinearLayout back_layout;
    @BindView(R.id.delivery_time_layout)
    LinearLayout delivery_time_layout;
    @BindView(R.id.procure_layout)
    RelativeLayout procure_layout;
    @BindView(R.id.delivery_time_tv)
    TextView delivery_time_tv;
    @BindView(R.id.title_my_procure_tv)
    TextView title_my_procure_tv;
    @BindView(R.id.title_my_procure_layout)
    LinearLayout title_my_procure_layout;
    @BindView(R.id.sure_add_procure_tv)
    TextView sure_add_procure_tv;
    @BindView(R.id.reason_et)
    EditText reason_et;
    @BindView(R.id.name_et)
    EditText name_et;
    @BindView(R.id.specification_et)
    EditText specification_et;
    @BindView(R.id.num_et)
    EditText num_et;
    @BindView(R.id.unit_et)
    EditText unit_et;
    @BindView(R.id.remark_et)
    EditText remark_et;
    @BindView(R.id.procure_my_tv)
    TextView procure_my_tv;
    @BindView(R.id.procure_company_tv)
    TextView procure_company_tv;

    /**
     * A new picker is created each time the popup opens, and the confirm handler reads it back, so
     * it always holds the wheels of the most recent popup.
     */
    private WheelMain wheelMainDate;
    /**
     * Raw text from the picker's getTime, captured on confirm before it is reformatted for
     * display.
     */
    private String beginTime;
    /**
     * Seed string for the picker, refreshed from DateUtils.currentMonth on each popup. It sets the
     * starting calendar only when it passes the JudgeDate check; otherwise the picker starts at
     * the current moment.
     */
    String time;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procurement);
        // Binding must follow setContentView because it looks the views up in the inflated layout,
        // and setView relies on these fields being non-null.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, getResources().getColor(R.color.title_yellow));
        setView();
    }

    private void setView() {
        // Keeps the keyboard closed on entry, even though the form opens with focusable text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        pro_add_layout.setOnClickListener(this);
        back_layout.setOnClickListener(this);
        delivery_time_layout.setOnClickListener(this);
        sure_add_procure_tv.setOnClickListener(this);
        procure_my_tv.setOnClickListener(this);
        procure_company_tv.setOnClickListener(this);
        // The launching intent must carry a "type" string extra. "1" shows the title layout with
        // the two record links, and any other value shows the plain title text instead.
        if (getIntent().getStringExtra("type").equals("1")) {
            title_my_procure_tv.setVisibility(View.GONE);
            title_my_procure_layout.setVisibility(View.VISIBLE);

        } else {
            title_my_procure_tv.setVisibility(View.VISIBLE);
            title_my_procure_layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_layout:
                ProcurementActivity.this.finish();
                break;
            // Both this layout and procure_my_tv open the personal record list with type "0".
            // procure_company_tv uses "1", which PurchaseRecordActiviity treats as the company
            // list.
            case R.id.pro_add_layout:
                Intent intent1 = new Intent(ProcurementActivity.this, PurchaseRecordActiviity.class);
                intent1.putExtra("type", "0");
                startActivity(intent1);
                break;
            case R.id.procure_my_tv:
                Intent intent = new Intent(ProcurementActivity.this, PurchaseRecordActiviity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.procure_company_tv:
                Intent intent2 = new Intent(ProcurementActivity.this, PurchaseRecordActiviity.class);
                intent2.putExtra("type", "1");
                startActivity(intent2);
                break;
            case R.id.delivery_time_layout:
                showBottoPopupWindow();
                break;
            case R.id.sure_add_procure_tv:
                // Checks run in form order and stop at the first empty field, so only one toast
                // shows per tap. Specification and remark are optional and are sent even when
                // empty.
                if (reason_et.getText().toString().equals("")) {
                    Toast.makeText(ProcurementActivity.this, "请填写采购事由", Toast.LENGTH_SHORT).show();
                } else if (delivery_time_tv.getText().toString().equals("请选择")) {
                    Toast.makeText(ProcurementActivity.this, "请选择期待交付日期", Toast.LENGTH_SHORT).show();
                } else if (name_et.getText().toString().equals("")) {
                    Toast.makeText(ProcurementActivity.this, "请填写名称", Toast.LENGTH_SHORT).show();
                } else if (num_et.getText().toString().equals("")) {
                    Toast.makeText(ProcurementActivity.this, "请填写数量", Toast.LENGTH_SHORT).show();
                } else if (unit_et.getText().toString().toString().equals("")) {
                    Toast.makeText(ProcurementActivity.this, "请填写单位", Toast.LENGTH_SHORT).show();
                } else {
                    setHttp();

                }

                break;
        }
    }

    /**
     * Builds a fresh popup and picker on every call rather than reusing them, so no picker state
     * carries over between openings.
     */
    public void showBottoPopupWindow() {//弹出日期时间选择框方法
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display d = manager.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        //设定宽度为屏幕的80%
        int width = metrics.widthPixels;
        //设置样式
        View menuView = LayoutInflater.from(this).inflate(R.layout.show_popup_window, null);
        // Width is 80 percent of the screen width in pixels, truncated to an int: a 1080 px
        // display gives 864 px. Height wraps the inflated content.
        final PopupWindow mPopupWindow = new PopupWindow(menuView, (int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        ScreenInfo screenInfoDate = new ScreenInfo(this);
        wheelMainDate = new WheelMain(menuView, true);
        wheelMainDate.screenheight = screenInfoDate.getHeight();
        time = DateUtils.currentMonth().toString();
        Calendar calendar = Calendar.getInstance();
        // The seed string is parsed only when it passes the format check. Otherwise, or if parsing
        // throws, the calendar keeps the current time from getInstance.
        if (JudgeDate.isDate(time, "yyyy-MM-DD")) {
            try {
                calendar.setTime(new Date(time));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0) and is passed to the picker unchanged.
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DATE);
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);
        wheelMainDate.setFlag(false);
        wheelMainDate.initDateTimePicker(year, month, day, hours, minutes);
        wheelMainDate.getTime().toString();
        mPopupWindow.setAnimationStyle(R.style.AnimationPreview);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        // A background drawable, together with touchable and focusable, lets the popup take taps
        // and be closed by an outside touch or by back.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // procure_layout serves only as the anchor for its window; Gravity.CENTER with zero
        // offsets places the popup in the middle of the screen.
        mPopupWindow.showAtLocation(procure_layout, Gravity.CENTER, 0, 0);
        // Restores full opacity however the popup closes, including outside taps and back, which
        // skip both button handlers.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // Dims the whole activity window to 60 percent opacity while the popup is open.
        backgroundAlpha(0.6f);
        TextView tv_cancle = (TextView) menuView.findViewById(R.id.tv_cancle);
        TextView tv_ensure = (TextView) menuView.findViewById(R.id.tv_ensure);
        TextView tv_pop_title = (TextView) menuView.findViewById(R.id.tv_pop_title);
        tv_pop_title.setText("选择时间");
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
        tv_ensure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If formatting throws, the stack trace is printed and delivery_time_tv keeps its
                // earlier text. So if no date was set before, the placeholder check in onClick
                // still blocks submission.
                beginTime = wheelMainDate.getTime().toString();
                try {
                    delivery_time_tv.setText(DateUtils.formateStringH(beginTime, "yyyy-MM-dd HH:mm"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPopupWindow.dismiss();
                backgroundAlpha(1.0f);
            }
        });
    }

    /**
     * Changes the alpha of this activity's own window, not the popup's: 1f is fully opaque and
     * 0.6f is the dimmed state used while the picker shows.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Runs only after onClick's checks pass. The session id comes from SPUtils with an
     * empty-string default. Form values are passed by position in this order, with remark before
     * unit, so the order must match addgoods' parameters. The request runs on the io scheduler and
     * its callbacks come back on the main thread, where toasts and views may be used.
     */
    private void setHttp() {
        showProgressDialog("请稍后", true);
        RisHttp.createApi(PurchaseApi.class).addgoods((String) SPUtils.get(getApplicationContext(), "sessionId", ""),
                delivery_time_tv.getText().toString(), reason_et.getText().toString(), name_et.getText().toString(), specification_et.getText().toString(),
                num_et.getText().toString(), remark_et.getText().toString(), unit_et.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RisSubscriber<EmptyBean>() {
                    @Override
                    public void onSuccess(EmptyBean t) {
                        Toast.makeText(ProcurementActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                        // On success the activity closes and returns to the screen that started
                        // it. On failure it stays open with its fields intact, so the user can
                        // submit again.
                        finish();
                    }

                    @Override
                    public void onFail(String msg) {
                        Toast.makeText(ProcurementActivity.this, msg, Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                    }
                });
    }

}
