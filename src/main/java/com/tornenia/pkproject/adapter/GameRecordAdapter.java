/*
 * Binds a list of event records into RecyclerView rows, each showing the title, type name, start
 * time and a status label whose text and colour depend on the record's status code. The list is
 * stored by reference, not copied, so the caller changes it and then notifies the adapter. A row
 * tap is forwarded with its position to the listener given to setItemOnClickListener, which must
 * be set before any bound row is tapped.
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

import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.GameRecordBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 后台用户中心——我的赛事列表
 */
public class GameRecordAdapter extends RecyclerView.Adapter<GameRecordAdapter.ViewHolder> {

    /**
     * Used only as the context for resolving status colours.
     */
    private Activity mActivity;
    
    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    private List<GameRecordBean.DataBean.DtBean> mDtBeans;
    public GameRecordAdapter(Activity activity, List<GameRecordBean.DataBean.DtBean> dtBeans) {
        mActivity = activity;
        mDtBeans = dtBeans;
    }

    @Override
    public GameRecordAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the item root's layout params are applied, but attachToRoot is
        // false because RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_game_record,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GameRecordAdapter.ViewHolder viewHolder, int i) {
        GameRecordBean.DataBean.DtBean dtBean = mDtBeans.get(i);
        viewHolder.tvItemGameRecordTitle.setText(dtBean.getBsTitle());
        viewHolder.tvItemGameRecordType.setText(dtBean.getGName());
        viewHolder.tvItemGameRecordDate.setText(String.format("比赛时间：%s", dtBean.getBsBTime()));
        // Reset on every bind because a recycled holder may still be INVISIBLE or coloured from
        // the last row it showed.
        viewHolder.tvItemGameRecordStatus.setVisibility(View.VISIBLE);
        viewHolder.tvItemGameRecordStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.grayColor_6));
        // Status 8 is shown as 报名中 and 7 as 比赛中, each with its own colour; 1 keeps the layout's
        // grey set above; any other value hides the label.
        switch (dtBean.getSuss()) {
            case 8:
                viewHolder.tvItemGameRecordStatus.setText("报名中>>");
                viewHolder.tvItemGameRecordStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.ingColor));
                break;
            case 7:
                viewHolder.tvItemGameRecordStatus.setText("比赛中>>");
                viewHolder.tvItemGameRecordStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.successColor));
                break;
            case 1:
                viewHolder.tvItemGameRecordStatus.setText("已结束>>");
                break;
            default:
                // INVISIBLE rather than GONE keeps the label's space, so rows with and without a
                // status line up the same.
                viewHolder.tvItemGameRecordStatus.setVisibility(View.INVISIBLE);
                break;
        }

        // The lambda reads mOnItemClickListener at click time, not at bind time, and passes the
        // position this row was bound at.
        viewHolder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClickListener(view,i));
    }

    @Override
    public int getItemCount() {
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    /**
     * Looks each child view up once per inflated row so later binds only set values.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView cimgItemGameRecordIcon;
        private TextView tvItemGameRecordTitle;
        private TextView tvItemGameRecordStatus;
        private TextView tvItemGameRecordType;
        private TextView tvItemGameRecordDate;

        ViewHolder(View view) {
            super(view);
            cimgItemGameRecordIcon = view.findViewById(R.id.cimg_item_game_record_icon);
            tvItemGameRecordTitle = view.findViewById(R.id.tv_item_game_record_title);
            tvItemGameRecordStatus = view.findViewById(R.id.tv_item_game_record_status);
            tvItemGameRecordType = view.findViewById(R.id.tv_item_game_record_type);
            tvItemGameRecordDate = view.findViewById(R.id.tv_item_game_record_date);
        }
    }


    /**
     * Set through setItemOnClickListener; the click lambdas in onBindViewHolder call it directly.
     */
    private GameRecordAdapter.OnItemClickListener mOnItemClickListener;
    public void setItemOnClickListener(GameRecordAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }


}
