/*
 * Wraps one survey point as a screen whose integer pointType, fixed at construction, picks three
 * things: the PointConfig, the fragment that shows the point, and the branching rule applied to
 * the submitted answers. The SurveyCtaSurveyPoint, SurveyFormSurveyPoint and SurveyNpsSurveyPoint
 * constructors set codes 0 to 2. Question points pass their own code, and each code is tied to the
 * settings class that resolveNextPoint casts to. createScreen builds a fragment only under the
 * MICRO theme and passes the point in a Bundle. resolveNextPoint returns a NextPointResult holding
 * the answer or answers, the target id (null when nothing matched) and this point's id.
 */
package jaltetix

import android.os.Bundle

import com.talsano.surveys.entities.survey.questions.cta.SurveyCtaSurveyPoint
import com.talsano.surveys.entities.survey.questions.form.SurveyFormSurveyPoint
import com.talsano.surveys.entities.survey.questions.nps.SurveyNpsSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.SurveyQuestionSurveyPoint
import com.talsano.surveys.entities.survey.questions.question.date.SurveyPointDateSettings
import com.talsano.surveys.entities.survey.questions.question.multiple.SurveyPointMultipleSettings
import com.talsano.surveys.entities.survey.questions.question.rating.csat.SurveyPointCsatSettings
import com.talsano.surveys.entities.survey.questions.question.rating.numerical.SurveyPointNumericalSettings
import com.talsano.surveys.entities.survey.questions.question.rating.shape.SurveyPointShapeSettings
import com.talsano.surveys.entities.survey.questions.question.single.SurveyPointSingleSettings
import com.talsano.surveys.entities.survey.questions.question.smileyScale.SurveyPointSmileyScaleSettings
import com.talsano.surveys.entities.survey.questions.question.text.SurveyPointTextSettings
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyLogicDateCondition
import com.talsano.surveys.entities.survey.surveyLogic.date.SurveyPointDateLogic
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyPointFormLogic
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyLogicMultipleCondition
import com.talsano.surveys.entities.survey.surveyLogic.multiple.SurveyPointMultipleLogic
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyLogicSingleCondition
import com.talsano.surveys.entities.survey.surveyLogic.single.SurveyPointSingleLogic
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyLogicTextCondition
import com.talsano.surveys.entities.survey.surveyLogic.text.SurveyPointTextLogic
import com.talsano.surveys.entities.survey.theme.ThemeType
import com.talsano.surveys.infrastructure.network.SurveyAnswer

/**
 * surveyPoint, components and displayEngine are used below but not declared here, so they come
 * from this superclass, which receives the point and engine through each constructor.
 */
class SurveyPointScreen : QuestionValidationListener {

    /**
     * Set once by whichever constructor runs and read by all three dispatching methods; any value
     * outside 0 to 9 falls into their else branches, which treat the point as a text question.
     */
    val pointType: Int

    constructor(point: SurveyCtaSurveyPoint, displayEngine: DisplayEngine) : super(
        point,
        displayEngine
    ) {
        pointType = 0
    }   // SurveyCta = 0

    constructor(point: SurveyFormSurveyPoint, displayEngine: DisplayEngine) : super(
        point,
        displayEngine
    ) {
        pointType = 1
    } // SurveyForm = 1

    constructor(point: SurveyNpsSurveyPoint, displayEngine: DisplayEngine) : super(
        point,
        displayEngine
    ) {
        pointType = 2
    } // SurveyNps = 2

    /**
     * The caller must pass a code of 3 or more; passing 0, 1 or 2 here would make createScreen and
     * resolveNextPoint cast this SurveyQuestionSurveyPoint to the CTA, form or NPS class and throw
     * ClassCastException.
     */
    constructor(point: SurveyQuestionSurveyPoint, displayEngine: DisplayEngine, pointType: Int) : super(
        point,
        displayEngine
    ) {
        this.pointType = pointType
    }

    /**
     * Code 9 is the only one that gets false; every other code, including unknown ones, gets true.
     */
    override fun createConfig(): PointConfig = when (pointType) {
        0 -> PointConfig(true)

        1 -> PointConfig(true)

        2 -> PointConfig(true)

        3 -> PointConfig(true)

        4 -> PointConfig(true)

        5 -> PointConfig(true)

        6 -> PointConfig(true)

        7 -> PointConfig(true)

        8 -> PointConfig(true)

        9 -> PointConfig(false)

        else -> PointConfig(true)
    }

