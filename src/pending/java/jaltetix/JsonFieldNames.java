package jaltetix;

import com.squareup.moshi.JsonReader;

public abstract class JsonFieldNames {
    /**
     * Built once and shared, so the three names are not rebuilt for each read.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "hd", "it");
}
