// Stands in for androidx.databinding.adapters.ImageViewBindingAdapter of the androidx.databinding
// runtime (databinding-adapters), which no registry serves. Only the statics the generated
// bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Binding adapters for ImageView attributes. */
public class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {
    }

    /** android:src bound to a Drawable. */
    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
