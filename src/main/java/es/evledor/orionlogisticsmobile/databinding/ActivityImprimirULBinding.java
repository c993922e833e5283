/*
 * Keeps typed references to the four views of the activity_imprimir_u_l layout: an accept button,
 * a scan image button, a code input layout and a message text view. Callers get an instance in one
 * of two ways. The inflate overloads build the layout from the resource. The bind overloads attach
 * to a view that was already inflated from that layout. The short overloads add DataBindingUtil's
 * default component and pass the call on to the longer ones.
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

public abstract class ActivityImprimirULBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btAccept;

  @NonNull
  public final AppCompatImageButton btScan;

  @NonNull
  public final TextInputLayout tilCode;

  @NonNull
  public final TextView tvMensajeImprimirUL;

  /**
   * Each view argument is stored once in a final field, so these references stay fixed for the
   * life of the binding. The local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityImprimirULBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btAccept, AppCompatImageButton btScan, TextInputLayout tilCode,
      TextView tvMensajeImprimirUL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btScan = btScan;
    this.tilCode = tilCode;
    this.tvMensajeImprimirUL = tvMensajeImprimirUL;
  }

  @NonNull
  public static ActivityImprimirULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprimirULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout resource and returns the binding the data binding runtime creates for
    // it. When attachToRoot is false, root only supplies layout parameters and the new view is not
    // added to it.
    return ViewDataBinding.<ActivityImprimirULBinding>inflateInternal(inflater, R.layout.activity_imprimir_u_l, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImprimirULBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImprimirULBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityImprimirULBinding>inflateInternal(inflater, R.layout.activity_imprimir_u_l, null, false, component);
  }

  public static ActivityImprimirULBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImprimirULBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout. The cast holds because
    // the layout id decides which binding type is produced.
    return (ActivityImprimirULBinding)bind(component, view, R.layout.activity_imprimir_u_l);
  }
}
