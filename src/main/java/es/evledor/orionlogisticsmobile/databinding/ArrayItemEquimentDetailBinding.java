/*
 * Holds the two text views of the array_item_equiment_detail layout, tvField and tvValue, as final
 * fields that the constructor sets. Each static inflate or bind factory passes this layout's
 * resource id to ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. Callers work through the two fields, because this
 * abstract type declares no bindable variables.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

public abstract class ArrayItemEquimentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvValue;

  /**
   * Only a subclass can call this constructor; the two views arrive already located and are stored
   * without checks.
   */
  protected ArrayItemEquimentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvField, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvField = tvField;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ArrayItemEquimentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrayItemEquimentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArrayItemEquimentDetailBinding>inflateInternal(inflater, R.layout.array_item_equiment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ArrayItemEquimentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrayItemEquimentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ArrayItemEquimentDetailBinding>inflateInternal(inflater, R.layout.array_item_equiment_detail, null, false, component);
  }

  public static ArrayItemEquimentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrayItemEquimentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from array_item_equiment_detail for the cast to this type to hold.
    return (ArrayItemEquimentDetailBinding)bind(component, view, R.layout.array_item_equiment_detail);
  }
}
