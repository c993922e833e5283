/*
 * Gives typed access to the views of the activity_ubicar_u_l_detalle_2 layout: a button, an image
 * button, two containers, a spinner, a text input layout and a text view. Each view is held in a
 * final field that the constructor sets once. Every static inflate and bind factory ends in
 * ViewDataBinding with this layout's resource id. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. ActivityUbicarULDetalle2BindingImpl
 * builds the concrete instance and decides which located view goes into which field.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

public abstract class ActivityUbicarULDetalle2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final ConstraintLayout layoutinfoul;

  @NonNull
  public final FrameLayout layoutulmover;

  @NonNull
  public final AppCompatSpinner spLevel;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextView tvHelp2;

  /**
   * Only a subclass can call this; _localFieldCount goes to ViewDataBinding unchanged, and
   * ActivityUbicarULDetalle2BindingImpl passes 0.
   */
  protected ActivityUbicarULDetalle2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btAccept, AppCompatImageButton btScan,
      ConstraintLayout layoutinfoul, FrameLayout layoutulmover, AppCompatSpinner spLevel,
      TextInputLayout tilCode, TextView tvHelp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.layoutinfoul = layoutinfoul;
    this.layoutulmover = layoutulmover;
    this.spLevel = spLevel;
    this.tilCode = tilCode;
    this.tvHelp2 = tvHelp2;
  }

  @NonNull
  public static ActivityUbicarULDetalle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUbicarULDetalle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUbicarULDetalle2Binding>inflateInternal(inflater, R.layout.activity_ubicar_u_l_detalle_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUbicarULDetalle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUbicarULDetalle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActivityUbicarULDetalle2Binding>inflateInternal(inflater, R.layout.activity_ubicar_u_l_detalle_2, null, false, component);
  }

  public static ActivityUbicarULDetalle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUbicarULDetalle2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only for a view inflated from activity_ubicar_u_l_detalle_2,
    // since that layout id is what bind looks up.
    return (ActivityUbicarULDetalle2Binding)bind(component, view, R.layout.activity_ubicar_u_l_detalle_2);
  }
}
