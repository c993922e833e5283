/*
 * Declares the binding type for the array_item_equipment layout, which exposes no view fields and
 * carries one bindable Equipo variable. setEquipment is left to ArrayItemEquipmentBindingImpl,
 * which stores the value and schedules a rebind. getEquipment only returns what was last stored.
 * The static inflate and bind factories route to ViewDataBinding with this layout's id and use
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.models.Equipo;

public abstract class ArrayItemEquipmentBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected Equipo mEquipment;

  protected ArrayItemEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * An implementation stores the value, marks it dirty and requests a rebind instead of updating
   * views at once.
   */
  public abstract void setEquipment(@Nullable Equipo equipment);

  @Nullable
  public Equipo getEquipment() {
    // Returns the value last given to setEquipment, or null until one is set; the subclass reads
    // the same field during executeBindings.
    return mEquipment;
  }

  @NonNull
  public static ArrayItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrayItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArrayItemEquipmentBinding>inflateInternal(inflater, R.layout.array_item_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static ArrayItemEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrayItemEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ArrayItemEquipmentBinding>inflateInternal(inflater, R.layout.array_item_equipment, null, false, component);
  }

  public static ArrayItemEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrayItemEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArrayItemEquipmentBinding)bind(component, view, R.layout.array_item_equipment);
  }
}
