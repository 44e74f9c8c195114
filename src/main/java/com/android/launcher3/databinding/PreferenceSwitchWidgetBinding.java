/*
 * Binds preference_switch_widget and exposes its single Switch as a typed field, which is assigned
 * once from a view a subclass supplies. Static bind wraps a view tree inflated from that layout,
 * while inflate creates a new tree. The overloads without a component supply DataBindingUtil's
 * default and delegate to the ones that take a component. Each casts the ViewDataBinding result to
 * this type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class PreferenceSwitchWidgetBinding extends ViewDataBinding {
  @NonNull
  public final Switch switchWidget;

  /**
   * The switch is stored once in a final field, so a binding keeps referring to the same widget.
   */
  public PreferenceSwitchWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch switchWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchWidget = switchWidget;
  }

  public static PreferenceSwitchWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreferenceSwitchWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for the preference_switch_widget layout id, so the cast expects the view
    // to come from that layout.
    return (PreferenceSwitchWidgetBinding)bind(component, view, R.layout.preference_switch_widget);
  }

  @NonNull
  public static PreferenceSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferenceSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through unchanged with this layout's id.
    return (PreferenceSwitchWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_switch_widget, root, attachToRoot, component);
  }

  @NonNull
  public static PreferenceSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreferenceSwitchWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller adds the returned root.
    return (PreferenceSwitchWidgetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.preference_switch_widget, null, false, component);
  }
}
