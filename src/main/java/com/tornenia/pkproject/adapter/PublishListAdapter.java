/*
 * Binds the events the user published into rows with a Glide-loaded cover image, title, type,
 * start time, a coloured status label and a bar of action buttons. The status code decides the
 * label text and colour and whether the action bar shows; while registration is open and its end
 * time has not passed, the scan button becomes a share button. Four listener slots take taps on
 * the whole row, the end-game button, the live-link button and the scan or share button, each
 * given the row position. Each lambda reads its slot at tap time, so the matching setter must be
 * called before that view is tapped.
 */
package com.tornenia.pkproject.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.MyPublishBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 后台用户中心——我发布的赛事列表
 */
public class PublishListAdapter extends RecyclerView.Adapter<PublishListAdapter.ViewHolder> {

    /**
     * Serves as the Glide request owner and as the source of drawables and colours.
     */
    private Activity mActivity;
    
    /**
     * Kept by reference; may be null, which gives zero rows.
     */
    private List<MyPublishBean.DataBean.ProDTBean> mDtBeans;
    public PublishListAdapter(Activity activity, List<MyPublishBean.DataBean.ProDTBean> dtBeans) {
        mActivity = activity;
        mDtBeans = dtBeans;
    }

    @Override
    public PublishListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_publish,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PublishListAdapter.ViewHolder viewHolder, int i) {
        MyPublishBean.DataBean.ProDTBean dtBean = mDtBeans.get(i);
        // Glide requests tied to the activity follow its lifecycle, and loading into a recycled
        // ImageView replaces that view's earlier request.
        Glide.with(mActivity).load(dtBean.getSImg()).into(viewHolder.cimgItemPublishIcon);
        viewHolder.tvItemPublishTitle.setText(dtBean.getBsTitle());
        viewHolder.tvItemPublishType.setText(dtBean.getGName());
        viewHolder.tvItemPublishDate.setText(String.format("比赛时间：%s", dtBean.getBsBTime()));
        // 默认显示
        viewHolder.tvItemPublishLive.setText("直播连接");
        // Reset before the switch because recycled holders keep the text, drawable, visibility and
        // status colour from the row bound before. Only status 8 can change this button, and only
        // 3, 9, 8, 7 and 1 touch the function bar.
        viewHolder.tvItemPublishScanQrcode.setText("扫码入场");
        viewHolder.tvItemPublishScanQrcode.setCompoundDrawablesRelativeWithIntrinsicBounds(mActivity.getResources().getDrawable(R.mipmap.fb_icon03),null,null,null);
        viewHolder.tvItemPublishGameStatus.setText("比赛结束");
        viewHolder.tvItemPublishGameStatus.setVisibility(View.VISIBLE);
        viewHolder.tvItemPublishStatus.setVisibility(View.VISIBLE);
        viewHolder.tvItemPublishStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.grayColor_6));
        // Statuses 3, 9 and 1 hide the action bar with GONE, while 8 and 7 show it; only 8 and 7
        // set their own label colour, so the others keep the grey set above.
        switch (dtBean.getIsSucess()) {
            case 3:
                viewHolder.linearLayoutFunction.setVisibility(View.GONE);
                viewHolder.tvItemPublishStatus.setText("后台终止>>");
                break;
            case 9:
                viewHolder.linearLayoutFunction.setVisibility(View.GONE);
                viewHolder.tvItemPublishStatus.setText("待审核>>");
                break;
            case 8:
                viewHolder.linearLayoutFunction.setVisibility(View.VISIBLE);
                // 报名结束时间之前显示分享
                // 结束时间
                String endTime = dtBean.getBmETime().replaceAll("-","").replaceAll(":","").replaceAll(" ","");
                // The formatter uses the device's default time zone, so the end time is only
                // comparable if it is given in that same zone.
                SimpleDateFormat formatDate = new SimpleDateFormat("yyyyMMddHHmmss");
                String currentTime = formatDate.format(new Date());
                // A 14-digit number is below 10^14, well under the 2^53 limit of exact double
                // integers, so the comparison is exact; equal values still count as open.
                if (Double.parseDouble(currentTime) <= Double.parseDouble(endTime)) {
                    viewHolder.tvItemPublishScanQrcode.setText("分享比赛");
                    viewHolder.tvItemPublishScanQrcode.setCompoundDrawablesRelativeWithIntrinsicBounds(mActivity.getResources().getDrawable(R.mipmap.fb_icon04),null,null,null);
                }
                viewHolder.tvItemPublishStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.ingColor));
                viewHolder.tvItemPublishStatus.setText("报名中>>");
                break;
            case 7:
                viewHolder.linearLayoutFunction.setVisibility(View.VISIBLE);
                viewHolder.tvItemPublishStatus.setTextColor(ContextCompat.getColor(mActivity,R.color.successColor));
                viewHolder.tvItemPublishStatus.setText("比赛中>>");
                break;
            case 1:
                viewHolder.linearLayoutFunction.setVisibility(View.GONE);
                viewHolder.tvItemPublishStatus.setText("已结束>>");
                break;
            default:
                // INVISIBLE keeps the label's space so the row's layout does not shift.
                viewHolder.tvItemPublishStatus.setVisibility(View.INVISIBLE);
                break;
        }

        // Each of these lambdas passes the position the row was bound at and looks up its listener
        // only when tapped.
        viewHolder.tvItemPublishGameStatus.setOnClickListener(view -> mGameStatusOnClickListener.onGameStatusItemClickListener(view, i));

        viewHolder.tvItemPublishLive.setOnClickListener(view -> mLiveOnClickListener.onLiveItemClickListener(view, i));

        viewHolder.tvItemPublishScanQrcode.setOnClickListener(view -> mScanQrcodeOnClickListener.onScanQrcodeItemClickListener(view, i));

        // Taps on the row outside the three buttons go to the item listener.
        viewHolder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClickListener(view,i));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDtBeans == null ? 0 : mDtBeans.size();
    }

    /**
     * Caches the row's views, including the action bar container whose visibility depends on
     * status.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout linearLayoutFunction;
        private CircleImageView cimgItemPublishIcon;
        private TextView tvItemPublishTitle;
        private TextView tvItemPublishStatus;
        private TextView tvItemPublishType;
        private TextView tvItemPublishDate;
        private TextView tvItemPublishGameStatus;
        private TextView tvItemPublishLive;
        private TextView tvItemPublishScanQrcode;

        ViewHolder(View view) {
            super(view);
            linearLayoutFunction = view.findViewById(R.id.ll_function);
            cimgItemPublishIcon = view.findViewById(R.id.cimg_item_publish_icon);
            tvItemPublishTitle = view.findViewById(R.id.tv_item_publish_title);
            tvItemPublishStatus = view.findViewById(R.id.tv_item_publish_status);
            tvItemPublishType = view.findViewById(R.id.tv_item_publish_type);
            tvItemPublishDate = view.findViewById(R.id.tv_item_publish_date);
            tvItemPublishGameStatus = view.findViewById(R.id.tv_item_publish_game_status);
            tvItemPublishLive = view.findViewById(R.id.tv_item_publish_live);
            tvItemPublishScanQrcode = view.findViewById(R.id.tv_item_publish_scan_qrcode);
        }
    }

    /**
     * Receives taps on the whole row.
     */
    private OnItemClickListener mOnItemClickListener;
    public void setItemOnClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }


    /**
     * Receives taps on the end-game button.
     */
    private GameStatusOnClickListener mGameStatusOnClickListener;
    public void setGameStatusItemOnClickListener(GameStatusOnClickListener onItemClickListener) {
        mGameStatusOnClickListener = onItemClickListener;
    }

    public interface GameStatusOnClickListener {
        void onGameStatusItemClickListener(View view, int position);
    }


    /**
     * Receives taps on the live-link button.
     */
    private LiveOnClickListener mLiveOnClickListener;
    public void setLiveItemOnClickListener(LiveOnClickListener onItemClickListener) {
        mLiveOnClickListener = onItemClickListener;
    }

    public interface LiveOnClickListener {
        void onLiveItemClickListener(View view, int position);
    }


    /**
     * Receives taps on the scan or share button, whichever text this row shows.
     */
    private ScanQrcodeOnClickListener mScanQrcodeOnClickListener;
    public void setScanQrcodeItemOnClickListener(ScanQrcodeOnClickListener onItemClickListener) {
        mScanQrcodeOnClickListener = onItemClickListener;
    }

    public interface ScanQrcodeOnClickListener {
        void onScanQrcodeItemClickListener(View view, int position);
    }


}
