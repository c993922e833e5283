/*
 * Wraps the dialog_equipment layout, whose only exposed view is the RecyclerView rvDetails. The
 * static inflate and bind methods all resolve to ViewDataBinding with the dialog_equipment layout
 * id. Those without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class DialogEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetails;

  /**
   * Stores the RecyclerView handed in by the subclass that located it. The remaining arguments go
   * unchanged to ViewDataBinding.
   */
  protected DialogEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetails = rvDetails;
  }

  @NonNull
  public static DialogEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot are forwarded as given. With attachToRoot true, the inflated layout
    // is added to root.
    return ViewDataBinding.<DialogEquipmentBinding>inflateInternal(inflater, R.layout.dialog_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view stays detached until the caller
    // adds it.
    return ViewDataBinding.<DialogEquipmentBinding>inflateInternal(inflater, R.layout.dialog_equipment, null, false, component);
  }

  public static DialogEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for dialog_equipment, so the view passed in must
    // come from that layout.
    return (DialogEquipmentBinding)bind(component, view, R.layout.dialog_equipment);
  }
}
