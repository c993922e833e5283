/*
 * Data-binding class for the dialog_numpad layout, giving typed access to its numpad view, text
 * input and label. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The bind
 * overloads wrap a view that is already inflated instead of inflating a new one. The class is
 * abstract, so its protected constructor receives the three views after they have been found.
 */
package com.evledor.diusframework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evledor.diusframework.R;
import com.evledor.diusframework.ui.DPOSTextInput;
import com.evledor.diusframework.ui.NumPadView;

public abstract class DialogNumpadBinding extends ViewDataBinding {
  @NonNull
  public final NumPadView npv;

  @NonNull
  public final DPOSTextInput tilInput;

  @NonNull
  public final TextView tvLabel;

  /**
   * The three views arrive already located, and the local field count is handed to ViewDataBinding
   * unchanged.
   */
  protected DialogNumpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumPadView npv, DPOSTextInput tilInput, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npv = npv;
    this.tilInput = tilInput;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static DialogNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The two-argument-plus-root overload passes the default component here, so all root-aware
   * inflation ends in this call.
   */
  @Deprecated
  @NonNull
  public static DialogNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNumpadBinding>inflateInternal(inflater, R.layout.dialog_numpad, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNumpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root is always null and attachToRoot is false, so the returned binding's root view has no
   * parent until the caller adds it to one.
   */
  @Deprecated
  @NonNull
  public static DialogNumpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNumpadBinding>inflateInternal(inflater, R.layout.dialog_numpad, null, false, component);
  }

  public static DialogNumpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both bind overloads arrive here, and the result of the base bind for the dialog_numpad layout
   * id is cast to this type.
   */
  @Deprecated
  public static DialogNumpadBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNumpadBinding)bind(component, view, R.layout.dialog_numpad);
  }
}
