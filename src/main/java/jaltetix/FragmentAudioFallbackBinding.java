/*
 * Holds the audio fallback screen's views: two Lottie animations, an image, a text view, a linear
 * layout and a constraint layout, with the root. The constructor passes the same views to
 * FontLoadingBinding and also keeps its own final references to them, so the base and this class
 * name the same objects. The id table gives ten view ids the binding slots 1 through 10. A single
 * dirty flag marks a pending rebind: invalidateAll sets it and schedules a pass, executeBindings
 * clears it.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;

/**
 * Binding of layout/fragment_audio_fallback: the views the module mapper hands over.
 */
public final class FragmentAudioFallbackBinding extends FontLoadingBinding {
    /**
     * Slot 0 is the root and the ten ids take slots 1 to 10, so a full slot array has 11 entries.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.view8, 1);
        sViewsWithIds.put(R.id.view7, 2);
        sViewsWithIds.put(R.id.view5, 3);
        sViewsWithIds.put(R.id.view3, 4);
        sViewsWithIds.put(R.id.view6, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.layout1, 9);
        sViewsWithIds.put(R.id.view2, 10);
    }

    public long mDirtyFlags;
    public final View rootView;
    public final LottieAnimationView view1;
    public final LinearLayout layout1;
    public final LottieAnimationView view4;
    public final AppCompatImageView view6;
    public final ConstraintLayout layout2;
    public final AppCompatTextView view8;

    /**
     * The views arrive already resolved; each goes both to FontLoadingBinding and to the field of
     * the same name below, and the fields are final, so this class's references cannot change
     * after construction.
     */
    public FragmentAudioFallbackBinding(Object component, View root, LottieAnimationView view1, LinearLayout layout1, LottieAnimationView view4, AppCompatImageView view6, ConstraintLayout layout2, AppCompatTextView view8) {
        super(component, root, view1, layout1, view4, view6, layout2, view8);
        this.rootView = root;
        this.view1 = view1;
        this.layout1 = layout1;
        this.view4 = view4;
        this.view6 = view6;
        this.layout2 = layout2;
        this.view8 = view8;
    }

    @Override
    public void setRootTag(View view) {
        // Widens the base method to public so the root can be tagged with this binding from
        // outside.
        super.setRootTag(view);
    }

    @NonNull
    public static FragmentAudioFallbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a view
        // group itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAudioFallbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast holds only when the default component's mapper builds this class for
        // fragment_audio_fallback.
        return (FragmentAudioFallbackBinding) inflateInternal(inflater, R.layout.fragment_audio_fallback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAudioFallbackBinding bind(@NonNull View view) {
        return (FragmentAudioFallbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_audio_fallback);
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
            // Any nonzero value means a pass is pending; the lock keeps this write from
            // interleaving with executeBindings' reset.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each variable id is refused with false.
        return false;
    }
}
