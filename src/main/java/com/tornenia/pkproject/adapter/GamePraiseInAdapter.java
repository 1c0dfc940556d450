/*
 * Renders one praise bean as a nested list: a head row with its praise level, one row per praise
 * person, and a last row with a text field for the praise name. Person rows show a name and, on
 * some rows, an add or subtract icon; taps post PraisePeopleEvent or PeopleListEvent on the
 * default EventBus, passing the bean's person list and, for the icon, this adapter, so a
 * subscriber can change the list and refresh. Typing in the last row writes the trimmed text
 * straight into the bean through setPraiseName. Row count and row types are computed from the
 * person list's size on each call, so they follow changes to that list once the adapter is
 * notified.
 */
package com.tornenia.pkproject.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornenia.pkproject.R;
import com.tornenia.pkproject.bean.GamePraiseBean;
import com.tornenia.pkproject.event.PeopleListEvent;
import com.tornenia.pkproject.event.PraisePeopleEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GamePraiseInAdapter extends RecyclerView.Adapter {

    /**
     * FOOT_TYPE_1 marks person rows and FOOT_TYPE_2 the closing name row; the three codes only
     * need to differ from one another.
     */
    private static final int HEAD_TYPE = 1;          //头部
    private static final int FOOT_TYPE_2 = 3;
    private static final int FOOT_TYPE_1 = 2;        //底部
    private static final int OTHER_COUNT = 2;// 2个其他 head和foot


    private Activity mActivity;
    private DeleteOnClickListener mDeleteOnClickListener;

    /**
     * The bean shared with the outer adapter's list; person rows and the name field read it, and
     * the name field writes to it.
     */
    private GamePraiseBean.DataBean mDataBean;

    /**
     * The list argument is not stored; rows always read dataBean.getPraisePeople() at the time
     * they are needed.
     */
    public GamePraiseInAdapter(Activity activity, GamePraiseBean.DataBean dataBean, List<GamePraiseBean.DataBean.PraisePeopleBean> list) {
        this.mActivity = activity;
        this.mDataBean = dataBean;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEAD_TYPE:
                View viewHead = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_game_end_head, parent, false);
                return new HeadViewHolder(viewHead);

            case FOOT_TYPE_1:
                View viewFoot1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_game_end_foot_1, parent, false);
                return new Foot1ViewHolder(viewFoot1);

            case FOOT_TYPE_2:
                View viewFoot2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_game_end_foot_2, parent, false);
                return new Foot2ViewHolder(viewFoot2);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case HEAD_TYPE:
                HeadViewHolder headViewHolder = (HeadViewHolder) holder;
                headViewHolder.etItemInGameEndHeadPraiseLevel.setText(mDataBean.getPraiseLevel());
                mDataBean.setPraiseLevel(mDataBean.getPraiseLevel());
                break;

            case FOOT_TYPE_1:
                Foot1ViewHolder foot1ViewHolder = (Foot1ViewHolder) holder;

                // The head takes position 0, so subtracting 1 gives the person index; for example,
                // position 3 is person 2. It is final so the click listeners below can capture it.
                final int foot1Position = position - 1;

                foot1ViewHolder.tvItemInGameEndFootName.setText(mDataBean.getPraisePeople().get(foot1Position).getPeopleName());
                // With n persons: n == 1 gives index 0 an add icon; with n >= 2 the last index
                // gets subtract, the one before it gets add, and the rest hide the icon. For
                // example, with n = 4, indexes 0 and 1 are hidden, 2 shows add and 3 shows
                // subtract.
                if (mDataBean.getPraisePeople().size() > 1 && foot1Position == mDataBean.getPraisePeople().size() - 1) {   //到了底部并且不是第1个

                    foot1ViewHolder.imgItemInGameEndFootAddSub.setVisibility(View.VISIBLE);
                    foot1ViewHolder.imgItemInGameEndFootAddSub.setImageBitmap(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.fb_btn_subtract));
                } else if (mDataBean.getPraisePeople().size() == 1 || (mDataBean.getPraisePeople().size() >= 2 && foot1Position == mDataBean.getPraisePeople().size() - 2)) {      //共1个|第1个              //共2个|第1个
                    foot1ViewHolder.imgItemInGameEndFootAddSub.setVisibility(View.VISIBLE);

                    foot1ViewHolder.imgItemInGameEndFootAddSub.setImageBitmap(BitmapFactory.decodeResource(mActivity.getResources(), R.mipmap.fb_btn_add));
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space, so names in all rows stay
                    // in line.
                    foot1ViewHolder.imgItemInGameEndFootAddSub.setVisibility(View.INVISIBLE);
                }

                // setOnClickListener replaces the listener left from the row's previous position.
                // The handler repeats the icon tests against the list size at tap time: subtract
                // posts code 0, add posts code 1, and any other row posts nothing.
                foot1ViewHolder.imgItemInGameEndFootAddSub.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (mDataBean.getPraisePeople().size() > 1 && foot1Position == mDataBean.getPraisePeople().size() - 1) {         //到了底部
                            EventBus.getDefault().post(new PraisePeopleEvent(0, foot1Position, mDataBean.getPraisePeople(), GamePraiseInAdapter.this));
                        } else if (mDataBean.getPraisePeople().size() == 1 || (mDataBean.getPraisePeople().size() >= 2 && foot1Position == mDataBean.getPraisePeople().size() - 2)) {    //共1个|第1个                              //共2个|第1个

                            EventBus.getDefault().post(new PraisePeopleEvent(1, foot1Position, mDataBean.getPraisePeople(), GamePraiseInAdapter.this));
                        }
                    }
                });

                // Posts the person index, this row's name view and the person list in a
                // PeopleListEvent.
                foot1ViewHolder.tvItemInGameEndFootName.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new PeopleListEvent(foot1Position, foot1ViewHolder.tvItemInGameEndFootName, mDataBean.getPraisePeople()));
                    }
                });

                break;

            case FOOT_TYPE_2:
                Foot2ViewHolder foot2ViewHolder = (Foot2ViewHolder) holder;
                // One watcher per field: a row that is bound again keeps the one it has.
                if (foot2ViewHolder.etItemInGameEndFoot2.getTag() != null) break;
                // The tag only records that the watcher below is attached; any non-null value
                // serves.
                foot2ViewHolder.etItemInGameEndFoot2.setTag(true);

                foot2ViewHolder.etItemInGameEndFoot2.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                        // Each change overwrites the bean's praise name with the trimmed text; for
                        // example, "  Gold " is stored as "Gold".
                        mDataBean.setPraiseName(s.toString().trim());

                    }
                });
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The head and the name row plus one row per person; for example, 3 persons give 5 rows.
        return mDataBean.getPraisePeople() != null ? mDataBean.getPraisePeople().size() + OTHER_COUNT : OTHER_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // The last position, size + 1, is the name row; for example, with 3 persons position 4 is
        // FOOT_TYPE_2, and positions 1 to 3 are person rows.
        if (position == 0) {
            return HEAD_TYPE;
        } else if (position == mDataBean.getPraisePeople().size() + OTHER_COUNT - 1) {
            return FOOT_TYPE_2;
        }
        return FOOT_TYPE_1;
    }

    /**
     * Ids equal positions, so an id follows the slot rather than the person in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setDeleteOnClickListener(DeleteOnClickListener deleteOnClickListener) {
        this.mDeleteOnClickListener = deleteOnClickListener;
    }

    /**
     * Holds the view that shows the bean's praise level.
     */
    static class HeadViewHolder extends RecyclerView.ViewHolder {
        private TextView etItemInGameEndHeadPraiseLevel;

        HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            etItemInGameEndHeadPraiseLevel = itemView.findViewById(R.id.et_item_in_game_end_head_praise_level);
        }
    }

    /**
     * Holds a person's name view and the add or subtract icon chosen at bind time.
     */
    static class Foot1ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvItemInGameEndFootName;
        private ImageView imgItemInGameEndFootAddSub;

        Foot1ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvItemInGameEndFootName = itemView.findViewById(R.id.tv_item_in_game_end_foot_name);
            imgItemInGameEndFootAddSub = itemView.findViewById(R.id.img_item_in_game_end_foot_add_sub);
        }
    }


    /**
     * Holds the praise-name field; its tag marks whether a watcher has been attached.
     */
    static class Foot2ViewHolder extends RecyclerView.ViewHolder {
        private EditText etItemInGameEndFoot2;

        Foot2ViewHolder(@NonNull View itemView) {
            super(itemView);
            etItemInGameEndFoot2 = itemView.findViewById(R.id.et_item_in_game_end_foot_2);
        }
    }

    /**
     * Callback that takes the clicked view and a position; setDeleteOnClickListener stores one.
     */
    public interface DeleteOnClickListener {
        void onItemClickListener(View view, int position);
    }

}
