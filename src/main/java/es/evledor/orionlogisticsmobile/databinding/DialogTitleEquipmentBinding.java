/*
 * Exposes the single Button buttonClose of the dialog_title_equipment layout and creates the
 * binding by inflating that layout or by binding an existing view. Every factory ends in
 * ViewDataBinding with the dialog_title_equipment layout id. A missing component argument is
 * replaced by DataBindingUtil.getDefaultComponent().
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

public abstract class DialogTitleEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  /**
   * Stores the Button located by the subclass. The component, root view and local field count are
   * forwarded to ViewDataBinding.
   */
  protected DialogTitleEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
  }

  @NonNull
  public static DialogTitleEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTitleEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass straight through. With attachToRoot false, root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogTitleEquipmentBinding>inflateInternal(inflater, R.layout.dialog_title_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitleEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTitleEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root view is not yet part of any
    // hierarchy.
    return ViewDataBinding.<DialogTitleEquipmentBinding>inflateInternal(inflater, R.layout.dialog_title_equipment, null, false, component);
  }

  public static DialogTitleEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for dialog_title_equipment, so the view
    // has to come from that layout.
    return (DialogTitleEquipmentBinding)bind(component, view, R.layout.dialog_title_equipment);
  }
}