    /**
     * Each branch builds a new fragment on every call and throws IllegalArgumentException for any
     * theme other than MICRO, so switching themes needs a new case in every branch.
     */
    override fun createScreen(): BaseColorSchemeAdapter<*> = when (pointType) {
        0 -> {
            // Casting to the nullable ThemeType lets a null theme reach the else branch and throw
            // with "null" in the message; a theme of some other type would fail the cast with
            // ClassCastException instead.
            when (components.theme as ThemeType?) {
                // Type 0 is the only branch whose fragment gets no arguments Bundle, so the point
                // is not handed to it this way.
                ThemeType.MICRO -> MicroQuestionFragment()
                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }

        1 -> {
            // The cast matches the form constructor, which is the only one that sets code 1.
            val point = surveyPoint as SurveyFormSurveyPoint
            when (components.theme as ThemeType?) {
                ThemeType.MICRO -> MicroFormFragment().apply {
                    arguments = Bundle().apply {
                        // Every branch below stores its point under this same "SURVEY_POINT" key,
                        // so renaming the key means changing all of them.
                        putParcelable("SURVEY_POINT", point)
                    }
                }
                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }

        2 -> {
            val point = surveyPoint as SurveyNpsSurveyPoint
            when (components.theme as ThemeType?) {
                ThemeType.MICRO -> MicroNpsFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("SURVEY_POINT", point)
                    }
                }
                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }

        3 -> {
            val point = surveyPoint as SurveyQuestionSurveyPoint
            when (components.theme as ThemeType?) {
                // Code 3 pairs with SurveyPointCsatSettings in resolveNextPoint, code 4 with date,
                // 5 with multiple and 6 with numerical settings.
                ThemeType.MICRO -> MicroCsatFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("SURVEY_POINT", point)
                    }
                }
                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }

        4 -> {
            val point = surveyPoint as SurveyQuestionSurveyPoint
            when (components.theme as ThemeType?) {
                ThemeType.MICRO -> MicroDateQuestionFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("SURVEY_POINT", point)
                    }
                }
                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }

