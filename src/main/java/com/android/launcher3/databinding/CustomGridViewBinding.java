/*
 * Gives typed access to the custom_grid_view layout through public final view fields. It holds a
 * WallpaperBackgroundImageView preview and seven rows that repeat one pattern: a SeekBar with
 * title, summary and value TextViews whose names share a prefix. The rows cover height, hotseat
 * count, width and the bottom, left, right and top workspace paddings. Static factories inflate
 * that layout or bind an existing view. Overloads without a component argument substitute
 * DataBindingUtil's default component and delegate to the overload that calls ViewDataBinding with
 * R.layout.custom_grid_view. The result is cast to this class.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.android.launcher.wallpaper.WallpaperBackgroundImageView;

import com.android.launcher3.R;

public abstract class CustomGridViewBinding extends ViewDataBinding {
  /**
   * The preview view's type comes from the ch.android.launcher.wallpaper package, not from
   * androidx or the platform.
   */
  @NonNull
  public final WallpaperBackgroundImageView gridPreview;

  /**
   * Starts the height row. Its SeekBar is followed by the row's summary, title and value
   * TextViews, in alphabetical order like every row here.
   */
  @NonNull
  public final SeekBar heightSeekbar;

  @NonNull
  public final TextView heightSummary;

  @NonNull
  public final TextView heightTitle;

  @NonNull
  public final TextView heightValue;

  /**
   * Starts the hotseat row, which repeats the same SeekBar, summary, title and value layout as the
   * height row.
   */
  @NonNull
  public final SeekBar numHotseatSeekbar;

  @NonNull
  public final TextView numHotseatSummary;

  @NonNull
  public final TextView numHotseatTitle;

  @NonNull
  public final TextView numHotseatValue;

  /**
   * Starts the width row, which has the same four members as the rows above it.
   */
  @NonNull
  public final SeekBar widthSeekbar;

  @NonNull
  public final TextView widthSummary;

  @NonNull
  public final TextView widthTitle;

  @NonNull
  public final TextView widthValue;

  /**
   * Starts the four workspace padding rows: bottom, left, right and top. Each repeats the SeekBar,
   * summary, title and value pattern.
   */
  @NonNull
  public final SeekBar workspacePaddingBottomSeekbar;

  @NonNull
  public final TextView workspacePaddingBottomSummary;

  @NonNull
  public final TextView workspacePaddingBottomTitle;

  @NonNull
  public final TextView workspacePaddingBottomValue;

  @NonNull
  public final SeekBar workspacePaddingLeftSeekbar;

  @NonNull
  public final TextView workspacePaddingLeftSummary;

  @NonNull
  public final TextView workspacePaddingLeftTitle;

  @NonNull
  public final TextView workspacePaddingLeftValue;

  @NonNull
  public final SeekBar workspacePaddingRightSeekbar;

  @NonNull
  public final TextView workspacePaddingRightSummary;

  @NonNull
  public final TextView workspacePaddingRightTitle;

  @NonNull
  public final TextView workspacePaddingRightValue;

  @NonNull
  public final SeekBar workspacePaddingTopSeekbar;

  @NonNull
  public final TextView workspacePaddingTopSummary;

  @NonNull
  public final TextView workspacePaddingTopTitle;

  @NonNull
  public final TextView workspacePaddingTopValue;

  /**
   * Takes the preview followed by 28 row views in field order. Runs of same-typed TextView
   * parameters mean a misplaced argument still compiles. Callers must match this order exactly,
   * because every field keeps whatever view its position receives.
   */
  public CustomGridViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WallpaperBackgroundImageView gridPreview, SeekBar heightSeekbar, TextView heightSummary,
      TextView heightTitle, TextView heightValue, SeekBar numHotseatSeekbar,
      TextView numHotseatSummary, TextView numHotseatTitle, TextView numHotseatValue,
      SeekBar widthSeekbar, TextView widthSummary, TextView widthTitle, TextView widthValue,
      SeekBar workspacePaddingBottomSeekbar, TextView workspacePaddingBottomSummary,
      TextView workspacePaddingBottomTitle, TextView workspacePaddingBottomValue,
      SeekBar workspacePaddingLeftSeekbar, TextView workspacePaddingLeftSummary,
      TextView workspacePaddingLeftTitle, TextView workspacePaddingLeftValue,
      SeekBar workspacePaddingRightSeekbar, TextView workspacePaddingRightSummary,
      TextView workspacePaddingRightTitle, TextView workspacePaddingRightValue,
      SeekBar workspacePaddingTopSeekbar, TextView workspacePaddingTopSummary,
      TextView workspacePaddingTopTitle, TextView workspacePaddingTopValue) {
    // The superclass stores the component, root and observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.gridPreview = gridPreview;
    this.heightSeekbar = heightSeekbar;
    this.heightSummary = heightSummary;
    this.heightTitle = heightTitle;
    this.heightValue = heightValue;
    this.numHotseatSeekbar = numHotseatSeekbar;
    this.numHotseatSummary = numHotseatSummary;
    this.numHotseatTitle = numHotseatTitle;
    this.numHotseatValue = numHotseatValue;
    this.widthSeekbar = widthSeekbar;
    this.widthSummary = widthSummary;
    this.widthTitle = widthTitle;
    this.widthValue = widthValue;
    this.workspacePaddingBottomSeekbar = workspacePaddingBottomSeekbar;
    this.workspacePaddingBottomSummary = workspacePaddingBottomSummary;
    this.workspacePaddingBottomTitle = workspacePaddingBottomTitle;
    this.workspacePaddingBottomValue = workspacePaddingBottomValue;
    this.workspacePaddingLeftSeekbar = workspacePaddingLeftSeekbar;
    this.workspacePaddingLeftSummary = workspacePaddingLeftSummary;
    this.workspacePaddingLeftTitle = workspacePaddingLeftTitle;
    this.workspacePaddingLeftValue = workspacePaddingLeftValue;
    this.workspacePaddingRightSeekbar = workspacePaddingRightSeekbar;
    this.workspacePaddingRightSummary = workspacePaddingRightSummary;
    this.workspacePaddingRightTitle = workspacePaddingRightTitle;
    this.workspacePaddingRightValue = workspacePaddingRightValue;
    this.workspacePaddingTopSeekbar = workspacePaddingTopSeekbar;
    this.workspacePaddingTopSummary = workspacePaddingTopSummary;
    this.workspacePaddingTopTitle = workspacePaddingTopTitle;
    this.workspacePaddingTopValue = workspacePaddingTopValue;
  }

  public static CustomGridViewBinding bind(@NonNull View view) {
    // Both bind overloads reach the same library call. This one supplies the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload forwards to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomGridViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the library created the binding for custom_grid_view.
    return (CustomGridViewBinding)bind(component, view, R.layout.custom_grid_view);
  }

  @Deprecated
  @NonNull
  public static CustomGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the inflated view. The binding wraps the layout's
    // top view either way.
    return (CustomGridViewBinding)inflateInternal(inflater, R.layout.custom_grid_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGridViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomGridViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, which the caller must
    // place in a hierarchy.
    return (CustomGridViewBinding)inflateInternal(inflater, R.layout.custom_grid_view, null, false, component);
  }
}
