/*
 * Keeps typed references to the ten views of the activity_movimiento_equipos_2 layout: accept and
 * search buttons, a scan image button, a constraint layout, a recycler view, a code input layout
 * and four text views. The static inflate overloads create the view tree. The bind overloads wrap
 * an existing tree inflated from the same layout. Each short overload adds DataBindingUtil's
 * default component and calls its longer counterpart, so every path ends in inflateInternal or in
 * ViewDataBinding's bind.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

public abstract class ActivityMovimientoEquipos2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final AppCompatButton btSearch;

  @NonNull
  public final ConstraintLayout clUL;

  @NonNull
  public final RecyclerView rvEquipments;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextView tvCodeName;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWarehouseName;

  /**
   * The view arguments are positional, so a subclass must pass them in exactly this order. Each
   * one is written once into a final field, and the local field count goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityMovimientoEquipos2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btAccept, AppCompatImageButton btScan,
      AppCompatButton btSearch, ConstraintLayout clUL, RecyclerView rvEquipments,
      TextInputLayout tilCode, TextView tvCodeName, TextView tvHelp, TextView tvStatus,
      TextView tvWarehouseName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.btSearch = btSearch;
    this.clUL = clUL;
    this.rvEquipments = rvEquipments;
    this.tilCode = tilCode;
    this.tvCodeName = tvCodeName;
    this.tvHelp = tvHelp;
    this.tvStatus = tvStatus;
    this.tvWarehouseName = tvWarehouseName;
  }

  @NonNull
  public static ActivityMovimientoEquipos2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoEquipos2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root. The view joins root only when attachToRoot is true.
    // Otherwise root only shapes the layout parameters.
    return ViewDataBinding.<ActivityMovimientoEquipos2Binding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoEquipos2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parentless form below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoEquipos2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller gets a detached root view.
    return ViewDataBinding.<ActivityMovimientoEquipos2Binding>inflateInternal(inflater, R.layout.activity_movimiento_equipos_2, null, false, component);
  }

  public static ActivityMovimientoEquipos2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoEquipos2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout. The cast is valid because
    // the layout id determines the binding class.
    return (ActivityMovimientoEquipos2Binding)bind(component, view, R.layout.activity_movimiento_equipos_2);
  }
}
