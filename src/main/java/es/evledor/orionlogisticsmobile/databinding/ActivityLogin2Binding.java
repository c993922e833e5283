/*
 * Keeps typed references to the views of the activity_login_2 layout: a login button, three
 * constraint layouts (content, form and status), two image views, a progress bar, email and
 * password input layouts, and a version text view. Instances come from the static inflate
 * overloads, which create the view tree, or from bind, which wraps an existing tree built from the
 * same layout. Each short overload fills in DataBindingUtil's default component and delegates to
 * the matching long one.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import es.evledor.orionlogisticsmobile.R;

public abstract class ActivityLogin2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoEvledor;

  @NonNull
  public final ConstraintLayout loginStatus;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvVersion;

  /**
   * The ten view arguments must arrive in this declared order, because the subclass passes them by
   * position. Each one is assigned exactly once to its final field.
   */
  protected ActivityLogin2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, ConstraintLayout clContent, ConstraintLayout clForm,
      ImageView ivLogo, ImageView ivLogoEvledor, ConstraintLayout loginStatus,
      ProgressBar pbProgress, TextInputLayout tilEmail, TextInputLayout tilPassword,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.clContent = clContent;
    this.clForm = clForm;
    this.ivLogo = ivLogo;
    this.ivLogoEvledor = ivLogoEvledor;
    this.loginStatus = loginStatus;
    this.pbProgress = pbProgress;
    this.tilEmail = tilEmail;
    this.tilPassword = tilPassword;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), which may be null if no default has been
    // set, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login_2 under the given root. If attachToRoot is true, the inflated view
    // becomes a child of root. Otherwise root is used only for layout parameters.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the default component is passed along, and the two-argument overload
    // inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityLogin2Binding>inflateInternal(inflater, R.layout.activity_login_2, null, false, component);
  }

  public static ActivityLogin2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogin2Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_login_2. The returned binding is cast to this
    // type because the layout id fixes it.
    return (ActivityLogin2Binding)bind(component, view, R.layout.activity_login_2);
  }
}
