/*
 * Binds a card to the CardItemData held in footerView: title, subtitle, an icon, and which of two
 * image views is shown, chosen by useIcon. Setting the variable or invalidating sets bits in
 * mDirtyFlags and requests a rebind; executeBindings then snapshots and clears those bits and
 * writes the views. Clicks on the card root reach onItemClick through mCallback1.
 */
package jaltetix;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrovan.android.custom_view.AppCardView;

public final class CardItemBinding extends WeatherCardBinding implements BindingCallbacks {
  public final AppCardView mboundView0;

  public final ClickListener mCallback1;

  /**
   * Bit 1 marks a new footerView, and bit 2 marks a full redraw that also attaches the click
   * listener; the constructor sets it to 2 through invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public CardItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private CardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 of the mapped array is the card root; slots 1 to 4 go to the base class as the two
    // images and the two text views.
    super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3]);

    this.imageFirstIcon.setTag(null);
    this.imageSecondIcon.setTag(null);
    this.mboundView0 = (AppCardView)bindings[0];
    this.mboundView0.setTag(null);
    this.textCardTitle.setTag(null);
    this.textCardSubtitle.setTag(null);

    setRootTag(root);

    this.mCallback1 = new ClickListener(this, 1, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 15 is accepted, and a value that is not a CardItemData fails the cast; any other id
    // changes nothing and returns false.
    if (15 == variableId) {
        this.footerView = (CardItemData) variable;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a change that arrives mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    CardItemData data = (CardItemData) this.footerView;
    String dataSubTitle = null;
    int dataIcon = 0;
    boolean dataIsUseIcon = false;
    String dataTitle = null;
    int dataIsUseIconViewVISIBLEViewGONE = 0;
    int dataIsUseIconViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 3) != 0) {

            // Null data keeps the defaults of icon 0, useIcon false and null texts, so the first
            // icon shows and the second is hidden.
            if (data != null) {
                // read data.icon
                dataIcon = data.icon;
                // read data.useIcon
                dataIsUseIcon = data.useIcon;
                // read data.subtitle
                dataSubTitle = data.subtitle;
                // read data.title
                dataTitle = data.title;
            }


            if ((dirtyFlags & 3) != 0) {
                if(dataIsUseIcon) {
                        dirtyFlags |= 40;
                }
                else {
                        dirtyFlags |= 20;
                }
            }


            // read data.useIcon ? View.VISIBLE : View.GONE
            dataIsUseIconViewVISIBLEViewGONE = ((dataIsUseIcon) ? (View.VISIBLE) : (View.GONE));
            // read data.useIcon ? View.GONE : View.VISIBLE
            dataIsUseIconViewGONEViewVISIBLE = ((dataIsUseIcon) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 3) != 0) {
        // The two images are exclusive: useIcon true hides the first and shows the second with
        // data.icon, and false does the reverse.
        this.imageFirstIcon.setVisibility(dataIsUseIconViewGONEViewVISIBLE);
        this.imageSecondIcon.setImageResource(dataIcon);
        this.imageSecondIcon.setVisibility(dataIsUseIconViewVISIBLEViewGONE);
        TextViewBindingAdapter.setText(this.textCardTitle, dataTitle);
        TextViewBindingAdapter.setText(this.textCardSubtitle, dataSubTitle);
    }
    if ((dirtyFlags & 2) != 0) {
        // Attached only on a full invalidation, because the click path reads footerView when it
        // fires rather than when it is bound.
        this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(final int id) {
        CardItemData data = (CardItemData) this.footerView;


        // With no data bound the click is ignored; otherwise the current data's id goes to its
        // onClick.
        if (data != null) {
          data.onClick.invoke(data.id);
        }

  }
}
