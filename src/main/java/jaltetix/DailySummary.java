/*
 * Holds a non-null list of daily entries. Equality, hash code and text form all come only from
 * that list, so two summaries with equal lists compare equal and hash alike.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class DailySummary extends WeatherDetail {
    public final List dailyList;

    public DailySummary(List dailyList) {
        super();
        // Rejecting null here lets hashCode call dailyList.hashCode without a null check.
        Intrinsics.checkNotNullParameter(dailyList, "dailyList");
        this.dailyList = dailyList;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DailySummary)) {
            return false;
        }
        DailySummary dailySummary = (DailySummary) obj;
        if (!NullChecks.areEqual(this.dailyList, dailySummary.dailyList)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.dailyList.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DailySummary(dailyList=" + this.dailyList + ')';
    }
}
