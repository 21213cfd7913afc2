// Stand-in for ImageSelector's picture grid (used by ImageSelectorActivity and
// ImageSelectorWithoutFolderFragment): lists the device's pictures (MediaStore, newest first) as
// square thumbnails; a tap selects or deselects one, up to the maximum count.
package com.donkingliang.imageselector;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.imageselector.entry.Image;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

class ImageGrid extends RecyclerView {

    interface Listener {
        void onSelectionChanged(List<Image> selected);
    }

    private final List<Image> mImages = new ArrayList<>();
    private final List<Image> mSelected = new ArrayList<>();
    private final int mMaxCount;
    private final boolean mSingle;
    private Listener mListener;

    ImageGrid(Context context, boolean single, int maxCount, List<String> selectedPaths) {
        super(context);
        mSingle = single;
        mMaxCount = single ? 1 : maxCount;
        setLayoutManager(new GridLayoutManager(context, 4));
        // The MediaStore query runs synchronously inside this constructor, while the library loads
        // its pictures on a background thread.
        mImages.addAll(loadImages(context));
        setSelectedPaths(selectedPaths);
        setAdapter(new Adapter<Holder>() {
            @Override
            public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new Holder(parent.getContext());
            }

            @Override
            public void onBindViewHolder(Holder holder, int position) {
                holder.bind(mImages.get(position));
            }

            @Override
            public int getItemCount() {
                return mImages.size();
            }
        });
    }

    void setListener(Listener listener) {
        mListener = listener;
    }

    List<Image> getSelected() {
        return new ArrayList<>(mSelected);
    }

    ArrayList<String> getSelectedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        for (Image image : mSelected) {
            paths.add(image.getPath());
        }
        return paths;
    }

    void setSelectedPaths(List<String> paths) {
        mSelected.clear();
        if (paths != null) {
            for (String path : paths) {
                Image image = find(path);
                if (image == null && path != null && new File(path).exists()) {
                    image = new Image(path, new File(path).lastModified(), new File(path).getName());
                }
                if (image != null && (mMaxCount <= 0 || mSelected.size() < mMaxCount)) {
                    mSelected.add(image);
                }
            }
        }
        if (getAdapter() != null) {
            getAdapter().notifyDataSetChanged();
        }
    }

    private Image find(String path) {
        for (Image image : mImages) {
            if (image.getPath().equals(path)) {
                return image;
            }
        }
        return null;
    }

    private void toggle(Image image) {
        if (mSelected.contains(image)) {
            mSelected.remove(image);
        } else if (mSingle) {
            mSelected.clear();
            mSelected.add(image);
        } else if (mMaxCount <= 0 || mSelected.size() < mMaxCount) {
            mSelected.add(image);
        } else {
            return;
        }
        getAdapter().notifyDataSetChanged();
        if (mListener != null) {
            mListener.onSelectionChanged(getSelected());
        }
    }

    private static List<Image> loadImages(Context context) {
        List<Image> images = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DISPLAY_NAME};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(new Image(path, cursor.getLong(1), cursor.getString(2)));
                }
            }
        } catch (RuntimeException e) {
            // no storage permission or no media provider: an empty grid
        }
        return images;
    }

    private class Holder extends ViewHolder {
        private final ImageView mImage;
        private final TextView mMark;

        Holder(Context context) {
            super(new FrameLayout(context));
            int size = context.getResources().getDisplayMetrics().widthPixels / 4;
            FrameLayout frame = (FrameLayout) itemView;
            frame.setLayoutParams(new LayoutParams(size, size));
            mImage = new ImageView(context);
            mImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frame.addView(mImage, new FrameLayout.LayoutParams(size, size));
            mMark = new TextView(context);
            mMark.setTextColor(Color.WHITE);
            mMark.setBackgroundColor(0x8000AA00);
            frame.addView(mMark, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT));
        }

        void bind(Image image) {
            int size = itemView.getLayoutParams().width;
            // Each bind decodes the thumbnail on the calling thread with no cache, whereas the
            // library loads its thumbnails through Glide.
            mImage.setImageBitmap(decodeThumbnail(image.getPath(), size));
            int index = mSelected.indexOf(image);
            mMark.setVisibility(index >= 0 ? View.VISIBLE : View.GONE);
            mMark.setText(index >= 0 ? String.valueOf(index + 1) : "");
            itemView.setOnClickListener(v -> toggle(image));
        }
    }

    private static Bitmap decodeThumbnail(String path, int size) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (size > 0 && bounds.outWidth / (sample * 2) >= size && bounds.outHeight / (sample * 2) >= size) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
