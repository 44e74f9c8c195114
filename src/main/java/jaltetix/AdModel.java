/*
 * Immutable value holder for an ad unit id, an ad source and an event source, with equality,
 * hashing and a readable string form all built from those three fields.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class AdModel {
    public final String adUnitId;
    public final String adSource;
    public final String eventSource;

    /**
     * adUnitId may be null, but adSource and eventSource are checked and throw at once when null.
     */
    public AdModel(String adUnitId, String adSource, String eventSource) {
        Intrinsics.checkNotNullParameter(adSource, "adSource");
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        this.adUnitId = adUnitId;
        this.adSource = adSource;
        this.eventSource = eventSource;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdModel)) {
            return false;
        }
        AdModel adModel = (AdModel) obj;
        String str = adModel.adUnitId;
        String str2 = this.adUnitId;
        if (!Intrinsics.areEqual(str2, str)) {
            return false;
        }
        String str3 = this.adSource;
        String str4 = adModel.adSource;
        return Intrinsics.areEqual(str3, str4) && Intrinsics.areEqual(this.eventSource, adModel.eventSource);
    }

    @Override
    public final int hashCode() {
        // A null adUnitId contributes 0 before mixing, so a model without an ad unit id still
        // hashes without throwing.
        return this.eventSource.hashCode() + HashUtils.combineHash(this.adSource, (this.adUnitId == null ? 0 : this.adUnitId.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("AdModel(adUnitId=");
        sb2.append(this.adUnitId);
        sb2.append(", adSource=");
        sb2.append(this.adSource);
        sb2.append(", eventSource=");
        return HashUtils.appendAndBuild(sb2, this.eventSource, ")");
    }
}
