/*
 * Renders earnings records as RecyclerView rows showing the earning type, date and amount. The
 * amount is formatted to two decimals with a leading plus sign. The list given to the constructor
 * is read directly on every bind.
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
import com.tornenia.pkproject.bean.EarningsListBean;

import java.util.List;
import java.util.Locale;

/**
 * Package:com.tornenia.pkproject.adapter
 * Description:收益列表适配器
 */
public class EarningsListAdapter extends RecyclerView.Adapter<EarningsListAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Held by reference; null yields an empty list.
     */
    private List<EarningsListBean.DataBean.CardDtBean> mDtBeans;

    public EarningsListAdapter(Activity activity, List<EarningsListBean.DataBean.CardDtBean> dtBeans) {
        mActivity = activity;
        mDtBeans = dtBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_earnings_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EarningsListBean.DataBean.CardDtBean cardDtBean = mDtBeans.get(position);
        holder.tvItemEarningsListType.setText(String.valueOf(cardDtBean.getGetTypeName()));
        holder.tvItemEarningsListDate.setText(cardDtBean.getGetDate());
        // The amount goes through Double.valueOf, then "%.2f" under Locale.CANADA, which uses a
        // dot decimal separator whatever the device locale is. For example, 12.5 becomes "12.50"
        // and then "+12.50". A value Double.valueOf cannot parse throws during binding.
        holder.tvItemEarningsListMoney.setText(String.format("+%s", String.format(Locale.CANADA, "%.2f", Double.valueOf(cardDtBean.getGetMoney()))));
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list.
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemEarningsListType, tvItemEarningsListDate, tvItemEarningsListMoney;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemEarningsListType = itemView.findViewById(R.id.tv_item_earnings_list_type);
            tvItemEarningsListDate = itemView.findViewById(R.id.tv_item_earnings_list_date);
            tvItemEarningsListMoney = itemView.findViewById(R.id.tv_item_earnings_list_money);
        }
    }
}
