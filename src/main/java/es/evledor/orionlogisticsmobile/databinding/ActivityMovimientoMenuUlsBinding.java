/*
 * Exposes the single RecyclerView of the activity_movimiento_menu_uls layout as rvMenu. The
 * binding is obtained by inflating the layout or by binding an existing view, with each short
 * overload supplying DataBindingUtil's default component and forwarding to a longer one.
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
 * Abstract, so instances come only from a subclass that supplies the found RecyclerView to the
 * protected constructor.
 */
public abstract class ActivityMovimientoMenuUlsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMenu;

  protected ActivityMovimientoMenuUlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMenu = rvMenu;
  }

  @NonNull
  public static ActivityMovimientoMenuUlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoMenuUlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given; only the layout id is fixed.
    return ViewDataBinding.<ActivityMovimientoMenuUlsBinding>inflateInternal(inflater, R.layout.activity_movimiento_menu_uls, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMovimientoMenuUlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMovimientoMenuUlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, the inflated tree comes back without a parent, for
    // the caller to attach.
    return ViewDataBinding.<ActivityMovimientoMenuUlsBinding>inflateInternal(inflater, R.layout.activity_movimiento_menu_uls, null, false, component);
  }

  public static ActivityMovimientoMenuUlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMovimientoMenuUlsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id ties the lookup to activity_movimiento_menu_uls; the cast expects the
    // result to be this binding type.
    return (ActivityMovimientoMenuUlsBinding)bind(component, view, R.layout.activity_movimiento_menu_uls);
  }
}
