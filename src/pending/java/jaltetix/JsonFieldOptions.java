package jaltetix;

import com.squareup.moshi.JsonReader;

public abstract class JsonFieldOptions {
    /**
     * Field names match by their position here, so reordering them shifts the indices.
     */
    public static final JsonReader.Options OPTIONS = JsonReader.Options.of("nm", "ind", "ks", "hd");
}
