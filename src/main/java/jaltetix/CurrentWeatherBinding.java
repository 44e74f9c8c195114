/*
 * Data binding for a current-weather card. It holds final references to the card's views, handed
 * in once by a subclass constructor, plus one CurrentWeatherSummary variable. Callers get an
 * instance through inflate, push data in through the abstract setter and read it back through the
 * getter. The views stay fixed for the binding's life, while the summary can change any number of
 * times.
 */
package jaltetix;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary;

public abstract class CurrentWeatherBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    /**
     * Backing value for getCurrentWeatherSummary; nothing in this class assigns it, so it stays
     * null until a subclass does.
     */
    public CurrentWeatherSummary mCurrentWeatherSummary;

    public final LottieAnimationView animationView;

    public final Group alertGroup;

    public final ConstraintLayout container;

    public final ConstraintLayout content;

    public final TextView conditionText;

    public final Group detailsGroup;

    public final View divider;

    public final TextView highText;

    public final AppCompatImageView iconPrimary;

    public final AppCompatImageView iconSecondary;

    public final AppCompatImageView iconTertiary;

    public final TextView lowText;

    public final ConstraintLayout footer;

    public final ShimmerFrameLayout shimmerLayout;

    public final Group summaryGroup;

    public final TextView subtitleText;

    public final AppCompatTextView temperatureText;

    public final LinearLayout contentLayout;

    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations, so the assignments below
     * are the only place tying each argument to its field; reordering arguments of the same type
     * would silently swap views.
     */
    public CurrentWeatherBinding(Object objLand, View view, LottieAnimationView lottieAnimationView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, View view2, Group group, Group group2, Group group3, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, LinearLayout linearLayout, ShimmerFrameLayout shimmerFrameLayout, TextView textView, TextView textView2, AppCompatTextView appCompatTextView, TextView textView3, TextView textView4, TextView textView5) {
        // The 0 is ViewDataBinding's local field count, so this binding registers no observable
        // fields of its own.
        super(objLand, view, 0);
        this.animationView = lottieAnimationView;
        this.container = constraintLayout;
        this.content = constraintLayout2;
        this.footer = constraintLayout3;
        this.divider = view2;
        this.detailsGroup = group;
        this.summaryGroup = group2;
        this.alertGroup = group3;
        this.iconPrimary = appCompatImageView;
        this.iconSecondary = appCompatImageView2;
        this.iconTertiary = appCompatImageView3;
        this.contentLayout = linearLayout;
        this.shimmerLayout = shimmerFrameLayout;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.temperatureText = appCompatTextView;
        this.highText = textView3;
        this.lowText = textView4;
        this.conditionText = textView5;
    }

    /**
     * A concrete subclass decides how the summary is stored and pushed to the views; this class
     * only declares the entry point.
     */
    public abstract void setCurrentWeatherSummary(CurrentWeatherSummary currentWeatherSummary);

    public CurrentWeatherSummary getCurrentWeatherSummary() {
        return mCurrentWeatherSummary;
    }

    /** Inflates layout/current_summary_view (CurrentSummaryView's card). */
    public static CurrentWeatherBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast assumes the binding created for this layout is a subclass of this type; it uses
        // DataBindingUtil's default component.
        return (CurrentWeatherBinding) inflateInternal(inflater, com.android.launcher3.R.layout.current_summary_view, root, attachToRoot,
                androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
