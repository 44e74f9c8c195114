/*
 * Binds fragment_setup by mapping six views into slots 1 to 6 and exposing them as short-named
 * fields, with the two switches repeated as locationCheckbox and notificationCheckbox. The public
 * constructor runs mapBindings and passes the array to the private one. The private constructor
 * casts the slots, copies the aliases, tags the root and calls invalidateAll. With no variables,
 * rebinding writes nothing to the views.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_setup: the permission setup page (PermissionSetupFragment): done (b), skip (c), the location row (d) with its
 * switch (g), the notification row (r) with its switch (v).
 */
public final class FragmentSetupBinding extends ViewDataBinding {
    /**
     * For example, R.id.setup_location_switch maps to 4, so that switch becomes g and then
     * locationCheckbox.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.setup_done, 1);
        sViewsWithIds.put(R.id.setup_skip, 2);
        sViewsWithIds.put(R.id.setup_location_row, 3);
        sViewsWithIds.put(R.id.setup_location_switch, 4);
        sViewsWithIds.put(R.id.setup_notification_row, 5);
        sViewsWithIds.put(R.id.setup_notification_switch, 6);
    }

    @NonNull
    public final AppCompatTextView b;
    @NonNull
    public final AppCompatTextView c;
    @NonNull
    public final LinearLayout d;
    @NonNull
    public final SwitchCompat g;
    @NonNull
    public final LinearLayout r;
    @NonNull
    public final SwitchCompat v;
    /**
     * The names DispatchFunction2's case 28 (nothing constructs that kind) reads: the two switches
     * as its check boxes; the layout has no title or description, so those stay null.
     */
    public final SwitchCompat locationCheckbox;
    public final SwitchCompat notificationCheckbox;
    public android.widget.TextView title;
    public View description;
    public long mDirtyFlags;

    public FragmentSetupBinding(DataBindingComponent component, View root) {
        // Seven slots: slot 0 is not in the table, and slots 1 to 6 come from it. The array is
        // computed in the this(...) argument because Java allows no statement before the
        // constructor call.
        this(component, root, mapBindings(component, root, 7, null, sViewsWithIds));
    }

    private FragmentSetupBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // A view of another class at one of these ids makes its cast throw ClassCastException; an
        // id absent from the layout leaves that field null, and its alias too.
        this.b = (AppCompatTextView) bindings[1];
        this.c = (AppCompatTextView) bindings[2];
        this.d = (LinearLayout) bindings[3];
        this.g = (SwitchCompat) bindings[4];
        this.r = (LinearLayout) bindings[5];
        this.v = (SwitchCompat) bindings[6];
        // These reads need g and v already assigned, and the compiler rejects reading a final
        // field before its assignment, so the aliases must follow the casts.
        this.locationCheckbox = this.g;
        this.notificationCheckbox = this.v;
        // Fully dirty until invalidateAll narrows it to 1 and the scheduled executeBindings clears
        // it.
        mDirtyFlags = -1L;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentSetupBinding) inflateInternal(inflater, R.layout.fragment_setup, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSetupBinding bind(@NonNull View view) {
        return (FragmentSetupBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_setup);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }
}
