/*
 * Gives final references to the sixteen views of the activity_movimiento_u_l_detalle_2 layout that
 * the binding exposes, among them the rbAll and rbPartial radio buttons with the rgType group, a
 * level and a warehouse spinner, a code input with a scan button and several status and name
 * TextViews. The inflate and bind factories all resolve to ViewDataBinding with this layout's id;
 * the overloads without a component only add DataBindingUtil's default one.
 * ActivityMovimientoULDetalle2BindingImpl fills the fields by looking up each view by id.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

/**
 * Abstract; a subclass, ActivityMovimientoULDetalle2BindingImpl, supplies the sixteen views
 * through the protected constructor.
 */
public abstract class ActivityMovimientoULDetalle2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final ConstraintLayout clUL;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbPartial;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final AppCompatSpinner spLevel;

  @NonNull
  public final Spinner spWarehouse;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvDestination;

  @NonNull
  public final TextView tvDestinationWarehouseName;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvHelp2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * The parameters follow alphabetical field-name order, not layout order; the six TextView and
   * two RadioButton parameters could be swapped without a compile error, so a subclass must keep
   * this exact order.
   */
  protected ActivityMovimientoULDetalle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btAccept, AppCompatImageButton btScan,
      ConstraintLayout clUL, RadioButton rbAll, RadioButton rbPartial, RadioGroup rgType,
      AppCompatSpinner spLevel, Spinner spWarehouse, TextInputLayout tilCode, TextView tvCodeName,
      TextView tvDestination, TextView tvDestinationWarehouseName, TextView tvHelp, TextView tvHelp2,
      TextView tvStatus, TextView tvWarehouseName) {
    // The component and local field count go to ViewDataBinding first; each view is then stored in
    // the field of the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.clUL = clUL;
    this.rbAll = rbAll;
    this.rbPartial = rbPartial;
    this.rgType = rgType;
    this.spLevel = spLevel;
    this.spWarehouse = spWarehouse;
    this.tilCode = tilCode;
    this.tvCodeName = tvCodeName;
    this.tvDestination = tvDestination;
    this.tvDestinationWarehouseName = tvDestinationWarehouseName;
    this.tvHelp = tvHelp;
    this.tvHelp2 = tvHelp2;
    this.tvStatus = tvStatus;
    this.tvWarehouseName = tvWarehouseName;
  }

  @NonNull
  public static ActivityMovimientoULDetalle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoULDetalle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed on unchanged with the fixed layout id
    // activity_movimiento_u_l_detalle_2.
    return ViewDataBinding.<ActivityMovimientoULDetalle2Binding>inflateInternal(inflater, R.layout.activity_movimiento_u_l_detalle_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoULDetalle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoULDetalle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the tree is inflated detached, for the caller to attach.
    return ViewDataBinding.<ActivityMovimientoULDetalle2Binding>inflateInternal(inflater, R.layout.activity_movimiento_u_l_detalle_2, null, false, component);
  }

  public static ActivityMovimientoULDetalle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoULDetalle2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the binding built for view from this layout id to be of this type.
    return (ActivityMovimientoULDetalle2Binding)bind(component, view, R.layout.activity_movimiento_u_l_detalle_2);
  }
}
