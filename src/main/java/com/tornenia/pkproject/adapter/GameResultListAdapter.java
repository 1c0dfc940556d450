/*
 * Shows the prize winners of an event, one row per winner with the prize level name, user name,
 * phone number and a prize line prefixed with 奖品：. The list is stored by reference and may be
 * null, which gives an empty list. Rows have no click handling, and every bound text is
 * overwritten on each bind, so recycled rows need no reset.
 */
package com.tornenia.pkproject.adapter;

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

/**
 * 比赛结果列表
 */
public class GameResultListAdapter extends RecyclerView.Adapter<GameResultListAdapter.ViewHolder> {

    private List<CommonDetailsBean.DataBean.HjDtBean> mDtBeans;
    /**
     * Keeps the caller's list itself; later changes show only after the adapter is notified.
     */
    public GameResultListAdapter(List<CommonDetailsBean.DataBean.HjDtBean> dtBeans) {
        mDtBeans = dtBeans;
    }

    @Override
    public GameResultListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_game_result,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameResultListAdapter.ViewHolder viewHolder, int i) {
        CommonDetailsBean.DataBean.HjDtBean hjDtBean = mDtBeans.get(i);
        viewHolder.tvItemGameResultLevel.setText(hjDtBean.getJName());
        viewHolder.tvItemPopularizeName.setText(hjDtBean.getUserName());
        viewHolder.tvItemPopularizeTel.setText(hjDtBean.getUserTel());
        // The prize text goes in as %s, so a null value is shown as the word null rather than
        // failing.
        viewHolder.tvItemGameResultPrize.setText(String.format("奖品：%s",hjDtBean.getJMess()));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    /**
     * Caches the row's views; the avatar view is looked up here but onBindViewHolder does not set
     * it.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private TextView tvItemGameResultLevel;
        private CircleImageView cimgItemGameResultIcon;
        private TextView tvItemPopularizeName;
        private TextView tvItemPopularizeTel;
        private TextView tvItemGameResultPrize;

        ViewHolder(View view) {
            super(view);
            tvItemGameResultLevel = view.findViewById(R.id.tv_item_game_result_level);
            cimgItemGameResultIcon = view.findViewById(R.id.cimg_item_game_result_icon);
            tvItemPopularizeName = view.findViewById(R.id.tv_item_popularize_name);
            tvItemPopularizeTel = view.findViewById(R.id.tv_item_popularize_tel);
            tvItemGameResultPrize = view.findViewById(R.id.tv_item_game_result_prize);
        }
    }


}
