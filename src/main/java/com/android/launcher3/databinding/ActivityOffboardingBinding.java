/*
 * Exposes the offboarding layout's root FrameLayout as the field content, stored by the
 * constructor after ViewDataBinding setup. inflate creates a new, unattached binding for that
 * layout using the default binding component.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding for R.layout.activity_offboarding, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ActivityOffboardingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * The subclass passes the root view, taken from slot 0 of its mapped array, as content.
   */
  public ActivityOffboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ActivityOffboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityOffboardingBinding>inflateInternal(inflater,
        R.layout.activity_offboarding, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
