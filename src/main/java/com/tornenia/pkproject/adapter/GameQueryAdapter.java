/*
 * Lists games from a query result, one row each with an icon loaded by Glide, a title, a start and
 * an end date each behind a fixed text prefix, and a status label chosen from the entry's status
 * code. Tapping a row calls the listener given to setItemOnClickListener with the row's view and
 * its position. The listener is read when the tap happens, so it must be set before any row is
 * tapped.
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
import com.tornenia.pkproject.bean.GameQueryBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class GameQueryAdapter extends RecyclerView.Adapter<GameQueryAdapter.ViewHolder> {

    private Activity mActivity;
    private itemOnClickListener mItemOnClickListener;
    private List<GameQueryBean.DataBean.DtBean> mDtBeans;

    /**
     * Keeps the caller's list without copying it; a null list yields zero rows.
     */
    public GameQueryAdapter(Activity activity, List<GameQueryBean.DataBean.DtBean> dtBeans) {
        mActivity = activity;
        mDtBeans = dtBeans;
    }

    @NonNull
    @Override
    public GameQueryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_apply_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameQueryAdapter.ViewHolder holder, int position) {
        GameQueryBean.DataBean.DtBean dtBean = mDtBeans.get(position);
        // Glide.with(mActivity) ties the image request to the activity's lifecycle, and the result
        // goes into the circular icon view.
        Glide.with(mActivity).load(dtBean.getSImg()).into(holder.mCimgItemApplyIcon);
        holder.mTvItemApplyTitle.setText(dtBean.getBsTitle());
        // The raw date value is put after the prefix without any reformatting; a null value shows
        // as "null".
        holder.mTvItemApplyStartDate.setText(String.format("比赛时间：%s", dtBean.getBsBTime()));
        holder.mTvItemApplyEndDate.setText(String.format("报名截止：%s", dtBean.getBmETime()));

        // Status codes 1, 7, 8 and 9 each set their own label. Any other code clears it, so a
        // recycled view does not keep the label of the row it showed before.
        switch (dtBean.getIsSucess()){
            case 1:
                holder.mTvItemApplyStatus.setText("已结束>>");
                break;

            case 7:
                holder.mTvItemApplyStatus.setText("比赛中>>");
                break;

            case 8:
                holder.mTvItemApplyStatus.setText("报名>>");
                break;

            case 9:
                holder.mTvItemApplyStatus.setText("待审核>>");
                break;

            default:
                holder.mTvItemApplyStatus.setText("");
                break;
        }
        // The lambda captures the position from this bind and reads the listener field at tap
        // time; a row bound at position 2 reports 2 until it is bound again.
        holder.itemView.setOnClickListener(v -> mItemOnClickListener.onItemClickListener(v, position));
    }

    @Override
    public int getItemCount() {
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    /**
     * Can be called after rows are bound, because each click reads this field when it happens.
     */
    public void setItemOnClickListener(itemOnClickListener itemOnClickListener) {
        this.mItemOnClickListener = itemOnClickListener;
    }

    /**
     * Caches the icon and the four text views, looked up once when the row is inflated.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private CircleImageView mCimgItemApplyIcon;
        private TextView
                mTvItemApplyTitle,
                mTvItemApplyStatus,
                mTvItemApplyEndDate,
                mTvItemApplyStartDate;

        ViewHolder(@NonNull View itemView) {
            super(itemView);

            mCimgItemApplyIcon = itemView.findViewById(R.id.cimg_item_apply_icon);
            mTvItemApplyTitle = itemView.findViewById(R.id.tv_item_apply_title);
            mTvItemApplyStatus = itemView.findViewById(R.id.tv_item_apply_status);
            mTvItemApplyEndDate = itemView.findViewById(R.id.tv_item_apply_end_date);
            mTvItemApplyStartDate = itemView.findViewById(R.id.tv_item_apply_start_date);
        }
    }

    /**
     * Receives the tapped row's view and the position it had when it was last bound.
     */
    public interface itemOnClickListener {
        void onItemClickListener(View view, int position);
    }
}
