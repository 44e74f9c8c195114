/*
 * Decides whether a user's attribute list satisfies one audience rule, which is made of an
 * attribute name, a comparison operator and a list of filter values. The constructor that is
 * called fixes a type tag: 0 for date-time, 1 for number, 2 for string. That tag selects which
 * branch of matches runs and which operator enum the stored Enum is cast back to. Each branch
 * finds the first attribute with the rule's key, converts its value for that type and applies the
 * operator. A missing attribute always fails, and an unusable attribute value passes only for ANY.
 */
package jaltetix;

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator;
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterNumberAttributeOperator;
import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterStringAttributeOperator;

import java.util.Collection;
import java.util.List;

public final class AttributeFilter implements AudienceFilter {
    /**
     * Type tag set by the constructor: 0 for date-time, 1 for number, 2 for string. matches sends
     * every tag other than 0 and 1 to the string branch.
     */
    public final int type;
    public final String name;
    /**
     * Held as a plain Enum so that one field serves all three operator types; matches casts it
     * back according to type.
     */
    public final Enum operator;
    public final List values;

    /**
     * Date-time rule: matches reads the values as strings and runs each one it uses through
     * AdHelper.parseDate.
     */
    public AttributeFilter(String str, AudienceUserFilterDateTimeAttributeOperator audienceUserFilterDateTimeAttributeOperator, List list) {
        this.type = 0;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(audienceUserFilterDateTimeAttributeOperator, "operator");
        Intrinsics.checkNotNullParameter(list, "values");
        this.name = str;
        this.operator = audienceUserFilterDateTimeAttributeOperator;
        this.values = list;
    }

    /**
     * Number rule: matches casts the first two values to Double and, for the equality operators,
     * every value to Number, so the list must hold numeric objects rather than text.
     */
    public AttributeFilter(String str, AudienceUserFilterNumberAttributeOperator audienceUserFilterNumberAttributeOperator, List list) {
        this.type = 1;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(audienceUserFilterNumberAttributeOperator, "operator");
        Intrinsics.checkNotNullParameter(list, "values");
        this.name = str;
        this.operator = audienceUserFilterNumberAttributeOperator;
        this.values = list;
    }

    /**
     * String rule: matches casts each value to String and compares it with the attribute text.
     */
    public AttributeFilter(String str, AudienceUserFilterStringAttributeOperator audienceUserFilterStringAttributeOperator, List list) {
        this.type = 2;
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(audienceUserFilterStringAttributeOperator, "operator");
        Intrinsics.checkNotNullParameter(list, "values");
        this.name = str;
        this.operator = audienceUserFilterStringAttributeOperator;
        this.values = list;
    }

