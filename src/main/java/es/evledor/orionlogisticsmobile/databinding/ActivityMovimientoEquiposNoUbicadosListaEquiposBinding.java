/*
 * Keeps typed references to the views of the activity_movimiento_equipos_no_ubicados_lista_equipos
 * layout: accept and search buttons, a scan image button, a frame layout, a recycler view, a code
 * input layout and a text view. The static inflate overloads create the view tree. The bind
 * overloads wrap a view tree already inflated from this layout. The one-argument inflate and bind
 * forms supply DataBindingUtil's default component and hand off to the overloads that take an
 * explicit component, so every path ends in inflateInternal or ViewDataBinding's bind.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

public abstract class ActivityMovimientoEquiposNoUbicadosListaEquiposBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final FrameLayout layoutulmover;

  @NonNull
  public final RecyclerView rvEquipments;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextView tvHelp;

  /**
   * The view arguments are matched by position, so a subclass must supply them in this order. Each
   * is stored once in a final field, and the local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityMovimientoEquiposNoUbicadosListaEquiposBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btAccept, AppCompatImageButton btScan,
      AppCompatButton btSearch, FrameLayout layoutulmover, RecyclerView rvEquipments,
      TextInputLayout tilCode, TextView tvHelp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.btSearch = btSearch;
    this.layoutulmover = layoutulmover;
    this.rvEquipments = rvEquipments;
    this.tilCode = tilCode;
    this.tvHelp = tvHelp;
  }

  @NonNull
  public static ActivityMovimientoEquiposNoUbicadosListaEquiposBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards DataBindingUtil.getDefaultComponent(), which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosListaEquiposBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the equipment list layout. When attachToRoot is false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<ActivityMovimientoEquiposNoUbicadosListaEquiposBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_no_ubicados_lista_equipos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoEquiposNoUbicadosListaEquiposBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Adds the default component and calls the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosListaEquiposBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller receives a detached root
    // view with no parent layout parameters.
    return ViewDataBinding.<ActivityMovimientoEquiposNoUbicadosListaEquiposBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_no_ubicados_lista_equipos, null, false, component);
  }

  public static ActivityMovimientoEquiposNoUbicadosListaEquiposBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosListaEquiposBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout. The cast holds because
    // that layout id maps to this binding type.
    return (ActivityMovimientoEquiposNoUbicadosListaEquiposBinding)bind(component, view, R.layout.activity_movimiento_equipos_no_ubicados_lista_equipos);
  }
}
