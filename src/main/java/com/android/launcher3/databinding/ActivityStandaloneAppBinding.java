/*
 * Gives typed access to the activity_standalone_app layout, whose only exposed view is the
 * LinearLayout appContainer, through static factories that inflate the layout or bind an existing
 * view. The short overloads supply DataBindingUtil.getDefaultComponent(). All of them then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_standalone_app.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ActivityStandaloneAppBinding extends ViewDataBinding {

  public final LinearLayout appContainer;

  /**
   * Stores the container once; _localFieldCount is handed to the base class for its tracking of
   * observed fields.
   */
  public ActivityStandaloneAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appContainer = appContainer;
  }

  @NonNull
  public static ActivityStandaloneAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStandaloneAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and a false attachToRoot, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStandaloneAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStandaloneAppBinding>inflateInternal(inflater, R.layout.activity_standalone_app, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityStandaloneAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStandaloneAppBinding>inflateInternal(inflater, R.layout.activity_standalone_app, root, attachToRoot, component);
  }

  public static ActivityStandaloneAppBinding bind(@NonNull View view) {
    // The view must have been inflated from activity_standalone_app, because bind resolves the
    // binding by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStandaloneAppBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStandaloneAppBinding)bind(component, view, R.layout.activity_standalone_app);
  }
}