    @Override // jaltetix.AudienceFilter
    public final boolean matches(List list) {
        int i = this.type;
        String attributeName = this.name;
        Enum filterOperator = this.operator;
        List filterValues = this.values;
        switch (i) {
            case 0:
                KeyValuePair2 dateAttribute = null;
                // Only the first attribute whose key equals the rule name is used; later
                // attributes with the same key are ignored.
                for (Object item : list) {
                    if (Intrinsics.areEqual(((KeyValuePair2) item).key, attributeName)) {
                        dateAttribute = (KeyValuePair2) item;
                        break;
                    }
                }
                if (dateAttribute != null) {
                    String dateValue = dateAttribute.value;
                    // A null value, or a null result from parseDate, sends the rule to the ANY
                    // check rather than straight to false.
                    String currentValue = dateValue != null ? AdHelper.parseDate(dateValue) : null;
                    if (currentValue != null) {
                        // Dates are compared with String.compareTo on parseDate's results, so
                        // their order is the lexicographic order of that text.
                        String firstDateValue = (String) CollectionUtils2.getOrNull(0, filterValues);
                        String firstDate = firstDateValue != null ? AdHelper.parseDate(firstDateValue) : null;
                        if (firstDate != null) {
                            // Only the two range operators need the second date; a missing one
                            // matters only there.
                            String secondDateValue = (String) CollectionUtils2.getOrNull(1, filterValues);
                            String secondDate = secondDateValue != null ? AdHelper.parseDate(secondDateValue) : null;
                            AudienceUserFilterDateTimeAttributeOperator operator = (AudienceUserFilterDateTimeAttributeOperator) filterOperator;
                            switch (operator) {
                                case IS_EARLIER_THAN:
                                    return currentValue.compareTo(firstDate) < 0;
                                case IS_LATER_THAN:
                                    return currentValue.compareTo(firstDate) > 0;
                                case IS_ON_THE_DATE:
                                    return currentValue.equals(firstDate);
                                case IS_BETWEEN:
                                    // Inclusive at both ends: a value equal to either bound
                                    // matches. The rule fails when the second bound is missing.
                                    if (secondDate == null || currentValue.compareTo(firstDate) < 0 || currentValue.compareTo(secondDate) > 0) {
                                        return false;
                                    }
                                    return true;
                                case IS_NOT_BETWEEN:
                                    // This also returns false when the second bound is missing, so
                                    // a half-specified range fails both IS_BETWEEN and
                                    // IS_NOT_BETWEEN.
                                    if (secondDate == null || (currentValue.compareTo(firstDate) >= 0 && currentValue.compareTo(secondDate) <= 0)) {
                                        return false;
                                    }
                                    return true;
                                case ANY:
                                    return true;
                                default:
                                    throw new InvalidTypeException(0);
                            }
                        } else {
                            // Without a usable first filter date, only ANY can still match.
                            return filterOperator == AudienceUserFilterDateTimeAttributeOperator.ANY;
                        }
                    } else {
                        return filterOperator == AudienceUserFilterDateTimeAttributeOperator.ANY;
                    }
                }
                // No attribute has this name, so the rule fails, even for ANY.
                return false;
            case 1:
                KeyValuePair2 numberAttribute = null;
                for (Object item : list) {
                    if (Intrinsics.areEqual(((KeyValuePair2) item).key, attributeName)) {
                        numberAttribute = (KeyValuePair2) item;
                        break;
                    }
                }
                if (numberAttribute != null) {
                    String numberValue = numberAttribute.value;
                    Double valueD = numberValue != null ? NumberParsing.toDoubleOrNull(numberValue) : null;
                    if (valueD != null) {
                        double currentNumber = valueD.doubleValue();
                        // Only the first filter value decides whether any comparison runs; if it
                        // is null, only ANY can match.
                        Double num = (Double) CollectionUtils2.getOrNull(0, filterValues);
                        if (num != null) {
                            double compareValue = num.doubleValue();
                            Double d = (Double) CollectionUtils2.getOrNull(1, filterValues);
                            AudienceUserFilterNumberAttributeOperator op = (AudienceUserFilterNumberAttributeOperator) filterOperator;
                            switch (op) {
                                case IS_EQUAL:
                                    // Matches when the attribute equals any filter value under ==.
                                    // For example, 3.0 against [1.0, 3.0] is true, and 3.0 against
                                    // [2.0] is false.
                                    if ((filterValues instanceof Collection) && filterValues.isEmpty()) {
                                        return false;
                                    }
                                    for (Object candidate : filterValues) {
                                        if (currentNumber == ((Number) candidate).doubleValue()) {
                                            return true;
                                        }
                                    }
                                    return false;
                                case IS_NOT_EQUAL:
                                    // This is the negation of IS_EQUAL: true unless some filter
                                    // value equals the attribute.
                                    if ((filterValues instanceof Collection) && filterValues.isEmpty()) {
                                        return true;
                                    }
                                    for (Object candidate : filterValues) {
                                        if (currentNumber == ((Number) candidate).doubleValue()) {
                                            return false;
                                        }
                                    }
                                    return true;
                                case IS_BETWEEN:
                                    // An inclusive range from the first to the second value. With
                                    // bounds 1.0 and 5.0, the value 5.0 passes IS_BETWEEN and
                                    // fails IS_NOT_BETWEEN.
                                    if (d != null) {
                                        return compareValue <= currentNumber && currentNumber <= d.doubleValue();
                                    }
                                    return false;
                                case IS_NOT_BETWEEN:
                                    // A missing second bound makes this return false as well, just
                                    // as IS_BETWEEN does.
                                    if (d != null) {
                                        return !(compareValue <= currentNumber && currentNumber <= d.doubleValue());
                                    }
                                    return false;
                                case IS_GREATER_THAN:
                                    // Single-bound comparisons use only the first value; any
                                    // further values are ignored.
                                    return currentNumber > compareValue;
                                case IS_GREATER_THAN_OR_EQUAL:
                                    return currentNumber >= compareValue;
                                case IS_LESS_THAN:
                                    return currentNumber < compareValue;
                                case IS_LESS_THAN_OR_EQUAL:
                                    return currentNumber <= compareValue;
                                case ANY:
                                    return true;
                                default:
                                    throw new InvalidTypeException(0);
                            }
                        } else {
                            return filterOperator == AudienceUserFilterNumberAttributeOperator.ANY;
                        }
                    } else {
                        return filterOperator == AudienceUserFilterNumberAttributeOperator.ANY;
                    }
                }
                return false;
            default:
                KeyValuePair2 stringAttribute = null;
                for (Object item : list) {
                    if (Intrinsics.areEqual(((KeyValuePair2) item).key, attributeName)) {
                        stringAttribute = (KeyValuePair2) item;
                        break;
                    }
                }
                // No attribute has this name, so the rule fails even for ANY. String values are
                // used as they are, with no parsing step.
                if (stringAttribute == null) {
                    return false;
                }
                String currentText = stringAttribute.value;
                // A null attribute value can match only ANY.
                if (currentText == null) {
                    return filterOperator == AudienceUserFilterStringAttributeOperator.ANY;
                }
                AudienceUserFilterStringAttributeOperator op2 = (AudienceUserFilterStringAttributeOperator) filterOperator;
                switch (op2) {
                    case IS_EQUAL:
                        // Exact, case-sensitive String.equals; an empty value list gives false
                        // here and true for IS_NOT_EQUAL.
                        if ((filterValues instanceof Collection) && filterValues.isEmpty()) {
                            return false;
                        }
                        for (Object candidate : filterValues) {
                            if (currentText.equals((String) candidate)) {
                                return true;
                            }
                        }
                        return false;
                    case IS_NOT_EQUAL:
                        if ((filterValues instanceof Collection) && filterValues.isEmpty()) {
                            return true;
                        }
                        for (Object candidate : filterValues) {
                            if (currentText.equals((String) candidate)) {
                                return false;
                            }
                        }
                        return true;
                    case CONTAINS:
                        // True as soon as StringUtils.contains reports a hit for any candidate. An
                        // empty list gives false here and true for DOES_NOT_CONTAIN.
                        if ((filterValues instanceof Collection) && filterValues.isEmpty()) {
                            return false;
                        }
                        for (Object candidate : filterValues) {
                            if (StringUtils.contains(currentText, (String) candidate, false)) {
                                return true;
                            }
                        }
                        return false;
                    case DOES_NOT_CONTAIN:
                        // This is the negation of CONTAINS: any hit makes the rule fail.
                        if ((filterValues instanceof Collection) && filterValues.isEmpty()) {
                            return true;
                        }
                        for (Object candidate : filterValues) {
                            if (StringUtils.contains(currentText, (String) candidate, false)) {
                                return false;
                            }
                        }
                        return true;
                    case ANY:
                        return true;
                    default:
                        throw new InvalidTypeException(0);
                }
        }
    }
}
