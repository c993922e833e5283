/*
 * Gives final references to nine views of the activity_movimiento_ula_ubicacion_confirmacion
 * layout: the arrows image, the btCancelar and btConfirmar buttons, three container layouts and
 * the tvCodigoAlmacen, tvCodigoUbicacion and tvHelpTitle TextViews. Creation goes through the
 * inflate and bind factories, which differ only in whether a parent is given and whether the
 * component is explicit or DataBindingUtil's default; each ends at ViewDataBinding with this
 * layout's id. layoutinfoul and layoutulmover also appear, with the same names and types, in
 * ActivityMovimientoEquiposUbicadosUlubicacionBinding.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

/**
 * Abstract; a subclass must pass all nine views to the protected constructor.
 */
public abstract class ActivityMovimientoUlaUbicacionConfirmacionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrows;

  @NonNull
  public final AppCompatButton btCancelar;

  @NonNull
  public final AppCompatButton btConfirmar;

  @NonNull
  public final ConstraintLayout layoutinfoul;

  @NonNull
  public final FrameLayout layoutulmover;

  @NonNull
  public final RelativeLayout layoutulmoverdestino;

  @NonNull
  public final TextView tvCodigoAlmacen;

  @NonNull
  public final TextView tvCodigoUbicacion;

  @NonNull
  public final TextView tvHelpTitle;

  /**
   * Parameters follow alphabetical field-name order; the three TextView and two AppCompatButton
   * parameters could be swapped without a compile error, so a subclass must keep this order.
   */
  protected ActivityMovimientoUlaUbicacionConfirmacionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrows, AppCompatButton btCancelar,
      AppCompatButton btConfirmar, ConstraintLayout layoutinfoul, FrameLayout layoutulmover,
      RelativeLayout layoutulmoverdestino, TextView tvCodigoAlmacen, TextView tvCodigoUbicacion,
      TextView tvHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrows = arrows;
    this.btCancelar = btCancelar;
    this.btConfirmar = btConfirmar;
    this.layoutinfoul = layoutinfoul;
    this.layoutulmover = layoutulmover;
    this.layoutulmoverdestino = layoutulmoverdestino;
    this.tvCodigoAlmacen = tvCodigoAlmacen;
    this.tvCodigoUbicacion = tvCodigoUbicacion;
    this.tvHelpTitle = tvHelpTitle;
  }

  @NonNull
  public static ActivityMovimientoUlaUbicacionConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoUlaUbicacionConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass through as given with the fixed layout id.
    return ViewDataBinding.<ActivityMovimientoUlaUbicacionConfirmacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_ula_ubicacion_confirmacion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoUlaUbicacionConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoUlaUbicacionConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root with attachToRoot false: the tree comes back detached.
    return ViewDataBinding.<ActivityMovimientoUlaUbicacionConfirmacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_ula_ubicacion_confirmacion, null, false, component);
  }

  public static ActivityMovimientoUlaUbicacionConfirmacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoUlaUbicacionConfirmacionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id ties the binding to this layout; the cast expects the result to be this type.
    return (ActivityMovimientoUlaUbicacionConfirmacionBinding)bind(component, view, R.layout.activity_movimiento_ula_ubicacion_confirmacion);
  }
}
