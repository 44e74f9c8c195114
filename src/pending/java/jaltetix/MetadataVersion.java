/*
 * Version numbers with a check deciding whether this version is readable against another one. The
 * other version is first raised to a limit, and the limit depends on strict. BASELINE is 1.8.0,
 * and the static block derives NEXT from it as the following minor, or 2.0.0 after 1.9. A strict
 * version compares against BASELINE and a non-strict one against NEXT.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class MetadataVersion extends VersionBase {
    public static final MetadataVersion BASELINE = new MetadataVersion(1, 8, 0);
    public static final MetadataVersion NEXT;
    public final boolean strict;

    static {
        int i = MetadataVersion.BASELINE.minor;
        int i2 = MetadataVersion.BASELINE.major;
        // With BASELINE at 1.8 this takes the else branch, so NEXT becomes 1.9.0.
        if (i2 == 1 && i == 9) {
            NEXT = new MetadataVersion(2, 0, 0);
        } else {
            NEXT = new MetadataVersion(i2, i + 1, 0);
        }
        new MetadataVersion();
    }

    public MetadataVersion(int... versionArray) {
        this(versionArray, false);
    }

    public MetadataVersion(int[] versionArray, boolean strict) {
        // Arrays.copyOf copies the array, so later changes to the caller's array do not alter this
        // version. A null array fails inside copyOf before the explicit null check runs.
        super(Arrays.copyOf(versionArray, versionArray.length));
        Intrinsics.checkNotNullParameter(versionArray, "versionArray");
        this.strict = strict;
    }

    public final boolean isAtLeast(MetadataVersion metadataVersionFromLanguageVersion) {
        Intrinsics.checkNotNullParameter(metadataVersionFromLanguageVersion, "metadataVersionFromLanguageVersion");
        VersionBase limit = BASELINE;
        int major = this.major;
        int minor = this.minor;
        // While BASELINE is 1.8, version 2.0 is accepted outright, whatever the other version is.
        if (major == 2 && minor == 0 && limit.major == 1 && limit.minor == 8) {
            return true;
        }
        if (!strict) {
            limit = NEXT;
        }
        // The other version is capped at the newest version this build can read
        int otherMajor = metadataVersionFromLanguageVersion.major;
        int limitMajor = limit.major;
        // When the limit is newer than the other version, the limit replaces it, so the comparison
        // below uses whichever of the two is newer. For example, limit 1.9 with other 1.5 gives
        // 1.9, while other 2.1 stays 2.1.
        if (limitMajor > otherMajor || limitMajor >= otherMajor && limit.minor > metadataVersionFromLanguageVersion.minor) {
            metadataVersionFromLanguageVersion = (MetadataVersion) limit;
        }
        // Versions 1.0 and 0.x are never accepted
        boolean result = false;
        if ((major != 1 || minor != 0) && major != 0) {
            int cappedMajor = metadataVersionFromLanguageVersion.major;
            // Example: this 1.9 against 1.9 is not newer, so result stays false and the flip makes
            // it true. This 2.1 against 1.9 is newer, so it ends false.
            if (major > cappedMajor || major >= cappedMajor && minor > metadataVersionFromLanguageVersion.minor) {
                result = true;
            }
            result ^= true;
        }
        return result;
    }
}
