/*
 * Holds typed references to six views of the activity_movimiento_u_l_2 layout: an accept button, a
 * scan image button, a warehouse Spinner, a TextInputLayout for a code and two TextViews, one of
 * them tvOriginWarehouse. Callers get it by inflating that layout or binding an existing view. The
 * overloads without a component add DataBindingUtil's default one before delegating, and every
 * path ends at ViewDataBinding with the same layout id.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

/**
 * The fields are final and set once in the constructor, so a binding always refers to the views it
 * was built with.
 */
public abstract class ActivityMovimientoUL2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final Spinner spWarehouse;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextView tvOriginWarehouse;

  protected ActivityMovimientoUL2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btAccept, AppCompatImageButton btScan,
      Spinner spWarehouse, TextView textView2, TextInputLayout tilCode,
      TextView tvOriginWarehouse) {
    // _bindingComponent and _localFieldCount are forwarded to ViewDataBinding before the six views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.spWarehouse = spWarehouse;
    this.textView2 = textView2;
    this.tilCode = tilCode;
    this.tvOriginWarehouse = tvOriginWarehouse;
  }

  @NonNull
  public static ActivityMovimientoUL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoUL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Note the resource name activity_movimiento_u_l_2: the class name joins its underscore-separated
    // segments in camel case.
    return ViewDataBinding.<ActivityMovimientoUL2Binding>inflateInternal(inflater, R.layout.activity_movimiento_u_l_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoUL2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoUL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: null root and attachToRoot false.
    return ViewDataBinding.<ActivityMovimientoUL2Binding>inflateInternal(inflater, R.layout.activity_movimiento_u_l_2, null, false, component);
  }

  public static ActivityMovimientoUL2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoUL2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against activity_movimiento_u_l_2 and casts the result to this type.
    return (ActivityMovimientoUL2Binding)bind(component, view, R.layout.activity_movimiento_u_l_2);
  }
}
