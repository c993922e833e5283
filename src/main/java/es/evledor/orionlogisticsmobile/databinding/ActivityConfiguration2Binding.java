/*
 * Exposes typed references to seven views of activity_configuration_2: two radio buttons, a radio
 * group, a switch, a text view and two plain View separators. ActivityConfiguration2BindingImpl
 * maps the inflated views into slots, casts them and passes them up through the protected
 * constructor in parameter order. The static inflate and bind overloads route to inflateInternal
 * or to the base bind with this layout id. Where no component is given, they use DataBindingUtil's
 * default one.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

public abstract class ActivityConfiguration2Binding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCamera;

  @NonNull
  public final RadioButton rbScanner;

  @NonNull
  public final RadioGroup rgScannerDevice;

  /**
   * The switch's on/off state is read with isChecked().
   */
  @NonNull
  public final SwitchCompat swcScannerMode;

  @NonNull
  public final TextView tvScannerDevice;

  /**
   * Both separators are typed only as View, so only View methods are available on them without a
   * cast.
   */
  @NonNull
  public final View vSeparator1;

  @NonNull
  public final View vSeparator2;

  /**
   * The parameters follow alphabetical order, not layout order. rbCamera and rbScanner are both
   * RadioButton, and vSeparator1 and vSeparator2 are both View. A swapped pair in the subclass's
   * super call would therefore compile and bind the wrong views. The Impl passes bindings[5] and
   * bindings[6] for the two buttons.
   */
  protected ActivityConfiguration2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton rbCamera, RadioButton rbScanner, RadioGroup rgScannerDevice,
      SwitchCompat swcScannerMode, TextView tvScannerDevice, View vSeparator1, View vSeparator2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCamera = rbCamera;
    this.rbScanner = rbScanner;
    this.rgScannerDevice = rgScannerDevice;
    this.swcScannerMode = swcScannerMode;
    this.tvScannerDevice = tvScannerDevice;
    this.vSeparator1 = vSeparator1;
    this.vSeparator2 = vSeparator2;
  }

  @NonNull
  public static ActivityConfiguration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityConfiguration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; a non-null root also supplies
    // the layout params for the root view.
    return ViewDataBinding.<ActivityConfiguration2Binding>inflateInternal(inflater, R.layout.activity_configuration_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfiguration2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityConfiguration2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<ActivityConfiguration2Binding>inflateInternal(inflater, R.layout.activity_configuration_2, null, false, component);
  }

  @NonNull
  public static ActivityConfiguration2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityConfiguration2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_configuration_2 inflation.
    return (ActivityConfiguration2Binding)bind(component, view, R.layout.activity_configuration_2);
  }
}
