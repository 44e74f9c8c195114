/*
 * Immutable record of a metadata version mismatch: the actual, compiler, language and expected
 * versions, the path of the file read, and its class id. Equality and hashing cover all six
 * fields. toString prints them under the name IncompatibleVersionErrorData and shows the version
 * field as actualVersion.
 */
package jaltetix;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMetadataVersion;
import kotlin.jvm.internal.Intrinsics;

public final class IncompatibleVersionError {
    public final ClassId classId;
    public final Object compilerVersion;
    public final Object expectedVersion;
    public final String filePath;
    public final Object languageVersion;
    public final Object version;

    public IncompatibleVersionError(JvmMetadataVersion actualVersion, JvmMetadataVersion compilerVersion, JvmMetadataVersion languageVersion, JvmMetadataVersion expectedVersion, String filePath, ClassId classId) {
        // Only filePath is null-checked here; the version arguments are stored as given.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // The actual version is stored in the field named version.
        this.version = actualVersion;
        this.compilerVersion = compilerVersion;
        this.languageVersion = languageVersion;
        this.expectedVersion = expectedVersion;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance returns true at once; otherwise the other object must be of this type
        // and every field must match, checked in declaration order and stopping at the first
        // difference.
        if (this != other) {
            if (!(other instanceof IncompatibleVersionError)) {
                return false;
            }
            IncompatibleVersionError incompatibleVersionError = (IncompatibleVersionError) other;
            // areEqual treats two nulls as equal and otherwise delegates to equals.
            if (!Intrinsics.areEqual(this.version, incompatibleVersionError.version)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.compilerVersion, incompatibleVersionError.compilerVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.languageVersion, incompatibleVersionError.languageVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.expectedVersion, incompatibleVersionError.expectedVersion)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filePath, incompatibleVersionError.filePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.classId, incompatibleVersionError.classId)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object actual = this.version;
        // Each version adds its hash, or 0 when null, to the running total, which is then
        // multiplied by 31; with all four versions null, the value handed to combineHash is 0.
        int hashCode = (actual == null ? 0 : actual.hashCode()) * 31;
        Object compiler = this.compilerVersion;
        int hashCode2 = (hashCode + (compiler == null ? 0 : compiler.hashCode())) * 31;
        Object language = this.languageVersion;
        int hashCode3 = (hashCode2 + (language == null ? 0 : language.hashCode())) * 31;
        Object expected = this.expectedVersion;
        // classId's hash is added last to the combined result of filePath and the version total.
        return this.classId.hashCode() + HashUtils.combineHash(this.filePath, (hashCode3 + (expected != null ? expected.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "IncompatibleVersionErrorData(actualVersion=" + this.version + ", compilerVersion=" + this.compilerVersion + ", languageVersion=" + this.languageVersion + ", expectedVersion=" + this.expectedVersion + ", filePath=" + this.filePath + ", classId=" + this.classId + ')';
    }
}
