/*
 * Declares the views of the UL detail screen and the static factories that hand them out: every
 * inflate overload ends in inflateInternal with activity_movimiento_ula_ubicacion_detalle, and
 * both bind overloads end in ViewDataBinding.bind with that same layout id. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The final fields are set once by
 * the protected constructor, which ActivityMovimientoUlaUbicacionDetalleBindingImpl calls with
 * views it finds in the inflated layout.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

/**
 * Binding for activity_movimiento_ula_ubicacion_detalle: the container for the UL detail fragment,
 * the warehouse and level spinners, the location code input with its scan button, and the accept
 * button.
 */
public abstract class ActivityMovimientoUlaUbicacionDetalleBinding extends ViewDataBinding {
  @NonNull
  public final Spinner almacenesSpinner;

  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final FrameLayout layoutulmover;

  @NonNull
  public final AppCompatSpinner spLevel;

  @NonNull
  public final TextInputLayout tilCode;

  /**
   * Parameters come in alphabetical field order and are passed by position; because
   * AppCompatSpinner extends Spinner, swapping spLevel and almacenesSpinner would still compile
   * but assign the wrong views.
   */
  protected ActivityMovimientoUlaUbicacionDetalleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner almacenesSpinner, AppCompatButton btAccept,
      AppCompatImageButton btScan, FrameLayout layoutulmover, AppCompatSpinner spLevel,
      TextInputLayout tilCode) {
    // _localFieldCount is the number of observables the binding can track;
    // ActivityMovimientoUlaUbicacionDetalleBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.almacenesSpinner = almacenesSpinner;
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.layoutulmover = layoutulmover;
    this.spLevel = spLevel;
    this.tilCode = tilCode;
  }

  @NonNull
  public static ActivityMovimientoUlaUbicacionDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoUlaUbicacionDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id decides which binding class is built
    // for the inflated view.
    return ViewDataBinding.<ActivityMovimientoUlaUbicacionDetalleBinding>inflateInternal(inflater, R.layout.activity_movimiento_ula_ubicacion_detalle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoUlaUbicacionDetalleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoUlaUbicacionDetalleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityMovimientoUlaUbicacionDetalleBinding>inflateInternal(inflater, R.layout.activity_movimiento_ula_ubicacion_detalle, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as an activity's content view; it binds
   * that view rather than inflating a new one.
   */
  public static ActivityMovimientoUlaUbicacionDetalleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoUlaUbicacionDetalleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_movimiento_ula_ubicacion_detalle.
    return (ActivityMovimientoUlaUbicacionDetalleBinding)bind(component, view, R.layout.activity_movimiento_ula_ubicacion_detalle);
  }
}
