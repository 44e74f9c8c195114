/*
 * Builds a static table that turns each date-time audience filter operator into a case number from
 * 1 to 6. Slots are indexed by the operator's enum ordinal and set in the order listed, and any
 * constant that gets no number keeps 0.
 */
package jaltetix;

import com.talsano.surveys.entities.survey.audience.attributes.AudienceUserFilterDateTimeAttributeOperator;

public abstract class DateOperatorSwitchMap {
    public static final int[] $SwitchMap$com$talsano$surveys$entities$survey$audience$attributes$AudienceUserFilterDateTimeAttributeOperator;

    static {
        // Sized from the enum's constant count at run time, so every ordinal has a slot and unset
        // slots stay 0.
        int[] switchMap = new int[AudienceUserFilterDateTimeAttributeOperator.values().length];
        try {
            // Catching NoSuchFieldError means a constant missing at run time leaves its slot at 0,
            // and the later constants still get their numbers.
            switchMap[AudienceUserFilterDateTimeAttributeOperator.IS_EARLIER_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AudienceUserFilterDateTimeAttributeOperator.IS_LATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AudienceUserFilterDateTimeAttributeOperator.IS_ON_THE_DATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AudienceUserFilterDateTimeAttributeOperator.IS_BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AudienceUserFilterDateTimeAttributeOperator.IS_NOT_BETWEEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[AudienceUserFilterDateTimeAttributeOperator.ANY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$talsano$surveys$entities$survey$audience$attributes$AudienceUserFilterDateTimeAttributeOperator = switchMap;
    }
}
