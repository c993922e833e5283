/*
 * Gives typed, final references to five views of the
 * activity_movimiento_equipos_ubicados_ulubicacion layout: the btUL and btUbicacion buttons, a
 * ConstraintLayout, a FrameLayout and a help TextView. An instance comes either from inflating the
 * layout with one of the inflate overloads or from wrapping an already inflated view with bind.
 * The shorter overloads fill in DataBindingUtil's default component and forward to the longer
 * ones, which hand this layout's id to ViewDataBinding.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

/**
 * Being abstract, it is only created through a subclass, which passes each found view to the
 * protected constructor.
 */
public abstract class ActivityMovimientoEquiposUbicadosUlubicacionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btUL;

  @NonNull
  public final AppCompatButton btUbicacion;

  @NonNull
  public final ConstraintLayout layoutinfoul;

  @NonNull
  public final FrameLayout layoutulmover;

  @NonNull
  public final TextView tvHelp2;

  protected ActivityMovimientoEquiposUbicadosUlubicacionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btUL, AppCompatButton btUbicacion,
      ConstraintLayout layoutinfoul, FrameLayout layoutulmover, TextView tvHelp2) {
    // _localFieldCount goes to ViewDataBinding unchanged; the views are then stored in fields of
    // the same names, so a subclass must pass them in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.btUL = btUL;
    this.btUbicacion = btUbicacion;
    this.layoutinfoul = layoutinfoul;
    this.layoutulmover = layoutulmover;
    this.tvHelp2 = tvHelp2;
  }

  @NonNull
  public static ActivityMovimientoEquiposUbicadosUlubicacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosUlubicacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass through unchanged; the result is the binding for this fixed
    // layout id, cast to this type.
    return ViewDataBinding.<ActivityMovimientoEquiposUbicadosUlubicacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_ubicados_ulubicacion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoEquiposUbicadosUlubicacionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosUlubicacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, the inflated tree comes back without a parent.
    return ViewDataBinding.<ActivityMovimientoEquiposUbicadosUlubicacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_ubicados_ulubicacion, null, false, component);
  }

  public static ActivityMovimientoEquiposUbicadosUlubicacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoEquiposUbicadosUlubicacionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; the cast expects that
    // binding to be of this type.
    return (ActivityMovimientoEquiposUbicadosUlubicacionBinding)bind(component, view, R.layout.activity_movimiento_equipos_ubicados_ulubicacion);
  }
}
