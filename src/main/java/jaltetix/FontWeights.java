/*
 * Builds a shared static table that maps font weight names and numeric strings to integer weights,
 * such as "normal" to 400 and "bold" to 700. The table is filled once when the class loads.
 */
package jaltetix;

import java.util.HashMap;

public abstract class FontWeights {
    public static final HashMap WEIGHTS = new HashMap(13);

    static {
        WEIGHTS.put("normal", 400);
        WEIGHTS.put("bold", 700);
        HashUtils.putLayoutIds(1, WEIGHTS, "bolder", -1, "lighter");
        HashUtils.putLayoutIds(100, WEIGHTS, "100", 200, "200");
        WEIGHTS.put("300", 300);
        WEIGHTS.put("400", 400);
        HashUtils.putLayoutIds(500, WEIGHTS, "500", 600, "600");
        WEIGHTS.put("700", 700);
        WEIGHTS.put("800", 800);
        WEIGHTS.put("900", 900);
    }
}
