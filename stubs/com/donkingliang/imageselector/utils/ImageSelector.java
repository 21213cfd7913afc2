// Stand-in for ImageSelector (com.donkingliang.imageselector.utils.ImageSelector, the fork with
// setTheme, onSelectChanged and the folderless fragment): a builder that opens the picture picker
// screen (its result Intent carries the chosen paths as the "select_result" string list) or makes
// the picker as an embedded fragment that reports each change of the selection.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.donkingliang.imageselector.ImageSelectorActivity;
import com.donkingliang.imageselector.ImageSelectorWithoutFolderFragment;
import com.donkingliang.imageselector.entry.Image;

import java.util.ArrayList;
import java.util.List;

public class ImageSelector {

    /** Extra of the result Intent: ArrayList<String> of the chosen paths. */
    public static final String SELECT_RESULT = "select_result";
    public static final String KEY_CONFIG = "key_config";
    public static final String EXTRA_SINGLE = "single";
    public static final String EXTRA_MAX = "max_select_count";
    public static final String EXTRA_SELECTED = "selected";
    public static final String EXTRA_USE_CAMERA = "use_camera";
    public static final String EXTRA_VIEW_IMAGE = "view_image";
    public static final String EXTRA_HINT = "hint";
    public static final String EXTRA_THEME = "theme";

    public interface OnSelectChanged {
        void onSelectChanged(View view, boolean isVideo, List<Image> selected);
    }

    public static ImageSelectorBuilder builder() {
        return new ImageSelectorBuilder();
    }

    public static class ImageSelectorBuilder {
        private boolean single;
        private int maxSelectCount;
        private boolean useCamera = true;
        private boolean viewImage = true;
        private String hint;
        private int theme;
        private ArrayList<String> selected;
        private OnSelectChanged onSelectChanged;

        public ImageSelectorBuilder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public ImageSelectorBuilder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public ImageSelectorBuilder setViewImage(boolean viewImage) {
            this.viewImage = viewImage;
            return this;
        }

        public ImageSelectorBuilder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public ImageSelectorBuilder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public ImageSelectorBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public ImageSelectorBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public ImageSelectorBuilder onSelectChanged(OnSelectChanged listener) {
            this.onSelectChanged = listener;
            return this;
        }

        private Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putBoolean(EXTRA_SINGLE, single);
            bundle.putInt(EXTRA_MAX, single ? 1 : maxSelectCount);
            bundle.putBoolean(EXTRA_USE_CAMERA, useCamera);
            bundle.putBoolean(EXTRA_VIEW_IMAGE, viewImage);
            bundle.putString(EXTRA_HINT, hint);
            bundle.putInt(EXTRA_THEME, theme);
            bundle.putStringArrayList(EXTRA_SELECTED, selected == null ? new ArrayList<>() : new ArrayList<>(selected));
            return bundle;
        }

        private Intent intent(Context context) {
            Intent intent = new Intent(context, ImageSelectorActivity.class);
            intent.putExtra(KEY_CONFIG, toBundle());
            return intent;
        }

        public void start(Activity activity, int requestCode) {
            activity.startActivityForResult(intent(activity), requestCode);
        }

        public void start(Fragment fragment, int requestCode) {
            fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
        }

        public ImageSelectorWithoutFolderFragment startImageSelectWithoutFolderFragment() {
            ImageSelectorWithoutFolderFragment fragment = new ImageSelectorWithoutFolderFragment();
            fragment.setArguments(toBundle());
            fragment.setOnSelectChanged(onSelectChanged);
            return fragment;
        }
    }
}
