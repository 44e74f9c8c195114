package jaltetix

import android.content.Context
import kotlin.coroutines.intrinsics.intercepted
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.android.launcher3.R
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** Micro-theme drawables, declared nowhere: written from their callers. */
object CollectionUtils {
    /** [continuation] as its dispatcher wraps it, to resume on that dispatcher (Kotlin's `intercepted`; ReverseGeocodeTask, the hot-word request). */
    @JvmStatic
    fun <T> intercepted(continuation: kotlin.coroutines.Continuation<T>): kotlin.coroutines.Continuation<T> =
        continuation.intercepted()

    /** An option's rounded background in the answer colour (MatrixAnswerAdapter's columns); a chosen option is filled stronger. */
    @JvmStatic
    fun optionBackground(context: Context, colorScheme: MicroColorScheme, selected: Boolean): Drawable = GradientDrawable().apply {
        val opacity = if (selected) MicroColorControlOpacity.Pressed else MicroColorControlOpacity.AnswerBackground
        val answer = colorScheme.answer
        cornerRadius = 8 * context.resources.displayMetrics.density
        setColor(ValueUtils.argbColor(255f, opacity.opacityValue, Color.red(answer), Color.green(answer), Color.blue(answer)))
    }

    /** The ring a focused button shows around itself (MicroSubmitFragment's buttons), in the theme's accent colour. */
    @JvmStatic
    fun createFocusedDrawable(context: Context, radius: Float): Drawable = GradientDrawable().apply {
        val accent = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent)).run { getColor(0, Color.GRAY).also { recycle() } }
        cornerRadius = radius + context.resources.getDimension(R.dimen.talsano_micro_button_focus_offset)
        setStroke(context.resources.getDimensionPixelSize(R.dimen.talsano_micro_border_width_default) * 2, accent)
    }
}
