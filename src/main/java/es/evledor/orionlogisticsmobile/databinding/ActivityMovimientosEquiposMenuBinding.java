/*
 * Gives typed access to the views of the activity_movimientos_equipos_menu layout. Callers get an
 * instance from an inflate overload, which creates the views, or from bind, which wraps views
 * already created. Every overload ends in a ViewDataBinding call keyed by
 * R.layout.activity_movimientos_equipos_menu. ActivityMovimientosEquiposMenuBindingImpl finds the
 * views and hands them to the protected constructor, which stores them in final fields.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import es.evledor.orionlogisticsmobile.R;

/**
 * Binding for activity_movimientos_equipos_menu, which exposes only the menu RecyclerView.
 */
public abstract class ActivityMovimientosEquiposMenuBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass mapped to R.id.rvMenu in slot 1.
   */
  @NonNull
  public final RecyclerView rvMenu;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * because the layout binds no data.
   */
  protected ActivityMovimientosEquiposMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
  }

  /**
   * Looks up the default component through DataBindingUtil, then defers to the four-argument
   * overload.
   */
  @NonNull
  public static ActivityMovimientosEquiposMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null root, LayoutInflater ignores attachToRoot and returns the views detached.
   */
  @NonNull
  @Deprecated
  public static ActivityMovimientosEquiposMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovimientosEquiposMenuBinding>inflateInternal(inflater, R.layout.activity_movimientos_equipos_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientosEquiposMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientosEquiposMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityMovimientosEquiposMenuBinding>inflateInternal(inflater, R.layout.activity_movimientos_equipos_menu, null, false, component);
  }

  /**
   * Creates no views: it wraps the hierarchy passed in, so view must be the root of this layout.
   */
  public static ActivityMovimientosEquiposMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientosEquiposMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_movimientos_equipos_menu.
    return (ActivityMovimientosEquiposMenuBinding)bind(component, view, R.layout.activity_movimientos_equipos_menu);
  }
}
