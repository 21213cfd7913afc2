/*
 * Sets up a two-column grid layout on a RecyclerView at construction, without an adapter of its
 * own.
 */
package cn.peldarel.avalon.live.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The video-mode room's grid of the speakers' video views (room mode 0), two a row; LiveViewModel
 * shows it while a speaker is on and hides it otherwise. No line of the app gives it views, so it
 * stays empty.
 */
public class GridVideoViewContainer extends RecyclerView {

    public GridVideoViewContainer(Context context) {
        this(context, null);
    }

    public GridVideoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so views made from XML and from code get the same grid;
        // without an adapter, nothing is laid out.
        setLayoutManager(new GridLayoutManager(context, 2));
    }
}
