package jaltetix

import com.talsano.surveys.entities.survey.questions.question.QuestionPointAnswer

/** Told when a shape answer is tapped (the adapters select it first). */
interface MicroClickListener {
    fun onShapeItemClicked(answer: QuestionPointAnswer)
}

/** The shape view's listener, handed on to its adapter. */
interface ShapeItemClickListener : MicroClickListener

/** The shape question: a tapped answer is reported to the host and submitted. */
interface MicroQuestionListener : ShapeItemClickListener, QuestionAnswerProvider {
    override fun onShapeItemClicked(answer: QuestionPointAnswer) = onAnswerSelected()
}

/** The survey's data does not fit the point a screen shows. */
class SurveyConfigurationException(message: String) : IllegalStateException(message)

/** Parameter checks as the decompiled callers spell them. */
object kb {
    @JvmStatic fun C0(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun B0(value: Any?, name: String) = kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, name)
    @JvmStatic fun b0(first: Any?, second: Any?) = first == second
}

/** Width of the window in pixels. */
val android.view.WindowManager.screenWidth: Int
    get() = android.util.DisplayMetrics().also { @Suppress("DEPRECATION") defaultDisplay.getMetrics(it) }.widthPixels

fun screenWidth(windowManager: android.view.WindowManager) = windowManager.screenWidth

/** Sizes of a one-row answer list: the items, the space between them and at both ends. */
open class SpacingSpec(@JvmField val itemSpacing: Int, @JvmField val edgeSpacing: Int)

class HorizontalLayout(val itemSize: Int, itemSpacing: Int, edgeSpacing: Int) : SpacingSpec(itemSpacing, edgeSpacing)
