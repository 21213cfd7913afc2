/*
 * RecyclerView adapter that shows medals as square images: the color picture for achieved medals
 * and the gray one otherwise. The item count comes from medalNum, not from the size of the medal
 * list, so medal must hold at least medalNum entries. Image views are built in code, and each bind
 * sizes the view to imageSize with a fixed right margin.
 */
package cn.peldarel.avalon.profile.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.peldarel.avalon.R;
import cn.peldarel.avalon.data.MedalList;
import cn.peldarel.base.BBBaseApplication;
import cn.peldarel.imageloader.BBImageLoader;
import cn.peldarel.widget.BBImageView;

public class MedalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts as the default_gap_60 dimension in pixels, and setImageSize replaces it for later
     * binds.
     */
    private int imageSize = BBBaseApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_60);
    private MedalList mData = new MedalList();

    public void setImageSize(int imageSize) {
        this.imageSize = imageSize;
    }

    public MedalAdapter() {

    }

    public void setData(MedalList data) {
        // A null list or a zero medalNum replaces the held list with an empty one.
        if (data == null || data.medalNum == 0) {
            mData = new MedalList();
        } else {
            mData = data;
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BBImageView view = new BBImageView(parent.getContext());
        return new ImageViewHolder(view);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The picture is chosen by isAchieved, and "!wsmall" is added to the end of its URL. For
        // example, an achieved medal loads colorPic + "!wsmall".
        if (mData.medal.get(position).isAchieved){
            BBImageLoader.INSTANCE.loadImage((BBImageView) holder.itemView, mData.medal.get(position).colorPic+"!wsmall");
        } else {
            BBImageLoader.INSTANCE.loadImage((BBImageView) holder.itemView, mData.medal.get(position).grayPic+"!wsmall");
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imageSize, imageSize);
        lp.rightMargin = BBBaseApplication.getInst().getResources().getDimensionPixelOffset(R.dimen.default_gap_20);
        holder.itemView.setLayoutParams(lp);
    }

    @Override
    public int getItemCount() {
        // onBindViewHolder indexes medal by position, so this count must not be larger than the
        // list's size.
        return mData.medalNum;
    }
}
