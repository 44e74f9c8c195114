/*
 * Prebuilt Moshi name lists; selectName reports a match by its index in the listed order.
 */
package jaltetix;

import com.squareup.moshi.JsonReader;

public abstract class ParamKeys {
    public static final JsonReader.Options keyName = JsonReader.Options.of("a");
    public static final JsonReader.Options keyTrace = JsonReader.Options.of("fc", "sc", "sw", "t");
}
