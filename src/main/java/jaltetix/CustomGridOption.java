/*
 * Describes a launcher grid size (rows, columns, hotseat icons) that is checked against
 * GridOptionsProvider.gridRange when built and then written into InvariantDeviceProfile grid
 * overrides by customizeGrid. Equality and hashing use only the three counts, so two options with
 * the same sizes are interchangeable as map keys or set entries.
 */
package jaltetix;

import ch.android.launcher.settings.ui.preview.GridOptionsProvider;

import com.android.launcher3.InvariantDeviceProfile;

import kotlin.jvm.internal.Intrinsics;

public final class CustomGridOption implements InvariantDeviceProfile.GridCustomizer {
    public final String description;
    public final int numColumns;
    public final int numHotseatColumns;
    public final int numRows;

    public CustomGridOption(int rows, int cols, int hotseatCols) {
        this.numRows = rows;
        this.numColumns = cols;
        this.numHotseatColumns = hotseatCols;
        // description joins the counts with commas, e.g. rows 5, cols 4, hotseat 4 gives "5,4,4";
        // it is set before the range check, but a failed check throws, so no instance is returned.
        this.description = rows + "," + cols + "," + hotseatCols;
        int min = GridOptionsProvider.gridRange.getFirst();
        // All three counts must lie inside gridRange, inclusive at both ends; with a range of
        // 3..7, for example, cols 8 or hotseatCols 2 throws IllegalArgumentException.
        if (min <= rows && rows <= GridOptionsProvider.gridRange.getLast() && min <= cols && cols <= GridOptionsProvider.gridRange.getLast() && min <= hotseatCols && hotseatCols <= GridOptionsProvider.gridRange.getLast()) {
        } else {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
    }

    public int getRows() { return numRows; }

    public int getColumns() { return numColumns; }

    public int getHotseatColumns() { return numHotseatColumns; }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CustomGridOption(numRows=");
        sb.append(this.numRows);
        sb.append(", numColumns=");
        sb.append(this.numColumns);
        sb.append(", numHotseatColumns=");
        return HashUtils.appendTail(sb, this.numHotseatColumns, ")");
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CustomGridOption)) {
                return false;
            }
            CustomGridOption customGridOption = (CustomGridOption) obj;
            if (this.numRows != customGridOption.numRows) {
                return false;
            }
            if (this.numColumns != customGridOption.numColumns) {
                return false;
            }
            if (this.numHotseatColumns != customGridOption.numHotseatColumns) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31-multiplier combination, and Integer.hashCode returns the value itself:
        // rows 5, cols 4, hotseat 4 gives ((5*31)+4)*31+4 = 4933.
        int iHashInt = (Integer.hashCode(this.numColumns) + Integer.hashCode(this.numRows) * 31) * 31;
        return Integer.hashCode(this.numHotseatColumns) + iHashInt;
    }

    @Override // com.android.launcher3.InvariantDeviceProfile.GridCustomizer
    public final void customizeGrid(InvariantDeviceProfile.GridOverrides grid) {
        Intrinsics.checkNotNullParameter(grid, "grid");
        grid.numRows = numRows;
        grid.numColumns = numColumns;
        grid.numHotseatIcons = numHotseatColumns;
    }
}
