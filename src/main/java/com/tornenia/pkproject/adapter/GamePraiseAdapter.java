/*
 * Builds the outer list of a game-end screen: one head row per praise bean, each holding a
 * vertical nested list run by GamePraiseInAdapter, followed by one foot row. The foot row holds a
 * photo grid backed by a single VoucherAdapter and two buttons that post AddPraiseEvent and
 * GameEndEvent on the default EventBus. The row type depends only on position: the position equal
 * to the bean count is the foot, and every earlier position is a head. GameEndEvent carries the
 * same bean list that the nested adapters edit in place.
 */
package com.tornenia.pkproject.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.GamePraiseBean;
import com.tornenia.pkproject.event.AddPraiseEvent;
import com.tornenia.pkproject.event.GameEndEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GamePraiseAdapter extends RecyclerView.Adapter {

    /**
     * View-type codes returned by getItemViewType and switched on when creating and binding rows;
     * FOOT_COUNT is the number of foot rows added after the beans.
     */
    private static final int HEAD_TYPE = 1;
    private static final int FOOT_TYPE = 2;
    private static final int FOOT_COUNT = 1;
    private Activity mActivity;
    private List<GamePraiseBean.DataBean> mDtBeans;
    private DeleteOnClickListener mDeleteOnClickListener;
    /**
     * The photo grid's adapter, kept over rebinds so its uploaded photos stay.
     */
    private VoucherAdapter mVoucherAdapter;

    /**
     * Stores the caller's list without copying it, so the beans the nested lists edit are the same
     * objects later posted in GameEndEvent.
     */
    public GamePraiseAdapter(Activity activity, List<GamePraiseBean.DataBean> dtBeans) {
        this.mActivity = activity;
        this.mDtBeans = dtBeans;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case HEAD_TYPE:
                View viewHead = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_out_game_end_head, parent, false);
                return new HeadViewHolder(viewHead);

            case FOOT_TYPE:
                View viewFoot = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_out_game_end_foot, parent, false);
                return new FootViewHolder(viewFoot);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is worked out again from the position; holder and type both come from
        // getItemViewType, so the cast below matches the holder.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case HEAD_TYPE:
                HeadViewHolder headViewHolder = (HeadViewHolder) holder;
                // A new inner adapter and layout manager are built on every bind of a head row;
                // the inner adapter works on the bean at this position itself, so a praise name
                // typed there is stored in the bean and outlasts the rebuild.
                GamePraiseInAdapter inAdapter = new GamePraiseInAdapter(mActivity, mDtBeans.get(position), mDtBeans.get(position).getPraisePeople());
                headViewHolder.recyclerView.setAdapter(inAdapter);
                LinearLayoutManager manager = new LinearLayoutManager(mActivity);
                manager.setOrientation(RecyclerView.VERTICAL);
                headViewHolder.recyclerView.setLayoutManager(manager);
                break;

            case FOOT_TYPE:
                FootViewHolder footViewHolder = (FootViewHolder) holder;
                // Built only on the first foot bind, with a starting list of one empty string.
                if (mVoucherAdapter == null) {
                    List<String> strings = new ArrayList<>();
                    strings.add("");
                    mVoucherAdapter = new VoucherAdapter(mActivity, strings);
                }
                footViewHolder.gridView.setAdapter(mVoucherAdapter);

                // Only posts an event; a subscriber elsewhere on the default bus must act on it.
                footViewHolder.btnItemOutGameEndAddPraise.setOnClickListener(v ->
                        EventBus.getDefault().post(new AddPraiseEvent()));

                // Posts the same list reference on every tap, so a subscriber sees the beans as
                // currently edited, including names typed in the nested lists.
                footViewHolder.btnItemOutGameEnd.setOnClickListener(v ->
                        EventBus.getDefault().post(new GameEndEvent(mDtBeans)));

                break;
        }

    }

    @Override
    public int getItemCount() {
        // The extra row is the footer. For example, 3 beans give 4 rows: positions 0
        // to 2 are heads and position 3 is the foot.
        return mDtBeans != null ? mDtBeans.size() + FOOT_COUNT : FOOT_COUNT;
    }

    public void setDeleteOnClickListener(DeleteOnClickListener deleteOnClickListener) {
        this.mDeleteOnClickListener = deleteOnClickListener;
    }

    /**
     * With an empty list the only row, position 0, is the foot.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == mDtBeans.size()) {

            return FOOT_TYPE;
        }

        return HEAD_TYPE;
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the bean in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds only the nested RecyclerView, whose adapter and layout manager are replaced on each
     * bind.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;

        HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }

    /**
     * Holds the two event buttons and the photo grid, looked up once when the foot is inflated.
     */
    static class FootViewHolder extends RecyclerView.ViewHolder {

        private Button btnItemOutGameEndAddPraise, btnItemOutGameEnd;
        private GridView gridView;

        FootViewHolder(@NonNull View itemView) {
            super(itemView);
            btnItemOutGameEndAddPraise = itemView.findViewById(R.id.btn_item_out_game_end_add_praise);
            gridView = itemView.findViewById(R.id.gridView);
            btnItemOutGameEnd = itemView.findViewById(R.id.btn_item_out_game_end);
        }
    }


    /**
     * Callback that takes the clicked view and a position; setDeleteOnClickListener stores one.
     */
    public interface DeleteOnClickListener {
        void onItemClickListener(View view, int position);
    }

}
