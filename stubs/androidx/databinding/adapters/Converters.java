// Stands in for androidx.databinding.adapters.Converters of the androidx.databinding runtime
// (databinding-adapters), which no registry serves. Only the conversion the generated bindings
// call.
package androidx.databinding.adapters;

import android.graphics.drawable.ColorDrawable;

/** Conversions the generated bindings apply between an expression's type and a setter's. */
public class Converters {
    private Converters() {
    }

    /** A color int where a Drawable is wanted. */
    public static ColorDrawable convertColorToDrawable(int color) {
        return new ColorDrawable(color);
    }
}
