/*
 * Binds a list of card records to rows of the item_earnings_list layout, one row per list element.
 * Each row shows the record's user type as text, its apply date, and its money value in red with a
 * leading minus sign and two decimals. The list is kept by reference, so a change the caller makes
 * to it shows up only after the adapter is notified.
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
import com.tornenia.pkproject.bean.ExtractRecordBean;

import java.util.List;
import java.util.Locale;

public class ExtractRecordAdapter extends RecyclerView.Adapter<ExtractRecordAdapter.ViewHolder> {

    private Activity mActivity;
    private List<ExtractRecordBean.DataBean.CardDtBean> mDtBeans;

    /**
     * Stores the list without copying it; a null list gives zero rows in getItemCount rather than
     * an error.
     */
    public ExtractRecordAdapter(Activity activity, List<ExtractRecordBean.DataBean.CardDtBean> dtBeans) {
        mActivity = activity;
        mDtBeans = dtBeans;
    }

    @NonNull
    @Override
    public ExtractRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_earnings_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ExtractRecordAdapter.ViewHolder holder, int position) {
        ExtractRecordBean.DataBean.CardDtBean cardDtBean = mDtBeans.get(position);
        // String.valueOf turns the user type into text; an int passed to setText directly would be
        // read as a resource id instead.
        holder.tvItemEarningsListType.setText(String.valueOf(cardDtBean.getUserType()));
        holder.tvItemEarningsListDate.setText(cardDtBean.getApplyDate());
        // Every row gets the same red colour and a minus sign, whatever the stored amount is.
        holder.tvItemEarningsListMoney.setTextColor(ContextCompat.getColor(mActivity, R.color.redColor));
        // getGetMoney goes through Double.valueOf, so it must hold a number or the bind throws;
        // for example "12.5" becomes "12.50" and then "-12.50", with Locale.CANADA giving a dot as
        // the decimal mark.
        holder.tvItemEarningsListMoney.setText(String.format("-%s", String.format(Locale.CANADA, "%.2f", Double.valueOf(cardDtBean.getGetMoney()))));
    }

    @Override
    public int getItemCount() {
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    /**
     * Finds the three text views once, when the row is inflated, so each later bind reuses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView
                tvItemEarningsListType,
                tvItemEarningsListDate,
                tvItemEarningsListMoney;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemEarningsListType = itemView.findViewById(R.id.tv_item_earnings_list_type);
            tvItemEarningsListDate = itemView.findViewById(R.id.tv_item_earnings_list_date);
            tvItemEarningsListMoney = itemView.findViewById(R.id.tv_item_earnings_list_money);
        }
    }
}
