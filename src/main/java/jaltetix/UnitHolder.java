/*
 * Holds an integer level with its TemperatureUnit, which the constructor rejects when null;
 * DEFAULT holds one shared UnitFactory.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class UnitHolder {
    public static final UnitFactory DEFAULT = new UnitFactory();
    public final int level;
    public final TemperatureUnit unit;

    public UnitHolder(int level, TemperatureUnit temperatureUnit) {
        Intrinsics.checkNotNullParameter(temperatureUnit, "unit");
        this.level = level;
        this.unit = temperatureUnit;
    }
}
