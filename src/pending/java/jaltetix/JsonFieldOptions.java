package jaltetix;

public abstract class JsonFieldOptions {
    /**
     * Field names match by their position here, so reordering them shifts the indices.
     */
    public static final JsonReaderOptions OPTIONS = JsonReaderOptions.of("nm", "ind", "ks", "hd");
}
