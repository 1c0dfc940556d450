/*
 * Shows a list of game pictures, loading each list string into an image view with Glide. An entry
 * equal to the fixed marker string loads a local mipmap image scaled to fit and centred. Any other
 * entry is handed to Glide as given and stretched to fill the view.
 */
package com.tornenia.pkproject.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tornenia.pkproject.R;

import java.util.List;

public class GamePicListAdapter extends RecyclerView.Adapter<GamePicListAdapter.ViewHolder> {

    private Activity mActivity;
    private List<String> mStringList;

    public GamePicListAdapter(Activity activity, List<String> stringList) {

        mActivity = activity;
        mStringList = stringList;
    }

    @NonNull
    @Override
    public GamePicListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_game_pic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull GamePicListAdapter.ViewHolder holder, int position) {
        // Entries must not be null, because the equals call on the next line would throw.
        String s = mStringList.get(position);

        // The scale type is set on every bind because rows are reused; a row that last showed the
        // marker image keeps FIT_CENTER until it is bound to a URL, which switches it to FIT_XY.
        holder.imgGamePic.setScaleType(s.equals("占位图") ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.FIT_XY);
        // The casts give both branches the type Object, so Glide's load(Object) takes either the
        // resource id or the string.
        Glide.with(mActivity)
                .load(s.equals("占位图") ? (Object) Integer.valueOf(R.mipmap.hd_icon_zw3) : (Object) mStringList.get(position))
                .into(holder.imgGamePic);
    }

    @Override
    public int getItemCount() {
        return mStringList == null ? 0 : mStringList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView imgGamePic;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgGamePic = itemView.findViewById(R.id.img_game_pic);

        }
    }
}
