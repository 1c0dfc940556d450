/*
 * Lists the users brought in by the current user, showing each one's name and phone number. The
 * list is stored by reference and may be null, which shows nothing. Rows have no click handling,
 * and both texts are overwritten on every bind, so a recycled row never keeps old values.
 */
package com.tornenia.pkproject.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.MyIntroducerBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 我的推广
 */
public class PopularizeListAdapter extends RecyclerView.Adapter<PopularizeListAdapter.ViewHolder> {

    /**
     * Kept by reference; may be null.
     */
    private List<MyIntroducerBean.DataBean.DtBean> mDtBeans;
    public PopularizeListAdapter(List<MyIntroducerBean.DataBean.DtBean> dtBeans) {
        mDtBeans = dtBeans;
    }

    @Override
    public PopularizeListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_popularize,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PopularizeListAdapter.ViewHolder viewHolder, int i) {
        // Both text fields are set on every bind, which is enough to clear whatever a recycled row
        // last showed.
        MyIntroducerBean.DataBean.DtBean popularizeDtBean = mDtBeans.get(i);
        viewHolder.tvItemPopularizeName.setText(popularizeDtBean.getUserName());
        viewHolder.tvItemPopularizeTel.setText(popularizeDtBean.getUserTel());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private CircleImageView cimgItemPopularizeIcon;
        private TextView tvItemPopularizeName;
        private TextView tvItemPopularizeTel;

        ViewHolder(View view) {
            super(view);
            cimgItemPopularizeIcon = view.findViewById(R.id.cimg_item_popularize_icon);
            tvItemPopularizeName = view.findViewById(R.id.tv_item_popularize_name);
            tvItemPopularizeTel = view.findViewById(R.id.tv_item_popularize_tel);
        }
    }


}
