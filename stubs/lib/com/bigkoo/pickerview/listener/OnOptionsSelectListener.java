// Stand-in for the unserved Android-PickerView 4.x (com.bigkoo.pickerview.listener.OnOptionsSelectListener):
// receives the chosen index (options2/options3 are always 0: one list only).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
