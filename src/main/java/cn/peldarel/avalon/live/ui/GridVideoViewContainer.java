package cn.peldarel.avalon.live.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The video-mode room's grid of the speakers' video views (room mode 0), two a row; LiveViewModel
 * shows it while a speaker is on and hides it otherwise. A double tap on a cell is passed to the
 * item event listener with that cell's uid.
 */
public class GridVideoViewContainer extends RecyclerView {

    private final List<String> mUids = new ArrayList<>();
    private final List<SurfaceView> mViews = new ArrayList<>();
    private VideoViewEventListener mEventListener;

    public GridVideoViewContainer(Context context) {
        this(context, null);
    }

    public GridVideoViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 2));
        setAdapter(new VideoAdapter());
    }

    public void setItemEventHandler(VideoViewEventListener listener) {
        mEventListener = listener;
    }

    /** Shows one cell per uid, in the map's order. */
    public void initViewContainer(Map<String, SurfaceView> uids) {
        mUids.clear();
        mViews.clear();
        for (Map.Entry<String, SurfaceView> e : uids.entrySet()) {
            mUids.add(e.getKey());
            mViews.add(e.getValue());
        }
        getAdapter().notifyDataSetChanged();
    }

    private class VideoAdapter extends RecyclerView.Adapter<VideoUserStatusHolder> {
        @NonNull
        @Override
        public VideoUserStatusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    parent.getWidth() / 2));
            return new VideoUserStatusHolder(cell);
        }

        @Override
        public void onBindViewHolder(@NonNull VideoUserStatusHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            cell.removeAllViews();
            SurfaceView view = mViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            cell.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            String uid = mUids.get(position);
            GestureDetector detector = new GestureDetector(cell.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (mEventListener != null) {
                        mEventListener.onItemDoubleClick(cell, uid);
                    }
                    return true;
                }
            });
            cell.setOnTouchListener((View v, MotionEvent event) -> detector.onTouchEvent(event));
        }

        @Override
        public int getItemCount() {
            return mViews.size();
        }
    }
}
