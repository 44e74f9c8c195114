/*
 * Collects static helpers for Android views and weather display: showing and hiding views, status
 * bar padding, dp conversion, drawable-to-bitmap rendering, location permission checks, and
 * filling text views from a weather summary. It also holds sentinel JobState constants and
 * findSegment, a lock-free walk over linked segments that treats stateClosed as the end marker.
 * Subclasses supply resolve and may override getTitle and getSubtitle, which default to null.
 */
package jaltetix;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.launcher3.R;
import com.lorrovia.app.android.weathersdk.domain.models.CurrentWeatherData;
import com.welrovan.android.radarhome.presentation.models.CurrentWeatherSummary;
import com.welrovan.android.radarhome.presentation.models.Temperature;

import java.util.Objects;

public abstract class ViewVisibilityUtil {
    public static boolean stub;
    /**
     * Sentinel markers compared by identity; findSegment returns stateClosed when it finds it as a
     * segment's next link.
     */
    public static final JobState stateClosed = new JobState("CLOSED", 8, 0);
    public static final JobState stateReg = new JobState("STATE_REG", 8, 0);
    public static final JobState stateCompleted = new JobState("STATE_COMPLETED", 8, 0);
    public static final JobState stateCancelled = new JobState("STATE_CANCELLED", 8, 0);
    public static final JobState noResult = new JobState("NO_RESULT", 8, 0);
    public static final JobState paramClause0 = new JobState("PARAM_CLAUSE_0", 8, 0);

    /**
     * Sets the top padding to the platform status bar height and keeps the other three paddings.
     * If that platform dimen is not found, getIdentifier returns 0 and the top padding becomes 0.
     */
    public static final void applyStatusBarPadding(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        int paddingLeft = viewGroup.getPaddingLeft();
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Resources resources = context.getResources();
        int identifier = resources.getIdentifier("status_bar_height", "dimen", "android");
        viewGroup.setPadding(paddingLeft, identifier > 0 ? resources.getDimensionPixelSize(identifier) : 0, viewGroup.getPaddingRight(), viewGroup.getPaddingBottom());
    }

    /**
     * Throws NullPointerException with str as its message when obj is null; otherwise returns
     * without effect.
     */
    public static void checkNotNull(Object obj, String str) {
        if (obj != null) {
            return;
        }
        throw new NullPointerException(str);
    }

    /**
     * Each factor is target over source for one axis: i3/i for width and i4/i2 for height. FILL
     * takes the larger so the target is fully covered, and FIT takes the smaller so the whole
     * source fits inside. Example: source 100x200 and target 300x300 give 3.0 and 1.5, so FILL
     * returns 3.0 and FIT returns 1.5.
     */
    public static final double calculateScale(int i, int i2, int i3, int i4, Direction direction) {
        double d = (double) i3 / i;
        double d2 = (double) i4 / i2;
        switch (direction) {
            case FILL:
                return Math.max(d, d2);
            case FIT:
                return Math.min(d, d2);
            default:
                throw new InvalidTypeException(0);
        }
    }

    /**
     * Raises i to at least i2, then caps the result at 1073741823 (2^30 - 1). Example:
     * clampSize(5, 10) returns 10, and clampSize(2000000000, 10) returns 1073741823. An i2 above
     * the cap throws IllegalArgumentException.
     */
    public static int clampSize(int i, int i2) {
        if (i2 <= 1073741823) {
            return Math.min(Math.max(i, i2), 1073741823);
        }
        throw new IllegalArgumentException(TextFormatter.format("min (%s) must be less than or equal to max (%s)", Integer.valueOf(i2), 1073741823));
    }

    /**
     * Multiplies by the system display density and truncates toward zero, so 10 at density 2.75
     * gives 27; it reads system resources, not a context's.
     */
    public static final int dpToPx(int i) {
        return (int) (i * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * A BitmapDrawable yields its own backing bitmap, not a copy. Any other drawable is drawn into
     * a new ARGB_8888 bitmap at its intrinsic size; a drawable with no intrinsic size reports -1,
     * which createBitmap rejects.
     */
    public static final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
            return bitmap;
        }
        Bitmap bitmap2 = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(bitmap2, "createBitmap(...)");
        Canvas canvas = new Canvas(bitmap2);
        // The drawable's bounds are changed to the full canvas, and they stay changed after
        // return.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap2;
    }

    /**
     * Walks forward from segment and returns the first segment with id at least j that is not
     * removed, creating missing successors with function(id + 1, previous). It returns stateClosed
     * instead if the chain is closed before such a segment is reached.
     */
    public static final Object findSegment(Segment segment, long j, Function2 function) {
        while (true) {
            if (segment.id >= j && !segment.isRemoved()) {
                return segment;
            }
            Object node = LockFreeListNode.NEXT_UPDATER.get(segment);
            JobState jobState = stateClosed;
            if (node == jobState) {
                return jobState;
            }
            Segment segment2 = (Segment) ((LockFreeListNode) node);
            if (segment2 == null) {
                segment2 = (Segment) function.invoke(Long.valueOf(segment.id + 1), segment);
                // when another thread linked a successor first, retry from the same segment
                boolean linked = false;
                do {
                    // The CAS succeeds only while next is still null. If another thread links a
                    // successor first, the loop ends with linked false and the outer loop re-reads
                    // next from the same segment, so the segment created here is dropped.
                    if (LockFreeListNode.NEXT_UPDATER.compareAndSet(segment, null, segment2)) {
                        // If this segment was removed while its successor was being linked, it is
                        // unlinked now that it has a next node.
                        if (segment.isRemoved()) {
                            segment.removeNode();
                        }
                        linked = true;
                        break;
                    }
                } while (LockFreeListNode.NEXT_UPDATER.get(segment) == null);
                if (!linked) {
                    continue;
                }
            }
            segment = segment2;
        }
    }

