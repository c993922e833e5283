/*
 * Gives typed access to three views in the activity_ubicar_u_l_2 layout: a code field, a scan
 * button and an accept button. Callers obtain it from an inflate overload, which builds the view
 * tree, or from bind, which wraps a tree already built. Each path reaches ViewDataBinding keyed by
 * R.layout.activity_ubicar_u_l_2. ActivityUbicarUL2BindingImpl maps tilCode, btScan and btAccept
 * to slots 1, 2 and 3 and passes them to the constructor.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

/**
 * Binding for activity_ubicar_u_l_2: a UL code input, a scan button and an accept button.
 */
public abstract class ActivityUbicarUL2Binding extends ViewDataBinding {
  /**
   * Filled from slot 3 of the views the subclass mapped.
   */
  @NonNull
  public final AppCompatButton btAccept;

  /**
   * Filled from slot 2, which the subclass maps to R.id.btScan.
   */
  @NonNull
  public final AppCompatImageButton btScan;

  /**
   * Filled from slot 1. This is the Material wrapper, so the entered text is read through its
   * getEditText() child, not from this view itself.
   */
  @NonNull
  public final TextInputLayout tilCode;

  /**
   * The arguments follow field order, the reverse of slot order: the subclass passes slot 3, then
   * slot 2, then slot 1.
   */
  protected ActivityUbicarUL2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btAccept, AppCompatImageButton btScan, TextInputLayout tilCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.tilCode = tilCode;
  }

  /**
   * Supplies the default component from DataBindingUtil to the four-argument overload.
   */
  @NonNull
  public static ActivityUbicarUL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null, attachToRoot has no effect and the views are returned detached.
   */
  @NonNull
  @Deprecated
  public static ActivityUbicarUL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUbicarUL2Binding>inflateInternal(inflater, R.layout.activity_ubicar_u_l_2, root, attachToRoot, component);
  }

  /**
   * Shortcut that uses the default component and leaves the new views without a parent.
   */
  @NonNull
  public static ActivityUbicarUL2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUbicarUL2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityUbicarUL2Binding>inflateInternal(inflater, R.layout.activity_ubicar_u_l_2, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of creating one, so view must be the root of
   * activity_ubicar_u_l_2.
   */
  public static ActivityUbicarUL2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUbicarUL2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ubicar_u_l_2.
    return (ActivityUbicarUL2Binding)bind(component, view, R.layout.activity_ubicar_u_l_2);
  }
}
