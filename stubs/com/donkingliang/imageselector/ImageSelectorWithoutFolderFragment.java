// Stand-in for ImageSelector's embedded picker (ImageSelectorWithoutFolderFragment, from the fork):
// a fragment showing the device's pictures in one grid (no folder list); every change of the
// selection goes to the OnSelectChanged listener given to the builder.
package com.donkingliang.imageselector;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.entry.Image;
import com.donkingliang.imageselector.utils.ImageSelector;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorWithoutFolderFragment extends Fragment {

    private ImageSelector.OnSelectChanged mOnSelectChanged;
    private ImageGrid mGrid;
    private List<String> mPendingSelection;

    public void setOnSelectChanged(ImageSelector.OnSelectChanged listener) {
        mOnSelectChanged = listener;
    }

    /** Replaces the selection with these paths (without calling the listener). */
    public void setSelectedImages(List<String> paths) {
        mPendingSelection = new ArrayList<>(paths);
        if (mGrid != null) {
            mGrid.setSelectedPaths(mPendingSelection);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        List<String> selected = mPendingSelection != null ? mPendingSelection
                : args.getStringArrayList(ImageSelector.EXTRA_SELECTED);
        mGrid = new ImageGrid(requireContext(), args.getBoolean(ImageSelector.EXTRA_SINGLE),
                args.getInt(ImageSelector.EXTRA_MAX), selected);
        mGrid.setListener(images -> {
            if (mOnSelectChanged != null) {
                mOnSelectChanged.onSelectChanged(mGrid, false, images);
            }
        });
        return mGrid;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mGrid = null;
    }

    public List<Image> getSelected() {
        return mGrid == null ? new ArrayList<>() : mGrid.getSelected();
    }
}
