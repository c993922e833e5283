/*
 * Holds typed references to the 22 views of the fragment_detalle_u_l layout: 19 text views, one
 * LinearLayout and two ConstraintLayouts. It also offers static factories that inflate that layout
 * or attach to an already inflated one. The constructor only copies the views it is handed;
 * finding them is left to a subclass, which must pass them in the parameter order below. Factories
 * without a component use DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding with the same layout id.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

public abstract class FragmentDetalleULBinding extends ViewDataBinding {
  @NonNull
  public final TextView bloqueadaUL;

  @NonNull
  public final TextView claseidUL;

  @NonNull
  public final TextView clienteUL;

  @NonNull
  public final TextView codigoUL;

  @NonNull
  public final TextView codigoULtitle;

  /**
   * The one LinearLayout among the fields. FragmentDetalleULBindingImpl fills it from slot 1 of
   * its bindings array.
   */
  @NonNull
  public final LinearLayout codigoULtitleCapacityLayout;

  @NonNull
  public final TextView codigoUbicacionUL;

  @NonNull
  public final TextView completaUL;

  @NonNull
  public final TextView descripcionUL;

  @NonNull
  public final TextView elementosCapacidadUL;

  @NonNull
  public final TextView estadoUL;

  @NonNull
  public final TextView fabricanteUL;

  @NonNull
  public final TextView garantiaUL;

  /**
   * One of two ConstraintLayouts. FragmentDetalleULBindingImpl fills it from slot 10.
   */
  @NonNull
  public final ConstraintLayout layoutinfoadicional;

  /**
   * FragmentDetalleULBindingImpl fills this field from slot 0, the root view of the layout.
   */
  @NonNull
  public final ConstraintLayout layoutulmover;

  @NonNull
  public final TextView multiproductoUL;

  @NonNull
  public final TextView nombreAlmacenUL;

  @NonNull
  public final TextView productoUL;

  @NonNull
  public final TextView severidadUL;

  @NonNull
  public final TextView tipoUL;

  @NonNull
  public final TextView ulpadreUL;

  @NonNull
  public final TextView varianteUL;

  /**
   * The parameters follow the field order, which is sorted by name rather than by position in the
   * layout. A subclass must pass each view in exactly this order. Because most parameters share
   * the TextView type, swapping two of them still compiles but puts each text in the other's view.
   */
  protected FragmentDetalleULBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bloqueadaUL, TextView claseidUL, TextView clienteUL, TextView codigoUL,
      TextView codigoULtitle, LinearLayout codigoULtitleCapacityLayout, TextView codigoUbicacionUL,
      TextView completaUL, TextView descripcionUL, TextView elementosCapacidadUL,
      TextView estadoUL, TextView fabricanteUL, TextView garantiaUL,
      ConstraintLayout layoutinfoadicional, ConstraintLayout layoutulmover,
      TextView multiproductoUL, TextView nombreAlmacenUL, TextView productoUL, TextView severidadUL,
      TextView tipoUL, TextView ulpadreUL, TextView varianteUL) {
    // The local field count goes to ViewDataBinding unchanged; the only subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bloqueadaUL = bloqueadaUL;
    this.claseidUL = claseidUL;
    this.clienteUL = clienteUL;
    this.codigoUL = codigoUL;
    this.codigoULtitle = codigoULtitle;
    this.codigoULtitleCapacityLayout = codigoULtitleCapacityLayout;
    this.codigoUbicacionUL = codigoUbicacionUL;
    this.completaUL = completaUL;
    this.descripcionUL = descripcionUL;
    this.elementosCapacidadUL = elementosCapacidadUL;
    this.estadoUL = estadoUL;
    this.fabricanteUL = fabricanteUL;
    this.garantiaUL = garantiaUL;
    this.layoutinfoadicional = layoutinfoadicional;
    this.layoutulmover = layoutulmover;
    this.multiproductoUL = multiproductoUL;
    this.nombreAlmacenUL = nombreAlmacenUL;
    this.productoUL = productoUL;
    this.severidadUL = severidadUL;
    this.tipoUL = tipoUL;
    this.ulpadreUL = ulpadreUL;
    this.varianteUL = varianteUL;
  }

  @NonNull
  public static FragmentDetalleULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetalleULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot are forwarded as given. With attachToRoot false, the parent only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDetalleULBinding>inflateInternal(inflater, R.layout.fragment_detalle_u_l, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetalleULBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetalleULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<FragmentDetalleULBinding>inflateInternal(inflater, R.layout.fragment_detalle_u_l, null, false, component);
  }

  public static FragmentDetalleULBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetalleULBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_detalle_u_l, the layout id bind uses to
    // find the binding.
    return (FragmentDetalleULBinding)bind(component, view, R.layout.fragment_detalle_u_l);
  }
}
