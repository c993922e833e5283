/*
 * Holds final references to four views of the activity_movimiento_ula_ubicacion layout: an accept
 * button, a scan image button, a TextView and a code TextInputLayout. Instances come from
 * inflating the layout or binding an existing view; the overloads without a component add
 * DataBindingUtil's default one and delegate, and all paths pass this layout's id to
 * ViewDataBinding.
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

/**
 * Abstract, so a subclass provides the four views through the protected constructor.
 */
public abstract class ActivityMovimientoUlaUbicacionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextInputLayout tilCode;

  protected ActivityMovimientoUlaUbicacionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btAccept, AppCompatImageButton btScan,
      TextView textView2, TextInputLayout tilCode) {
    // ViewDataBinding receives the component, root and local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.textView2 = textView2;
    this.tilCode = tilCode;
  }

  @NonNull
  public static ActivityMovimientoUlaUbicacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoUlaUbicacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given; only the layout id is fixed.
    return ViewDataBinding.<ActivityMovimientoUlaUbicacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_ula_ubicacion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoUlaUbicacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoUlaUbicacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ActivityMovimientoUlaUbicacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_ula_ubicacion, null, false, component);
  }

  public static ActivityMovimientoUlaUbicacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoUlaUbicacionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding built for this layout id to be this type.
    return (ActivityMovimientoUlaUbicacionBinding)bind(component, view, R.layout.activity_movimiento_ula_ubicacion);
  }
}
