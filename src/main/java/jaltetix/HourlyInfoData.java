package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Data class holding a list of hourly data items.
 * 
 * @property hourlyList The list of hourly data.
 */
public final class HourlyInfoData extends WeatherDetail {
    
    /** The list of hourly data items */
    public final List hourlyList;

    /**
     * Constructor for HourlyInfoData.
     *
     * @param hourlyList List of hourly data items.
     */
    public HourlyInfoData(List hourlyList) {
        super();
        // Rejecting null here means hashCode and toString never dereference a null list.
        Intrinsics.checkNotNullParameter(hourlyList, "hourlyList");
        this.hourlyList = hourlyList;
    }

    /**
     * Checks if two HourlyInfoData objects are equal by comparing their hourlyList.
     *
     * @param other The object to compare with.
     * @return true if the hourlyList objects are equal, false otherwise.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HourlyInfoData)) {
            return false;
        }
        HourlyInfoData hourlyInfoData = (HourlyInfoData) other;
        // Equality depends on list contents only, so two instances built from equal lists are
        // equal.
        return Intrinsics.areEqual(this.hourlyList, hourlyInfoData.hourlyList);
    }

    /**
     * Returns the hashCode of the hourlyList.
     */
    public final int hashCode() {
        // Kept consistent with equals: equal lists give equal hash codes.
        return this.hourlyList.hashCode();
    }

    /**
     * Returns a string representation of the HourlyInfoData object.
     */
    public final String toString() {
        return "HourlyInfoData(hourlyList=" + this.hourlyList + ")";
    }
}
