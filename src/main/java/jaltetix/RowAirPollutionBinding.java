/*
 * Data-binding base for an air-pollution row: it keeps final references to each view of the layout
 * plus a uiModel, and leaves setUiModel to subclasses. The constructor stores views by position,
 * and several are kept under names other than their parameters.
 */
package jaltetix;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.welrovan.android.radarhome.presentation.customview.AqiProgressView;
import com.welrovan.android.radarhome.presentation.guidedviews.MediaTextView;
import com.welrovan.android.radarhome.presentation.models.RowAirPollutionUiModel;

public abstract class RowAirPollutionBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final MediaTextView titleText;
    public final ConstraintLayout expandedLayout;
    public final AqiProgressView aqiProgress;
    public final View divider;
    public final CircularProgressIndicator loadingIndicator;
    public final AppCompatImageView iconImage;
    public final MediaTextView airPollutionValueText;
    public final MediaTextView subtitleText;
    public final MediaTextView qualityText;
    public final MediaTextView descriptionText;
    /**
     * Holds the row model; the constructor does not set it, so it is null until assigned.
     */
    public RowAirPollutionUiModel uiModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public RowAirPollutionBinding(Object _bindingComponent, View _root,
            MediaTextView titleText, ConstraintLayout rootLayout,
            AqiProgressView aqiProgress, View divider, CircularProgressIndicator loadingIndicator,
            AppCompatImageView iconImage, MediaTextView valueText, MediaTextView unitText,
            MediaTextView levelText, MediaTextView descriptionText) {
        // Zero is the count of observable local fields given to ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        // The rootLayout argument is kept as expandedLayout.
        this.expandedLayout = rootLayout;
        this.aqiProgress = aqiProgress;
        this.divider = divider;
        this.loadingIndicator = loadingIndicator;
        this.iconImage = iconImage;
        // valueText is kept as airPollutionValueText, and on the next lines unitText as
        // subtitleText and levelText as qualityText; callers must pass views in parameter order,
        // not field order.
        this.airPollutionValueText = valueText;
        this.subtitleText = unitText;
        this.qualityText = levelText;
        this.descriptionText = descriptionText;
    }

    /**
     * Subclasses implement this to take a new model for the row.
     */
    public abstract void setUiModel(RowAirPollutionUiModel uiModel);

}
