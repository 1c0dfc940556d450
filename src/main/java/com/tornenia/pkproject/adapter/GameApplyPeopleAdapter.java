/*
 * Lists the people signed up for a game, one row per entry from the details bean, each showing a
 * name, a phone number and a status label. The label depends on the entry's status code: codes 8
 * and 9 each show their own fixed text, and any other code hides the label. Rows are inflated from
 * item_apply_people and filled only from the list given to the constructor.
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
import com.tornenia.pkproject.bean.CommonDetailsBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GameApplyPeopleAdapter extends RecyclerView.Adapter<GameApplyPeopleAdapter.ViewHolder> {

    private Activity mActivity;
    private List<CommonDetailsBean.DataBean.BmDtBean> mDtBeans;

    /**
     * Keeps the caller's list without copying it; a null list yields zero rows.
     */
    public GameApplyPeopleAdapter(Activity activity, List<CommonDetailsBean.DataBean.BmDtBean> dtBeans) {
        mActivity = activity;
        mDtBeans = dtBeans;
    }

    @NonNull
    @Override
    public GameApplyPeopleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_people, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameApplyPeopleAdapter.ViewHolder holder, int position) {
        CommonDetailsBean.DataBean.BmDtBean bmDtBean = mDtBeans.get(position);
        holder.tvItemApplyPeopleName.setText(bmDtBean.getUserName());
        holder.tvItemApplyPeopleTel.setText(bmDtBean.getUserTel());
        // Both labelled branches set VISIBLE again because a recycled row may have been hidden for
        // an earlier entry; for example, a row that showed a code-5 entry is GONE, and if it is
        // reused for a code-8 entry it must be shown again.
        if (bmDtBean.getIsSucess() == 8){
            holder.tvItemApplyPeopleStatus.setText("已入场");
            holder.tvItemApplyPeopleStatus.setVisibility(View.VISIBLE);
        }else if (bmDtBean.getIsSucess() == 9){
            holder.tvItemApplyPeopleStatus.setText("已报名");
            holder.tvItemApplyPeopleStatus.setVisibility(View.VISIBLE);
        }else {
            // GONE rather than INVISIBLE, so a row without a label keeps no empty space for it.
            holder.tvItemApplyPeopleStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    /**
     * Caches the row's views, the circular avatar view among them, looked up by id once when the
     * row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView cimgItemApplyPeopleHead;
        private TextView
                tvItemApplyPeopleName,
                tvItemApplyPeopleTel,
                tvItemApplyPeopleStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            cimgItemApplyPeopleHead = itemView.findViewById(R.id.cimg_item_apply_people_head);
            tvItemApplyPeopleName = itemView.findViewById(R.id.tv_item_apply_people_name);
            tvItemApplyPeopleTel = itemView.findViewById(R.id.tv_item_apply_people_tel);
            tvItemApplyPeopleStatus = itemView.findViewById(R.id.tv_item_apply_people_status);

        }
    }
}
