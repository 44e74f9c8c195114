/*
 * Holds the view references of the settings search screen and inflates its layout. The concrete
 * subclass supplies listResults from the view array that data binding maps, and callers reach the
 * RecyclerView through this type.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.android.launcher3.R;

/**
 * Binding for R.layout.activity_settings_search, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ActivitySettingsSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listResults;

  public ActivitySettingsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listResults = listResults;
  }

  @NonNull
  public static ActivitySettingsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout params are not resolved
    // against a container. The caller adds the root itself.
    return ViewDataBinding.<ActivitySettingsSearchBinding>inflateInternal(inflater,
        R.layout.activity_settings_search, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
