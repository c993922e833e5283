/*
 * Holds the views of the UL-to-UL confirmation screen and the static factories that produce them.
 * Each inflate overload reaches inflateInternal with activity_movimiento_ula_ulconfirmacion, and
 * each bind overload reaches ViewDataBinding.bind with that layout id; overloads that lack a
 * component use DataBindingUtil.getDefaultComponent(). A subclass supplies the views through the
 * protected constructor, which stores each one in a final field.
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
 * Binding for activity_movimiento_ula_ulconfirmacion: the origin and destination containers that
 * the screen fills with UL detail fragments, and the cancel and confirm buttons. layoutinfoul is
 * the root.
 */
public abstract class ActivityMovimientoUlaUlconfirmacionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrows;

  @NonNull
  public final AppCompatButton btCancelar;

  @NonNull
  public final AppCompatButton btConfirmar;

  @NonNull
  public final ConstraintLayout layoutinfoul;

  /**
   * Origin container, paired with layoutulmoverdestino; both are FrameLayouts, so only the field
   * name tells them apart.
   */
  @NonNull
  public final FrameLayout layoutulmover;

  @NonNull
  public final FrameLayout layoutulmoverdestino;

  @NonNull
  public final TextView tvHelpTitle;

  /**
   * Views arrive by position in alphabetical field order; btCancelar and btConfirmar share a type,
   * as do layoutulmover and layoutulmoverdestino, so swapping either pair compiles but wires up
   * the wrong view.
   */
  protected ActivityMovimientoUlaUlconfirmacionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrows, AppCompatButton btCancelar,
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
  public static ActivityMovimientoUlaUlconfirmacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, it only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoUlaUlconfirmacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMovimientoUlaUlconfirmacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_ula_ulconfirmacion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoUlaUlconfirmacionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoUlaUlconfirmacionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityMovimientoUlaUlconfirmacionBinding>inflateInternal(inflater, R.layout.activity_movimiento_ula_ulconfirmacion, null, false, component);
  }

  public static ActivityMovimientoUlaUlconfirmacionBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_movimiento_ula_ulconfirmacion, such as the
    // content view an activity has set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object and is deprecated, like the other overloads that take
   * a component.
   */
  @Deprecated
  public static ActivityMovimientoUlaUlconfirmacionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_movimiento_ula_ulconfirmacion.
    return (ActivityMovimientoUlaUlconfirmacionBinding)bind(component, view, R.layout.activity_movimiento_ula_ulconfirmacion);
  }
}
