/*
 * Exposes the sex filter's radio group and its three radio buttons (all, female, male) from the
 * card_filter layout as final fields, with no binding variables. Code gets a binding either by
 * inflating the layout or by binding a view already inflated from it. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads that
 * take one.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the card_filter layout.
 */
public abstract class CardFilterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton filterAll;

  @NonNull
  public final android.widget.RadioButton filterFemale;

  @NonNull
  public final android.widget.RadioButton filterMale;

  @NonNull
  public final android.widget.RadioGroup sexGroup;

  /**
   * The arguments come in the order the subclass reads them: slots 1 to 4 for all, female, male
   * and the group.
   */
  protected CardFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioButton filterAll,
      android.widget.RadioButton filterFemale,
      android.widget.RadioButton filterMale,
      android.widget.RadioGroup sexGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterAll = filterAll;
    this.filterFemale = filterFemale;
    this.filterMale = filterMale;
    this.sexGroup = sexGroup;
  }

  @NonNull
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component applies to callers that never set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardFilterBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.card_filter, root, attachToRoot, component);
  }

  @NonNull
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back unattached.
    return ViewDataBinding.<CardFilterBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.card_filter, null, false, component);
  }

  public static CardFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from card_filter.
    return (CardFilterBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.card_filter);
  }
}
