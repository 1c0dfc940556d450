/*
 * Lists the people who signed up for an activity, using entries from the details bean. Each row
 * shows name and phone, plus a status label that depends on the entry's isSucess code. There is no
 * click handling; the adapter only displays rows.
 */
package com.tornenia.pkproject.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.CommonDetailsBean;
import com.tornenia.pkproject.utils.LogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class ApplyPeopleAdapter extends RecyclerView.Adapter<ApplyPeopleAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The caller's list is used directly; null is tolerated and shows nothing.
     */
    private List<CommonDetailsBean.DataBean.BmDtBean> mDtBeans;

    public ApplyPeopleAdapter(Activity activity, List<CommonDetailsBean.DataBean.BmDtBean> dtBeans) {
        mActivity = activity;
        mDtBeans = dtBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_people, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommonDetailsBean.DataBean.BmDtBean dtBean = mDtBeans.get(position);
        holder.tvItemApplyPeopleName.setText(dtBean.getUserName());
        holder.tvItemApplyPeopleTel.setText(dtBean.getUserTel());
        // Logs the status code of every row each time it binds.
        LogUtils.i("dtBean.getIsSucess()："+dtBean.getIsSucess());
        // Code 8 shows "已入场" (entered) and code 9 shows "已报名" (signed up); any other code hides
        // the label.
        if (dtBean.getIsSucess() == 8){
            holder.tvItemApplyPeopleStatus.setText("已入场");
            holder.tvItemApplyPeopleStatus.setVisibility(View.VISIBLE);
        }else if (dtBean.getIsSucess() == 9){
            holder.tvItemApplyPeopleStatus.setText("已报名");
            holder.tvItemApplyPeopleStatus.setVisibility(View.VISIBLE);
        }else {
            // Each branch sets visibility explicitly, so a recycled row never keeps a label from
            // an earlier entry.
            holder.tvItemApplyPeopleStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private CircleImageView cimgItemApplyPeopleHead;
        private TextView tvItemApplyPeopleName, tvItemApplyPeopleTel, tvItemApplyPeopleStatus;

        ViewHolder(View itemView) {
            super(itemView);
            cimgItemApplyPeopleHead = itemView.findViewById(R.id.cimg_item_apply_people_head);
            tvItemApplyPeopleName = itemView.findViewById(R.id.tv_item_apply_people_name);
            tvItemApplyPeopleTel = itemView.findViewById(R.id.tv_item_apply_people_tel);
            tvItemApplyPeopleStatus = itemView.findViewById(R.id.tv_item_apply_people_status);
        }
    }
}
