/*
 * Gives typed, final access to the code field, scan button and accept button of the
 * activity_movimiento_equipos_ubicados layout, and supplies static inflate and bind factories for
 * it. Factory calls without a component take DataBindingUtil.getDefaultComponent() and defer to
 * the deprecated overloads, which pass the layout id to ViewDataBinding. The Impl subclass reads
 * the views from slots 1 to 3 of its mapBindings array and passes them in. The fields are set only
 * in the constructor, so they stay fixed for the binding's life.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

/**
 * Binding for R.layout.activity_movimiento_equipos_ubicados: the origin UL code field, its scan
 * button and the accept button.
 */
public abstract class ActivityMovimientoEquiposUbicadosBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final TextInputLayout tilCode;

  /**
   * Alphabetical field order again, so the Impl passes bindings[3] for btAccept, [2] for btScan
   * and [1] for tilCode.
   */
  protected ActivityMovimientoEquiposUbicadosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btAccept, AppCompatImageButton btScan,
      TextInputLayout tilCode) {
    // The base class registers the root and component before the three view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.tilCode = tilCode;
  }

  /**
   * Fills in the default component; when attachToRoot is false, root is used only for layout
   * params.
   */
  @NonNull
  public static ActivityMovimientoEquiposUbicadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovimientoEquiposUbicadosBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_ubicados, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent, for callers that attach the root view themselves.
   */
  @NonNull
  public static ActivityMovimientoEquiposUbicadosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovimientoEquiposUbicadosBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_ubicados, null, false, component);
  }

  /**
   * Looks up the binding for a view inflated from this layout, using the default component.
   */
  @NonNull
  public static ActivityMovimientoEquiposUbicadosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from this layout.
    return (ActivityMovimientoEquiposUbicadosBinding)bind(component, view, R.layout.activity_movimiento_equipos_ubicados);
  }
}
