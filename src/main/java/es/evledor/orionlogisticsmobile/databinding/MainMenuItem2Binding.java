/*
 * Exposes typed references to the three named views of the main_menu_item_2 layout plus the
 * bindable item, and creates instances either by inflating that layout or by attaching to a view
 * already inflated from it. Every inflate overload ends in inflateInternal with that layout id,
 * and both bind overloads end in the library bind for the same layout, whose result is cast to
 * this type. The concrete subclass supplies setItem and the logic that writes the item into the
 * views.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.models.MainMenuItem2;

public abstract class MainMenuItem2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MainMenuItem2 mItem;

  protected MainMenuItem2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvNotification, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvNotification = tvNotification;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the item and schedule a rebind; getItem simply returns whatever was last
   * stored, which may be null.
   */
  public abstract void setItem(@Nullable MainMenuItem2 Item);

  @Nullable
  public MainMenuItem2 getItem() {
    return mItem;
  }

  /**
   * With attachToRoot true the inflated row is added to root; a non-null root also supplies the
   * layout parameters for the row.
   */
  @NonNull
  public static MainMenuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMenuItem2Binding>inflateInternal(inflater, R.layout.main_menu_item_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is not attached and receives no layout parameters from a
   * parent.
   */
  @NonNull
  public static MainMenuItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMenuItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainMenuItem2Binding>inflateInternal(inflater, R.layout.main_menu_item_2, null, false, component);
  }

  /**
   * Use only on a view inflated from main_menu_item_2, since the lookup is made for that layout
   * and the result is cast to this type.
   */
  public static MainMenuItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMenuItem2Binding bind(@NonNull View view, @Nullable Object component) {
    return (MainMenuItem2Binding)bind(component, view, R.layout.main_menu_item_2);
  }
}