        5 -> {
            val point = surveyPoint as SurveyQuestionSurveyPoint
            when (components.theme as ThemeType?) {
                ThemeType.MICRO -> MicroMultipleQuestionFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("SURVEY_POINT", point)
                    }
                }
                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }

        6 -> {
            val point = surveyPoint as SurveyQuestionSurveyPoint
            when (components.theme as ThemeType?) {
                ThemeType.MICRO -> MicroNumericalFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("SURVEY_POINT", point)
                    }
                }
                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }

        7 -> {
            val point = surveyPoint as SurveyQuestionSurveyPoint
            when (components.theme as ThemeType?) {
                // Code 7 pairs with SurveyPointShapeSettings in resolveNextPoint, code 8 with
                // single and 9 with smiley scale settings.
                ThemeType.MICRO -> SurveyPointMicroFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("SURVEY_POINT", point)
                    }
                }
                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }

        8 -> {
            val point = surveyPoint as SurveyQuestionSurveyPoint

            when (components.theme as ThemeType?) {
                ThemeType.MICRO -> MicroQuestionFragment2().apply {
                    arguments = Bundle().apply {
                        putParcelable("SURVEY_POINT", point)
                    }
                }

                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }

        9 -> {
            val point = surveyPoint as SurveyQuestionSurveyPoint

            when (components.theme as ThemeType?) {
                ThemeType.MICRO -> MicroSmileyScaleFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("SURVEY_POINT", point)
                    }
                }

                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }

        else -> {
            // Any unlisted code lands here and is shown as a text input question, matching the
            // SurveyPointTextSettings branch of resolveNextPoint.
            val point = surveyPoint as SurveyQuestionSurveyPoint

            when (components.theme as ThemeType?) {
                ThemeType.MICRO -> TextInputQuestionFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("SURVEY_POINT", point)
                    }
                }

                else -> throw IllegalArgumentException("No support for this question type in current theme: ${components.theme as ThemeType?}")
            }
        }
    }

    /**
     * Branches 0, 2, 3, 6, 7 and 9 return one answer; 1, 4, 5, 8 and the text branch return the
     * whole list. Branches 2, 3, 6, 7 and 9 pass their rules to the engine's logic helper, and the
     * others pick the first matching rule themselves.
     */
    override fun resolveNextPoint(submittedAnswers: List<SurveyAnswer>): NextPointResult {
        // Starts empty so that a point without logic gives an empty rule list; with no rules no
        // branch can match, and goTo stays null.
        var logicList = emptyList<Any>()
        val surveyLogicUtils = displayEngine.logicUtils

        when (pointType) {
            0 -> {
                // first() throws NoSuchElementException on an empty list, and any answers after
                // the first are ignored.
                val answer = submittedAnswers.first()

                val point = surveyPoint as SurveyCtaSurveyPoint
                // The target is read from the point alone; the answer is not used to choose it.
                val goToId = answer.let {
                    point.nextSurveyPointIdDependentFromAnswerType
                }
                return NextPointResult(answer, goToId, point.id)
            }

            1 -> {
                val point = surveyPoint as SurveyFormSurveyPoint
                val logic = point.settings.logic

                logic?.let { it1 -> logicList = it1 }

                // Answers missing either answerId or content are dropped before matching, so they
                // can never satisfy a group.
                val formAnswersList = submittedAnswers
                    .filter { it.answerId != null && it.content != null }
                    .map { Pair3(it.answerId!!, it.content!!) }
                // Rules are tried in ascending orderNumber and the first match wins; sortedBy is
                // stable, so equal numbers keep their settings order. Example: two matching rules
                // numbered 2 and 1 give the goTo of rule 1.
                val firstMatchingLogic = logicList
                    .sortedBy { (it as SurveyPointFormLogic).orderNumber }
                    .firstOrNull {
                        val pointLogic = it as SurveyPointFormLogic
                        val groups = pointLogic.groups
                        // A rule without an operator never matches.
                        when (pointLogic.logicOperator ?: return@firstOrNull false) {
                            // OR needs one matching group; with no groups, any() is false.
                            SurveyLogicOperator.OR -> groups.any { group ->
                                SurveyLogicUtils.matchesFormGroup(
                                    formAnswersList,
                                    group
                                )
                            }

                            // all() is true on an empty list, so the isNotEmpty check keeps an AND
                            // rule with no groups from matching every answer.
                            SurveyLogicOperator.AND -> groups.isNotEmpty() && groups.all { group ->
                                SurveyLogicUtils.matchesFormGroup(
                                    formAnswersList,
                                    group
                                )
                            }
                        }
                    }
                return NextPointResult(
                    submittedAnswers,
                    (firstMatchingLogic as SurveyPointFormLogic?)?.goTo,
                    point.id
                )
            }

            2 -> {
                // The caller must send exactly one item; an unanswered question still needs an
                // empty answer entry.
                if (submittedAnswers.size != 1)
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")

                val answer = submittedAnswers[0]
                // NPS uses answerId, while the question branches below read questionAnswerId.
                val userAnswer = answer.let {
                    answer.answerId
                }
                val point = surveyPoint as SurveyNpsSurveyPoint
                val logics = point.settings.logic
                // Null logic becomes the empty list before it is handed to the helper.
                val currentLogic = logics ?: logicList

                // No ordering or condition check happens here; the choice of target rests entirely
                // with findGoToTarget.
                val goToId =
                    surveyLogicUtils.findGoToTarget(userAnswer, currentLogic)
                return NextPointResult(answer, goToId, point.id)
            }

            3 -> {
                if (submittedAnswers.size != 1)
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")

                val answer = submittedAnswers[0]
                val answerId = answer.let {
                    answer.questionAnswerId
                }
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val settings = point.settings
                // Settings must be SurveyPointCsatSettings for code 3, or the cast throws
                // ClassCastException.
                val logics = (settings as SurveyPointCsatSettings).logic

                val currentLogic = logics ?: logicList
                val goToId =
                    surveyLogicUtils.findGoToTarget(answerId, currentLogic)
                return NextPointResult(answer, goToId, point.id)
            }

            4 -> {
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val settings = point.settings
                val logics = (settings as SurveyPointDateSettings).logic

                logics?.let { it1 -> logicList = it1 }

                // There is no size check here; an empty list gives null content, which counts as
                // not answered.
                val firstAnswer = submittedAnswers.firstOrNull()
                val answerContent = firstAnswer?.let {
                    firstAnswer.answer
                }
                val firstMatchingLogic = logicList
                    .sortedBy { (it as SurveyPointDateLogic).orderNumber }
                    .firstOrNull {
                        val pointLogic = it as SurveyPointDateLogic
                        // A rule without a condition never matches.
                        val condition = pointLogic.condition ?: return@firstOrNull false
                        when (condition) {
                            // Blank text counts as unanswered, so "   " fails this rule and
                            // satisfies QUESTION_IS_NOT_ANSWERED.
                            SurveyLogicDateCondition.QUESTION_IS_ANSWERED ->
                                answerContent != null && !answerContent.isBlank()

                            SurveyLogicDateCondition.QUESTION_IS_NOT_ANSWERED ->
                                !(answerContent != null && !answerContent.isBlank())

                            // Matches with or without an answer, so such a rule catches every case
                            // not taken by an earlier rule.
                            SurveyLogicDateCondition.HAS_ANY_VALUE -> true
                        }
                    }
                return NextPointResult(
                    submittedAnswers,
                    (firstMatchingLogic as SurveyPointDateLogic?)?.goTo,
                    point.id
                )
            }

            5 -> {
                // Unlike the single-answer branches, several answers are allowed here, one per
                // selected option.
                if (submittedAnswers.isEmpty()) {
                    throw IllegalArgumentException("The answers list must contain at least one item, even if it's an empty answer.")
                }

                // Null ids are dropped, so an empty answer entry gives an empty answers list.
                val answers = submittedAnswers.mapNotNull { it.questionAnswerId }
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val logics = (point.settings as SurveyPointMultipleSettings).logic
                val currentLogic = logics ?: logicList
                val firstMatchingLogic = currentLogic
                    .sortedBy { (it as SurveyPointMultipleLogic).orderNumber }
                    .firstOrNull {
                        val pointLogic = it as SurveyPointMultipleLogic
                        val condition = pointLogic.condition ?: return@firstOrNull false
                        val values = pointLogic.values

                        when (condition) {
                            SurveyLogicMultipleCondition.CONTAINS_EXACT_VALUES -> {
                                // The set comparison ignores order and repeats: answers [a, b, b]
                                // match values [b, a]. An empty selection never matches, even
                                // against empty values.
                                answers.isNotEmpty() && answers.toSet() == values.toSet()
                            }

                            SurveyLogicMultipleCondition.CONTAINS_ALL_VALUES -> {
                                // Extra selections are allowed: answers [a, b, c] match values [a,
                                // c]. Empty values never match, because containsAll would
                                // otherwise be true.
                                values.isNotEmpty() && answers.containsAll(values)
                            }

                            SurveyLogicMultipleCondition.CONTAINS_AT_LEAST_ONE_VALUE -> {
                                // True when any selected id is among the values, for example [c,
                                // d] against [a, c].
                                answers.isNotEmpty() && answers.any { values.contains(it) }
                            }

                            SurveyLogicMultipleCondition.CONTAINS_NONE_OF_VALUE -> {
                                // Needs at least one selection, so an empty selection does not
                                // count as containing none. Example: [c] against [a, b] matches.
                                answers.isNotEmpty() && answers.none { values.contains(it) }
                            }

                            SurveyLogicMultipleCondition.HAS_ANY_VALUE -> {
                                true
                            }
                        }
                    }

                return NextPointResult(
                    submittedAnswers,
                    (firstMatchingLogic as SurveyPointMultipleLogic?)?.goTo,
                    point.id
                )
            }

            6 -> {
                if (submittedAnswers.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
                }

                val answer = submittedAnswers[0]
                // The id may be null; it is passed on unchanged and handled by findGoToTarget.
                val answerId = answer.questionAnswerId
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val settings = point.settings
                val logics = (settings as SurveyPointNumericalSettings).logic
                val currentLogic = logics ?: logicList
                val goToId =
                    surveyLogicUtils.findGoToTarget(
                        answerId,
                        currentLogic
                    )

                return NextPointResult(answer, goToId, point.id)
            }

            7 -> {
                if (submittedAnswers.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
                }

                val answer = submittedAnswers[0]
                val answerId = answer.questionAnswerId
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val settings = point.settings
                // Code 7 reads SurveyPointShapeSettings; any other settings type throws
                // ClassCastException.
                val logics = (settings as SurveyPointShapeSettings).logic
                val currentLogic = logics ?: logicList
                val goToId =
                    surveyLogicUtils.findGoToTarget(answerId, currentLogic)

                return NextPointResult(answer, goToId, point.id)
            }

            8 -> {
                if (submittedAnswers.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
                }
                val firstItem = submittedAnswers.first()
                val firstItemId = firstItem.questionAnswerId

                val point = surveyPoint as SurveyQuestionSurveyPoint
                val settings = point.settings
                val logics = (settings as SurveyPointSingleSettings).logic
                val currentLogic = logics ?: logicList
                // Same first-match-by-orderNumber selection as the form, date and multiple
                // branches.
                val firstMatchingLogic = currentLogic
                    .sortedBy { (it as SurveyPointSingleLogic).orderNumber }
                    .firstOrNull {
                        val pointLogic = it as SurveyPointSingleLogic
                        // With no selected id, only HAS_ANY_VALUE rules can match; a rule with a
                        // null condition compares unequal and fails.
                        if (firstItemId == null) {
                            pointLogic.condition == SurveyLogicSingleCondition.HAS_ANY_VALUE
                        } else {
                            when (pointLogic.condition ?: return@firstOrNull false) {
                                // values may list several ids, so EQUALS matches when the
                                // selection is any one of them.
                                SurveyLogicSingleCondition.EQUALS ->
                                    pointLogic.values.contains(firstItemId)

                                // An empty values list makes this rule match every selected id.
                                SurveyLogicSingleCondition.DOES_NOT_EQUAL ->
                                    !pointLogic.values.contains(firstItemId)

                                SurveyLogicSingleCondition.HAS_ANY_VALUE -> true
                            }
                        }
                    }
                return NextPointResult(
                    submittedAnswers,
                    (firstMatchingLogic as SurveyPointSingleLogic?)?.goTo,
                    point.id
                )
            }

            9 -> {
                if (submittedAnswers.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty answer.")
                }

                val answer = submittedAnswers[0]
                val answerId = answer.questionAnswerId
                val point = surveyPoint as SurveyQuestionSurveyPoint
                val settings = point.settings
                // Code 9 reads SurveyPointSmileyScaleSettings; any other settings type throws
                // ClassCastException.
                val logics = (settings as SurveyPointSmileyScaleSettings).logic
                val currentLogic = logics ?: logicList
                val goToId =
                    surveyLogicUtils.findGoToTarget(answerId, currentLogic)

                return NextPointResult(answer, goToId, point.id)
            }

            else -> {
                if (submittedAnswers.size != 1) {
                    throw IllegalArgumentException("The answers list must contain exactly one item, even if it's an empty fallback answer.")
                }
                val inputItem = submittedAnswers.first()
                // Content may be null; each condition below treats null as no text.
                val inputItemContent = inputItem.content

                val point = surveyPoint as SurveyQuestionSurveyPoint
                val settings = point.settings
                val logics = (settings as SurveyPointTextSettings).logic
                val currentLogic = logics ?: logicList
                val firstMatchingLogic = currentLogic
                    .sortedBy { (it as SurveyPointTextLogic).orderNumber }
                    .firstOrNull {
                        val pointLogic = it as SurveyPointTextLogic
                        val condition = pointLogic.condition ?: return@firstOrNull false
                        val values = pointLogic.values
                        when (condition) {
                            // Matching is case-insensitive substring search on lowercased text:
                            // content "Great app" contains value "GREAT".
                            SurveyLogicTextCondition.ANSWER_CONTAINS -> when (
                                pointLogic.operator ?: return@firstOrNull false
                            ) {
                                // Needs at least one listed value present; null content makes the
                                // comparison null == true, which is false.
                                SurveyLogicOperator.OR ->
                                    values.isNotEmpty() && values.any { inputItemContent?.lowercase()
                                        ?.contains(
                                            it.lowercase()
                                        ) == true }

                                // Every value must be present, for example "fast and cheap" with
                                // [fast, cheap]; an empty values list matches whatever the content
                                // is.
                                SurveyLogicOperator.AND -> {
                                    values.isEmpty() || values.all { inputItemContent?.lowercase()
                                        ?.contains(
                                            it.lowercase()
                                        ) == true }
                                }
                            }

                            // A missing answer never satisfies "does not contain".
                            SurveyLogicTextCondition.ANSWER_DOES_NOT_CONTAIN -> when (
                                pointLogic.operator ?: return@firstOrNull false
                            ) {
                                // Matches when at least one value is missing: "good price" with
                                // [good, fast] matches because "fast" is absent.
                                SurveyLogicOperator.OR ->
                                    values.isNotEmpty() && values.any { inputItemContent?.lowercase()
                                        ?.contains(
                                            it.lowercase()
                                        ) == false }

                                SurveyLogicOperator.AND -> {
                                    // Each value must be absent: "good price" with [fast, cheap]
                                    // matches, but with [good, fast] it does not.
                                    values.isEmpty() || values.all { inputItemContent?.lowercase()
                                        ?.contains(
                                            it.lowercase()
                                        ) == false }
                                }
                            }

                            // Uses the same blank-counts-as-unanswered rule as the date branch.
                            SurveyLogicTextCondition.QUESTION_IS_ANSWERED ->
                                inputItemContent != null && !inputItemContent.isBlank()

                            SurveyLogicTextCondition.QUESTION_IS_NOT_ANSWERED ->
                                !(inputItemContent != null && !inputItemContent.isBlank())

                            SurveyLogicTextCondition.HAS_ANY_VALUE -> true
                        }
                    }

                // When no rule matched, goTo is null and the caller decides where to go next.
                return NextPointResult(
                    submittedAnswers,
                    (firstMatchingLogic as SurveyPointTextLogic?)?.goTo,
                    point.id
                )
            }
        }
    }
}
