/*
 * Holds final references to the five id'd views of the location screen and offers static inflate
 * and bind factories for its layout. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated sibling, which hands
 * R.layout.activity_movimiento_equipos_no_ubicados_ubicacion to ViewDataBinding. The Impl subclass
 * then finds the views by id and passes them to the constructor here. Adding or removing an id'd
 * view means changing the fields, this constructor and the Impl's casts together.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Binding for R.layout.activity_movimiento_equipos_no_ubicados_ubicacion: the warehouse spinner,
 * the location code field with its level spinner and scan button, and the accept button.
 */
public abstract class ActivityMovimientoEquiposNoUbicadosUbicacionBinding extends ViewDataBinding {
  /**
   * Slot 1 in the Impl's id map; typed as a plain Spinner, unlike spLevel, which is an
   * AppCompatSpinner.
   */
  @NonNull
  public final Spinner almacenesSpinner;

  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final AppCompatSpinner spLevel;

  @NonNull
  public final TextInputLayout tilCode;

  /**
   * Parameters follow the alphabetical order of the field names rather than layout order, so the
   * Impl passes slots 1, 5, 4, 3 and 2.
   */
  protected ActivityMovimientoEquiposNoUbicadosUbicacionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Spinner almacenesSpinner, AppCompatButton btAccept,
      AppCompatImageButton btScan, AppCompatSpinner spLevel, TextInputLayout tilCode) {
    // The base class registers the root and component before the five view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.almacenesSpinner = almacenesSpinner;
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.spLevel = spLevel;
    this.tilCode = tilCode;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: true adds the new view to root, false only uses
   * root for layout params.
   */
  @NonNull
  public static ActivityMovimientoEquiposNoUbicadosUbicacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosUbicacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovimientoEquiposNoUbicadosUbicacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_no_ubicados_ubicacion, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by calling inflateInternal with null and false.
   */
  @NonNull
  public static ActivityMovimientoEquiposNoUbicadosUbicacionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosUbicacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovimientoEquiposNoUbicadosUbicacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_no_ubicados_ubicacion, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityMovimientoEquiposNoUbicadosUbicacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosUbicacionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from this layout.
    return (ActivityMovimientoEquiposNoUbicadosUbicacionBinding)bind(component, view, R.layout.activity_movimiento_equipos_no_ubicados_ubicacion);
  }
}
