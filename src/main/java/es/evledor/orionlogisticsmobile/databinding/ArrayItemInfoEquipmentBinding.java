/*
 * Binding type for the array_item_info_equipment layout. It exposes an info image button and two
 * text views as final fields, alongside one bindable Equipo variable.
 * ArrayItemInfoEquipmentBindingImpl fills the view fields through this constructor and implements
 * setEquipment, which its executeBindings turns into description and serial text. The static
 * inflate and bind factories hand this layout's id to ViewDataBinding and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ArrayItemInfoEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton btInfo;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSerial;

  // variables
  @Bindable
  protected Equipo mEquipment;

  protected ArrayItemInfoEquipmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btInfo, TextView tvDescription, TextView tvSerial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btInfo = btInfo;
    this.tvDescription = tvDescription;
    this.tvSerial = tvSerial;
  }

  /**
   * An implementation updates mEquipment and queues a rebind; the text views change only when
   * bindings execute.
   */
  public abstract void setEquipment(@Nullable Equipo equipment);

  @Nullable
  public Equipo getEquipment() {
    // Returns the reference as stored by setEquipment, or null until one is set.
    return mEquipment;
  }

  @NonNull
  public static ArrayItemInfoEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrayItemInfoEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArrayItemInfoEquipmentBinding>inflateInternal(inflater, R.layout.array_item_info_equipment, root, attachToRoot, component);
  }

  @NonNull
  public static ArrayItemInfoEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ArrayItemInfoEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<ArrayItemInfoEquipmentBinding>inflateInternal(inflater, R.layout.array_item_info_equipment, null, false, component);
  }

  public static ArrayItemInfoEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ArrayItemInfoEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ArrayItemInfoEquipmentBinding)bind(component, view, R.layout.array_item_info_equipment);
  }
}
