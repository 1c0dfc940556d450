/*
 * Shows system notices in a RecyclerView, one row per notice with its title, creation time and
 * content text. The list is stored by reference and may be null, in which case no rows are shown.
 * onBindViewHolder attaches no click handler to the rows, so the listener stored by
 * setItemOnClickListener is never called from the code in this class.
 */
package com.tornenia.pkproject.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.SystemNoticeBean;

import java.util.List;

public class SystemNoticeAdapter extends RecyclerView.Adapter<SystemNoticeAdapter.ViewHolder> {

    private Activity mActivity;
    /**
     * Kept by reference, so a change to the caller's list appears only after the adapter is
     * notified.
     */
    private List<SystemNoticeBean.DataBean.DtBean> mDtBeans;
    public SystemNoticeAdapter(Activity activity, List<SystemNoticeBean.DataBean.DtBean> list) {
        mActivity = activity;
        mDtBeans = list;
    }

    /**
     * The inflated row is never null, which meets RecyclerView's non-null contract for created
     * holders.
     */
    @NonNull
    @Override
    public SystemNoticeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent supplies layout params, and attachToRoot is false because RecyclerView adds
        // the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_system_notice,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SystemNoticeAdapter.ViewHolder viewHolder, int i) {
        // Each of the three texts is set on every bind, so a recycled row shows no text left over
        // from an earlier notice.
        SystemNoticeBean.DataBean.DtBean dtBean = mDtBeans.get(i);
        viewHolder.tvItemSystemNoticeTitle.setText(dtBean.getTitle());
        viewHolder.tvItemSystemNoticeDate.setText(dtBean.getCreateTime());
        viewHolder.tvItemSystemNoticeContent.setText(dtBean.getCon());
    }

    @Override
    public int getItemCount() {
        // Reporting zero for a null list keeps onBindViewHolder from reading it.
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    /**
     * Finds the three text views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tvItemSystemNoticeTitle;
        private TextView tvItemSystemNoticeDate;
        private TextView tvItemSystemNoticeContent;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemSystemNoticeTitle = itemView.findViewById(R.id.tv_item_system_notice_title);
            tvItemSystemNoticeDate = itemView.findViewById(R.id.tv_item_system_notice_date);
            tvItemSystemNoticeContent = itemView.findViewById(R.id.tv_item_system_notice_content);
        }
    }


    private itemOnClickListener mItemOnClickListener;
    public void setItemOnClickListener(itemOnClickListener viewOnClickListener) {
        mItemOnClickListener = viewOnClickListener;
    }

    public interface itemOnClickListener {
        void onItemClickListener(View view, int position);
    }

}
