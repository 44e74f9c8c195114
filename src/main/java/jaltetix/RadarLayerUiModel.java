/*
 * Immutable holder for one radar layer's display data: icon and text ints, the layer field key,
 * legend units, a color palette and a selected flag. Equality, hashing and the text form cover all
 * seven fields.
 */
package jaltetix;

import kotlin.jvm.internal.Intrinsics;

public final class RadarLayerUiModel {
    public final int icon;
    public final int layerText;
    public final String layerField;
    public final boolean isSelected;
    public final LayerUnits mapLegend;
    public final String colorPalette;
    public final int selectedIcon;

    /**
     * The constructor takes no selection argument, so isSelected is always false on instances it
     * creates, yet equals and hashCode still include it.
     */
    public RadarLayerUiModel(int icon, int layerText, String layerField, LayerUnits mapLegend, String colorPalette, int selectedIcon) {
        this.icon = icon;
        this.layerText = layerText;
        this.layerField = layerField;
        this.isSelected = false;
        this.mapLegend = mapLegend;
        this.colorPalette = colorPalette;
        this.selectedIcon = selectedIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadarLayerUiModel)) {
            return false;
        }
        RadarLayerUiModel layerModel = (RadarLayerUiModel) obj;
        if (this.icon != layerModel.icon) {
            return false;
        }
        if (this.layerText != layerModel.layerText) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null
        // layerField only matches another null.
        if (!Intrinsics.areEqual(this.layerField, layerModel.layerField)) {
            return false;
        }
        if (this.isSelected != layerModel.isSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapLegend, layerModel.mapLegend)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.colorPalette, layerModel.colorPalette)) {
            return false;
        }
        if (this.selectedIcon != layerModel.selectedIcon) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is chained: each step receives the previous step's result along with the
        // multiplier 31, and mapLegend's inline step adds its hash (0 when null) and then
        // multiplies by 31.
        int hash = Integer.hashCode(this.icon) * 31;
        int hash1 = ValueUtils.hashInt(this.layerText, hash, 31);
        int hash2 = HashUtils.hashString(this.layerField, hash1, 31);
        int hash3 = ValueUtils.hashBoolean(this.isSelected, hash2, 31);
        LayerUnits mapLegend = this.mapLegend;
        int hash4 = (hash3 + (mapLegend == null ? 0 : mapLegend.hashCode())) * 31;
        int hash5 = HashUtils.hashString(this.colorPalette, hash4, 31);
        // selectedIcon's hash is added last, with no further multiply, which ends the chain.
        int hash6 = Integer.hashCode(this.selectedIcon);
        return hash6 + hash5;
    }

    @Override
    public final String toString() {
        StringBuilder toString = new StringBuilder("RadarLayerUiModel(icon=").append(this.icon).append(", layerText=").append(this.layerText).append(", layerField=").append(this.layerField).append(", isSelected=").append(this.isSelected).append(", mapLegend=").append(this.mapLegend).append(", colorPalette=").append(this.colorPalette).append(", selectedIcon=");
        return HashUtils.appendTail(toString, this.selectedIcon, ")");
    }

}
