package jaltetix;

/**
 * Key-name option sets kept as static constants, so each is built once.
 */
public abstract class ParamKeys {
    public static final JsonReaderOptions keyName = JsonReaderOptions.of("a");
    public static final JsonReaderOptions keyTrace = JsonReaderOptions.of("fc", "sc", "sw", "t");
}
