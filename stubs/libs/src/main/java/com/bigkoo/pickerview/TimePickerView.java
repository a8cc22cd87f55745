// Stand-in for the pickerview library's date/time picker (no registry serves it).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * A dialog of number wheels, one for each of year, month, day, hour, minute and second that the
 * type flags turn on. "确定" hands the chosen date, held within the range, to the listener together
 * with the view given to {@link #show(View)}; "取消" closes the dialog.
 */
public class TimePickerView {
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final NumberPicker[] pickers = new NumberPicker[6];
    private Dialog dialog;
    private View clickView;

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"", "", "", "", "", ""};
        private int cancelColor = 0xFF000000;
        private int submitColor = 0xFF000000;
        private int contentSize = 18;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute and second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels always stand beside their wheel here. */
        public Builder isCenterLabel(boolean centerLabel) {
            // The flag is ignored here, unlike pickerview, where true shows a label only beside
            // the selected item and false shows one beside every item.
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /** The platform wheels draw their own divider. */
        public Builder setDividerColor(int dividerColor) {
            // The colour is ignored here, unlike pickerview, which draws the lines around the
            // selected item in it.
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            // Only the year wheel is held to this range in the stub, and a date past either end is
            // clamped when confirmed, whereas pickerview also limits the month, day and time
            // wheels at the ends of the range.
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The picker always shows as its own dialog. */
        public Builder setDecorView(ViewGroup decorView) {
            // The view is ignored here, unlike pickerview, which adds the picker to this view
            // instead of the activity's decor view.
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    /** Opens the picker, first on the set date, later on the last choice; v goes back to the listener. */
    public void show(View v) {
        clickView = v;
        if (dialog == null) {
            dialog = createDialog();
            Calendar start = builder.date != null ? builder.date : Calendar.getInstance();
            for (int i = 0; i < 6; i++) {
                int value = start.get(FIELDS[i]) + (i == 1 ? 1 : 0);
                pickers[i].setValue(Math.max(pickers[i].getMinValue(), Math.min(pickers[i].getMaxValue(), value)));
                if (i == 1) {
                    updateDayRange();
                }
            }
        }
        dialog.show();
    }

    private Dialog createDialog() {
        Context context = builder.context;
        Dialog d = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);

        LinearLayout bar = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setId(android.R.id.button2);
        cancel.setText("取消");
        cancel.setTextColor(builder.cancelColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button submit = new Button(context);
        submit.setId(android.R.id.button1);
        submit.setText("确定");
        submit.setTextColor(builder.submitColor);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                builder.listener.onTimeSelect(selectedDate(), clickView);
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        int[][] ranges = {{startYear(), endYear()}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setMinValue(ranges[i][0]);
            picker.setMaxValue(ranges[i][1]);
            // Below API 29 the wheels keep the platform's text size, so contentSize reaches only
            // the labels, unlike pickerview, whose wheels always take it.
            if (Build.VERSION.SDK_INT >= 29) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentSize,
                        context.getResources().getDisplayMetrics()));
            }
            if (i < 2) {
                picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker p, int oldVal, int newVal) {
                        updateDayRange();
                    }
                });
            }
            pickers[i] = picker;
            TextView label = new TextView(context);
            label.setText(builder.labels[i]);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentSize);
            if (builder.type.length > i && builder.type[i]) {
                wheels.addView(picker);
                wheels.addView(label);
            }
        }
        root.addView(wheels);
        d.setContentView(root);
        return d;
    }

    private int startYear() {
        return builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : 1900;
    }

    private int endYear() {
        return builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : 2100;
    }

    /** Keeps the day wheel within the days of the chosen month. */
    private void updateDayRange() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, 1);
        pickers[2].setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The wheels' date; wheels that are not shown keep the set date's values. */
    private Date selectedDate() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(pickers[0].getValue(), pickers[1].getValue() - 1, pickers[2].getValue(),
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        if (builder.startDate != null && c.before(builder.startDate)) {
            return builder.startDate.getTime();
        }
        if (builder.endDate != null && c.after(builder.endDate)) {
            return builder.endDate.getTime();
        }
        return c.getTime();
    }
}
