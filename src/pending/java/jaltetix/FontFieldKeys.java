package jaltetix;

public abstract class FontFieldKeys {
    public static final JsonReaderOptions fontKeys;

    static {
        // JSON field names read for a font entry; only ascent lacks the f prefix.
        fontKeys = JsonReaderOptions.of("fFamily", "fName", "fStyle", "ascent");
    }
}
