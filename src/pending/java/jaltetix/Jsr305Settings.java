/*
 * Holds JSR-305 report levels: a global level, a migration level that may be null, and a
 * per-annotation map that this constructor always sets to the empty map. allIgnored is worked out
 * once from the two levels. Equality, hashing and toString cover the levels and the map but not
 * allIgnored, which follows from the levels.
 */
package jaltetix;

import kotlin.collections.EmptyMap;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Jsr305Settings {
    public final boolean allIgnored;
    public final ReportLevel globalLevel;
    public final ReportLevel migrationLevel;
    public final Map userDefinedLevels;

    public Jsr305Settings(ReportLevel globalLevel, ReportLevel migrationLevel) {
        Map userDefinedLevels = EmptyMap.INSTANCE;
        this.globalLevel = globalLevel;
        this.migrationLevel = migrationLevel;
        this.userDefinedLevels = userDefinedLevels;
        InternalUtils.newSafeLazy(new ChannelListener(this, 7));
        // True only when both levels are IGNORE; a null migration level makes it false, even with
        // an IGNORE global level.
        this.allIgnored = (globalLevel == ReportLevel.IGNORE) && (migrationLevel == ReportLevel.IGNORE);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (!(object instanceof Jsr305Settings)) {
            return false;
        }

        Jsr305Settings that = (Jsr305Settings) object;
        if (this.globalLevel != that.globalLevel) {
            return false;
        }

        if (this.migrationLevel != that.migrationLevel) {
            return false;
        }

        if (!Intrinsics.areEqual(this.userDefinedLevels, that.userDefinedLevels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int temp = this.globalLevel.hashCode() * 31;
        ReportLevel migrationLevel = this.migrationLevel;
        // A null migration level hashes as 0, but globalLevel is dereferenced directly, so it must
        // be non-null for hashing to work.
        int hash2 = migrationLevel == null ? 0 : migrationLevel.hashCode();
        int hash = ((temp + hash2) * 31);
        return hash + this.userDefinedLevels.hashCode();
    }

    @Override
    public final String toString() {
        return "Jsr305Settings(globalLevel=" + this.globalLevel + ", migrationLevel=" + this.migrationLevel + ", userDefinedLevelForSpecificAnnotation=" + this.userDefinedLevels + ')';
    }
}
