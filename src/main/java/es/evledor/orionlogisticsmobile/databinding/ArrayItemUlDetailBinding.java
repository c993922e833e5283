/*
 * Gives typed access to the field and value text views of the array_item_ul_detail layout. The
 * binding is created either by inflating that layout or by attaching to a view already inflated
 * from it. Every factory ends in ViewDataBinding with that layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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

/**
 * Binding for array_item_ul_detail: two text views, a field label (tvField) and its value
 * (tvValue), and no bound variables in this abstract class.
 */
public abstract class ArrayItemUlDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvValue;

  /**
   * Receives views already located by a subclass. The local field count is forwarded unchanged to
   * ViewDataBinding.
   */
  protected ArrayItemUlDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvField, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvField = tvField;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ArrayItemUlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArrayItemUlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through as given. With attachToRoot false, the parent only
    // supplies layout parameters and the new view is not added to it.
    return ViewDataBinding.<ArrayItemUlDetailBinding>inflateInternal(inflater, R.layout.array_item_ul_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ArrayItemUlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ArrayItemUlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ArrayItemUlDetailBinding>inflateInternal(inflater, R.layout.array_item_ul_detail, null, false, component);
  }

  public static ArrayItemUlDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrayItemUlDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from array_item_ul_detail; that layout id is what
    // bind uses to find the matching binding.
    return (ArrayItemUlDetailBinding)bind(component, view, R.layout.array_item_ul_detail);
  }
}
