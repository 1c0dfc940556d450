/*
 * Carries a position, a list of image path strings and the VoucherAdapter they relate to, so a
 * handler gets the paths together with that adapter instance. The list and adapter are stored by
 * reference, and nothing checks position against the list size.
 */
package com.tornenia.pkproject.event;

import com.tornenia.pkproject.adapter.VoucherAdapter;

import java.util.List;

public class UploadPraisePicEvent {
    private int position;
    private List<String> imgPaths;
    private VoucherAdapter mVoucherAdapter;

    public UploadPraisePicEvent(int position, List<String> imgPaths, VoucherAdapter voucherAdapter) {
        this.position = position;
        this.imgPaths = imgPaths;
        mVoucherAdapter = voucherAdapter;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public VoucherAdapter getVoucherAdapter() {
        return mVoucherAdapter;
    }

    public void setVoucherAdapter(VoucherAdapter voucherAdapter) {
        mVoucherAdapter = voucherAdapter;
    }

    public List<String> getImgPaths() {
        return imgPaths;
    }

    public void setImgPaths(List<String> imgPaths) {
        this.imgPaths = imgPaths;
    }
}
