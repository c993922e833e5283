/*
 * Exposes the RecyclerView rvDetails of the dialog_list_equipment layout and creates the binding
 * by inflating that layout or by binding an existing view. Each factory ends in ViewDataBinding
 * with the dialog_list_equipment layout id. The component defaults to
 * DataBindingUtil.getDefaultComponent() wherever the caller does not pass one.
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

public abstract class DialogListEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDetails;

  /**
   * Only keeps the RecyclerView located by the subclass. The binding component, root and local
   * field count are forwarded to ViewDataBinding.
   */
  protected DialogListEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetails = rvDetails;
  }

  @NonNull
  public static DialogListEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards the caller's parent and attach choice. The parent is used for layout parameters,
    // and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<DialogListEquipmentBinding>inflateInternal(inflater, R.layout.dialog_list_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogListEquipmentBinding>inflateInternal(inflater, R.layout.dialog_list_equipment, null, false, component);
  }

  public static DialogListEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from dialog_list_equipment, because that layout id
    // decides which binding bind returns.
    return (DialogListEquipmentBinding)bind(component, view, R.layout.dialog_list_equipment);
  }
}
