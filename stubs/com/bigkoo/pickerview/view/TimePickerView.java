// Stand-in for Android-PickerView's TimePickerView: a bottom dialog with one wheel per shown field.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Extends Dialog and uses platform NumberPicker wheels, where the library's TimePickerView draws
 * its own wheels and by default sits in the activity's window rather than a dialog; the year range
 * is fixed here at 1900 to 2100, with no builder option to change it.
 */
public class TimePickerView extends Dialog {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {1900, 1, 1, 0, 0, 0};
    private static final int[] MAX = {2100, 12, 31, 23, 59, 59};

    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(final TimePickerBuilder b) {
        super(b.context, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        Context c = b.context;
        int pad = (int) (12 * c.getResources().getDisplayMetrics().density);
        setCanceledOnTouchOutside(b.outSideCancelable);

        LinearLayout bar = new LinearLayout(c);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(c, b.cancelText, pad);
        cancel.setTextColor(b.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(c, b.title, pad);
        title.setTextSize(b.titleSize);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText(c, b.submitText, pad);
        submit.setTextColor(b.submitColor);
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.set(Calendar.MILLISECOND, 0);
            for (int i = 0; i < 6; i++) {
                picked.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
            b.listener.onTimeSelect(picked.getTime(), v);
            dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        // Hidden fields keep the current time's value.
        Calendar now = Calendar.getInstance();
        LinearLayout row = new LinearLayout(c);
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(c);
            wheel.setMinValue(MIN[i]);
            wheel.setMaxValue(MAX[i]);
            wheel.setValue(now.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setWrapSelectorWheel(b.cyclic);
            wheels[i] = wheel;
            if (!b.type[i]) continue;
            // The year needs four digits.
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, i == 0 ? 1.6f : 1));
            if (b.labels[i] != null) {
                TextView label = new TextView(c);
                label.setText(b.labels[i]);
                label.setPadding(0, 0, pad / 2, 0);
                row.addView(label);
            }
        }
        // The day wheel ends at the last day of the picked month.
        NumberPicker.OnValueChangeListener monthChanged = (p, oldVal, newVal) -> {
            Calendar month = Calendar.getInstance();
            month.clear();
            month.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
            wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
            wheels[2].setWrapSelectorWheel(b.cyclic);
        };
        wheels[0].setOnValueChangedListener(monthChanged);
        wheels[1].setOnValueChangedListener(monthChanged);
        monthChanged.onValueChange(wheels[1], 0, 0);

        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(row);
        setContentView(root);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    private static TextView barText(Context c, String text, int pad) {
        TextView view = new TextView(c);
        view.setText(text);
        view.setTextSize(16);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
