/*
 * Binding type for the array_item_selection_equipment layout. It exposes delete and info image
 * buttons plus description and serial text views as final fields, along with one bindable Equipo
 * variable. The constructor receives views that a subclass has already located and stores them,
 * and setEquipment is left abstract for that subclass to implement. The static inflate and bind
 * factories pass this layout's id to ViewDataBinding and supply
 * DataBindingUtil.getDefaultComponent() in the overloads without a component.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;
import es.evledor.orionlogisticsmobile.models.Equipo;

public abstract class ArrayItemSelectionEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btDelete;

  @NonNull
  public final AppCompatImageButton btInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSerial;

  // variables
  @Bindable
  protected Equipo mEquipment;

  /**
   * The view parameters must come in this order: delete button, info button, description, serial.
   */
  protected ArrayItemSelectionEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btDelete, AppCompatImageButton btInfo,
      TextView tvDescription, TextView tvSerial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.btInfo = btInfo;
    this.tvDescription = tvDescription;
    this.tvSerial = tvSerial;
  }

  /**
   * Has no body here, so storing the value and any rebind it starts belong to the subclass.
   */
  public abstract void setEquipment(@Nullable Equipo equipment);

  @Nullable
  public Equipo getEquipment() {
    // Returns the reference the subclass stored, or null until one is set.
    return mEquipment;
  }

  @NonNull
  public static ArrayItemSelectionEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrayItemSelectionEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArrayItemSelectionEquipmentBinding>inflateInternal(inflater, R.layout.array_item_selection_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static ArrayItemSelectionEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrayItemSelectionEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the caller must add the returned root.
    return ViewDataBinding.<ArrayItemSelectionEquipmentBinding>inflateInternal(inflater, R.layout.array_item_selection_equipment, null, false, component);
  }

  public static ArrayItemSelectionEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrayItemSelectionEquipmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from array_item_selection_equipment.
    return (ArrayItemSelectionEquipmentBinding)bind(component, view, R.layout.array_item_selection_equipment);
  }
}
