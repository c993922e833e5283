/*
 * Gives typed, final references to four views of the activity_cerrar_u_l layout: a button, an
 * image button, a text input layout and a text view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * class bind. The shorter overloads only add DataBindingUtil's default component. A concrete
 * subclass supplies the views through the protected constructor.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

public abstract class ActivityCerrarULBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  /**
   * A TextInputLayout wraps its text field, so typed text is read through tilCode.getEditText(),
   * not from this field directly.
   */
  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextView tvMensajeCerrarUL;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it.
   * AppCompatButton is itself a TextView, so passing btAccept in the tvMensajeCerrarUL position
   * would still compile and bind the wrong view.
   */
  protected ActivityCerrarULBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btAccept, AppCompatImageButton btScan, TextInputLayout tilCode,
      TextView tvMensajeCerrarUL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.tilCode = tilCode;
    this.tvMensajeCerrarUL = tvMensajeCerrarUL;
  }

  @NonNull
  public static ActivityCerrarULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root, under the
    // usual LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityCerrarULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCerrarULBinding>inflateInternal(inflater, R.layout.activity_cerrar_u_l, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCerrarULBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityCerrarULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityCerrarULBinding>inflateInternal(inflater, R.layout.activity_cerrar_u_l, null, false, component);
  }

  @NonNull
  public static ActivityCerrarULBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityCerrarULBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_cerrar_u_l inflation, since the layout
    // id passed here picks the binding type.
    return (ActivityCerrarULBinding)bind(component, view, R.layout.activity_cerrar_u_l);
  }
}
