/*
 * Binds activity list entries to RecyclerView rows. Each row shows an icon loaded with Glide, the
 * title, the match time, a status label coloured by status code, and the group name. Taps are
 * reported to a listener registered with setItemOnClickListener, together with the row position.
 * The adapter keeps a reference to the caller's list and reads it on every bind, so changes to
 * that list show after the caller notifies the adapter.
 */
package com.tornenia.pkproject.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.ActivityListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Package:com.tornenia.pkproject.adapter
 * Description:活动列表适配器
 */
public class ActivityListAdapter extends RecyclerView.Adapter<ActivityListAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The caller's list is held by reference, not copied; a null list is allowed and yields no
     * rows.
     */
    private List<ActivityListBean.DataBean.ProDTBean> mDtBeans;
    /**
     * Must be set before any row is tapped, since the click handler calls it without a null check.
     */
    private itemOnClickListener mItemOnClickListener;

    public ActivityListAdapter(Activity activity, List<ActivityListBean.DataBean.ProDTBean> dtBeans) {
        mActivity = activity;
        mDtBeans = dtBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ActivityListBean.DataBean.ProDTBean proDTBean = mDtBeans.get(position);
        // Glide is tied to the Activity, so the image load follows that Activity's lifecycle.
        Glide.with(mActivity).load(proDTBean.getSImg()).into(holder.mCimgItemActivityIcon);
        holder.mTvItemActivityTitle.setText(proDTBean.getBsTitle());
        // Prefixes the match start time with the label "比赛时间：".
        holder.mTvItemActivityData.setText(String.format("比赛时间：%s", proDTBean.getBsBTime()));
        // Status codes: 1 ended, 7 match in progress, 8 registration open, 9 awaiting review. Only
        // 7 and 8 set a text color; the others keep the layout's grey, reset here for recycled rows.
        holder.mTvItemActivityStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.grayColor_6));
        switch (proDTBean.getIsSucess()) {
            case 1:
                holder.mTvItemActivityStatus.setText("已结束>>");
                break;
            case 7:
                holder.mTvItemActivityStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.successColor));
                holder.mTvItemActivityStatus.setText("比赛中>>");
                break;
            case 8:
                holder.mTvItemActivityStatus.setTextColor(ContextCompat.getColor(mActivity, R.color.ingColor));
                holder.mTvItemActivityStatus.setText("报名中>>");
                break;
            case 9:
                holder.mTvItemActivityStatus.setText("待审核>>");
                break;
        }
        holder.mTvItemActivityType.setText(proDTBean.getGName());
        // The position is captured at bind time, so the listener gets the index this row had when
        // it was last bound.
        holder.itemView.setOnClickListener(v -> mItemOnClickListener.onItemClickListener(v, position));
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, giving zero rows instead of a crash.
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    /**
     * Looks up each child view once when the row is inflated, so binding only sets values.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mCimgItemActivityIcon;
        private TextView mTvItemActivityTitle, mTvItemActivityType, mTvItemActivityStatus, mTvItemActivityData;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCimgItemActivityIcon = itemView.findViewById(R.id.cimg_item_activity_icon);
            mTvItemActivityTitle = itemView.findViewById(R.id.tv_item_activity_title);
            mTvItemActivityType = itemView.findViewById(R.id.tv_item_activity_type);
            mTvItemActivityStatus = itemView.findViewById(R.id.tv_item_activity_status);
            mTvItemActivityData = itemView.findViewById(R.id.tv_item_activity_date);
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setItemOnClickListener(itemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    public interface itemOnClickListener {
        void onItemClickListener(View v, int position);
    }
}
