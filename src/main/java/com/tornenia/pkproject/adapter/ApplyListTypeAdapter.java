/*
 * Lays out match category tiles that share the parent's width equally. Each tile shows a
 * Glide-loaded image and the group name. A tap forwards the tile view and position to a listener
 * set through setItemOnClickListener.
 */
package com.tornenia.pkproject.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.ApplyListBean;

import java.util.List;

public class ApplyListTypeAdapter extends RecyclerView.Adapter<ApplyListTypeAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Held by reference; a null list gives zero items.
     */
    private List<ApplyListBean.DataBean.TypeDTBean> mDtBeans;
    private itemOnClickListener mItemOnClickListener;

    public ApplyListTypeAdapter(Activity activity, List<ApplyListBean.DataBean.TypeDTBean> dtBeans) {
        mActivity = activity;
        mDtBeans = dtBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_list_type, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Split the parent width evenly across all items
        int itemWidth = parent.getWidth() / getItemCount();
        // Integer division drops any remainder. For example, 1080 px across 7 items gives 154 px
        // each, leaving 2 px unused. The width uses the parent size at the moment the holder is
        // created, so later count or size changes do not resize existing tiles.
        viewHolder.itemView.getLayoutParams().width = itemWidth;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ApplyListBean.DataBean.TypeDTBean typeDTBean = mDtBeans.get(position);
        // The image is loaded through Glide bound to the Activity.
        Glide.with(mActivity).load(typeDTBean.getBImg()).into(holder.mImgItemApplyListType);
        holder.mTvItemApplyListType.setText(typeDTBean.getGName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured when this holder was bound; the listener must already
                // be set or the tap throws.
                mItemOnClickListener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null data gives zero items, and the width division is then never reached because no
        // holders are created.
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImgItemApplyListType;
        private TextView mTvItemApplyListType;

        ViewHolder(View itemView) {
            super(itemView);
            mImgItemApplyListType = itemView.findViewById(R.id.img_item_apply_list_type);
            mTvItemApplyListType = itemView.findViewById(R.id.tv_item_apply_list_type);
        }
    }

    /**
     * Stores a single listener, replacing any earlier one.
     */
    public void setItemOnClickListener(itemOnClickListener mItemOnClickListener) {
        this.mItemOnClickListener = mItemOnClickListener;
    }

    public interface itemOnClickListener {
        void onItemClickListener(View v, int position);
    }
}
