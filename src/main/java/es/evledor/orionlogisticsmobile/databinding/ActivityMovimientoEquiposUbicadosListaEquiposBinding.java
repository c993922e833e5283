/*
 * Holds the seven views of the ubicados equipment-list layout as final fields. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those call inflateInternal or bind with
 * R.layout.activity_movimiento_equipos_ubicados_lista_equipos.
 * ActivityMovimientoEquiposUbicadosListaEquiposBindingImpl supplies the views from its eight-slot
 * bindings array. Its LinearLayout root stays in the Impl's private mboundView0 and is not a field
 * here.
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

/**
 * Binding for R.layout.activity_movimiento_equipos_ubicados_lista_equipos. Same views as the
 * no_ubicados equipment list: header container, serial field, scan and search buttons, list and
 * accept.
 */
public abstract class ActivityMovimientoEquiposUbicadosListaEquiposBinding extends ViewDataBinding {
  /**
   * Comes from slot 7 of the Impl's bindings array, tied to R.id.btAccept in sViewsWithIds.
   */
  @NonNull
  public final AppCompatButton btAccept;

  /**
   * Comes from slot 4, tied to R.id.btScan.
   */
  @NonNull
  public final AppCompatImageButton btScan;

  /**
   * Comes from slot 5, tied to R.id.btSearch.
   */
  @NonNull
  public final AppCompatButton btSearch;

  /**
   * Comes from slot 1, tied to R.id.layoutulmover.
   */
  @NonNull
  public final FrameLayout layoutulmover;

  /**
   * Comes from slot 6, tied to R.id.rvEquipments.
   */
  @NonNull
  public final RecyclerView rvEquipments;

  /**
   * Comes from slot 3, tied to R.id.tilCode.
   */
  @NonNull
  public final TextInputLayout tilCode;

  /**
   * Comes from slot 2, tied to R.id.tvHelp.
   */
  @NonNull
  public final TextView tvHelp;

  /**
   * The view parameters follow the order of the Impl's casts; adding or reordering one needs the
   * same change in the Impl's super call and a larger mapBindings count.
   */
  protected ActivityMovimientoEquiposUbicadosListaEquiposBinding(Object _bindingComponent,
      View _root, int _localFieldCount, AppCompatButton btAccept, AppCompatImageButton btScan,
      AppCompatButton btSearch, FrameLayout layoutulmover, RecyclerView rvEquipments,
      TextInputLayout tilCode, TextView tvHelp) {
    // Base setup runs before the seven view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Final fields set once here; the binding has no setter to swap a view later.
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.btSearch = btSearch;
    this.layoutulmover = layoutulmover;
    this.rvEquipments = rvEquipments;
    this.tilCode = tilCode;
    this.tvHelp = tvHelp;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMovimientoEquiposUbicadosListaEquiposBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosListaEquiposBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding created for its root.
    return ViewDataBinding.<ActivityMovimientoEquiposUbicadosListaEquiposBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_ubicados_lista_equipos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoEquiposUbicadosListaEquiposBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosListaEquiposBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached.
    return ViewDataBinding.<ActivityMovimientoEquiposUbicadosListaEquiposBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_ubicados_lista_equipos, null, false, component);
  }

  /**
   * Serves a view already inflated from this layout; a view from another layout fails the cast in
   * the two-argument overload.
   */
  @NonNull
  public static ActivityMovimientoEquiposUbicadosListaEquiposBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosListaEquiposBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from this layout.
    return (ActivityMovimientoEquiposUbicadosListaEquiposBinding)bind(component, view, R.layout.activity_movimiento_equipos_ubicados_lista_equipos);
  }
}
