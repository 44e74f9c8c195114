package jaltetix;

public abstract class JsonFieldNames {
    /**
     * Built once and shared, so the three names are not rebuilt for each read.
     */
    public static final JsonReaderOptions NAMES = JsonReaderOptions.a("nm", "hd", "it");
}
