/*
 * Holds the one text view of a fallback_feature_row row, where a feature's text is set; the
 * data-binding runtime builds the concrete binding through inflate.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;

/**
 * One feature row of the fallback page (layout fallback_feature_row): its text.
 */
public abstract class FallbackFeatureRowBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView featureText;

    public FallbackFeatureRowBinding(Object bindingComponent, View root, AppCompatTextView featureText) {
        super(bindingComponent, root, 0);
        this.featureText = featureText;
    }

    @NonNull
    public static FallbackFeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and left detached, so the caller must add the returned root to a
        // container itself.
        return (FallbackFeatureRowBinding) inflateInternal(inflater, R.layout.fallback_feature_row, null, false, null);
    }
}