    /**
     * Shows the feels-like label, a space, then the temperature with its unit, with only the
     * temperature bold (StyleSpan 1 is bold, flag 33 is exclusive at both ends). For example, a
     * 10-character label makes the bold span run from 11 to the end of the text. A null summary
     * clears the text.
     */
    public static final void setFeelsLikeText(TextView textView, CurrentWeatherSummary currentWeatherSummary) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        if (currentWeatherSummary != null) {
            String string = textView.getContext().getString(currentWeatherSummary.getFeelsLikeAttr().getName());
            Temperature temp = currentWeatherSummary.getFeelsLikeAttr().getTemp();
            String text = LazyFactory.concat(string, " ", temp != null ? temp.getTempStrWithUnit() : null);
            int length = (textView.getContext().getString(currentWeatherSummary.getFeelsLikeAttr().getName()) + " ").length();
            int length2 = text.length();
            Objects.toString(currentWeatherSummary.getFeelsLikeAttr().getTemp());
            StackTraceElement stackTraceElement = Thread.currentThread().getStackTrace()[2];
            String className = stackTraceElement.getClassName();
            Intrinsics.checkNotNullExpressionValue(className, "getClassName(...)");
            StringUtils.substringAfterLast('.', className, className);
            stackTraceElement.getMethodName();
            Objects.toString(currentWeatherSummary.getSelectedTempUnit());
            StackTraceElement stackTraceElement2 = Thread.currentThread().getStackTrace()[2];
            String className2 = stackTraceElement2.getClassName();
            Intrinsics.checkNotNullExpressionValue(className2, "getClassName(...)");
            StringUtils.substringAfterLast('.', className2, className2);
            stackTraceElement2.getMethodName();
            SpannableString spannableString = new SpannableString(text);
            spannableString.setSpan(new StyleSpan(1), length, length2, 33);
            textView.setText(spannableString);
            return;
        }
        textView.setText("");
    }

    /**
     * The icon comes from the first weather entry, or is 0 when the list is empty; the description
     * is that entry's text with its words capitalized, or empty. For UNIT_IMPERIAL the raw
     * temperature is rounded as it is; any other marker wraps the reading as imperial and rounds
     * the converted value.
     */
    public static final WeatherData toWidgetData(CurrentWeatherData currentWeatherData, PayloadMarker payloadMarker) {
        String description;
        Intrinsics.checkNotNullParameter(currentWeatherData, "<this>");
        Intrinsics.checkNotNullParameter(payloadMarker, "widgetTempType");
        int iconRes = currentWeatherData.getWeather().isEmpty() ? 0 : WeatherTypeContext.buildWeatherBackground(currentWeatherData.getWeather().get(0), null).iconRes;
        double temp = currentWeatherData.getMain().getTemperature();
        PayloadMarker payloadMarker2 = PayloadMarker.UNIT_IMPERIAL;
        if (payloadMarker == payloadMarker2) {
            Intrinsics.checkNotNullParameter(payloadMarker2, "unit");
            description = String.valueOf(CoroutineScopes.roundToInt(temp));
        } else {
            description = String.valueOf(CoroutineScopes.roundToInt(new TemperatureValue(temp, payloadMarker2).convert().value));
        }
        return new WeatherData(iconRes, description, currentWeatherData.getWeather().isEmpty() ^ true ? MapboxValues.capitalizeWords(currentWeatherData.getWeather().get(0).getDescription()) : "");
    }

    /**
     * checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held; any other
     * result makes the check false.
     */
    public static final boolean hasCoarseLocationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String[] strArr = {"android.permission.ACCESS_COARSE_LOCATION"};
        for (int i = 0; i < 1; i++) {
            if (ContextCompat.checkSelfPermission(context, strArr[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same check for fine location only; holding coarse location does not affect the result.
     */
    public static final boolean hasFineLocationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        String[] strArr = {"android.permission.ACCESS_FINE_LOCATION"};
        for (int i = 0; i < 1; i++) {
            if (ContextCompat.checkSelfPermission(context, strArr[i]) != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * 8 is View.GONE, so the view also gives up its layout space; the setter is skipped when the
     * view is already gone.
     */
    public static final void hideView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != 8) {
            view.setVisibility(8);
        }
    }

    /**
     * Does nothing if the input method service is missing or is not an InputMethodManager.
     */
    public static final void hideKeyboard(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Object systemService = view.getContext().getSystemService("input_method");
        InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Formats str_max_temp with the summary's max temperature text; a null summary passes null as
     * the argument instead of clearing the text.
     */
    public static final void setMaxTempText(TextView textView, CurrentWeatherSummary currentWeatherSummary) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setText(textView.getContext().getString(R.string.str_max_temp, currentWeatherSummary != null ? currentWeatherSummary.getMaxTempWithUnitStr() : null));
    }

    public static final void setMinTempText(TextView textView, CurrentWeatherSummary currentWeatherSummary) {
        Intrinsics.checkNotNullParameter(textView, "<this>");
        textView.setText(textView.getContext().getString(R.string.str_min_temp, currentWeatherSummary != null ? currentWeatherSummary.getMinTempWithUnitStr() : null));
    }

    /**
     * 0 is View.VISIBLE; the setter is skipped when the view is already visible.
     */
    public static final void showView(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        if (view.getVisibility() != 0) {
            view.setVisibility(0);
        }
    }

    /**
     * Defaults to null here and in getTitle; subclasses may return text instead.
     */
    public String getSubtitle() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public abstract ResolveResult resolve(ResolveInput input, ResolveOptions options);
}
