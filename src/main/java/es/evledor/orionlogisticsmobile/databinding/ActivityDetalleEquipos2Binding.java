/*
 * Gives typed, final references to four views of activity_detalle_equipos_2: an AppCompat button,
 * an image button, a text view named textView2 and a TextInputLayout. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in the base
 * class bind. Where no component is passed, DataBindingUtil's default one is used. A concrete
 * subclass supplies the views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

public abstract class ActivityDetalleEquipos2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final TextView textView2;

  /**
   * The TextInputLayout wraps its text field, so typed text is read through tilCode.getEditText(),
   * not from this field directly.
   */
  @NonNull
  public final TextInputLayout tilCode;

  /**
   * AppCompatButton is itself a TextView, so a subclass passing btAccept in the textView2 position
   * would still compile and bind the wrong view. _localFieldCount goes to the base class as its
   * number of observed fields.
   */
  protected ActivityDetalleEquipos2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btAccept, AppCompatImageButton btScan,
      TextView textView2, TextInputLayout tilCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.textView2 = textView2;
    this.tilCode = tilCode;
  }

  @NonNull
  public static ActivityDetalleEquipos2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityDetalleEquipos2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; a non-null root also supplies
    // the root view's layout params.
    return ViewDataBinding.<ActivityDetalleEquipos2Binding>inflateInternal(inflater, R.layout.activity_detalle_equipos_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetalleEquipos2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityDetalleEquipos2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view's layout params are not resolved against any
    // parent.
    return ViewDataBinding.<ActivityDetalleEquipos2Binding>inflateInternal(inflater, R.layout.activity_detalle_equipos_2, null, false, component);
  }

  @NonNull
  public static ActivityDetalleEquipos2Binding bind(@NonNull View view) {
    // Adds the default component and defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent) */
  @NonNull
  @Deprecated
  public static ActivityDetalleEquipos2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of an activity_detalle_equipos_2 inflation, since the
    // layout id passed here picks the binding type.
    return (ActivityDetalleEquipos2Binding)bind(component, view, R.layout.activity_detalle_equipos_2);
  }
}
