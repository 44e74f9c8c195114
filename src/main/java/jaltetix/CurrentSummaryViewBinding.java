/*
 * Binds the current-weather card by slot, not by variable per view. A static id table lets
 * mapBindings gather the card's views into an array, and the private constructor hands them to
 * CurrentWeatherBinding in that order. Setting the summary or calling invalidateAll raises the
 * dirty flag and requests a rebind. executeBindings then clears the flag, takes the summary under
 * the same lock and writes five texts.
 */
package jaltetix;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.airbnb.lottie.LottieAnimationView;
import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary;

/**
 * Binding of layout/current_summary_view, CurrentSummaryView's card (CurrentWeatherBinding): the summary
 * variable fills the place's time, temperature, high, low and condition.
 */
public final class CurrentSummaryViewBinding extends CurrentWeatherBinding {
    /**
     * Slots 1 to 19 follow the ids' order, which is why mapBindings is asked for 20 entries and
     * the super call reads b[1] through b[19].
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        int[] ids = {R.id.animation_view, R.id.container, R.id.content, R.id.footer, R.id.divider, R.id.details_group,
                R.id.summary_group, R.id.alert_group, R.id.icon_primary, R.id.ivRefresh, R.id.iconTertiary,
                R.id.llTrackAnotherLocation, R.id.shimmer_layout, R.id.title_text, R.id.subtitle_text, R.id.temperature_text,
                R.id.high_text, R.id.low_text, R.id.condition_text};
        // Example: R.id.animation_view, the first id, gets slot 1, and R.id.condition_text, the
        // nineteenth, gets slot 19.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }

    /**
     * Bit 1 marks the summary as changed. The flag is -1 until the first bind and 0 after
     * executeBindings has run.
     */
    public long mDirtyFlags;

    public CurrentSummaryViewBinding(DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, and the private
        // constructor casts each slot to the type the base class expects.
        this(component, root, mapBindings(component, root, 20, null, sViewsWithIds));
    }

    private CurrentSummaryViewBinding(DataBindingComponent component, View root, Object[] b) {
        // The casts must follow the id table's order; changing one without the other hands a view
        // to the wrong field or throws ClassCastException.
        super(component, root, (LottieAnimationView) b[1], (ConstraintLayout) b[2], (ConstraintLayout) b[3], (ConstraintLayout) b[4],
                (View) b[5], (Group) b[6], (Group) b[7], (Group) b[8], (AppCompatImageView) b[9], (AppCompatImageView) b[10],
                (AppCompatImageView) b[11], (LinearLayout) b[12], (ShimmerFrameLayout) b[13], (TextView) b[14], (TextView) b[15],
                (AppCompatTextView) b[16], (TextView) b[17], (TextView) b[18], (TextView) b[19]);
        mDirtyFlags = -1L;
        setRootTag(root);
        // The binding starts out with a rebind pending, but nothing is written until a non-null
        // summary is set.
        invalidateAll();
    }

    @NonNull
    public static CurrentSummaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (CurrentSummaryViewBinding) inflateInternal(inflater, R.layout.current_summary_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Override
    public void setCurrentWeatherSummary(CurrentWeatherSummary currentWeatherSummary) {
        // The field is written before the flag is raised, so the rebind that requestRebind
        // schedules reads this summary.
        mCurrentWeatherSummary = currentWeatherSummary;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        CurrentWeatherSummary summary;
        synchronized (this) {
            // The flags are cleared and the summary is copied under one lock, so a setter that
            // races this pass either lands before the copy or marks the binding dirty again.
            mDirtyFlags = 0L;
            summary = mCurrentWeatherSummary;
        }
        // A null summary leaves the texts as they were; nothing is cleared.
        if (summary == null) return;
        android.content.Context context = getRoot().getContext();
        subtitleText.setText(summary.getTimeStr());
        temperatureText.setText(summary.getTempWithUnitStr());
        // The high and the low are placed into the str_max_temp and str_min_temp format strings,
        // while the time, temperature and condition are set as given.
        highText.setText(context.getString(R.string.str_max_temp, summary.getMaxTempStr()));
        lowText.setText(context.getString(R.string.str_min_temp, summary.getMinTempStr()));
        conditionText.setText(summary.getWeatherDesc());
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
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // variableId is not checked, so any CurrentWeatherSummary, or null, is taken whatever id
        // it comes with. Any other type is refused with false and leaves the binding unchanged.
        if (variable instanceof CurrentWeatherSummary || variable == null) {
            setCurrentWeatherSummary((CurrentWeatherSummary) variable);
            return true;
        }
        return false;
    }
}
