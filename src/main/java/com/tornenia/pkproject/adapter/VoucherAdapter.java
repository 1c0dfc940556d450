/*
 * Feeds a list of image addresses to an AdapterView, showing each as an image loaded with Glide.
 * Entries that fail to load show the add icon, and tapping an entry whose string is empty posts an
 * UploadPraisePicEvent on the default EventBus with the position plus one, the list and this
 * adapter, so a subscriber can act on that slot. Unlike the RecyclerView adapters, the list must
 * not be null.
 */
package com.tornenia.pkproject.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.event.UploadPraisePicEvent;
import com.tornenia.pkproject.utils.DisplayUtils;
import com.tornenia.pkproject.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 凭证信息
 */
public class VoucherAdapter extends BaseAdapter {
    
    private Activity mActivity;
    private List<String> mStrings;
    private int mScreenWidth;

    public VoucherAdapter(Activity activity, List<String> strings) {
        mActivity = activity;
        mStrings = strings;
        mScreenWidth = DisplayUtils.getScreenWidth(mActivity);
    }

    @Override
    public int getCount() {
        // No null check, so a null list fails as soon as the AdapterView asks for the count.
        return mStrings.size();
    }

    @Override
    public Object getItem(int position) {
        return mStrings.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = null;
        // convertView is null only for a fresh row; reused rows carry their holder in the tag set
        // below.
        if (convertView == null) {
            // A null parent means the item root's layout params are dropped and the AdapterView
            // supplies its own.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_voucger,null);
            mHolder = new ViewHolder();
            mHolder.imgItemVoucher = convertView.findViewById(R.id.img_item_voucher) ;
            convertView.setTag(mHolder);
        }else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        // 获取图片
        Glide.with(mActivity).load(mStrings.get(position)).error(R.mipmap.fb_img_add).into(mHolder.imgItemVoucher);
        // The listener is set again on every call so a reused view acts on its current position,
        // not the one it was first built for.
        mHolder.imgItemVoucher.setOnClickListener(v -> {
            if (StringUtils.isEmpty(mStrings.get(position))) {
                // 添加
                EventBus.getDefault().post(new UploadPraisePicEvent(position + 1, mStrings, this));
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        ImageView imgItemVoucher;
    }
}
