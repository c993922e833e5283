/*
 * Keeps typed references to the views of the activity_movimiento_equipos_no_ubicados_confirmacion
 * layout: an image view, cancel and confirm buttons, a constraint layout, two frame layouts and a
 * text view. In the Impl subclass below, the constraint layout is the layout's root view.
 * Instances are obtained through inflate, which builds the view tree, or bind, which wraps an
 * existing one. The short overloads pass DataBindingUtil's default component to the long ones.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

public abstract class ActivityMovimientoEquiposNoUbicadosConfirmacionBinding extends ViewDataBinding {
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
  public final FrameLayout layoutulmoverdestino;

  @NonNull
  public final TextView tvHelpTitle;

  /**
   * The seven view arguments are positional. The Impl subclass fills them from its bindings array
   * in this exact order, so reordering the parameters would put views into the wrong fields. Each
   * is stored once in a final field.
   */
  protected ActivityMovimientoEquiposNoUbicadosConfirmacionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView arrows, AppCompatButton btCancelar,
      AppCompatButton btConfirmar, ConstraintLayout layoutinfoul, FrameLayout layoutulmover,
      FrameLayout layoutulmoverdestino, TextView tvHelpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrows = arrows;
    this.btCancelar = btCancelar;
    this.btConfirmar = btConfirmar;
    this.layoutinfoul = layoutinfoul;
    this.layoutulmover = layoutulmover;
    this.layoutulmoverdestino = layoutulmoverdestino;
    this.tvHelpTitle = tvHelpTitle;
  }

  @NonNull
  public static ActivityMovimientoEquiposNoUbicadosConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the confirmation layout. The view is added to root only when attachToRoot is true.
    // Otherwise root is used just for layout parameters.
    return ViewDataBinding.<ActivityMovimientoEquiposNoUbicadosConfirmacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_no_ubicados_confirmacion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoEquiposNoUbicadosConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Adds the default component and calls the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<ActivityMovimientoEquiposNoUbicadosConfirmacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_no_ubicados_confirmacion, null, false, component);
  }

  public static ActivityMovimientoEquiposNoUbicadosConfirmacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoEquiposNoUbicadosConfirmacionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from the confirmation layout. The cast is safe here
    // only because the layout id selects this binding type.
    return (ActivityMovimientoEquiposNoUbicadosConfirmacionBinding)bind(component, view, R.layout.activity_movimiento_equipos_no_ubicados_confirmacion);
  }
}
