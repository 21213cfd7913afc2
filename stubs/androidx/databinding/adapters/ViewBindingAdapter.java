// Stands in for androidx.databinding.adapters.ViewBindingAdapter of the androidx.databinding
// runtime (databinding-adapters), which no registry serves. Only the statics the generated
// bindings call.
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Binding adapters for View attributes. */
public class ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    /** android:background bound to a Drawable. */
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
