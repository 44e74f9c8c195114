/*
 * Gives typed access to the views of the launcher_default_chooser_user_consent layout. The views
 * are one button, two image views and two text views, and each is held in a final field. All four
 * static inflate overloads end in ViewDataBinding.inflateInternal with this layout's resource id.
 * Both bind overloads end in ViewDataBinding.bind with that same id. Either way, the caller gets
 * an instance whose view fields were filled by a concrete subclass constructor. Overloads that
 * take no component argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class LauncherDefaultChooserUserConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSetAsDefault;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLauncher;

  @NonNull
  public final AppCompatTextView tvLauncher;

  @NonNull
  public final AppCompatTextView tvLauncherDescription;

  /**
   * Copies each view reference exactly as given. The subclass picks these out of its mapped
   * bindings array, so the parameter order here must match the order in which it casts and passes
   * them.
   */
  public LauncherDefaultChooserUserConsentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSetAsDefault, AppCompatImageView ivClose,
      AppCompatImageView ivLauncher, AppCompatTextView tvLauncher,
      AppCompatTextView tvLauncherDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetAsDefault = btnSetAsDefault;
    this.ivClose = ivClose;
    this.ivLauncher = ivLauncher;
    this.tvLauncher = tvLauncher;
    this.tvLauncherDescription = tvLauncherDescription;
  }

  /**
   * Keeps the caller's parent and attach flag and only adds the default component before
   * delegating.
   */
  @NonNull
  public static LauncherDefaultChooserUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, because the two-argument overload it calls
   * passes null and false.
   */
  @NonNull
  public static LauncherDefaultChooserUserConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LauncherDefaultChooserUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent is used here and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<LauncherDefaultChooserUserConsentBinding>inflateInternal(inflater, R.layout.launcher_default_chooser_user_consent, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LauncherDefaultChooserUserConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LauncherDefaultChooserUserConsentBinding>inflateInternal(inflater, R.layout.launcher_default_chooser_user_consent, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static LauncherDefaultChooserUserConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LauncherDefaultChooserUserConsentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LauncherDefaultChooserUserConsentBinding)bind(component, view, R.layout.launcher_default_chooser_user_consent);
  }
}
