/*
 * Abstract data binding for the view_air_quality_index layout that exposes its air quality view,
 * group, shimmer layout and media text view as fields. The concrete subclass comes from inflate,
 * which leaves view lookup and construction to DataBindingUtil.
 */
package jaltetix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.launcher3.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrovan.android.radarhome.presentation.customview.AirQualityView;
import com.welrovan.android.radarhome.presentation.guidedviews.MediaTextView;

public abstract class RadarWidgetBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final AirQualityView airQualityView;
    public final Group group;
    public final MediaTextView mediaText;
    public final ShimmerFrameLayout shimmerLayout;

    public RadarWidgetBinding(Object obj, View view, AirQualityView airQualityView, Group group, ShimmerFrameLayout shimmerFrameLayout, MediaTextView mediaTextView) {
        // The 0 tells ViewDataBinding that there are no observable local fields to track.
        super(obj, view, 0);
        this.airQualityView = airQualityView;
        this.group = group;
        this.shimmerLayout = shimmerFrameLayout;
        this.mediaText = mediaTextView;
    }

    public static RadarWidgetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only while that layout's binding class extends this one; root and
        // attachToRoot carry the usual LayoutInflater meaning.
        return (RadarWidgetBinding) DataBindingUtil.inflate(inflater, R.layout.view_air_quality_index, root, attachToRoot);
    }
}
