/*
 * Exposes the single progress text view of the wizard progress layout and inflates that layout
 * without a parent. The subclass passes the located view into the constructor, and the field is
 * fixed after that.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding for R.layout.layout_app_wizard_progress, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class LayoutAppWizardProgressBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView progressText;

  public LayoutAppWizardProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView progressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressText = progressText;
  }

  @NonNull
  public static LayoutAppWizardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Root is null and attachToRoot is false, so the returned view is attached to nothing and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<LayoutAppWizardProgressBinding>inflateInternal(inflater,
        R.layout.layout_app_wizard_progress, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
