/*
 * Finds the smallest vertical pixel distance from a value to any highlight on a given side.
 */
package jaltetix;

import java.util.ArrayList;

public final class MinDistanceFinder implements ExtraMarker {
    public HighlightHost host;
    public ArrayList items;

    /**
     * Skips highlights whose range is not the same Side instance, and returns Float.MAX_VALUE when
     * the list is empty or none match. For example, yPixel values 10 and 30 with f 25 give 5.
     */
    public static float minDistance(ArrayList arrayList, float f, Side side) {
        float fAbs = Float.MAX_VALUE;
        for (int i = 0; i < arrayList.size(); i++) {
            Highlight highlight = (Highlight) arrayList.get(i);
            if (highlight.range == side) {
                float fAbs2 = Math.abs(highlight.yPixel - f);
                if (fAbs2 < fAbs) {
                    fAbs = fAbs2;
                }
            }
        }
        return fAbs;
    }
}
