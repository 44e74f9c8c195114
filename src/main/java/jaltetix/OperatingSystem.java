/*
 * Immutable value describing an operating system by platform number, version strings and a
 * jailbroken flag, with field-wise equality, hashing and text.
 */
package jaltetix;

public final class OperatingSystem extends PlaceholderBase {

    public final int platform;

    public final String version;

    public final String buildVersion;

    public final boolean jailbroken;

    public OperatingSystem(int platform, String version, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PlaceholderBase) {
            OperatingSystem other = (OperatingSystem) obj;
            // Both version strings are dereferenced, so equals and hashCode expect them to be
            // non-null.
            if (this.platform != other.platform || !this.version.equals(other.version) || !this.buildVersion.equals(other.buildVersion) || this.jailbroken != other.jailbroken) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the fields in declaration order: XOR the next hash into the running int, then
        // multiply by 1000003, letting overflow wrap; jailbroken is XORed in last, without a
        // multiply.
        return Boolean.hashCode(this.jailbroken) ^ ((((((this.platform ^ 1000003) * 1000003) ^ this.version.hashCode()) * 1000003) ^ this.buildVersion.hashCode()) * 1000003);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Example output: OperatingSystem{platform=1, version=12, buildVersion=A1,
        // jailbroken=false}.
        sb.append("OperatingSystem{platform=");
        sb.append(this.platform);
        sb.append(", version=");
        sb.append(this.version);
        sb.append(", buildVersion=");
        sb.append(this.buildVersion);
        sb.append(", jailbroken=");
        sb.append(this.jailbroken);
        sb.append("}");
        return sb.toString();
    }
}
