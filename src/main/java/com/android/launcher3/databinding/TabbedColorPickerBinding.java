package com.android.launcher3.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import jaltetix.ChildFilterViewPager;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for R.layout.tabbed_color_picker, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class TabbedColorPickerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ChildFilterViewPager viewPager;

  public TabbedColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ChildFilterViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
