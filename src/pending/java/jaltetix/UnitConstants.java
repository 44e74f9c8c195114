package jaltetix;

import com.squareup.moshi.JsonReader;

public abstract class UnitConstants {
    /**
     * Option set built from these three names, in this order.
     */
    public static final JsonReader.Options UNIT_NAMES = JsonReader.Options.of("nm", "mm", "hd");
}
