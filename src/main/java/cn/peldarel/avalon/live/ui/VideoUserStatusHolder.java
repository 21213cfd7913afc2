/*
 * A RecyclerView view holder that only wraps its item view and keeps no child references.
 */
package cn.peldarel.avalon.live.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class VideoUserStatusHolder extends RecyclerView.ViewHolder {
    public VideoUserStatusHolder(View itemView) {
        super(itemView);
    }

}
