/*
 * Provides static helpers for survey logic, color conversion, type projection and timestamp
 * checks, plus an instance method that picks a jump target from point-range rules.
 * matchesFormGroup decides whether a form group's condition holds over prefilled answers, where
 * each answer is a Pair3 of field id and text. findGoToTarget sorts range rules and returns the
 * goTo of the first rule that fits a numeric value. argbToFloats and toRgbaValues work as a pair:
 * the first splits a packed ARGB int into four floats, and the second wraps such an array as an
 * rgba value list. The class has no fields, so no call order is needed.
 */
package jaltetix;

import com.mapbox.bindgen.Value;
import com.talsano.surveys.entities.survey.surveyLogic.SurveyLogicOperator;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormCondition;
import com.talsano.surveys.entities.survey.surveyLogic.form.SurveyLogicFormGroup;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyLogicRangeCondition;
import com.talsano.surveys.entities.survey.surveyLogic.range.SurveyPointRangeLogic;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.LongRange;

public final class SurveyLogicUtils implements StringMapper, SurveyLogicHandler, TimestampValidator {

    public SurveyLogicUtils(DefaultSettings settings) {
        // Reading the field makes sure the holder class is initialized
        Object defaults = settings;
    }

    /**
     * Rejects nanoseconds outside 0 to 999,999,999 and seconds outside the calendar span given
     * below; for example, nanoseconds 1_000_000_000 fails the first check before seconds are
     * looked at.
     */
    public static final void checkTimestampRange(long seconds, int nanoseconds) {
        if (nanoseconds < 0 || nanoseconds >= 1_000_000_000) {
            String s = HashUtils.concatInt("Timestamp nanoseconds out of range: ", nanoseconds);
            throw new IllegalArgumentException(s.toString());
        }

        // Seconds must lie from 0001-01-01T00:00:00Z up to (not including) 10000-01-01T00:00:00Z
        if (-62135596800L > seconds || seconds >= 253402300800L) {
            String s = HashUtils.concatLong("Timestamp seconds out of range: ", seconds);
            throw new IllegalArgumentException(s.toString());
        }
    }

    /**
     * Builds a five-element list: the "rgba" tag followed by the first four floats in order, so
     * the array needs at least four entries, as argbToFloats produces.
     */
    public static ArrayList toRgbaValues(float[] floatValues)
    {
        return CollectionsKt.arrayListOf(
                new Value[]{new Value("rgba"),
                        new Value(floatValues[0]),
                        new Value(floatValues[1]),
                        new Value(floatValues[2]),
                        new Value(floatValues[3])});
    }

    /**
     * Red, green and blue stay as whole numbers from 0 to 255, while alpha is scaled to the range
     * 0 to 1; for example, 0x80FF0000 gives [255, 0, 0, about 0.502].
     */
    public static float[] argbToFloats(int value)
    {
        float[] floatValues = new float[4];
        floatValues[0] = (float) ((value >> 16) & 0xFF); // Red
        floatValues[1] = (float) ((value >> 8) & 0xFF);  // Green
        floatValues[2] = (float) ((value) & 0xFF);       // Blue
        // The mask after the shift keeps only the top byte, even when a negative int sign-extends
        // on >> 24, so alpha never goes below 0.
        floatValues[3] = (float) ((value >> 24) & 0xFF) / 255.0f;

        return floatValues;
    }

    public static TypeProjection computeProjection(
            TypeParameter typeParameter,
            ThemeResolver typeAttr,
            UpperBoundEraser typeParameterUpperBoundEraser,
            FlexibleType erasedUpperBound
    ) {
        // typeParameter gets no null check here, but it is dereferenced in the inflexible branch.
        Intrinsics.checkNotNullParameter(typeAttr, "typeAttr");
        Intrinsics.checkNotNullParameter(typeParameterUpperBoundEraser, "typeParameterUpperBoundEraser");
        Intrinsics.checkNotNullParameter(erasedUpperBound, "erasedUpperBound");
        // Attributes of any type other than JavaTypeAttributes always yield an out projection of
        // the erased bound.
        if (!(typeAttr instanceof JavaTypeAttributes)) {
            return new TypeProjection(erasedUpperBound, VarianceKind.OUT_VARIANCE);
        } else {
            JavaTypeAttributes attr = (JavaTypeAttributes) typeAttr;
            // Non-raw attributes are forced to INFLEXIBLE, so only raw attributes can reach the
            // FLEXIBLE_LOWER_BOUND case with its invariant projection.
            if (!attr.isRaw) {
                attr = attr.withFlexibility(Flexibility.INFLEXIBLE);
            }
            TypeProjection result;
            switch(attr.flexibility)
            {
                case FLEXIBLE_LOWER_BOUND:
                    result = new TypeProjection(erasedUpperBound, VarianceKind.INVARIANT);
                    break;
                case FLEXIBLE_UPPER_BOUND:
                case INFLEXIBLE:
                    // A descriptor that does not allow the out position gets an invariant
                    // projection of the parameter's own default type instead of the erased bound.
                    if (!typeParameter.getDescriptor().getAllowsOutPosition()) {
                        result = new TypeProjection(MutableConverter.toMutable(typeParameter).getDefaultType(), VarianceKind.INVARIANT);
                    } else {
                        List parameters = erasedUpperBound.getConstructor().getParameters();
                        Intrinsics.checkNotNullExpressionValue(parameters, "erasedUpperBound.constructor.parameters");
                        // An erased bound with constructor parameters is projected as out; with
                        // none, ProjectionHelper builds the projection from the parameter and the
                        // attributes.
                        if (!parameters.isEmpty()) {
                            result = new TypeProjection(erasedUpperBound, VarianceKind.OUT_VARIANCE);
                        } else {
                            result = ProjectionHelper.createProjection(typeParameter, attr);
                        }
                    }
                    break;
                default:
                    // Any other flexibility value is treated as an error and throws.
                    throw new InvalidTypeException(0);
            }
            return result;

        }
    }

