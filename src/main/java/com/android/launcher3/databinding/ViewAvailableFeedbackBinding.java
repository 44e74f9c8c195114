/*
 * Holds the title text view of the available-feedback layout, and inflates that layout into an
 * optional parent through data binding. The subclass supplies the view once, and the field is
 * fixed after that.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding for R.layout.view_available_feedback, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class ViewAvailableFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  public ViewAvailableFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ViewAvailableFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with a non-null root and attachToRoot false, the root
    // only provides layout params and the view is not added to it.
    return ViewDataBinding.<ViewAvailableFeedbackBinding>inflateInternal(inflater,
        R.layout.view_available_feedback, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
