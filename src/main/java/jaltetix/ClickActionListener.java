/*
 * Handles clicks for several list rows and one popup menu through a single View.OnClickListener,
 * and picks the behaviour from the type code given at construction. What first and second hold
 * depends on type: a view holder with its adapter, a callback with the clicked item, or a fragment
 * with its popup window. Cases 0 and 1 toggle an expandable row and report its position and height
 * to the adapter. Case 6 copies and shares the page URL. Every other case forwards one item to a
 * callback.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

import com.android.launcher3.R;
import com.welrovan.android.radarhome.presentation.models.AirQualityForecastUiModel;
import com.welrovan.android.radarhome.presentation.models.DailyWeatherSummaryItemData;
import com.welrovan.android.radarhome.presentation.models.HourlyForecast;
import com.welrovan.android.radarhome.presentation.models.RowAirPollutionUiModel;
import com.welrovan.android.radarhome.presentation.models.WidgetItem;
import com.talsano.surveys.entities.survey.questions.question.matrix.MatrixColumn;

public final class ClickActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 6 have their own cases, and any other value falls
     * to the default case.
     */
    public final int type;
    /**
     * Untyped payloads that each case casts to the types it expects. A mismatch throws
     * ClassCastException when the click happens, not at construction.
     */
    public final Object first, second;

    public ClickActionListener(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        Object second = this.second;
        Object first = this.first;
        switch (type) {
            case 0: {
                RowAirPollutionViewHolder holder = (RowAirPollutionViewHolder) first;
                AirPollutionAdapter adapter = (AirPollutionAdapter) second;
                RowAirPollutionUiModel model = holder.model;
                // A click before the holder has a model does nothing.
                if (model != null) {
                    RowAirPollutionBinding binding = holder.binding;
                    int height = binding.expandedLayout.getHeight();
                    // The adapter's listener gets the adapter position and the expanded area's
                    // current height before the arrow changes.
                    adapter.listener.invoke(holder.getBindingAdapterPosition(), height);
                    // The arrow shows the state after the toggle. A model that is not yet selected
                    // gets the collapse arrow, and a selected one gets the expand arrow.
                    boolean selected = !model.getSelected();
                    AppCompatImageView iconImage = binding.iconImage;
                    if (selected) {
                        iconImage.setImageResource(R.drawable.ic_arrow_collapse);
                    } else {
                        iconImage.setImageResource(R.drawable.ic_arrow_expand);
                    }
                }
                return;
            }
            case 1: {
                AirQualityForecastViewHolder holder = (AirQualityForecastViewHolder) first;
                AirQualityForecastAdapter adapter = (AirQualityForecastAdapter) second;
                AirQualityForecastUiModel model = holder.model;
                if (model != null) {
                    boolean selected = !model.getSelected();
                    AirQualityForecastBinding binding = holder.binding;
                    // This is the same toggle as case 0, with two differences: the arrow is set
                    // before the callback, and the height comes from rootLayout rather than the
                    // expanded area.
                    if (selected) {
                        // Icon resources are read through the holder's value holders and unboxed
                        // from Number.
                        binding.arrowImage.setImageResource(((Number) holder.collapseIconRes.getValue()).intValue());
                    } else {
                        binding.arrowImage.setImageResource(((Number) holder.expandIconRes.getValue()).intValue());
                    }
                    int height = binding.rootLayout.getHeight();
                    adapter.onItemToggle.invoke(holder.getBindingAdapterPosition(), height);
                }
                return;
            }
            case 2: {
                ValueMapper callback = (ValueMapper) first;
                DailyWeatherSummaryItemData data = (DailyWeatherSummaryItemData) second;
                int defaultViewType = DailyWeatherSummaryAdapter.viewType;
                callback.invoke(data);
                return;
            }
            case 3: {
                HourlyViewHolder2 holder = (HourlyViewHolder2) first;
                AlertUiModel alert = (AlertUiModel) second;
                // Passes the alert to the holder's own click callback, which decides what happens.
                holder.onItemClick.invoke(alert);
                return;
            }
            case 4: {
                ValueMapper callback = (ValueMapper) first;
                HourlyForecast forecast = (HourlyForecast) second;
                int defaultViewType = HourlyViewHolder.viewType;
                callback.invoke(forecast);
                return;
            }
            case 5: {
                ValueMapper callback = (ValueMapper) first;
                WidgetItem item = (WidgetItem) second;
                int defaultViewType = WidgetListItemViewHolder.defaultType;
                callback.invoke(item);
                return;
            }
            case 6: {
                WebViewFragment fragment = (WebViewFragment) first;
                PopupWindow window = (PopupWindow) second;
                WebViewModel viewModel = fragment.viewModel;
                // An unset viewModel raises Kotlin's uninitialized-property exception, so the
                // throw null after it is never reached.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String url = viewModel.url;
                // With no URL, nothing is copied. A missing ClipboardManager also skips the copy.
                if (url != null) {
                    ClipData data = ClipData.newPlainText("label", url);
                    ClipboardManager clipboard = viewModel.clipboardManager.getValue();
                    if (clipboard != null) {
                        clipboard.setPrimaryClip(data);
                    }
                }
                // viewModel is read and checked again before sharing.
                WebViewModel shareViewModel = fragment.viewModel;
                if (shareViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                String shareUrl = shareViewModel.url;
                if (shareUrl != null) {
                    // Opens the system share chooser with the URL as plain text. This step is
                    // skipped when the URL is null.
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareUrl);
                    fragment.startActivity(Intent.createChooser(intent, ""));
                }
                // The popup is dismissed whether or not a URL was present.
                window.dismiss();
                WebViewModel analyticsViewModel = fragment.viewModel;
                if (analyticsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Logs the share click with the view model's event source after the popup has
                // closed.
                WebViewModel.logEvent(analyticsViewModel, "search_screen_more_share_click", analyticsViewModel.eventSource);
                return;
            }
            default: {
                ValueMapper callback = (ValueMapper) first;
                MatrixColumn column = (MatrixColumn) second;
                int viewType = MatrixColumnAdapter.viewType;
                // Both arguments are checked before the callback runs, and a null one throws an
                // exception that names the parameter.
                Intrinsics.checkNotNullParameter(callback, "$onClick");
                Intrinsics.checkNotNullParameter(column, "$column");
                callback.invoke(column);
                return;
            }
        }
    }
}
