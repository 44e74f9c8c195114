/*
 * Exposes the title text and the chevron image of one item_help_support_list row as final fields.
 * The static inflate overloads create the layout through the data binding library, and the bind
 * overloads wrap a root that is already inflated. Overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the ones that take it. The implementation
 * class finds both views and hands them to the constructor.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ItemHelpSupportListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChevron;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view once; because the fields are final, a binding always refers to the views of
   * the row it was created for.
   */
  public ItemHelpSupportListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChevron, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChevron = ivChevron;
    this.tvTitle = tvTitle;
  }

  /**
   * Wraps a view already inflated from item_help_support_list instead of inflating it again.
   */
  public static ItemHelpSupportListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHelpSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHelpSupportListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library returns a general ViewDataBinding; the layout id
    // selects which binding it builds.
    return (ItemHelpSupportListBinding)bind(component, view, R.layout.item_help_support_list);
  }

  @NonNull
  @Deprecated
  public static ItemHelpSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and attachToRoot true adds the row to it at
    // once.
    return ViewDataBinding.<ItemHelpSupportListBinding>inflateInternal(inflater, R.layout.item_help_support_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpSupportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHelpSupportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row comes back unattached and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<ItemHelpSupportListBinding>inflateInternal(inflater, R.layout.item_help_support_list, null, false, component);
  }
}
