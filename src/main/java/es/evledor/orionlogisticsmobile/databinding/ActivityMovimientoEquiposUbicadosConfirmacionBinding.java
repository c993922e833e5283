/*
 * Holds the seven views of the ubicados confirmation layout as final fields, so a screen reaches
 * them without looking them up by id. The static factories all end in ViewDataBinding. The inflate
 * and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and pass it
 * on to the deprecated overloads. Those call inflateInternal or bind with
 * R.layout.activity_movimiento_equipos_ubicados_confirmacion.
 * ActivityMovimientoEquiposUbicadosConfirmacionBindingImpl fills the fields through the protected
 * constructor from its mapBindings array, so these fields and its slot casts must change together.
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

/**
 * Binding for R.layout.activity_movimiento_equipos_ubicados_confirmacion. Same views as the
 * no_ubicados confirmation: origin and destination containers for fragments, and the two buttons;
 * layoutinfoul is the root.
 */
public abstract class ActivityMovimientoEquiposUbicadosConfirmacionBinding extends ViewDataBinding {
  /**
   * Comes from slot 3 of the Impl's bindings array, which sViewsWithIds ties to R.id.arrows.
   */
  @NonNull
  public final ImageView arrows;

  /**
   * Comes from slot 5, tied to R.id.btCancelar.
   */
  @NonNull
  public final AppCompatButton btCancelar;

  /**
   * Comes from slot 6, tied to R.id.btConfirmar.
   */
  @NonNull
  public final AppCompatButton btConfirmar;

  /**
   * Comes from slot 0, the layout root; the Impl clears this view's tag before setRootTag stores
   * the binding on it.
   */
  @NonNull
  public final ConstraintLayout layoutinfoul;

  /**
   * Comes from slot 2, tied to R.id.layoutulmover.
   */
  @NonNull
  public final FrameLayout layoutulmover;

  /**
   * Comes from slot 4, tied to R.id.layoutulmoverdestino.
   */
  @NonNull
  public final FrameLayout layoutulmoverdestino;

  /**
   * Comes from slot 1, tied to R.id.tvHelpTitle.
   */
  @NonNull
  public final TextView tvHelpTitle;

  /**
   * The view parameters follow the order of the Impl's casts, not the layout order; reordering one
   * list without the other puts views in the wrong fields or throws ClassCastException.
   */
  protected ActivityMovimientoEquiposUbicadosConfirmacionBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ImageView arrows, AppCompatButton btCancelar,
      AppCompatButton btConfirmar, ConstraintLayout layoutinfoul, FrameLayout layoutulmover,
      FrameLayout layoutulmoverdestino, TextView tvHelpTitle) {
    // The Impl passes 0 local fields because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final and set only here, so a binding keeps the same view objects for its
    // whole life.
    this.arrows = arrows;
    this.btCancelar = btCancelar;
    this.btConfirmar = btConfirmar;
    this.layoutinfoul = layoutinfoul;
    this.layoutulmover = layoutulmover;
    this.layoutulmoverdestino = layoutulmoverdestino;
    this.tvHelpTitle = tvHelpTitle;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityMovimientoEquiposUbicadosConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMovimientoEquiposUbicadosConfirmacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_ubicados_confirmacion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoEquiposUbicadosConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to be resolved against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosConfirmacionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the root view is returned detached.
    return ViewDataBinding.<ActivityMovimientoEquiposUbicadosConfirmacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_ubicados_confirmacion, null, false, component);
  }

  /**
   * Serves a view already inflated from this layout rather than inflating a new one.
   */
  @NonNull
  public static ActivityMovimientoEquiposUbicadosConfirmacionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityMovimientoEquiposUbicadosConfirmacionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the view was not inflated from this layout.
    return (ActivityMovimientoEquiposUbicadosConfirmacionBinding)bind(component, view, R.layout.activity_movimiento_equipos_ubicados_confirmacion);
  }
}
