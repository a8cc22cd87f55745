/*
 * Builds a date picker and a 24-hour time picker stacked in one layout, both primed from a Date.
 * On the positive button their values are joined into a single Date for the listener.
 */
package com.allaria.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Picks a date and a time of day in one dialog and hands the result to a MyOnDateSetListener.
 */
public class DateTimeDialog extends AlertDialog implements DialogInterface.OnClickListener {
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private final MyOnDateSetListener listener;

    /**
     * date is the moment shown first; null shows now.
     */
    public DateTimeDialog(Context context, Date date, MyOnDateSetListener listener) {
        super(context);
        this.listener = listener;
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        datePicker = new DatePicker(context);
        // Calendar and DatePicker both count months from 0, so the month passes through unchanged;
        // no change listener is needed because the values are read only on confirm.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        layout.addView(datePicker);
        layout.addView(timePicker);
        setView(layout);
        setButton(BUTTON_POSITIVE, "确定", this);
        // The cast selects the OnClickListener overload of setButton over the Message one; with no
        // listener, the button just closes the dialog.
        setButton(BUTTON_NEGATIVE, "取消", (OnClickListener) null);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button gets past this check, and with no listener the choice is
        // dropped.
        if (which == BUTTON_POSITIVE && listener != null) {
            Calendar calendar = Calendar.getInstance();
            // Seconds and milliseconds are zeroed, so picking 09:30 yields exactly 09:30:00.000 on
            // the chosen day.
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    timePicker.getHour(), timePicker.getMinute(), 0);
            calendar.set(Calendar.MILLISECOND, 0);
            listener.onDateSet(calendar.getTime());
        }
    }

    public interface MyOnDateSetListener {
        void onDateSet(Date date);
    }
}
