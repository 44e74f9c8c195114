package jaltetix

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.talsano.surveys.entities.colors.MicroColorControlOpacity
import com.talsano.surveys.entities.survey.theme.MicroColorScheme

/** Micro-theme drawables, declared nowhere: written from their callers. */
object CollectionUtils {
    /** An option's rounded background in the answer colour (MatrixAnswerAdapter's columns); a chosen option is filled stronger. */
    @JvmStatic
    fun optionBackground(context: Context, colorScheme: MicroColorScheme, selected: Boolean): Drawable = GradientDrawable().apply {
        val opacity = if (selected) MicroColorControlOpacity.Pressed else MicroColorControlOpacity.AnswerBackground
        val answer = colorScheme.answer
        cornerRadius = 8 * context.resources.displayMetrics.density
        setColor(ValueUtils.argbColor(255f, opacity.opacityValue, Color.red(answer), Color.green(answer), Color.blue(answer)))
    }
}
