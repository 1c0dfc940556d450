// Stand-in for the unserved Android-PickerView 4.x (com.bigkoo.pickerview.view.OptionsPickerView):
// an AlertDialog listing the items given to setPicker (one level only) with the setSelectOptions
// index checked; tapping an item closes the dialog and calls
// onOptionsSelect(index, 0, 0, null) (the real picker also passes null when opened by show()).
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener mListener;
    private final int mSelectOption;
    private List<T> mItems = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String submitText,
                             String cancelText, int selectOption) {
        super(context, submitText, cancelText);
        mListener = listener;
        mSelectOption = selectOption;
    }

    public void setTitleText(String text) {
        title = text;
    }

    /** The items to list; each is shown by its toString(). */
    public void setPicker(List<T> optionsItems) {
        mItems = optionsItems != null ? optionsItems : new ArrayList<>();
    }

    @Override
    protected AlertDialog.Builder createDialog() {
        String[] labels = new String[mItems.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(mItems.get(i));
        }
        int checked = mSelectOption >= 0 && mSelectOption < labels.length ? mSelectOption : -1;
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(labels, checked, (dialog, which) -> {
                    dialog.dismiss();
                    if (mListener != null) {
                        mListener.onOptionsSelect(which, 0, 0, null);
                    }
                });
    }
}
