/*
 * Exposes the views of the destination screen layout as typed, final fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to inflateInternal or bind. The subclass maps the
 * views into numbered slots and hands them to the protected constructor, which stores them once.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

/**
 * Binding for R.layout.activity_movimiento_equipos_ubicados_destino: the origin and destination
 * containers that the screen fills with fragments, and the all / some equipment buttons.
 */
public abstract class ActivityMovimientoEquiposUbicadosDestinoBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; the subclass takes it from slot 4 of its mapped views, while
   * btTodosEquipos comes from slot 3.
   */
  @NonNull
  public final AppCompatButton btAlgunosEquipos;

  @NonNull
  public final AppCompatButton btTodosEquipos;

  /**
   * layoutulmover comes from slot 1 and layoutulmoverdestino from slot 2; neither field is
   * reassigned after construction.
   */
  @NonNull
  public final FrameLayout layoutulmover;

  @NonNull
  public final FrameLayout layoutulmoverdestino;

  /**
   * Parameters follow name order, not slot order, so the subclass passes bindings[4], [3], [1],
   * [2]; _localFieldCount is the number of observed fields, and the subclass passes 0.
   */
  protected ActivityMovimientoEquiposUbicadosDestinoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btAlgunosEquipos, AppCompatButton btTodosEquipos,
      FrameLayout layoutulmover, FrameLayout layoutulmoverdestino) {
    // The base class registers the root and component before the four view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAlgunosEquipos = btAlgunosEquipos;
    this.btTodosEquipos = btTodosEquipos;
    this.layoutulmover = layoutulmover;
    this.layoutulmoverdestino = layoutulmoverdestino;
  }

  /**
   * Adds the default component and forwards; with attachToRoot true the inflated layout is added
   * to root, with false root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMovimientoEquiposUbicadosDestinoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosDestinoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovimientoEquiposUbicadosDestinoBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_ubicados_destino, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout parameters are not resolved against a
   * container until the view is added somewhere.
   */
  @NonNull
  public static ActivityMovimientoEquiposUbicadosDestinoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosDestinoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovimientoEquiposUbicadosDestinoBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_ubicados_destino, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, again using the default component.
   */
  @NonNull
  public static ActivityMovimientoEquiposUbicadosDestinoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosDestinoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from this layout.
    return (ActivityMovimientoEquiposUbicadosDestinoBinding)bind(component, view, R.layout.activity_movimiento_equipos_ubicados_destino);
  }
}
