/*
 * Mutable chart highlight that holds x and y values, their pixel positions, a data set index and
 * an axis side.
 */
package jaltetix;

public final class Highlight {

	public float x;
	public float y;
	public float xPixel;
	public float yPixel;
	public int dataSetIndex;
	public ChartAxisSide axis;

	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Highlight, x: ");
		builder.append(this.x);
		builder.append(", y: ");
		builder.append(this.y);
		builder.append(", dataSetIndex: ");
		builder.append(this.dataSetIndex);
		builder.append(", stackIndex (only stacked barentry): ");
		// The stack index is always written as -1; the pixel positions and the axis are left out
		// of the text.
		builder.append(-1);
		String text = builder.toString();
		return text;
	}
}
