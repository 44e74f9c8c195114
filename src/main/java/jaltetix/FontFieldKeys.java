/*
 * Moshi key options for font objects: selectName returns 0 for fFamily through 3 for ascent.
 */
package jaltetix;

import com.squareup.moshi.JsonReader;

public abstract class FontFieldKeys {
    public static final JsonReader.Options fontKeys;

    static {
        fontKeys = JsonReader.Options.of("fFamily", "fName", "fStyle", "ascent");
    }
}
