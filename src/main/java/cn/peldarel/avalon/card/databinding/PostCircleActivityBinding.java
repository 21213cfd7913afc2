/*
 * Declares the binding type for the post_circle_activity screen. It exposes the container, text
 * input, gallery frame, submit button and the included selectPub binding as final fields, plus two
 * bindable variables: a PostCircleVM model and a WhoCanSee item. The subclass maps the views and
 * passes them into the constructor once. Its setModel and setWho store the values and schedule a
 * rebind. The inflate and bind factories without a component forward to deprecated overloads using
 * DataBindingUtil's default component. Those call inflateInternal or the base bind with this
 * layout's id.
 */
package cn.peldarel.avalon.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the post_circle_activity layout, with the model, who variables.
 */
public abstract class PostCircleActivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.EditText content;

  @NonNull
  public final android.widget.FrameLayout galleryContainer;

  /**
   * The included layout's own binding. The subclass invalidates it, checks it for pending work and
   * runs its pass along with this one.
   */
  @NonNull
  public final cn.peldarel.avalon.card.databinding.IncludeCircleSelectPubBinding selectPub;

  @NonNull
  public final android.widget.TextView submit;

  /**
   * The clicks on the add-picture view and the submit button call into this model. While it is
   * null those clicks do nothing.
   */
  @Bindable
  protected cn.peldarel.avalon.card.post.PostCircleVM mModel;

  /**
   * Its content string is shown as text on the screen. A null value shows null text.
   */
  @Bindable
  protected cn.peldarel.avalon.data.WhoCanSee mWho;

  protected PostCircleActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout container,
      android.widget.EditText content,
      android.widget.FrameLayout galleryContainer,
      cn.peldarel.avalon.card.databinding.IncludeCircleSelectPubBinding selectPub,
      android.widget.TextView submit) {
    // The view fields are assigned in this constructor only, so they cannot change after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.content = content;
    this.galleryContainer = galleryContainer;
    this.selectPub = selectPub;
    this.submit = submit;
  }

  public abstract void setModel(@Nullable cn.peldarel.avalon.card.post.PostCircleVM model);

  @Nullable
  public cn.peldarel.avalon.card.post.PostCircleVM getModel() {
    return mModel;
  }

  public abstract void setWho(@Nullable cn.peldarel.avalon.data.WhoCanSee who);

  @Nullable
  public cn.peldarel.avalon.data.WhoCanSee getWho() {
    // Returns the last value given to setWho, null before any call.
    return mWho;
  }

  @NonNull
  public static PostCircleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PostCircleActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.post_circle_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PostCircleActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PostCircleActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is unattached and gets no parent layout params.
    return ViewDataBinding.<PostCircleActivityBinding>inflateInternal(inflater, cn.peldarel.avalon.card.R.layout.post_circle_activity, null, false, component);
  }

  public static PostCircleActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PostCircleActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from post_circle_activity.
    return (PostCircleActivityBinding)bind(component, view, cn.peldarel.avalon.card.R.layout.post_circle_activity);
  }
}
