/*
 * Holds the close button btClose and the title text view tvTitle of the dialog_title layout. It
 * offers static factories that inflate the layout or bind an already inflated view. All of them
 * end in ViewDataBinding with the dialog_title layout id, and the overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

public abstract class DialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Keeps the button and text view found by the subclass, in that parameter order. Everything else
   * goes to ViewDataBinding unchanged.
   */
  protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btClose, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot are forwarded unchanged. The result is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<DialogTitleBinding>inflateInternal(inflater, R.layout.dialog_title, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<DialogTitleBinding>inflateInternal(inflater, R.layout.dialog_title, null, false, component);
  }

  public static DialogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from dialog_title, since that layout id selects the binding that
    // is cast here.
    return (DialogTitleBinding)bind(component, view, R.layout.dialog_title);
  }
}
