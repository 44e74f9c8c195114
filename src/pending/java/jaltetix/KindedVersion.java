/*
 * Holds one of two record shapes, chosen by constructor and tagged by variant. Variant 1 is a
 * metadata kind with its version, string-array tags and payload bytes. Variant 0 is a set of
 * string fields with an installation-id provider. The untyped fields take their meaning from the
 * variant.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader.Kind;

import java.io.Serializable;

public final class KindedVersion {
    /**
     * 1 for the kind/version constructor, 0 for the string constructor.
     */
    public final int variant;
    public final Object versionValue;
    public final Object kindValue;
    public final Object payload;
    public final Serializable tags;
    public final Serializable aliases;
    public final Serializable keywords;
    public final String name;
    public final int count;
    public final String label;

    public KindedVersion(Kind kind, MetadataVersion version, String[] tags, String[] aliases, String[] keywords, String name, int count, String label, byte[] payload) {
        this.variant = 1;
        // Only the kind is null-checked; the other arguments are stored as given.
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.kindValue = kind;
        this.versionValue = version;
        this.tags = tags;
        this.aliases = aliases;
        this.keywords = keywords;
        this.name = name;
        this.count = count;
        this.label = label;
        this.payload = payload;
    }

    @Override
    public final String toString() {
        // Variant 1 prints the kind followed by its version, as "<kind> version=<version>";
        // variant 0 falls back to Object's toString.
        switch (this.variant) {
            case 1:
                return ((Kind) this.kindValue) + " version=" + ((MetadataVersion) this.versionValue);
            default:
                return super.toString();
        }
    }

    public KindedVersion(String name, String key, String kindValue, String versionValue, InstallationIdProvider payload, String tags, String aliases, String keywords, int count) {
        this.variant = 0;
        this.name = name;
        this.label = key;
        this.kindValue = kindValue;
        this.versionValue = versionValue;
        this.payload = payload;
        this.tags = tags;
        this.aliases = aliases;
        this.keywords = keywords;
        this.count = count;
    }
}
