// Stand-in for the unserved Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView):
// an AlertDialog holding Android's DatePicker and, when hours or minutes are in the type, a 24-hour
// TimePicker, both starting at the current time; its submit button calls
// onTimeSelect(date with seconds 0, null) (the real picker also passes null when opened by show()).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final OnTimeSelectListener mListener;
    private final boolean mShowTime;

    public TimePickerView(Context context, OnTimeSelectListener listener, String submitText,
                          String cancelText, boolean[] type) {
        super(context, submitText, cancelText);
        mListener = listener;
        // Only the hour and minute flags of type are read here: the date picker is always shown
        // and seconds are always 0. In Android-PickerView each of the six flags shows or hides its
        // own wheel.
        mShowTime = type == null || type.length < 5 || type[3] || type[4];
    }

    public void setTitleText(String text) {
        title = text;
    }

    @Override
    protected AlertDialog.Builder createDialog() {
        Calendar now = Calendar.getInstance();
        DatePicker datePicker = new DatePicker(context);
        datePicker.updateDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH));
        TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        timePicker.setHour(now.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(now.get(Calendar.MINUTE));

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(datePicker);
        if (mShowTime) {
            content.addView(timePicker);
        }
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);

        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(scrollView)
                .setPositiveButton(submitText, (dialog, which) -> {
                    Calendar chosen = Calendar.getInstance();
                    chosen.clear();
                    chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                            mShowTime ? timePicker.getHour() : 0, mShowTime ? timePicker.getMinute() : 0, 0);
                    if (mListener != null) {
                        mListener.onTimeSelect(chosen.getTime(), null);
                    }
                });
    }
}
