/*
 * Gives typed access to the activity_search_variant layout. It exposes plain views for the search
 * field, its icons and two containers, plus four child bindings for the included hot-words,
 * recent, suggestions and apps sections. Static factories inflate the layout or bind an existing
 * view, and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_search_variant. The short overloads supply
 * DataBindingUtil.getDefaultComponent(). ActivitySearchVariantBindingImpl fills the fields from
 * its mapped array and forwards rebinding and lifecycle calls to the four child bindings.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

public abstract class ActivitySearchVariantBinding extends ViewDataBinding {

  /**
   * Container that holds the four included sections; the subclass takes it from slot 1, where the
   * includes are declared.
   */
  public final LinearLayout contentLayout;

  public final AppCompatEditText etSearch;

  public final AppCompatImageView ivSearchClear;

  public final AppCompatImageView ivSearchMic;

  public final AppCompatImageView ivSearchStart;

  /**
   * Binding of the included apps section; the views of that section are reached through this
   * object rather than through fields on this class.
   */
  public final LayoutSearchVariantAppsBinding layoutApps;

  public final LayoutSearchVariantHotwordsBinding layoutHotwords;

  public final LayoutSearchVariantRecentBinding layoutRecent;

  public final LayoutSearchVariantSuggestionsBinding layoutSuggestions;

  public final FrameLayout searchLayout;

  /**
   * Assigns every field once. The shown subclass passes 4 as _localFieldCount, one for each child
   * binding it observes.
   */
  public ActivitySearchVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, AppCompatEditText etSearch,
      AppCompatImageView ivSearchClear, AppCompatImageView ivSearchMic,
      AppCompatImageView ivSearchStart, LayoutSearchVariantAppsBinding layoutApps,
      LayoutSearchVariantHotwordsBinding layoutHotwords, LayoutSearchVariantRecentBinding layoutRecent,
      LayoutSearchVariantSuggestionsBinding layoutSuggestions, FrameLayout searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.etSearch = etSearch;
    this.ivSearchClear = ivSearchClear;
    this.ivSearchMic = ivSearchMic;
    this.ivSearchStart = ivSearchStart;
    this.layoutApps = layoutApps;
    this.layoutHotwords = layoutHotwords;
    this.layoutRecent = layoutRecent;
    this.layoutSuggestions = layoutSuggestions;
    this.searchLayout = searchLayout;
  }

  @NonNull
  public static ActivitySearchVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchVariantBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null root and a false attachToRoot, so the caller
    // must attach the returned view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchVariantBinding>inflateInternal(inflater, R.layout.activity_search_variant, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchVariantBinding>inflateInternal(inflater, R.layout.activity_search_variant, root, attachToRoot, component);
  }

  public static ActivitySearchVariantBinding bind(@NonNull View view) {
    // The view must come from activity_search_variant, because bind resolves the binding by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchVariantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySearchVariantBinding)bind(component, view, R.layout.activity_search_variant);
  }
}
