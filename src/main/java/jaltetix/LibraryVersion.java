/*
 * Immutable pair of a library name and its version string, both required to be non-null. Equality
 * and hashing compare both fields in order.
 */
package jaltetix;

public final class LibraryVersion
{
    public final String libraryName;
    public final String version;

    public LibraryVersion(final String libraryName, final String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public boolean equals(final Object o) {
        // Equal only when both name and version match.
        return o == this || (o instanceof LibraryVersion && this.libraryName.equals(((LibraryVersion)o).libraryName) && this.version.equals(((LibraryVersion)o).version));
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with XOR and multiplication by 1000003, so swapping name
        // and version gives a different hash.
        return (1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{libraryName=");
        sb.append(this.libraryName);
        sb.append(", version=");
        // HashUtils.appendAndBuild completes the text with the version and a closing brace.
        return HashUtils.appendAndBuild(sb, this.version, "}");
    }
}
