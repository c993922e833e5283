/*
 * Wraps the dialog_ul layout and exposes its RecyclerView rvDetails. Each static inflate and bind
 * method resolves to ViewDataBinding with the dialog_ul layout id. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.evledor.orionlogisticsmobile.R;

public abstract class DialogUlBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetails;

  /**
   * Keeps the RecyclerView found by the subclass. The other arguments are forwarded to
   * ViewDataBinding.
   */
  protected DialogUlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetails = rvDetails;
  }

  @NonNull
  public static DialogUlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Forwards parent and attach choice as given. The view is added to root only when attachToRoot
    // is true.
    return ViewDataBinding.<DialogUlBinding>inflateInternal(inflater, R.layout.dialog_ul, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<DialogUlBinding>inflateInternal(inflater, R.layout.dialog_ul, null, false, component);
  }

  public static DialogUlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUlBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view inflated from dialog_ul, since that layout id picks the binding cast
    // here.
    return (DialogUlBinding)bind(component, view, R.layout.dialog_ul);
  }
}
