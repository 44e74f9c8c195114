/*
 * Holds the four id'd views of one app card in the wizard list (card, icon, name and selection
 * check) plus an ObservableBoolean selection variable. inflate creates the concrete binding,
 * setIsAppSelected stores the variable, and getIsAppSelected reads it back.
 */
package com.android.launcher3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding for R.layout.adapter_app_wizard_item, as data binding generates it:
 * one field per view with an id that the screen uses.
 */
public abstract class AdapterAppWizardItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView appCard;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatTextView appName;

  @NonNull
  public final AppCompatImageView selectAppCheck;

  /**
   * Null until a value is set. The shown subclass fills it only through setIsAppSelected.
   */
  @Bindable
  protected ObservableBoolean mIsAppSelected;

  public AdapterAppWizardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView appCard, AppCompatImageView appIcon, AppCompatTextView appName,
      AppCompatImageView selectAppCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCard = appCard;
    this.appIcon = appIcon;
    this.appName = appName;
    this.selectAppCheck = selectAppCheck;
  }

  @NonNull
  public static AdapterAppWizardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Given a parent with attachToRoot false, the root gets layout params from that parent but is
    // left unattached for the caller to add.
    return ViewDataBinding.<AdapterAppWizardItemBinding>inflateInternal(inflater,
        R.layout.adapter_app_wizard_item, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public abstract void setIsAppSelected(@Nullable ObservableBoolean isAppSelected);

  @Nullable
  public ObservableBoolean getIsAppSelected() {
    // Returns whatever was last stored, including null.
    return mIsAppSelected;
  }
}
