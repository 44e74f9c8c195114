/*
 * Binding for a menu layout that holds its views but has no bound variables, so each pass only
 * clears dirtyFlags. invalidateAll sets the single flag and requests a rebind, and
 * hasPendingBindings reports true until executeBindings runs.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.launcher3.R;

public final class MenuBinding extends MenuBindingBase {
    public long dirtyFlags;
    /**
     * Shared static table from layout view ids to indexes 1 through 13, filled once when the class
     * is loaded.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.bg_top, 1);
        viewIdMap.put(R.id.title_layout, 2);
        viewIdMap.put(R.id.action_back, 3);
        viewIdMap.put(R.id.ic_title_weather, 4);
        viewIdMap.put(R.id.tv_welcome_sub_title, 5);
        viewIdMap.put(R.id.menu_my_location, 6);
        viewIdMap.put(R.id.menu_widgets, 7);
        viewIdMap.put(R.id.menu_share, 8);
        viewIdMap.put(R.id.menu_settings, 9);
        viewIdMap.put(R.id.menu_help, 10);
        viewIdMap.put(R.id.tv_privacy_policy, 11);
        viewIdMap.put(R.id.tv_terms, 12);
        viewIdMap.put(R.id.doNotSellInfo, 13);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag under the lock is the whole pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this class sets.
            dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int viewId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Returns true for every id and ignores the value, so callers are told that any variable
        // was accepted.
        return true;
    }

    public MenuBinding(Object obj, View rootView, AppCompatImageView bgTop, AppCompatTextView titleLayout, ConstraintLayout menuMyLocation,
                       LinearLayout menuWidgets, LinearLayout menuShare, LinearLayout menuSettings, LinearLayout menuHelp,
                       LinearLayout tvPrivacyPolicy, LinearLayout tvTerms, AppCompatTextView titleLayoutParam, AppCompatTextView tvWelcomeSubTitle) {
        super(obj, rootView, bgTop, titleLayout, menuMyLocation, menuWidgets, menuShare, menuSettings, menuHelp,
                tvPrivacyPolicy, tvTerms, titleLayoutParam, tvWelcomeSubTitle);
    }
}
