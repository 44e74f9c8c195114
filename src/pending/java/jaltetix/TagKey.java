/*
 * Value key that wraps a non-null tag string; two TagKeys are equal exactly when their tags are
 * equal, and the hash code follows the tag.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class TagKey {

    public final String tag;

    public TagKey(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TagKey) {
                TagKey param = (TagKey) obj;
                if (Intrinsics.areEqual(this.tag, param.tag)) {

                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.tag;
        // With the constructor rejecting null, this always returns the tag's hash code.
        return str != null ? str.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return LazyFactory.concat(new StringBuilder("Tag(tag="), this.tag, ")");
    }
}
