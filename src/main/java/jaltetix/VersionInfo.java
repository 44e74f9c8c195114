/*
 * Wraps a single int version. Equality and hash depend only on that int. toString wraps the number
 * between "Version(version=" and ")" using a helper.
 */
package jaltetix;

public final class VersionInfo extends RuleBase {
    public final int version;

    public VersionInfo(int version) {
        this.version = version;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VersionInfo)) {
            return false;
        }
        return this.version == ((VersionInfo) o).version;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Integer.hashCode(this.version);
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("Version(version="), this.version, ")");
    }
}
