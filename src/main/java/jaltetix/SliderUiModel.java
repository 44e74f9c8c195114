/*
 * Immutable value for a map slider: its scale range, current scale, map style and layer, with
 * field-by-field equality, a matching hash and a readable string.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class SliderUiModel {
    public final int currentScale;
    public final String layer;
    public final String mapStyle;
    public final int maxScale;
    public final int minScale;

    public SliderUiModel(int minScale, int maxScale, int currentScale, String mapStyle, String layer) {
        this.mapStyle = mapStyle;
        this.layer = layer;
        this.minScale = minScale;
        this.maxScale = maxScale;
        this.currentScale = currentScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SliderUiModel)) {
            return false;
        }
        SliderUiModel other = (SliderUiModel) obj;
        // Intrinsics.areEqual accepts null, so two null styles or two null layers count as equal.
        if (!Intrinsics.areEqual(this.mapStyle, other.mapStyle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layer, other.layer)) {
            return false;
        }
        return this.minScale == other.minScale && this.maxScale == other.maxScale && this.currentScale == other.currentScale;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as toString, starting from mapStyle.hashCode() * 31
        // and passing 31 at each step; mapStyle.hashCode() is called directly, so mapStyle must
        // not be null here.
        return Integer.hashCode(this.currentScale) + ValueUtils.hashInt(this.maxScale, ValueUtils.hashInt(this.minScale, HashUtils.hashString(this.layer, this.mapStyle.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SliderUiModel(mapStyle=");
        sb.append(this.mapStyle);
        sb.append(", layer=");
        sb.append(this.layer);
        sb.append(", minScale=");
        sb.append(this.minScale);
        sb.append(", maxScale=");
        sb.append(this.maxScale);
        sb.append(", currentScale=");
        return HashUtils.appendTail(sb, this.currentScale, ")");
    }
}
