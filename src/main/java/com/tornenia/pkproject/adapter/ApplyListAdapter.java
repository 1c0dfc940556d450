/*
 * Shows registration-open matches as RecyclerView rows. Each row has a Glide-loaded icon, the
 * title, the match start time, the registration deadline and a fixed "报名>>" action label. A tap
 * reports the view and row position to the single listener set through setItemOnClickListener.
 */
package com.tornenia.pkproject.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.ApplyListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Package:com.tornenia.pkproject.adapter
 * Description:申请列表适配器
 */
public class ApplyListAdapter extends RecyclerView.Adapter<ApplyListAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Kept by reference from the caller; may be null, in which case the list shows no rows.
     */
    private List<ApplyListBean.DataBean.ProDTBean> mDtBeans;
    /**
     * Has to be registered before rows can be tapped; the click lambda dereferences it directly.
     */
    private itemOnClickListener mItemOnClickListener;

    public ApplyListAdapter(Activity activity, List<ApplyListBean.DataBean.ProDTBean> dtBeans) {
        mActivity = activity;
        mDtBeans = dtBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ApplyListBean.DataBean.ProDTBean proDTBean = mDtBeans.get(position);
        Glide.with(mActivity).load(proDTBean.getSImg()).into(holder.mCimgItemApplyIcon);
        holder.mTvItemApplyTitle.setText(proDTBean.getBsTitle());
        // Start time and registration deadline each get their own label prefix via String.format.
        holder.mTvItemApplyStartDate.setText(String.format("比赛时间：%s", proDTBean.getBsBTime()));
        holder.mTvItemApplyEndDate.setText(String.format("报名截止：%s" , proDTBean.getBmETime()));
        // The label is the same for every row, unlike the status-dependent text in the activity
        // list.
        holder.mTvItemApplyStatus.setText("报名>>");
        // Binds the position as it was at this bind; the listener receives that index.
        holder.itemView.setOnClickListener(v -> mItemOnClickListener.onItemClickListener(v, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView mCimgItemApplyIcon;
        /**
         * Views are looked up once per inflated row and reused on rebinding.
         */
        private TextView mTvItemApplyTitle, mTvItemApplyEndDate, mTvItemApplyStartDate, mTvItemApplyStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            mCimgItemApplyIcon = itemView.findViewById(R.id.cimg_item_apply_icon);
            mTvItemApplyTitle = itemView.findViewById(R.id.tv_item_apply_title);
            mTvItemApplyEndDate = itemView.findViewById(R.id.tv_item_apply_end_date);
            mTvItemApplyStartDate = itemView.findViewById(R.id.tv_item_apply_start_date);
            mTvItemApplyStatus = itemView.findViewById(R.id.tv_item_apply_status);
        }
    }

    public void setItemOnClickListener(itemOnClickListener itemOnClickListener) {
        mItemOnClickListener = itemOnClickListener;
    }

    public interface itemOnClickListener {
        void onItemClickListener(View v, int position);
    }
}
