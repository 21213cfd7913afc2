/*
 * RecyclerView adapter that shows each GiftWallItem as an image loaded from its gift picture URL.
 * Item views are created in code. Each bind gives the view square LinearLayout params of imageSize
 * pixels with a fixed right margin.
 */
package cn.peldarel.avalon.profile.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.GiftWallItem;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

import java.util.ArrayList;
import java.util.List;

public class GiftWallAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GiftWallItem> mData = new ArrayList<>();
    /**
     * Starts as the default_gap_60 dimension in pixels. setImageSize replaces it, and the new size
     * applies only to items bound after that.
     */
    private int imageSize = BBBaseApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_60);

    public void setData(List<GiftWallItem> data) {
        // A null or empty list clears the current one. A non-empty list is kept by reference, so a
        // later empty call clears the caller's own list.
        if (data == null || data.isEmpty()) {
            mData.clear();
        } else {
            mData = data;
        }
        notifyDataSetChanged();
    }

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BBImageView view = new BBImageView(parent.getContext());
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        GiftWallItem data = mData.get(position);
        BBImageLoader.INSTANCE.loadImage((BBImageView) holder.itemView, data.getGiftPicUrl());
        // Layout params are built on every bind, so a size changed by setImageSize also reaches
        // recycled views.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageSize, imageSize);
        lp.rightMargin = BBBaseApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_20);
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

}
