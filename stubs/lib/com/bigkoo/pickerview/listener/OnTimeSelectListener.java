// Stand-in for the unserved Android-PickerView 4.x (com.bigkoo.pickerview.listener.OnTimeSelectListener):
// receives the chosen date and time.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
