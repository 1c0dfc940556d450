/*
 * Rejects any edit that would leave more than a set number of characters after the first decimal
 * point.
 */
package com.tornenia.pkproject.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 限制小数点后的位数。
 */
public class DecimalDigitsInputFilterUtils implements InputFilter {
    private final int mDigits;

    public DecimalDigitsInputFilterUtils(int digits) {
        mDigits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit. With 2 digits, typing 5 into "1.23"
        // gives "1.235", which has 3 after the dot, so "" drops the edit and null keeps it.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        int dot = result.indexOf('.');
        if (dot >= 0 && result.length() - dot - 1 > mDigits) {
            return "";
        }
        return null;
    }
}
