// Stands in for androidx.databinding.DataBindingComponent of the androidx.databinding runtime
// (databinding-runtime), which no registry serves. Normally generated with a getter per class
// that holds instance @BindingAdapter methods; this app has none, so it has no members.
package androidx.databinding;

/** Supplies the objects whose instance binding adapters a binding calls. */
public interface DataBindingComponent {
}
