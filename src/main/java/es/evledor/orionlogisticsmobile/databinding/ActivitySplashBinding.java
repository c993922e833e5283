/*
 * Gives typed access to the two child views of the activity_splash layout. Instances come from an
 * inflate overload, which builds the views, or from bind, which wraps existing ones. Both routes
 * reach ViewDataBinding keyed by R.layout.activity_splash. ActivitySplashBindingImpl maps
 * tvAppName to slot 1 and pbProgress to slot 2, then passes them to the constructor.
 */
package es.evledor.orionlogisticsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import es.evledor.orionlogisticsmobile.R;

/**
 * Binding for activity_splash: the application name and a progress indicator.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped views, although it comes first in the constructor.
   */
  @NonNull
  public final ProgressBar pbProgress;

  /**
   * Filled from slot 1, which the subclass maps to R.id.tvAppName.
   */
  @NonNull
  public final TextView tvAppName;

  /**
   * The constructor takes the views in field order, not slot order, so a subclass must pass slot 2
   * before slot 1.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbProgress, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.tvAppName = tvAppName;
  }

  /**
   * Gets the default component from DataBindingUtil, then defers to the four-argument overload.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is null, LayoutInflater ignores attachToRoot and the views come back detached.
   */
  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  /**
   * No views are inflated; the binding wraps the tree passed in, which must have been inflated
   * from activity_splash.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_splash.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