    /**
     * The group condition picks what counts as a hit: ordinal 0 means a non-blank answer, 1 a
     * blank one, and 2 any answer at all. The field operator then picks any or all of the fields.
     * For fields [5, 7] with answers (5, "  ") and (7, "hi"), the blank test with any gives true
     * and with all gives false. A missing condition or operator gives false.
     */
    public static boolean matchesFormGroup(List prefilledAnswers, SurveyLogicFormGroup group) {
        if (group.getCondition() == null) {
            return false;
        }

        final SurveyLogicFormCondition logicFormCondition = group.getCondition();
        // ordinal() + 1 turns the first enum constant into 1, the second into 2 and so on; the -1
        // value cannot come up here because a null condition already returned.
        final int conditionInt = logicFormCondition == null ? -1 : logicFormCondition.ordinal() + 1;
        if (conditionInt != 1) {
            if (conditionInt != 2) {
                if (conditionInt != 3)
                    throw new InvalidTypeException(0);

                // A field id of -1 matches without looking at the answers
                List<Long> fields = group.getFields();
                // This check runs before the operator is read, so a -1 field gives true even when
                // the operator is null.
                for (Long fieldId : fields) {
                    if (fieldId.longValue() == -1L) {
                        return true;
                    }
                }

                if (group.getFieldOperator() == null)
                    return false;

                SurveyLogicOperator logicOperator = group.getFieldOperator();
                final int operatorInt = logicOperator == null ? -1 : logicOperator.ordinal() + 1;
                // Operator 1 is the any case, and operator 2 (below) is the all case.
                if (operatorInt == 1) {
                    // Any of the fields has an answer
                    for (Long fieldId : group.getFields()) {
                        long longValue = fieldId.longValue();
                        // A linear scan finds the first answer whose first element equals the
                        // field id; if the scan ends without a hit, answer is left null, which
                        // means the field has no answer.
                        Iterator answers = prefilledAnswers.iterator();
                        Object answer;
                        do {
                            if (!answers.hasNext()) {
                                answer = null;
                                break;
                            }
                            answer = answers.next();
                        } while (((Number) ((Pair3) answer).first).longValue() != longValue);

                        // In this condition any answer counts as a hit, whatever its text.
                        if (answer != null) {
                            return true;
                        }
                    }
                    return false;
                }
                else if (operatorInt == 2)
                {
                    // All of the fields have an answer
                    if (group.getFields().isEmpty())
                        return false;

                    for (Long fieldId : group.getFields()) {
                        long longValue = fieldId.longValue();
                        Iterator answers = prefilledAnswers.iterator();
                        Object answer;
                        do {
                            if (!answers.hasNext()) {
                                answer = null;
                                break;
                            }
                            answer = answers.next();
                        } while (((Number) ((Pair3) answer).first).longValue() != longValue);

                        if (answer == null) {
                            return false;
                        }
                    }
                    return true;
                }
                else
                    throw new InvalidTypeException(0);
            }
            else {
                if (group.getFieldOperator() == null)
                    return false;

                SurveyLogicOperator logicOperator = group.getFieldOperator();
                final int operatorInt = logicOperator == null ? -1 : logicOperator.ordinal() + 1;
                if (operatorInt == 1)
                {
                    // Any of the fields has a blank answer
                    for (Long fieldId : group.getFields()) {
                        long longValue = fieldId.longValue();
                        Iterator answers = prefilledAnswers.iterator();
                        Object answer;
                        do {
                            if (!answers.hasNext()) {
                                answer = null;
                                break;
                            }
                            answer = answers.next();
                        } while (((Number) ((Pair3) answer).first).longValue() != longValue);

                        if (answer != null) {
                            String text = (String) ((Pair3) answer).second;
                            // A null text counts as neither blank nor non-blank, so it never
                            // matches here.
                            if (text != null && StringUtils.isBlank(text)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                else if (operatorInt == 2)
                {
                    // All of the fields have a blank answer
                    if (group.getFields().isEmpty())
                        return false;

                    for (Long fieldId : group.getFields()) {
                        long longValue = fieldId.longValue();
                        Iterator answers = prefilledAnswers.iterator();
                        Object answer;
                        do {
                            if (!answers.hasNext()) {
                                answer = null;
                                break;
                            }
                            answer = answers.next();
                        } while (((Number) ((Pair3) answer).first).longValue() != longValue);

                        if (answer == null) {
                            return false;
                        }
                        String text = (String) ((Pair3) answer).second;
                        // A field with no answer, or with a null text, breaks the all-blank rule.
                        if (text == null || !StringUtils.isBlank(text)) {
                            return false;
                        }
                    }
                    return true;
                }
                else
                    throw new InvalidTypeException(0);
            }
        }
        else {
            if (group.getFieldOperator() == null)
                return false;

            SurveyLogicOperator logicOperator = group.getFieldOperator();
            final int operatorInt = logicOperator == null ? -1 : logicOperator.ordinal() + 1;
            if (operatorInt == 1)
            {
                // Any of the fields has a non-blank answer
                for (Long fieldId : group.getFields()) {
                    long longValue = fieldId.longValue();
                    Iterator answers = prefilledAnswers.iterator();
                    Object answer;
                    do {
                        if (!answers.hasNext()) {
                            answer = null;
                            break;
                        }
                        answer = answers.next();
                    } while (((Number) ((Pair3) answer).first).longValue() != longValue);

                    if (answer != null) {
                        String text = (String) ((Pair3) answer).second;
                        // Only a non-null text with at least one non-blank character counts here.
                        if (text != null && !StringUtils.isBlank(text)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            else if (operatorInt == 2)
            {
                // All of the fields have a non-blank answer
                if (group.getFields().isEmpty())
                    return false;

                for (Long fieldId : group.getFields()) {
                    long longValue = fieldId.longValue();
                    Iterator answers = prefilledAnswers.iterator();
                    Object answer;
                    do {
                        if (!answers.hasNext()) {
                            answer = null;
                            break;
                        }
                        answer = answers.next();
                    } while (((Number) ((Pair3) answer).first).longValue() != longValue);

                    if (answer == null) {
                        return false;
                    }
                    String text = (String) ((Pair3) answer).second;
                    // Every listed field needs its own non-null, non-blank answer; the first miss
                    // returns false.
                    if (text == null || StringUtils.isBlank(text)) {
                        return false;
                    }
                }
                return true;
            }
            else throw new InvalidTypeException(0);
        }
    }

    @Override
    public String mapString(String s, String s1) {
        return null;
    }

    /**
     * Sorts the rules by orderNumber, then returns the goTo of the first rule that
     * matches. It returns null when the list is empty or nothing matches, so rule order decides
     * which target wins.
     */
    public Long findGoToTarget(Long value, List pointRangeLogic) {
        // sortedWith returns a new sorted list, so the caller's list keeps its order; rules with
        // equal orderNumber keep their relative order because the sort is stable.
        Iterator iterator = ((Iterable) CollectionsKt.sortedWith((Iterable) pointRangeLogic, java.util.Comparator.comparingInt(SurveyPointRangeLogic::getOrderNumber))).iterator();
        SurveyPointRangeLogic matchingLogic = null;
        while (iterator.hasNext()) {
            SurveyPointRangeLogic logic = (SurveyPointRangeLogic) iterator.next();
            boolean matches;
            // A null value can only match a HAS_ANY_VALUE rule; all other conditions are skipped
            // for it.
            if (value == null) {
                matches = logic.getCondition() == SurveyLogicRangeCondition.HAS_ANY_VALUE;
            }
            else {
                SurveyLogicRangeCondition condition = logic.getCondition();
                // A null condition maps to -1 and never matches; ordinals 0 to 3 map to cases 1 to
                // 4.
                final int number = condition == null ? -1 : condition.ordinal() + 1;
                switch(number) {
                    case -1:
                        matches = false;
                        break;
                    case 1:
                        // Membership uses equals on the boxed Long, so list entries must be Longs
                        // for the test to succeed.
                        matches = logic.getValues().contains(value);
                        break;
                    case 2:
                        matches = !logic.getValues().contains(value);
                        break;
                    case 3: {
                        // Inclusive range given by the two values
                        if (logic.getValues().size() != 2) {
                            matches = false;
                            break;
                        }
                        long start = ((Number) logic.getValues().get(0)).longValue();
                        LongRange range = new LongRange(start, ((Number) logic.getValues().get(1)).longValue());
                        long target = value;
                        // For values [10, 20], 15 matches and 25 does not; if the first value
                        // exceeds the second, such as [20, 10], no value can satisfy both bounds.
                        matches = start <= target && target <= range.getLast();
                        break;
                    }
                    case 4:
                        // This condition matches any non-null value.
                        matches = true;
                        break;
                    default:
                        throw new InvalidTypeException(0);
                }
            }

            if (matches) {
                matchingLogic = logic;
                break;
            }
        }
        // The goTo of the first matching rule is boxed into a Long; without a match the result is
        // null.
        return (matchingLogic != null) ? Long.valueOf(matchingLogic.getGoTo()) : null;
    }

    public SurveyLogicUtils() {}
}
