/*
 * Keeps typed references to five views of the activity_movimiento_equipos_no_ubicados layout: two
 * buttons, a constraint layout, a frame layout and a text view. The inflate overloads inflate that
 * layout. The bind overloads wrap a view tree already built from it. The one-argument inflate and
 * bind forms supply DataBindingUtil's default component and forward to the deprecated forms that
 * take an explicit component.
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

public abstract class ActivityMovimientoEquiposNoUbicadosBinding extends ViewDataBinding {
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

  /**
   * Arguments arrive by position, in the order of the fields. Each is stored once in a final
   * field, so the references never change after construction.
   */
  protected ActivityMovimientoEquiposNoUbicadosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btUL, AppCompatButton btUbicacion,
      ConstraintLayout layoutinfoul, FrameLayout layoutulmover, TextView tvHelp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUL = btUL;
    this.btUbicacion = btUbicacion;
    this.layoutinfoul = layoutinfoul;
    this.layoutulmover = layoutulmover;
    this.tvHelp2 = tvHelp2;
  }

  @NonNull
  public static ActivityMovimientoEquiposNoUbicadosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), which may be null, as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout. If attachToRoot is false, root contributes only layout parameters and
    // the inflated view is left detached.
    return ViewDataBinding.<ActivityMovimientoEquiposNoUbicadosBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_no_ubicados, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoEquiposNoUbicadosBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Adds the default component and uses the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent, the root view is inflated without parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityMovimientoEquiposNoUbicadosBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_no_ubicados, null, false, component);
  }

  public static ActivityMovimientoEquiposNoUbicadosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of this layout. The cast is sound
    // because the layout id fixes the binding type.
    return (ActivityMovimientoEquiposNoUbicadosBinding)bind(component, view, R.layout.activity_movimiento_equipos_no_ubicados);
  }
}
